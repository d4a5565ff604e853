/*
 * Gives an already inflated root a ViewBinding wrapper typed as LinearLayout. Only bind exists: it
 * neither inflates nor searches for children.
 */
package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of an included part of dialog_product_detail_chosen: only its root is used. */
public final class ItemProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductDetailPromotionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the unchecked cast throws ClassCastException
    // immediately.
    return new ItemProductDetailPromotionBinding((LinearLayout) rootView);
  }
}
