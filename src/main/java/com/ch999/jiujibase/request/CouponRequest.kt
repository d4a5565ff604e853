/*
 * Sends the coupon requests through Parser against the inherited host: two GET lookups and one
 * POST exchange. Every argument goes out as a parameter under its own name, unchanged, and each
 * call is tagged with the given context. The ResponseCallback then treats a reply with no data as
 * an error.
 */
package com.ch999.jiujibase.request

import android.content.Context
import com.ch999.jiujibase.model.CouponBean
import com.ch999.jiujibase.model.ExchangeMemberCoupon
import com.ch999.jiujibase.util.ResponseCallback
import com.scorpio.baselib.http.Parser

class CouponRequest : BaseRequest() {

    /**
     * orderId, newcode and selectCode may be null; addFlag always goes out.
     */
    fun getCoupons(context: Context, orderId: String?, newcode: String?, selectCode: String?, addFlag: Boolean, callback: ResponseCallback<CouponBean>) {
        Parser().get().url(host + "/web/api/coupon/getCoupons/v1")
            .addParam("orderId", orderId)
            .addParam("newcode", newcode)
            .addParam("selectCode", selectCode)
            .addParam("addFlag", addFlag)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Uses POST, unlike the two lookups; from is required while confId may be null.
     */
    fun exchangeMemberCoupon(context: Context, confId: String?, from: String, callback: ResponseCallback<ExchangeMemberCoupon>) {
        Parser().post().url(host + "/web/api/coupon/exchangeMemberCoupon/v1")
            .addParam("confId", confId)
            .addParam("from", from)
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Its parameter names differ from those of getCoupons (selectedCode and newCode here,
     * selectCode and newcode there), so the two calls cannot share one set of keys. Many arguments
     * are plain Strings in a row, so their order must match exactly.
     */
    fun getOrderCoupons(
        context: Context, type: String?, id: String?, selectedCode: String?, newCode: String?, delivery: String?,
        area: String?, addressId: String?, useMemberInterest: Boolean, selectTradeInTheOld: Int,
        selectMaxPriceCoupon: Int, extra: String, selectQuickPickUp: Boolean, callback: ResponseCallback<CouponBean>
    ) {
        Parser().get().url(host + "/web/api/coupon/getOrderCoupons/v1")
            .addParam("type", type)
            .addParam("id", id)
            .addParam("selectedCode", selectedCode)
            .addParam("newCode", newCode)
            .addParam("delivery", delivery)
            .addParam("area", area)
            .addParam("addressId", addressId)
            .addParam("useMemberInterest", useMemberInterest)
            .addParam("selectTradeInTheOld", selectTradeInTheOld)
            .addParam("selectMaxPriceCoupon", selectMaxPriceCoupon)
            .addParam("extra", extra)
            .addParam("selectQuickPickUp", selectQuickPickUp)
            .tag(context)
            .build()
            .execute(callback)
    }
}
