/*
 * Holds only static helpers that derive a spec chip's state from a SKU list, and keeps no instance
 * state.
 */
package com.ch999.product.adapter

import com.ch999.jiujibase.data.ProductSkusBean

/** SKU state of the spec chips. */
class ItemSpecSkuColorAdapter {
    companion object {
        /**
         * State of the value detailId of spec standId for productId (skus, fetched for cityCode, may hold other
         * products of the series): enabled when a SKU of productId has it, back-ordered when every such SKU is,
         * tips joined from tipsList.
         */
        @JvmStatic
        fun buildSkuState(
            productId: Int,
            cityCode: Int,
            skus: List<ProductSkusBean>,
            standId: Int,
            detailId: Int,
            tipsList: List<String>?
        ): Map<String, Any?> {
            // Both tests must hold, so SKUs of other products that share the spec value are
            // ignored.
            val matching = skus.filter { it.productId == productId && it.specs[standId] == detailId }
            // Example: two matching SKUs with one back-ordered give isEnable true and isBackOrder
            // false. With no match both are false, because all() on an empty list is true and
            // needs the isNotEmpty guard. A null tipsList gives empty tips, and ["a","b"] gives "a
            // b".
            return mapOf(
                "isEnable" to matching.isNotEmpty(),
                "isBackOrder" to (matching.isNotEmpty() && matching.all { it.isBackOrder }),
                "tips" to tipsList.orEmpty().joinToString(" ")
            )
        }

        /** Whether the SKU ppid is only on back order. */
        @JvmStatic
        fun isBackOrder(skus: List<ProductSkusBean>, ppid: Int): Boolean = skus.any { it.ppid == ppid && it.isBackOrder }
    }
}
