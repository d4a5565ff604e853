/*
 * Gives each test its own server: the field creates it, startServer starts it and points
 * HostConfig at its root, and stopServer shuts it down. Replies must therefore be queued inside a
 * test, after startServer has run. Subclasses fill seen from their callbacks, and the default
 * awaitMain waits on seen.
 */
package com.scorpio.baselib.http

import android.os.Looper
import config.HostConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Base of the tests against MockWebServer: HostConfig points at it; callbacks come on the main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    val server = MockWebServer()
    val context = RuntimeEnvironment.getApplication()!!
    val seen = mutableListOf<Any?>()

    @Before
    fun startServer() {
        server.start()
        HostConfig.setBaseHost(server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    /** Runs the main looper until [done] holds (by default: [seen] has something), for at most five seconds. */
    fun awaitMain(done: () -> Boolean = { seen.isNotEmpty() }) {
        // A timeout returns without failing, so a miss shows up in the caller's next assertion.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The pause gives work on other threads time to post its result before the looper is
            // idled again.
            Thread.sleep(10)
        }
    }
}
