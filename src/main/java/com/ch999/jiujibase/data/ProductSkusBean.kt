package com.ch999.jiujibase.data

/** One SKU of a product: its spec values (standId to detailId) and whether it is only on back order. */
class ProductSkusBean(
    var ppid: Int = 0,
    var productId: Int = 0,
    var specs: Map<Int, Int> = emptyMap(),
    var isBackOrder: Boolean = false
)
