/*
 * Holds a nullable list of entries with confId, code and status.
 */
package com.ch999.jiujibase.model

class CouponBean {
    var list: List<ListBean>? = null

    class ListBean {
        var confId: String? = null
        var code: String? = null
        var status = 0
    }
}
