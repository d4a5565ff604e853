/*
 * Flow-layout adapter for trade-in option chips. Each chip shows its label, and a selected option
 * also marks the helper as having a selection and passes it the option's isValue. The chip's tips
 * state is refreshed in the layout, and its text colour follows selection first, then whether the
 * given view is enabled.
 */
package com.ch999.product.helper

import android.view.View
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.view.widget.AutoFlowLayout
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.databinding.ItemTipsBinding
import com.example.library.FlowAdapter

internal class TradeInFlowAdapter(
    private val items: List<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>,
    private val helper: ProductChosenDialogHelper,
    private val layout: AutoFlowLayout<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>,
    private val view: View,
    private val bindings: Array<ItemTipsBinding?>
) : FlowAdapter<DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean>(items) {
    /**
     * Builds the chip for items[position] and stores its binding in bindings[position], so
     * bindings must hold at least items.size slots.
     */
    override fun getView(position: Int): View {
        val itemBinding = ItemTipsBinding.inflate(helper.layoutInflater)
        // Trade-in chips never show a rank.
        itemBinding.tvRank.visibility = View.GONE
        val item = items[position]
        itemBinding.tvItemTitle.text = item.label
        // An unselected option leaves the helper's selection state as it is.
        if (item.isSelected) {
            itemBinding.root.isSelected = true
            // Set backgrounds based on selection state
            itemBinding.tvItemTitle.background = ContextCompat.getDrawable(helper.context, R.drawable.product_spec_selected)
            // Update selection state in helper
            helper.setHasSelection(true)
            helper.setSelectedValue(item.isValue)
        }
        // Unlike spec chips, no width is passed here.
        helper.refreshTipsState(itemBinding, item.isSelected, layout)
        itemBinding.tvItemTitle.setTextColor(
            ContextCompat.getColor(
                helper.context,
                if (itemBinding.root.isSelected) R.color.es_red1
                else if (!view.isEnabled) R.color.es_gr4 else R.color.font_dark
            )
        )
        // The stored binding lets other code reach this chip's views after it is built.
        bindings[position] = itemBinding
        return itemBinding.root
    }
}
