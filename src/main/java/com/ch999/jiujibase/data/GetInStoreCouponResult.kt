/*
 * Carries one nullable couponCode string, null until something sets it.
 */
package com.ch999.jiujibase.data

class GetInStoreCouponResult {
    var couponCode: String? = null
}
