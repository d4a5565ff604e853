/*
 * Binds the views of the dialog_product_detail_chosen layout into typed final fields so callers
 * reach them without repeated id lookups. Callers start at one of the inflate methods, which
 * inflate the layout and pass the root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required view by id in a fixed order and wraps four
 * included sub-layouts in their own binding classes. Only when every lookup succeeds does it call
 * the private constructor, so each field of a returned instance is non-null. A missing view ends
 * the process with a NullPointerException that names the resource.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Instances are immutable holders: each field is assigned once by the private constructor, and the
 * only way to obtain one is through bind, either directly or via inflate.
 */
public final class DialogProductDetailChosenBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot; bind casts the given
   * root to ConstraintLayout, so a root of any other type fails with ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextImageView barcodeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout deliveryStoreLayout;

  @NonNull
  public final CustomBoldTextView configText;

  @NonNull
  public final TextView configInfoText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView countAddButton;

  @NonNull
  public final ImageView countReduceButton;

  @NonNull
  public final CustomBoldTextView dealText;

  @NonNull
  public final CustomBoldTextView dealAddCartText;

  @NonNull
  public final RelativeLayout dealWaitLayout;

  @NonNull
  public final TextView deliveryStoreAddressText;

  @NonNull
  public final ImageView deliveryStoreAddressArrow;

  @NonNull
  public final TextView deliveryStoreDescribeText;

  @NonNull
  public final TextView deliveryStoreNameText;

  @NonNull
  public final TextImageView deliveryStoreNameDistanceText;

  @NonNull
  public final RoundButton detailSubsidyButton;

  @NonNull
  public final CustomBoldTextView esmokeText;

  @NonNull
  public final ConstraintLayout flDealLayout;

  @NonNull
  public final RCImageView chosenProductImage;

  @NonNull
  public final ImageView topSubsidyImage;

  /**
   * Nested binding over the view with id layoutGift, built by LayoutChosenDialogGiftBinding.bind,
   * so the gift sub-layout's own children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutChosenDialogGiftBinding giftBinding;

  /**
   * Holds the same view instance as rootView, because bind fills both from the one root it was
   * given rather than from a separate lookup.
   */
  @NonNull
  public final ConstraintLayout chosenRootLayout;

  @NonNull
  public final RelativeLayout chosenContentLayout;

  @NonNull
  public final ConstraintLayout chosenTopLayout;

  @NonNull
  public final LinearLayout configLayout;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final LinearLayout deliveryItemsLayout;

  @NonNull
  public final LinearLayout ppidAndStockLayout;

  /**
   * Nested binding over the included view with id ll_promotion; its children are reached through
   * this object.
   */
  @NonNull
  public final ItemProductDetailPromotionBinding promotionBinding;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * Nested binding over the included view with id llStaffMode.
   */
  @NonNull
  public final ItemProductDetailChosenStaffModeBinding staffModeBinding;

  @NonNull
  public final LinearLayout topContentLayout;

  /**
   * Looked up by the id price and typed as a LinearLayout container; the price text views are
   * separate fields bound from tv_current_price and tv_price_before.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Nested binding over the included view with id product_info.
   */
  @NonNull
  public final ItemProductDetailProductInfoBinding productInfoBinding;

  @NonNull
  public final CustomBoldTextView serviceText;

  @NonNull
  public final TextImageView serviceExpandText;

  @NonNull
  public final LinearLayout serviceContainerLayout;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final LinearLayout skuTrainOptionLayout;

  @NonNull
  public final TextImageView stockText;

  @NonNull
  public final LinearLayout supplementLayout;

  @NonNull
  public final TextView buyLimitText;

  @NonNull
  public final RoundButton choiceDscButton;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final CustomBoldTextView deliveryTitleText;

  @NonNull
  public final RoundButton openTimeTagButton;

  @NonNull
  public final TextImageView ppidText;

  @NonNull
  public final TextView priceBeforeText;

  @NonNull
  public final RoundButton priceTagButton;

  @NonNull
  public final TextView storeOpenStateText;

  @NonNull
  public final TextView topSubsidyText;

  /**
   * Private so that only bind can build an instance, after it has checked every argument for null.
   * The parameter order must match the argument order of the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private DialogProductDetailChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull TextImageView barcodeButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout deliveryStoreLayout,
      @NonNull CustomBoldTextView configText, @NonNull TextView configInfoText,
      @NonNull TextView countText, @NonNull ImageView countAddButton,
      @NonNull ImageView countReduceButton, @NonNull CustomBoldTextView dealText,
      @NonNull CustomBoldTextView dealAddCartText, @NonNull RelativeLayout dealWaitLayout,
      @NonNull TextView deliveryStoreAddressText, @NonNull ImageView deliveryStoreAddressArrow,
      @NonNull TextView deliveryStoreDescribeText, @NonNull TextView deliveryStoreNameText,
      @NonNull TextImageView deliveryStoreNameDistanceText,
      @NonNull RoundButton detailSubsidyButton, @NonNull CustomBoldTextView esmokeText,
      @NonNull ConstraintLayout flDealLayout, @NonNull RCImageView chosenProductImage,
      @NonNull ImageView topSubsidyImage, @NonNull LayoutChosenDialogGiftBinding giftBinding,
      @NonNull ConstraintLayout chosenRootLayout, @NonNull RelativeLayout chosenContentLayout,
      @NonNull ConstraintLayout chosenTopLayout, @NonNull LinearLayout configLayout,
      @NonNull LinearLayout deliveryLayout, @NonNull LinearLayout deliveryItemsLayout,
      @NonNull LinearLayout ppidAndStockLayout,
      @NonNull ItemProductDetailPromotionBinding promotionBinding,
      @NonNull LinearLayout serviceLayout, @NonNull ItemProductDetailChosenStaffModeBinding staffModeBinding,
      @NonNull LinearLayout topContentLayout, @NonNull LinearLayout priceLayout,
      @NonNull ItemProductDetailProductInfoBinding productInfoBinding,
      @NonNull CustomBoldTextView serviceText, @NonNull TextImageView serviceExpandText,
      @NonNull LinearLayout serviceContainerLayout, @NonNull LinearLayout skuLayout,
      @NonNull LinearLayout skuTrainOptionLayout, @NonNull TextImageView stockText,
      @NonNull LinearLayout supplementLayout, @NonNull TextView buyLimitText,
      @NonNull RoundButton choiceDscButton, @NonNull TextView currentPriceText,
      @NonNull CustomBoldTextView deliveryTitleText, @NonNull RoundButton openTimeTagButton,
      @NonNull TextImageView ppidText, @NonNull TextView priceBeforeText,
      @NonNull RoundButton priceTagButton, @NonNull TextView storeOpenStateText,
      @NonNull TextView topSubsidyText) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.barcodeButton = barcodeButton;
    this.closeButton = closeButton;
    this.deliveryStoreLayout = deliveryStoreLayout;
    this.configText = configText;
    this.configInfoText = configInfoText;
    this.countText = countText;
    this.countAddButton = countAddButton;
    this.countReduceButton = countReduceButton;
    this.dealText = dealText;
    this.dealAddCartText = dealAddCartText;
    this.dealWaitLayout = dealWaitLayout;
    this.deliveryStoreAddressText = deliveryStoreAddressText;
    this.deliveryStoreAddressArrow = deliveryStoreAddressArrow;
    this.deliveryStoreDescribeText = deliveryStoreDescribeText;
    this.deliveryStoreNameText = deliveryStoreNameText;
    this.deliveryStoreNameDistanceText = deliveryStoreNameDistanceText;
    this.detailSubsidyButton = detailSubsidyButton;
    this.esmokeText = esmokeText;
    this.flDealLayout = flDealLayout;
    this.chosenProductImage = chosenProductImage;
    this.topSubsidyImage = topSubsidyImage;
    this.giftBinding = giftBinding;
    this.chosenRootLayout = chosenRootLayout;
    this.chosenContentLayout = chosenContentLayout;
    this.chosenTopLayout = chosenTopLayout;
    this.configLayout = configLayout;
    this.deliveryLayout = deliveryLayout;
    this.deliveryItemsLayout = deliveryItemsLayout;
    this.ppidAndStockLayout = ppidAndStockLayout;
    this.promotionBinding = promotionBinding;
    this.serviceLayout = serviceLayout;
    this.staffModeBinding = staffModeBinding;
    this.topContentLayout = topContentLayout;
    this.priceLayout = priceLayout;
    this.productInfoBinding = productInfoBinding;
    this.serviceText = serviceText;
    this.serviceExpandText = serviceExpandText;
    this.serviceContainerLayout = serviceContainerLayout;
    this.skuLayout = skuLayout;
    this.skuTrainOptionLayout = skuTrainOptionLayout;
    this.stockText = stockText;
    this.supplementLayout = supplementLayout;
    this.buyLimitText = buyLimitText;
    this.choiceDscButton = choiceDscButton;
    this.currentPriceText = currentPriceText;
    this.deliveryTitleText = deliveryTitleText;
    this.openTimeTagButton = openTimeTagButton;
    this.ppidText = ppidText;
    this.priceBeforeText = priceBeforeText;
    this.priceTagButton = priceTagButton;
    this.storeOpenStateText = storeOpenStateText;
    this.topSubsidyText = topSubsidyText;
  }

  /**
   * Covariant override: it narrows ViewBinding's View return type to ConstraintLayout and returns
   * exactly the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent from which to
   * build layout parameters for the root; whoever adds the root to a container later must accept
   * or supply those parameters.
   */
  @NonNull
  public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot while still passing parent, so the inflater can build
    // the root's layout parameters from parent. Attaching with true would make inflate return
    // parent instead of the layout's own root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.dialog_product_detail_chosen, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if a required view is missing
    // the exception is thrown while the root stays attached.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present, so callers get either a fully
   * populated object or an exception. rootView must be the root of this layout and a
   * ConstraintLayout, otherwise the casts below fail.
   */
  @NonNull
  public static DialogProductDetailChosenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup leave with a single break. The return inside it is
    // the only way out on success, so reaching the code after the block means some lookup failed.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was just
      // searched. For example, if base_layout is found but btnBarcode is not, id equals
      // R.id.btnBarcode when control reaches the error message.
      id = R.id.base_layout;
      // findChildViewById looks among rootView's descendants, not rootView itself, and infers the
      // result type from the assignment. A view of a different class under this id therefore fails
      // with ClassCastException here instead of producing null.
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btnBarcode;
      TextImageView barcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeButton == null) {
        break missingId;
      }

      // Each following step repeats the same pattern: set id, look up, break on null. Reordering
      // steps changes which id is reported when several views are missing.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cl_delivery_store;
      ConstraintLayout deliveryStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreLayout == null) {
        break missingId;
      }

      id = R.id.config;
      CustomBoldTextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      id = R.id.config_info;
      TextView configInfoText = ViewBindings.findChildViewById(rootView, id);
      if (configInfoText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.count_add;
      ImageView countAddButton = ViewBindings.findChildViewById(rootView, id);
      if (countAddButton == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      ImageView countReduceButton = ViewBindings.findChildViewById(rootView, id);
      if (countReduceButton == null) {
        break missingId;
      }

      id = R.id.deal;
      CustomBoldTextView dealText = ViewBindings.findChildViewById(rootView, id);
      if (dealText == null) {
        break missingId;
      }

      id = R.id.dealAddCart;
      CustomBoldTextView dealAddCartText = ViewBindings.findChildViewById(rootView, id);
      if (dealAddCartText == null) {
        break missingId;
      }

      id = R.id.dealWait;
      RelativeLayout dealWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealWaitLayout == null) {
        break missingId;
      }

      id = R.id.delivery_store_address;
      TextView deliveryStoreAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreAddressText == null) {
        break missingId;
      }

      id = R.id.delivery_store_address_arrow;
      ImageView deliveryStoreAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreAddressArrow == null) {
        break missingId;
      }

      id = R.id.delivery_store_describe;
      TextView deliveryStoreDescribeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreDescribeText == null) {
        break missingId;
      }

      id = R.id.delivery_store_name;
      TextView deliveryStoreNameText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreNameText == null) {
        break missingId;
      }

      id = R.id.delivery_store_name_distance;
      TextImageView deliveryStoreNameDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreNameDistanceText == null) {
        break missingId;
      }

      id = R.id.detail_subsidy;
      RoundButton detailSubsidyButton = ViewBindings.findChildViewById(rootView, id);
      if (detailSubsidyButton == null) {
        break missingId;
      }

      // A view found under an expected id but with a different class still fails at the
      // assignment, not at the null check below it.
      id = R.id.esmoke_bt;
      CustomBoldTextView esmokeText = ViewBindings.findChildViewById(rootView, id);
      if (esmokeText == null) {
        break missingId;
      }

      id = R.id.fl_deal;
      ConstraintLayout flDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDealLayout == null) {
        break missingId;
      }

      id = R.id.ivChosenProImg;
      RCImageView chosenProductImage = ViewBindings.findChildViewById(rootView, id);
      if (chosenProductImage == null) {
        break missingId;
      }

      id = R.id.iv_top_subsidy;
      ImageView topSubsidyImage = ViewBindings.findChildViewById(rootView, id);
      if (topSubsidyImage == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View and then handed to their own binding's bind.
      // That bind checks the sub-layout's children and can throw its own exception, with its own
      // message, before any later id here is checked.
      id = R.id.layoutGift;
      View giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }
      // Runs only after giftView was found non-null, so the nested bind never receives null.
      LayoutChosenDialogGiftBinding giftBinding = LayoutChosenDialogGiftBinding.bind(giftView);

      // No lookup is needed because the root is reused through a cast. The same cast is repeated
      // for the constructor's first argument, so chosenRootLayout and getRoot return the same
      // view.
      ConstraintLayout chosenRootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_chosen_content;
      RelativeLayout chosenContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chosenContentLayout == null) {
        break missingId;
      }

      id = R.id.llChosenTop;
      ConstraintLayout chosenTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (chosenTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_config;
      LinearLayout configLayout = ViewBindings.findChildViewById(rootView, id);
      if (configLayout == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.ll_delivery_items;
      LinearLayout deliveryItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemsLayout == null) {
        break missingId;
      }

      id = R.id.llPpidAndStock;
      LinearLayout ppidAndStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppidAndStockLayout == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      View promotionView = ViewBindings.findChildViewById(rootView, id);
      if (promotionView == null) {
        break missingId;
      }
      // Same nested pattern as the gift layout: the promotion sub-layout is bound only after its
      // container view was found.
      ItemProductDetailPromotionBinding promotionBinding = ItemProductDetailPromotionBinding.bind(promotionView);

      id = R.id.ll_service;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.llStaffMode;
      View staffModeView = ViewBindings.findChildViewById(rootView, id);
      if (staffModeView == null) {
        break missingId;
      }
      // Nested bind for the staff-mode sub-layout; a missing child inside it throws from that
      // nested bind, not through the break below.
      ItemProductDetailChosenStaffModeBinding staffModeBinding = ItemProductDetailChosenStaffModeBinding.bind(staffModeView);

      id = R.id.llTopContent;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_info;
      View productInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoView == null) {
        break missingId;
      }
      // Last nested binding. After it, the remaining lookups are all plain views from this layout.
      ItemProductDetailProductInfoBinding productInfoBinding = ItemProductDetailProductInfoBinding.bind(productInfoView);

      id = R.id.service;
      CustomBoldTextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.service_expand;
      TextImageView serviceExpandText = ViewBindings.findChildViewById(rootView, id);
      if (serviceExpandText == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainerLayout == null) {
        break missingId;
      }

      id = R.id.sku_layout;
      LinearLayout skuLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.sku_layout_train_option;
      LinearLayout skuTrainOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuTrainOptionLayout == null) {
        break missingId;
      }

      // stock is bound as a TextImageView, so its layout declaration must keep that class or the
      // assignment here throws ClassCastException.
      id = R.id.stock;
      TextImageView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.supplement_layout;
      LinearLayout supplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit;
      TextView buyLimitText = ViewBindings.findChildViewById(rootView, id);
      if (buyLimitText == null) {
        break missingId;
      }

      id = R.id.tv_choice_dsc;
      RoundButton choiceDscButton = ViewBindings.findChildViewById(rootView, id);
      if (choiceDscButton == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      CustomBoldTextView deliveryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleText == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeTag;
      RoundButton openTimeTagButton = ViewBindings.findChildViewById(rootView, id);
      if (openTimeTagButton == null) {
        break missingId;
      }

      id = R.id.tvPpid;
      TextImageView ppidText = ViewBindings.findChildViewById(rootView, id);
      if (ppidText == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView priceBeforeText = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeText == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      RoundButton priceTagButton = ViewBindings.findChildViewById(rootView, id);
      if (priceTagButton == null) {
        break missingId;
      }

      id = R.id.tvStoreOpenState;
      TextView storeOpenStateText = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenStateText == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, every local is non-null and the constructor call below
      // cannot receive a missing view.
      id = R.id.tv_top_subsidy;
      TextView topSubsidyText = ViewBindings.findChildViewById(rootView, id);
      if (topSubsidyText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list one for one. The compiler only
      // checks types, and many arguments share TextView, LinearLayout or RoundButton types, so a
      // swapped pair would compile and wire the wrong view to a field.
      return new DialogProductDetailChosenBinding((ConstraintLayout) rootView, baseLayout,
          barcodeButton, closeButton, deliveryStoreLayout, configText, configInfoText, countText,
          countAddButton, countReduceButton, dealText, dealAddCartText, dealWaitLayout,
          deliveryStoreAddressText, deliveryStoreAddressArrow, deliveryStoreDescribeText,
          deliveryStoreNameText, deliveryStoreNameDistanceText, detailSubsidyButton, esmokeText,
          flDealLayout, chosenProductImage, topSubsidyImage, giftBinding, chosenRootLayout,
          chosenContentLayout, chosenTopLayout, configLayout, deliveryLayout, deliveryItemsLayout,
          ppidAndStockLayout, promotionBinding, serviceLayout, staffModeBinding, topContentLayout,
          priceLayout, productInfoBinding, serviceText, serviceExpandText, serviceContainerLayout,
          skuLayout, skuTrainOptionLayout, stockText, supplementLayout, buyLimitText,
          choiceDscButton, currentPriceText, deliveryTitleText, openTimeTagButton, ppidText,
          priceBeforeText, priceTagButton, storeOpenStateText, topSubsidyText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, such as one ending in id/btn_close, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never see a partly bound object. Only the first
    // missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
