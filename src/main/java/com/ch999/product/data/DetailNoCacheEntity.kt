/*
 * A mutable model in which every field is nullable or has a default, so it can be built empty. Its
 * two per-value tip maps are what ProductChosenDialogHelper.buildTips reads.
 */
package com.ch999.product.data

/** The part of a product's detail that is fetched fresh each time. */
class DetailNoCacheEntity(
    var cityStock: CityStockBean? = null,
    var tradeIn: TradeInBean? = null,
    /** Spec value to the text shown after its chip's title. */
    var specTitleTips: Map<String, String>? = null,
    /** Spec value to the line shown under its chip. */
    var specSubTips: Map<String, String>? = null
) {
    class CityStockBean(var isRemind: Boolean = false, var depositInfo: String? = null)

    /**
     * Three nullable levels: the trade-in, its option, then the list of selectable entries.
     */
    class TradeInBean(var tradeInOption: tradeInOptionBean? = null) {
        class tradeInOptionBean(var selectRecover: List<selectRecoverBean>? = null) {
            class selectRecoverBean(var label: String? = null, var isSelected: Boolean = false, var isValue: String? = null)
        }
    }
}
