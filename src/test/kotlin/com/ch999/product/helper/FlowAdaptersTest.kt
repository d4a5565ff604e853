/*
 * Exercises the chosen dialog's flow-layout adapters, which draw on a ProductChosenDialogHelper
 * whose view records its calls. SpecSkuFlowAdapter builds one tip chip per spec value and
 * TradeInFlowAdapter one per trade-in option. The spec adapter fills the views array by position,
 * which is how the tests tap chips. A tap updates the items' selected flags and the chips'
 * selected state, and it calls loadQpid through the helper. recordingView, which
 * ChosenCallbacksTest also uses, answers every call with null, so it suits only methods that
 * return nothing or a nullable type.
 */
package com.ch999.product.helper

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.data.ProductSkusBean
import com.ch999.jiujibase.view.widget.AutoFlowLayout
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailNoCacheEntity.TradeInBean.tradeInOptionBean.selectRecoverBean
import com.ch999.product.data.ProductSpecEntity.SkuBean.ListBeanX
import com.ch999.product.databinding.ItemProductSpecBinding
import com.ch999.product.databinding.ItemTipsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import product.ProductDetailView
import java.lang.reflect.Proxy

/** Records the calls made on a ProductDetailView. */
fun recordingView(calls: MutableList<String>) = Proxy.newProxyInstance(
    ProductDetailView::class.java.classLoader, arrayOf(ProductDetailView::class.java)
) { _, m, args -> calls += m.name + (args?.toList() ?: ""); null } as ProductDetailView

@RunWith(RobolectricTestRunner::class)
class FlowAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val helper = ProductChosenDialogHelper(activity, recordingView(calls))
    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /**
     * The spec adapter fills this with one view per chip in item order. Three slots cover the
     * largest item list here.
     */
    private val views = arrayOfNulls<View>(3)

    /**
     * Inflates a spec row and attaches the adapter under the spec name 容量. It then binds each
     * child of the flow layout as a chip, in the same order as items.
     */
    private fun specChips(items: List<ListBeanX>, skus: List<ProductSkusBean>, entity: DetailNoCacheEntity): List<ItemTipsBinding> {
        val spec = ItemProductSpecBinding.inflate(helper.layoutInflater)
        spec.afl.setAdapter(SpecSkuFlowAdapter(items, helper, skus, entity, spec, views, "容量"))
        return (0 until spec.afl.childCount).map { ItemTipsBinding.bind(spec.afl.getChildAt(it)) }
    }

    @Test
    fun specChipsShowTheirStateAndATapSelectsReportsAndTracks() {
        val items = listOf(ListBeanX("128G", tips = "x", ppid = 1, selected = true, rank = 2), ListBeanX("256G", ppid = 2),
            ListBeanX("512G", ppid = 3, enable = false))
        val chips = specChips(items, listOf(ProductSkusBean(ppid = 2, isBackOrder = true)),
            DetailNoCacheEntity(specSubTips = mapOf("256G" to "热卖")))
        // Chip 0 is selected, has tips x and rank 2, so its title joins the name and tips with two
        // spaces, its rank reads No.2 and its colour is es_red1. Chip 1's ppid 2 matches a
        // back-ordered sku, and its name keys the sub tip. Chip 2 is disabled and drawn grey.
        assertEquals("128G  x", chips[0].tvItemTitle.text.toString())
        assertEquals("No.2", chips[0].tvRank.text)
        assertEquals(color(R.color.es_red1), chips[0].tvItemTitle.currentTextColor)
        assertEquals(View.VISIBLE, chips[1].backOrderTag.visibility)
        assertEquals("热卖", chips[1].tvSubTips.text)
        assertEquals(color(R.color.gray_999999), chips[2].tvItemTitle.currentTextColor)

        // Tapping the chip that is already selected, or the disabled one, changes nothing and
        // calls nothing.
        views[0]!!.performClick()
        views[2]!!.performClick()
        assertTrue(calls.isEmpty())
        // Tapping 256G moves the selection and loads ppid 2. It also tracks an event, which the
        // stub tracker only logs, with the ppid and the spec name and value.
        views[1]!!.performClick()
        assertEquals(listOf(false, true, false), items.map { it.selected })
        assertTrue(views[1]!!.isSelected && !views[0]!!.isSelected)
        assertEquals(listOf("loadQpid[2]"), calls)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("changeSku 2 容量-256G") })
    }

    @Test
    fun specModeTakesStateFromSkusAndRoutesTaps() {
        // In spec mode the chip state comes from the skus rather than the item flags. 黑 puts its
        // tipsList into the title and shows the left tag, while 白 gets a disabled title.
        helper.isSpecMode = true
        helper.productId = 7
        val items = listOf(ListBeanX("黑", ppid = 70, standId = 1, detailId = 10, tipsList = listOf("现货")),
            ListBeanX("白", standId = 1, detailId = 11))
        val skus = listOf(ProductSkusBean(70, 7, mapOf(1 to 10), true), ProductSkusBean(80, 8, mapOf(1 to 11)))
        val chips = specChips(items, skus, DetailNoCacheEntity())
        assertEquals("黑 现货", chips[0].tvItemTitle.text.toString())
        assertEquals(View.VISIBLE, chips[0].ivTagLeft.visibility)
        assertFalse(chips[1].tvItemTitle.isEnabled)

        // Tapping 白 still selects it and loads 80. That is the ppid of the sku whose map sends
        // standId 1 to detailId 11, since the item has no ppid of its own. Tapping 黑 then loads
        // 70.
        views[1]!!.performClick()
        assertEquals(listOf(false, true), items.map { it.selected })
        views[0]!!.performClick()
        assertEquals(listOf("loadQpid[80]", "loadQpid[70]"), calls)
    }

    @Test
    fun tradeInChipsMarkTheSelectedOptionAndWriteItToTheHelper() {
        // There are two options and the second is selected. While building, the adapter marks that
        // chip selected in es_red1, draws the other in es_gr4, and copies the option's flag and
        // its value 1 into the helper.
        val items = listOf(selectRecoverBean("不换", false, "0"), selectRecoverBean("以旧换新", true, "1"))
        val layout = AutoFlowLayout<selectRecoverBean>(activity)
        val bindings = arrayOfNulls<ItemTipsBinding>(2)
        layout.setAdapter(TradeInFlowAdapter(items, helper, layout, View(activity).apply { isEnabled = false }, bindings))
        // A width of one pixel forces each chip onto its own row. The second chip's top meeting
        // the first chip's bottom shows that the rows stack with no gap.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY), 0)
        layout.layout(0, 0, 1, layout.measuredHeight)
        assertEquals(layout.getChildAt(0).bottom, layout.getChildAt(1).top)
        assertTrue(bindings[1]!!.root.isSelected)
        assertEquals(color(R.color.es_red1), bindings[1]!!.tvItemTitle.currentTextColor)
        assertEquals(color(R.color.es_gr4), bindings[0]!!.tvItemTitle.currentTextColor)
        assertTrue(helper.tradeInChosen)
        assertEquals("1", helper.tradeInValue)
    }
}
