/*
 * Carries one nullable title string, null until something sets it.
 */
package com.ch999.jiujibase.data

class GiftsInStoreVO {
    var title: String? = null
}
