/*
 * Binds the spec-row layout's root and its one required flow container, found once by id. inflate
 * builds the layout without a parent and then binds it, while bind wraps a root inflated
 * elsewhere.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.widget.AutoFlowLayout;
import com.ch999.product.R;

/** Views of the item_product_spec layout: one spec's flow of chips. */
public final class ItemProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout afl;

  private ItemProductSpecBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout afl) {
    this.rootView = rootView;
    this.afl = afl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied, and the caller must attach
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.item_product_spec, null, false));
  }

  @NonNull
  public static ItemProductSpecBinding bind(@NonNull View rootView) {
    // Searched among the root's descendants, not the root itself. A missing afl fails here at
    // bind, naming the id's full resource name, instead of later on use.
    AutoFlowLayout afl = ViewBindings.findChildViewById(rootView, R.id.afl);
    if (afl == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.afl)));
    }
    // Unchecked cast, so the root must be a LinearLayout.
    return new ItemProductSpecBinding((LinearLayout) rootView, afl);
  }
}
