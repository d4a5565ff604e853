// Stand-in for com.gcssloop.widget.RCImageView (GcsSloop rclayout, not served by a registry): the real
// one clips its image to rounded corners; this one is a plain ImageView.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
