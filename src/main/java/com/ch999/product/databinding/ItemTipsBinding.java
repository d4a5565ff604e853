/*
 * Holds the chip layout's root and eight required child views as public final fields, each found
 * once by id, so callers reach a chip's title, tags, rank, sub-tips and more icon without further
 * lookups. inflate builds the layout without a parent and then calls bind, while bind also accepts
 * a root inflated elsewhere. After bind returns every field is non-null, and a layout lacking any
 * id fails at once instead of on first use.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/** Views of the item_tips layout: one chip of a flow of spec or trade-in options. */
public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child is looked up among the root's descendants, never the root itself, so an id placed
   * on the root is not found.
   */
  @NonNull
  public final LinearLayout backOrderTag;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView ivMoreSpecName;

  @NonNull
  public final ImageView ivTagLeft;

  @NonNull
  public final ImageView ivTagRight;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubTips;

  private ItemTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backOrderTag,
      @NonNull FrameLayout itemLayout, @NonNull ImageView ivMoreSpecName,
      @NonNull ImageView ivTagLeft, @NonNull ImageView ivTagRight, @NonNull TextView tvItemTitle,
      @NonNull TextView tvRank, @NonNull TextView tvSubTips) {
    this.rootView = rootView;
    this.backOrderTag = backOrderTag;
    this.itemLayout = itemLayout;
    this.ivMoreSpecName = ivMoreSpecName;
    this.ivTagLeft = ivTagLeft;
    this.ivTagRight = ivTagRight;
    this.tvItemTitle = tvItemTitle;
    this.tvRank = tvRank;
    this.tvSubTips = tvSubTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied here, and the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.item_tips, null, false));
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // A labelled block: any missing view breaks out to the throw below, and only a full set of
    // lookups reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so later missing views
      // go unreported.
      id = R.id.backOrderTag;
      LinearLayout backOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (backOrderTag == null) {
        break missingId;
      }
      id = R.id.itemLayout;
      FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      id = R.id.ivMoreSpecName;
      ImageView ivMoreSpecName = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSpecName == null) {
        break missingId;
      }
      id = R.id.ivTagLeft;
      ImageView ivTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeft == null) {
        break missingId;
      }
      id = R.id.ivTagRight;
      ImageView ivTagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTagRight == null) {
        break missingId;
      }
      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }
      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.tvSubTips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed. The root cast fails unless the root is a
      // LinearLayout.
      return new ItemTipsBinding((LinearLayout) rootView, backOrderTag, itemLayout, ivMoreSpecName,
          ivTagLeft, ivTagRight, tvItemTitle, tvRank, tvSubTips);
    }
    // getResourceName gives the package-qualified form, such as pkg:id/tvRank, which identifies
    // the failing layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
