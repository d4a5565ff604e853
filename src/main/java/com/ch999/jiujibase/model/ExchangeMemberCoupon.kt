/*
 * Carries the couponMa string of an exchange reply, null until set.
 */
package com.ch999.jiujibase.model

class ExchangeMemberCoupon {
    var couponMa: String? = null
}
