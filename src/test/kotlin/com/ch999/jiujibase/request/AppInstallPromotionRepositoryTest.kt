/*
 * Runs AppInstallPromotionRepository and PageConfigHelper against a MockWebServer set as the base
 * host. Each call is pumped on the main looper until its callback has added to seen. The collected
 * values are then checked in order.
 */
package com.ch999.jiujibase.request

import com.ch999.jiujibase.helper.PageConfigHelper
import com.ch999.jiujibase.helper.PageConfigKey
import com.ch999.lib.jiujihttp.ok
import com.ch999.lib.jiujihttp.pump
import config.HostConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInstallPromotionRepositoryTest {
    /**
     * The base host points at this server before any repository is built.
     */
    private val server = MockWebServer().also { HostConfig.setBaseHost(it.url("/").toString()) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun bindAndSendCouponReportSuccessAndFailure() {
        val seen = ArrayList<Any?>()
        val repository = AppInstallPromotionRepository()
        server.ok("{}")
        // Each bind callback adds two entries: whether data came back, and the message.
        repository.bindAppInstallStaff("u") { data, msg -> seen.addAll(listOf(data != null, msg)) }
        pump { seen.size == 2 }
        // bindAppInstallStaff puts the url into the query of this path.
        assertEquals("/member/installAppBindStaff/v1?url=u", server.takeRequest().path)
        // A non-zero code gives null data and the envelope's msg.
        server.enqueue(MockResponse().setBody("""{"code":1,"msg":"no"}"""))
        repository.bindAppInstallStaff("u") { data, msg -> seen.addAll(listOf(data != null, msg)) }
        pump { seen.size == 4 }
        // Null data still counts as success for sendCouponCode.
        server.ok("null")
        repository.sendCouponCode { success, msg -> seen.addAll(listOf(success, msg)) }
        pump { seen.size == 6 }
        // An HTTP 500 reports failure; this callback records only the flag.
        server.enqueue(MockResponse().setResponseCode(500))
        repository.sendCouponCode { success, _ -> seen += success }
        pump { seen.size == 7 }
        // In order: bind ok, bind refused, send ok, send failed.
        assertEquals(listOf(true, "ok", false, "no", true, "ok", false), seen)
    }

    @Test
    fun pageConfigsLoadAndAFailedLoadKeepsThem() {
        // Three configs: a with an empty image, a with i1, and b with no image.
        server.ok("""[{"subTitle":"a","image":""},{"subTitle":"a","image":"i1"},{"subTitle":"b"}]""")
        PageConfigHelper.loadPageConfigs()
        // Waits until key a reports an image.
        pump { PageConfigHelper.hasImage(PageConfigKey("a")) }
        assertEquals("/web/api/config/getPageConfig/v1?category=other-ad&key=atmosphere", server.takeRequest().path)
        // findImage for a gives i1, not the empty image of the first a entry.
        assertEquals("i1", PageConfigHelper.findImage(PageConfigKey("a")))
        server.enqueue(MockResponse().setResponseCode(500))
        server.ok("null")
        // A 500 and a null-data load each leave the loaded configs in place; pump(500) simply
        // waits half a second.
        repeat(2) { PageConfigHelper.loadPageConfigs(); pump(500) }
        assertEquals("i1", PageConfigHelper.findImage(PageConfigKey("a")))
        // Key b, stored without an image, gives an empty string.
        assertEquals("", PageConfigHelper.findImage(PageConfigKey("b")))
    }
}
