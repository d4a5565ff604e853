/*
 * A mutable model of spec groups, each with a title and entries whose selected flags
 * ProductChosenDialogHelper rewrites so exactly one entry per tap is selected.
 */
package com.ch999.product.data

/** A product's specs, each with the values the choice dialog shows as chips. */
class ProductSpecEntity(var sku: List<SkuBean>? = null) {
    class SkuBean(var title: String? = null, var list: List<ListBeanX>? = null) {
        /** One value (detailId) of the spec standId; ppid is its SKU. */
        class ListBeanX(
            val value: String = "",
            val tips: String? = null,
            var ppid: Int = 0,
            var enable: Boolean = true,
            var selected: Boolean = false,
            var rank: Int = 0,
            var standId: Int = 0,
            var detailId: Int = 0,
            var tipsList: List<String>? = null,
            var diy: Boolean = false
        )
    }
}
