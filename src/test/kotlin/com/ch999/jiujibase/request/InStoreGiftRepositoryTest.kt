package com.ch999.jiujibase.request

import com.ch999.jiujibase.data.GetInStoreCouponResult
import com.ch999.jiujibase.data.GiftsInStoreVO
import com.ch999.jiujibase.util.ResultCallback
import com.scorpio.baselib.http.ServerTest
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Test

class InStoreGiftRepositoryTest : ServerTest() {
    private var got: String? = null

    @Test
    fun loadGiftsPostsPageTypeAndDeliversTheBean() {
        reply("""{"code":0,"msg":"ok","data":{"title":"gift"}}""")
        InStoreGiftRepository().loadGifts(context, 2, object : ResultCallback<GiftsInStoreVO>(null) {
            override fun onSucc(result: GiftsInStoreVO?, msg: String?, extra: String?, id: Int) { got = result?.title }
            override fun onError(call: Call, e: Exception, id: Int) = Unit
        })
        awaitMain { got != null }
        assertEquals("gift", got)
        val request = server.takeRequest()
        assertEquals("POST pageType=2", "${request.method} ${request.body.readUtf8()}")
    }

    @Test
    fun loadInStoreCouponGetsBothValuesInTheQuery() {
        reply("""{"code":0,"msg":"ok","data":{"couponCode":"C1"}}""")
        InStoreGiftRepository().loadInStoreCoupon(context, "s9", 3, object : ResultCallback<GetInStoreCouponResult>(null) {
            override fun onSucc(result: GetInStoreCouponResult?, msg: String?, extra: String?, id: Int) { got = result?.couponCode }
            override fun onError(call: Call, e: Exception, id: Int) = Unit
        })
        awaitMain { got != null }
        assertEquals("C1", got)
        val request = server.takeRequest()
        assertEquals("GET s9 3", "${request.method} ${request.requestUrl!!.queryParameter("inStoreId")} ${request.requestUrl!!.queryParameter("pageType")}")
    }
}
