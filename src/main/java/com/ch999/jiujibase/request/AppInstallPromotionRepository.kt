/*
 * Wraps two PririlixHttp API calls whose URLs are built from HostConfig.getApiUrl() at call time,
 * and reports results through plain Kotlin lambdas. Success and failure both go to the same
 * lambda. A null data or a false flag tells them apart, and the text is the server message or the
 * exception message.
 */
package com.ch999.jiujibase.request

import com.ch999.jiujibase.data.AppInstallBindStaffResult
import com.ch999.lib.jiujihttp.PririlixHttp
import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.response.GenericResponse
import config.HostConfig

class AppInstallPromotionRepository {

    fun bindAppInstallStaff(url: String, callback: (data: AppInstallBindStaffResult?,msg: String?) -> Unit){
        PririlixHttp
            .request(AppInstallBindStaffResult::class.java, HostConfig.getApiUrl() + "member/installAppBindStaff/v1")
            .setParam("url", url)
            .subscribe(object : Callback<AppInstallBindStaffResult>() {
                override fun onSuccess(result: GenericResponse<AppInstallBindStaffResult>, data: AppInstallBindStaffResult?, resultMsg: String?) {
                    // The data value is nullable even on success, so a null alone does not mean
                    // the call failed.
                    callback(data,resultMsg)
                }

                override fun onError(e: Throwable) {
                    callback(null,e.message)
                }
            })
    }

    fun sendCouponCode(callback: (success: Boolean,resultMsg: String?) -> Unit){
        PririlixHttp
            .request(Any::class.java, HostConfig.getApiUrl() + "app/sendCouponCode/v1")
            .setParam("type", 1)
            .subscribe(object : Callback<Any>() {
                override fun onSuccess(result: GenericResponse<Any>, data: Any?, resultMsg: String?) {
                    callback(true,resultMsg)
                }

                override fun onError(e: Throwable) {
                    callback(false,e.message)
                }
            })
    }

}
