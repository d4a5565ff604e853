/*
 * Sends the chat GET requests against the inherited host: the conversation history, and one user's
 * info looked up by username and groupname. Each request is tagged with a context and hands its
 * reply to the given ResponseCallback.
 */
package com.ch999.imjiuji.helper

import android.content.Context
import com.ch999.imjiuji.model.IMMyConversation
import com.ch999.imjiuji.realm.`object`.IMUserInfo
import com.ch999.jiujibase.request.BaseRequest
import com.ch999.jiujibase.util.ResponseCallback
import com.scorpio.baselib.http.Parser

class IMChatHelper(private val context: Context) : BaseRequest() {

    fun getHistoryConversations(callback: ResponseCallback<List<IMMyConversation>>) {
        Parser().get().url(host + "/web/api/im/historyConversations/v1")
            .tag(context)
            .build()
            .execute(callback)
    }

    /**
     * Tags with the context argument, not the one given to the constructor.
     */
    fun getUserInfoByUsername(context: Context, username: String, groupname: String, callback: ResponseCallback<IMUserInfo>) {
        Parser().get().url(host + "/web/api/im/userInfo/v1")
            .addParam("username", username)
            .addParam("groupname", groupname)
            .tag(context)
            .build()
            .execute(callback)
    }
}
