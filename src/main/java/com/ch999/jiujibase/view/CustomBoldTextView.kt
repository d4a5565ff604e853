/*
 * Sets fake bold once on the view's own paint, so text is drawn bolder whatever the typeface.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A TextView whose text is drawn bold. */
class CustomBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        paint.isFakeBoldText = true
    }
}
