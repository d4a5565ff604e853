/*
 * Checks both InStoreGiftRepository calls against ServerTest's mock server. Gifts come from a POST
 * with pageType in the form body, the in-store coupon from a GET with both values in the query,
 * and each parsed bean reaches onSucc.
 */
package com.ch999.jiujibase.request

import com.ch999.jiujibase.data.GetInStoreCouponResult
import com.ch999.jiujibase.data.GiftsInStoreVO
import com.ch999.jiujibase.util.ResultCallback
import com.scorpio.baselib.http.ServerTest
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Test

class InStoreGiftRepositoryTest : ServerTest() {

    @Test
    fun loadGiftsPostsPageTypeAndDeliversTheBean() {
        reply("""{"code":0,"msg":"ok","data":{"title":"gift"}}""")
        InStoreGiftRepository().loadGifts(context, 2, object : ResultCallback<GiftsInStoreVO>(null) {
            override fun onSucc(result: GiftsInStoreVO?, msg: String?, extra: String?, id: Int) { seen += result?.title }
            // Errors are ignored, so a failure leaves seen empty and seen[0] throws.
            override fun onError(call: Call, e: Exception, id: Int) = Unit
        })
        awaitMain()
        val request = server.takeRequest()
        // Title, HTTP method and form body checked as one string.
        assertEquals("gift POST pageType=2", "${seen[0]} ${request.method} ${request.body.readUtf8()}")
    }

    @Test
    fun loadInStoreCouponGetsBothValuesInTheQuery() {
        reply("""{"code":0,"msg":"ok","data":{"couponCode":"C1"}}""")
        InStoreGiftRepository().loadInStoreCoupon(context, "s9", 3, object : ResultCallback<GetInStoreCouponResult>(null) {
            override fun onSucc(result: GetInStoreCouponResult?, msg: String?, extra: String?, id: Int) { seen += result?.couponCode }
            override fun onError(call: Call, e: Exception, id: Int) = Unit
        })
        awaitMain()
        val request = server.takeRequest()
        // inStoreId comes before pageType in the query.
        assertEquals("C1 GET inStoreId=s9&pageType=3", "${seen[0]} ${request.method} ${request.requestUrl!!.query}")
    }
}
