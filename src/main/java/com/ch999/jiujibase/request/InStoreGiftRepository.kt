/*
 * Fetches in-store gifts and coupons with the Parser HTTP builder, using URLs built from the
 * inherited host, and delivers results to the caller's ResultCallback.
 */
package com.ch999.jiujibase.request

import android.content.Context

import com.ch999.jiujibase.data.GetInStoreCouponResult
import com.ch999.jiujibase.data.GiftsInStoreVO
import com.ch999.jiujibase.util.ResultCallback
import com.scorpio.baselib.http.Parser

internal class InStoreGiftRepository : BaseRequest(){

    fun loadGifts(context: Context, pageType: Int,callback: ResultCallback<GiftsInStoreVO>) {
        Parser().post().url(host + "/web/api/giftsInStore/getGiftsInStore/v1")
            .addParam("pageType", pageType)
            .tag(context)
            .build()
            .execute(callback)

    }

    fun loadInStoreCoupon(context: Context,inStoreId: String,pageType: Int,callback: ResultCallback<GetInStoreCouponResult>){
        // Unlike loadGifts, the parameters are put into the query string by string interpolation,
        // so inStoreId is appended exactly as passed.
        Parser().get().url(host + "/web/api/giftsInStore/getInStoreCoupon/v1?inStoreId=$inStoreId&pageType=$pageType")
            .tag(context)
            .build()
            .execute(callback)
    }

}
