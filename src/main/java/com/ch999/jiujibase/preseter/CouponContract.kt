/*
 * Declares what a coupon screen shows: the list, an error, and an exchanged coupon.
 */
package com.ch999.jiujibase.preseter

import com.ch999.jiujibase.model.CouponBean

interface CouponContract {

    interface CouponsView {
        fun showCoupons(bean: CouponBean)

        fun showError(msg: String?)

        fun onCouponExchanged(bean: CouponBean.ListBean)
    }
}
