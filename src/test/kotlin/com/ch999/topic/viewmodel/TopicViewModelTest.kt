/*
 * Checks TopicViewModel.loadShopLocation against MockWebServer. load queues one reply, waits on
 * the main looper until mShopInfoResult is set, and flattens that result into its success flag,
 * shop name and message.
 */
package com.ch999.topic.viewmodel

import com.scorpio.baselib.http.ServerTest
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class TopicViewModelTest : ServerTest() {
    private val model = TopicViewModel()

    private fun load(response: MockResponse): String {
        server.enqueue(response)
        model.loadShopLocation("12", null)
        awaitMain { model.mShopInfoResult.value != null }
        val result = model.mShopInfoResult.value!!
        return "${result.isSucc} ${result.data?.name} ${result.msg}"
    }

    @Test
    fun aShopIsDelivered() {
        assertEquals("true Shop null", load(MockResponse().setBody("""{"code":0,"msg":"","data":{"name":"Shop"}}""")))
        // The store id is sent as the storeId query parameter.
        assertEquals("12", server.takeRequest().requestUrl!!.queryParameter("storeId"))
    }

    @Test
    fun anEmptyReplyIsAFailure() {
        // A reply with code 0 but null data fails, with a message that differs from the one for an
        // HTTP 500.
        assertEquals("false null 没有查询到门店位置信息", load(MockResponse().setBody("""{"code":0,"msg":"","data":null}""")))
    }

    @Test
    fun aFailedCallIsAFailure() {
        assertEquals("false null 获取门店位置信息失败", load(MockResponse().setResponseCode(500)))
    }
}
