/*
 * Drives IMConversationPresenter against ServerTest's mock server, with a view that appends each
 * callback's outcome to seen. Each test queues a success reply and a failing one. It calls the
 * presenter twice and checks both outcomes in order.
 */
package com.ch999.imjiuji.presenter

import cache.IMUserInfoCache
import com.ch999.imjiuji.model.IMMyConversation
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.scorpio.baselib.http.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Test

class IMConversationPresenterTest : ServerTest() {
    /**
     * Successes add a count or a username to seen; failures add "failed" plus the message.
     */
    private val presenter = IMConversationPresenter(context, object : IMConversationPresenter.IMConversationView {
        override fun onUserInfoLoaded(result: IMUserInfo) { seen += result.username }
        override fun onUserInfoFailed(errorMsg: String?) { seen += "failed $errorMsg" }
        override fun onConversationsLoaded(list: List<IMMyConversation>) { seen += list.size }
        override fun onConversationsFailed(errorMsg: String?) { seen += "failed $errorMsg" }
    })

    @Test
    fun conversationsLoadOrFail() {
        // The first load is answered with two empty conversations; the second with a non-zero code
        // and msg busy.
        reply("""{"code":0,"msg":"","data":[{},{}]}""")
        reply("""{"code":3,"msg":"busy"}""")
        presenter.loadConversations()
        awaitMain()
        presenter.loadConversations()
        // Waits for the second outcome, since it arrives asynchronously after the first.
        awaitMain { seen.size == 2 }
        assertEquals(listOf<Any?>(2, "failed busy"), seen)
    }

    @Test
    fun userInfoLoadsIntoTheCacheOrFails() {
        reply("""{"code":0,"msg":"","data":{"username":"amy"}}""")
        // A body that is not JSON makes the second user-info load fail.
        reply("not json")
        presenter.loadUserInfo("amy", "g1")
        awaitMain()
        presenter.loadUserInfo("bob", "g1")
        awaitMain { seen.size == 2 }
        // Only the first word is compared, so the failure's message text is left unchecked.
        assertEquals(listOf("amy", "failed"), seen.map { "$it".substringBefore(' ') })
        // A successful load also stores the user in IMUserInfoCache under the username.
        assertEquals("amy", IMUserInfoCache.getInstance().getUserInfo("amy")!!.username)
        // The first request sent carries the requested username as a query parameter.
        assertEquals("amy", server.takeRequest().requestUrl!!.queryParameter("username"))
    }
}
