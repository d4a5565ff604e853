/*
 * Forwards coupon requests from a coupon screen to CouponRequest and returns each outcome to the
 * CouponsView given at construction. Each method starts one asynchronous call. Its anonymous
 * ResponseCallback casts the payload on success and calls the view, and on failure passes the
 * exception text to showError. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.ch999.jiujibase.preseter

import android.content.Context

import com.ch999.jiujibase.model.CouponBean
import com.ch999.jiujibase.model.ExchangeMemberCoupon
import com.ch999.jiujibase.preseter.CouponContract.CouponsView
import com.ch999.jiujibase.request.CouponRequest
import com.ch999.jiujibase.util.ResponseCallback
import com.scorpio.baselib.http.callback.RequestCallback

import okhttp3.Call

class CouponPresenter(private val context: Context, private val couponsView: CouponsView) {

    /**
     * One CouponRequest instance serves every call this presenter makes.
     */
    private val control: CouponRequest = CouponRequest()

    fun loadCoupons(orderId: String?,newcode: String?,selectCode: String?, addFlag: Boolean) {
        control.getCoupons(context,orderId,newcode,selectCode,addFlag,object :
            ResponseCallback<CouponBean>(context, RequestCallback()) {

            override fun onSucc(response: Any, msg: String?, msggz: String?, sourceType: Int) {
                // The success payload must be a CouponBean, or this cast throws ClassCastException
                // inside the callback.
                couponsView.showCoupons(response as CouponBean)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                couponsView.showError(e.localizedMessage)
            }
        })
    }

    fun exchangeCoupon(bean: CouponBean.ListBean, from: String) {
        control.exchangeMemberCoupon(context,bean.confId,from,object :ResponseCallback<ExchangeMemberCoupon>(context,RequestCallback()){
            override fun onSucc(response: Any, msg: String?, msggz: String?, sourceType: Int) {
                // The caller's own bean object is changed in place, so whatever holds it, such as
                // a list item, sees the new code and status 1 when onCouponExchanged gets it.
                bean.code = (response as ExchangeMemberCoupon).couponMa
                bean.status = 1
                couponsView.onCouponExchanged(bean)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // This passes message rather than localizedMessage; either can be null.
                couponsView.showError(e.message)
            }

        })
    }

    fun loadOrderCoupons(
        type:String?,
        id:String?,
        selectedCode: String?,
        newCode: String?,
        delivery: String?,
        area: String?,
        addressId: String?,
        useMemberInterest: Boolean,
        selectTradeInTheOld: Int,
        selectMaxPriceCoupon: Int,
        selectQuickPickUp: Boolean
    ) {
        control.getOrderCoupons(context,type,id,selectedCode,newCode,delivery,area,addressId,useMemberInterest,selectTradeInTheOld,selectMaxPriceCoupon,"",selectQuickPickUp,object : ResponseCallback<CouponBean>(context,RequestCallback()){
            override fun onSucc(response: Any, msg: String?, msggz: String?, sourceType: Int) {
                couponsView.showCoupons(response as CouponBean)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                couponsView.showError(e.localizedMessage)
            }
        })
    }

}
