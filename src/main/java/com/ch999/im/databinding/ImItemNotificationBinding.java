/*
 * Binds the im_item_notification layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the content TextView and wraps both in one object for a row
 * holder to keep.
 */
package com.ch999.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/** Views of the im_item_notification layout. */
public final class ImItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imNotificationContent;

  private ImItemNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView imNotificationContent) {
    this.rootView = rootView;
    this.imNotificationContent = imNotificationContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the returned
    // root is the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.im_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemNotificationBinding bind(@NonNull View rootView) {
    TextView imNotificationContent = ViewBindings.findChildViewById(rootView, R.id.im_notification_content);
    if (imNotificationContent == null) {
      // The message names the missing ID through its resource name, so a layout that lost the view
      // fails at bind time rather than later.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.im_notification_content)));
    }
    // The root must be a FrameLayout; any other root type fails this cast with ClassCastException.
    return new ImItemNotificationBinding((FrameLayout) rootView, imNotificationContent);
  }
}
