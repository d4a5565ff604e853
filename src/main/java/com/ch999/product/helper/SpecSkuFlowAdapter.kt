/*
 * Flow-layout adapter that builds one spec chip per SKU option. Each chip first resolves its
 * back-order, enabled and tips state, either from ItemSpecSkuColorAdapter's sku-state map in spec
 * mode or from the item itself otherwise. Text, tags, background, size spans, rank and colour are
 * then set, and the helper measures the chip's width and refreshes it inside the spec binding's
 * flow layout. The views array is shared across all chips, so a click on one chip can clear the
 * selection on its siblings.
 */
package com.ch999.product.helper

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.util.TextSpanUtils
import com.ch999.lib.statistics.StatisticsTracker
import com.ch999.product.R
import com.ch999.product.adapter.ItemSpecSkuColorAdapter
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProductSpecEntity
import com.ch999.product.databinding.ItemProductSpecBinding
import com.ch999.product.databinding.ItemTipsBinding
import com.example.library.FlowAdapter
import com.scorpio.mylib.Tools.TextTools
import java.util.LinkedHashMap
import kotlin.math.roundToInt

internal class SpecSkuFlowAdapter(
    private val items: List<ProductSpecEntity.SkuBean.ListBeanX>,
    private val helper: ProductChosenDialogHelper,
    private val skus: List<ProductSkusBean>,
    private val entity: DetailNoCacheEntity,
    private val specBinding: ItemProductSpecBinding,
    private val views: Array<View?>,
    private val title: String
) : FlowAdapter<ProductSpecEntity.SkuBean.ListBeanX>(items) {
    /**
     * Builds the chip for items[position] and registers its itemLayout in views[position]. Clicks
     * on other chips use views to clear this one.
     */
    override fun getView(position: Int): View {
        val item = items[position]
        val tipsBinding = ItemTipsBinding.inflate(helper.layoutInflater)
        val rank = item.rank
        var value = item.value ?: ""
        // Prepare state
        val isBackOrder: Boolean
        val isEnable: Boolean
        val tips: String
        // In spec mode the state comes from the whole SKU list for this product and city.
        // Otherwise it comes from this option's own ppid and flags.
        if (helper.isSpecMode) {
            val map = ItemSpecSkuColorAdapter.buildSkuState(
                helper.productId,
                helper.cityCode,
                skus,
                item.standId,
                item.detailId,
                item.tipsList
            )
            // The map must hold these three keys with these exact types, or the casts throw.
            isBackOrder = map["isBackOrder"] as Boolean
            isEnable = map["isEnable"] as Boolean
            tips = map["tips"] as String
        } else {
            isBackOrder = ItemSpecSkuColorAdapter.isBackOrder(skus, item.ppid)
            isEnable = item.enable
            // A non-empty tip gets a leading space, so "Hot" becomes " Hot".
            tips = if (item.tips != null && item.tips.isNotEmpty()) " " + item.tips else ""
        }
        // The click handler captures the state computed above, so it reflects the chip as it was
        // when built.
        tipsBinding.itemLayout.setOnClickListener { v ->
            // In spec mode the helper handles the selection change
            if (helper.isSpecMode) {
                if (isEnable) {
                    helper.onSkuSelected(items, position, v, views, title, isBackOrder)
                } else {
                    helper.onSkuDeselected(items, skus, item)
                }
            } else {
                // Already-selected or disabled chips ignore the click in non-spec mode.
                if (item.selected || !item.enable) return@setOnClickListener
                if (tipsBinding.ivMoreSpecName.visibility == View.VISIBLE) helper.showMoreIcon(tipsBinding.tvItemTitle, tipsBinding.ivMoreSpecName)
                helper.setViewSelected(v, true)
                // This clears every sibling chip registered in views. Chips not yet built have no
                // entry to clear.
                for (index in views.indices) if (index != position) helper.setViewSelected(views[index], false)
                // Only the clicked position keeps selected = true, so the model holds a single
                // selection.
                var index = 0
                for (listItem in items) {
                    listItem.selected = index == position
                    index++
                }
                // The change is reported to the helper and then tracked, with outOfStock carrying
                // the back-order flag.
                helper.reportSku(item.ppid.toString(), true, item.diy)
                StatisticsTracker.trackEvent(
                    "changeSku",
                    item.ppid.toString(),
                    String.format("%s-%s", title, item.value),
                    false,
                    LinkedHashMap<String, Any>().apply {
                        put("outOfStock", isBackOrder)
                    }
                )
            }
        }
        // The back-order tag and both corner images show only for back-ordered options. Their
        // images are chosen below, based on selection.
        tipsBinding.backOrderTag.visibility = if (isBackOrder) View.VISIBLE else View.GONE
        tipsBinding.ivTagLeft.visibility = if (isBackOrder) View.VISIBLE else View.GONE
        tipsBinding.ivTagRight.visibility = if (isBackOrder) View.VISIBLE else View.GONE
        // itemLayout.isSelected is read again later to pick the text colour.
        if (item.selected) {
            tipsBinding.itemLayout.isSelected = true
            // In non-spec mode, tips are appended only to the selected chip. Example: "128GB" with
            // tips " Hot" becomes "128GB  Hot", with two spaces.
            if (tips.isNotEmpty()) value = item.value + " " + tips
            tipsBinding.tvItemTitle.background = ContextCompat.getDrawable(helper.context, R.drawable.product_spec_selected)
            if (isBackOrder) {
                tipsBinding.ivTagLeft.setImageResource(R.drawable.bg_product_sku_tag_left_selected)
                tipsBinding.ivTagRight.setImageResource(R.mipmap.bg_product_sku_tag_right_selected)
            }
        } else {
            // In spec mode, tips are appended even when the chip is not selected.
            if (helper.isSpecMode && tips.isNotEmpty()) value = item.value + " " + tips
            if (!isEnable) {
                // Enabled state is set in both branches, so a reused state never carries over.
                tipsBinding.root.isEnabled = false
                tipsBinding.tvItemTitle.isEnabled = false
            } else {
                tipsBinding.root.isEnabled = true
                tipsBinding.tvItemTitle.isEnabled = true
            }
            tipsBinding.tvItemTitle.setBackgroundResource(R.drawable.product_spec_normal)
            if (isBackOrder) {
                tipsBinding.ivTagLeft.setImageResource(R.drawable.bg_product_sku_tag_left_backorder)
                tipsBinding.ivTagRight.setImageResource(R.mipmap.bg_product_sku_tag_right_backorder)
            }
        }
        // buildTips returns a pair: first is an extra suffix rendered at size 10, second is the
        // sub-tip line below the chip.
        val newValue = helper.buildTips(value, entity)
        // Width is the base text measured with the chip's paint, plus the suffix width at the
        // smaller size. It must match the spans set below.
        val width: Int
        val ssb: SpannableString?
        if (TextTools.isEmpty(newValue.first)) {
            // With no extra suffix, everything after item.value is sized 11. For "128GB  Hot", the
            // span covers characters 5 to 10.
            width = (tipsBinding.tvItemTitle.paint.measureText(item.value)
                .roundToInt() + TextSpanUtils.getTextWidth(
                helper.context,
                value.substring(item.value.length, value.length),
                11f,
                false
            ))
            ssb =
                TextSpanUtils.getSizeSpannable(value, 11, item.value.length, value.length)
        } else {
            // With an extra suffix, the whole value keeps full size, and only the appended suffix
            // is sized 10.
            val text = value + newValue.first
            width = (tipsBinding.tvItemTitle.paint.measureText(value)
                .roundToInt() + TextSpanUtils.getTextWidth(
                helper.context,
                text.substring(value.length, text.length),
                10f,
                false
            ))
            ssb =
                TextSpanUtils.getSizeSpannable(text, 10, value.length, text.length)
        }
        tipsBinding.tvItemTitle.text = ssb
        // The helper receives the measured width and the flow layout to adjust this chip's tips
        // display.
        helper.refreshTipsState(tipsBinding, item.selected, specBinding.afl, width)
        if (TextTools.isEmpty(newValue.second)) tipsBinding.tvSubTips.visibility =
            View.GONE else {
            tipsBinding.tvSubTips.visibility = View.VISIBLE
            tipsBinding.tvSubTips.text = newValue.second
        }
        // A rank of 0 hides the label but keeps its space, as it uses INVISIBLE.
        if (rank != 0) {
            tipsBinding.tvRank.visibility = View.VISIBLE
            tipsBinding.tvRank.text = "No.$rank"
        } else tipsBinding.tvRank.visibility = View.INVISIBLE
        // Colour priority is selected red, then disabled gray, then the default dark font.
        tipsBinding.tvItemTitle.setTextColor(
            ContextCompat.getColor(
                helper.context,
                if (tipsBinding.itemLayout.isSelected) R.color.es_red1
                else if (!isEnable) R.color.gray_999999 else R.color.font_dark
            )
        )
        // The chip is registered after it is fully built, so later clicks on siblings can deselect
        // it.
        views[position] = tipsBinding.itemLayout
        return tipsBinding.root
    }
}
