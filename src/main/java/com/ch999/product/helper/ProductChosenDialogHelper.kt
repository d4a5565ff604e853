/*
 * Holds the choice dialog's shared state and the chip behaviours its adapters call. Chips are
 * ItemTipsBinding views inside an AutoFlowLayout: refreshTipsState decides whether a title is cut,
 * showMoreIcon undoes the cut, and setViewSelected paints selection. Taps go through onSkuSelected
 * or onSkuDeselected into reportSku, which records ppid and asks the detail view to reload.
 * showDepositDialog records ppid without a reload. The trade-in setters only store values for
 * later reads.
 */
package com.ch999.product.helper

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.view.widget.AutoFlowLayout
import com.ch999.lib.statistics.StatisticsTracker
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.ProductSpecEntity.SkuBean.ListBeanX
import com.ch999.product.databinding.ItemTipsBinding
import product.ProductDetailView
import kotlin.math.roundToInt

/**
 * State and actions of the product-choice dialog shared by its chip adapters and callbacks. Made by the
 * dialog's caller with its Context and its ProductDetailView.
 */
class ProductChosenDialogHelper(val context: Context, private val detailView: ProductDetailView?) {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var isSpecMode = false
    var productId = 0
    var cityCode = 0

    /** The trade-in choice the trade-in chips wrote. */
    var tradeInChosen = false
        private set
    var tradeInValue: String? = null
        private set

    /** The SKU last chosen. */
    var ppid: String? = null
        private set

    /**
     * The trade-in properties can be written only through these two setters, and nothing here
     * validates or links them.
     */
    fun setHasSelection(hasSelection: Boolean) {
        tradeInChosen = hasSelection
    }

    fun setSelectedValue(value: String?) {
        tradeInValue = value
    }

    /**
     * Fits a chip to the flow layout: an unselected chip whose title (width: measured here when not given) is
     * wider than the layout is cut to one line and shows its more icon.
     */
    @JvmOverloads
    fun refreshTipsState(binding: ItemTipsBinding, selected: Boolean, layout: AutoFlowLayout<*>, width: Int = -1) {
        val title = binding.tvItemTitle
        // A non-negative width is trusted as the text width, and the default -1 measures the
        // current text with the title's paint. Example: text 300 plus paddings 12 and 12 gives
        // 324, which exceeds a 320 maximum and cuts an unselected chip.
        val textWidth = if (width >= 0) width else title.paint.measureText(title.text.toString()).roundToInt()
        // Before the layout is measured its width is 0, so the screen width stands in.
        val maxWidth = (if (layout.width > 0) layout.width else context.resources.displayMetrics.widthPixels) -
            layout.paddingLeft - layout.paddingRight
        // Selected chips are never cut, so the chosen value always shows whole.
        val cut = !selected && textWidth + title.paddingLeft + title.paddingRight > maxWidth
        title.maxLines = if (cut) 1 else Int.MAX_VALUE
        title.ellipsize = if (cut) TextUtils.TruncateAt.END else null
        binding.ivMoreSpecName.visibility = if (cut) View.VISIBLE else View.GONE
    }

    /** The more icon's action: the cut title is shown whole and the icon goes. */
    fun showMoreIcon(title: TextView, more: ImageView) {
        title.maxLines = Int.MAX_VALUE
        title.ellipsize = null
        more.visibility = View.GONE
    }

    /** Marks a chip's item layout (none when null) selected or not, its title's background and colour with it. */
    fun setViewSelected(view: View?, selected: Boolean) {
        view ?: return
        view.isSelected = selected
        // A view without tvItemTitle keeps only its isSelected change. Colour order: selected red
        // first, then disabled gray, then normal dark.
        val title = view.findViewById<TextView>(R.id.tvItemTitle) ?: return
        title.setBackgroundResource(if (selected) R.drawable.product_spec_selected else R.drawable.product_spec_normal)
        title.setTextColor(ContextCompat.getColor(context,
            if (selected) R.color.es_red1 else if (!title.isEnabled) R.color.gray_999999 else R.color.font_dark))
    }

    /** Spec mode's tap on an enabled chip: as in the other mode, it alone is selected, its SKU reported and tracked. */
    fun onSkuSelected(items: List<ListBeanX>, index: Int, v: View, views: Array<View?>, title: String, isBackOrder: Boolean) {
        val item = items[index]
        // Re-tapping the selected chip reports and tracks nothing.
        if (item.selected) return
        setViewSelected(v, true)
        // views is indexed like items, and a null entry is skipped. The model flags below then
        // leave exactly one item selected.
        for (i in views.indices) if (i != index) setViewSelected(views[i], false)
        items.forEachIndexed { i, it -> it.selected = i == index }
        reportSku(item.ppid.toString(), true, item.diy)
        // The label joins spec title and value with a hyphen, so Color and Black give Color-Black.
        // outOfStock carries the caller's isBackOrder.
        StatisticsTracker.trackEvent("changeSku", item.ppid.toString(), String.format("%s-%s", title, item.value),
            false, linkedMapOf<String, Any>("outOfStock" to isBackOrder))
    }

    /**
     * Spec mode's tap on a chip whose value this product has no SKU of: the chip alone is selected and the first
     * SKU that has the value (another product of the series) is reported. When no SKU has it, nothing changes.
     */
    fun onSkuDeselected(items: List<ListBeanX>, skus: List<ProductSkusBean>, item: ListBeanX) {
        // Matches by spec value alone, ignoring productId, so the first SKU in list order wins,
        // even one from another product. Only the model flags change, and no chip view is
        // repainted here.
        val sku = skus.firstOrNull { it.specs[item.standId] == item.detailId } ?: return
        // Identity comparison, so only this exact instance becomes selected.
        items.forEach { it.selected = it === item }
        reportSku(sku.ppid.toString(), true, item.diy)
    }

    /** Keeps the chosen SKU and, when reload, hands its ppid to the detail view to load it; diy is not kept. */
    fun reportSku(ppid: String, reload: Boolean, diy: Boolean) {
        this.ppid = ppid
        // With a null detail view only ppid is stored.
        if (reload) detailView?.loadQpid(ppid)
    }

    /** The detail's tips of a chip value: first the text after its title, second its sub-tips line ("" when none). */
    fun buildTips(value: String, entity: DetailNoCacheEntity): Pair<String, String> =
        Pair(entity.specTitleTips?.get(value).orEmpty(), entity.specSubTips?.get(value).orEmpty())

    /** Shows the deposit info of the SKU ppid (which becomes the chosen one); onClose runs when it is dismissed. */
    fun showDepositDialog(depositInfo: String?, ppid: String, onClose: () -> Unit) {
        // ppid changes before the dialog opens, and without a reload. onClose fires on any
        // dismissal, whether from the button, back or an outside tap.
        this.ppid = ppid
        AlertDialog.Builder(context)
            .setMessage(depositInfo)
            .setPositiveButton("知道了", null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
