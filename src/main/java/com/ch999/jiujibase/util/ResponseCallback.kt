/*
 * Adapts the base Callback's onResponse into onSucc with the data typed as Any, so callers cast it
 * back to T themselves.
 */
package com.ch999.jiujibase.util

import android.content.Context
import com.scorpio.baselib.http.callback.Callback
import com.scorpio.baselib.http.callback.RequestCallback
import okhttp3.Call

/**
 * Gets the reply's data (parsed as T) as a non-null result, its msg and the data's raw JSON; a reply
 * without data goes to onError with its msg.
 */
abstract class ResponseCallback<T>(context: Context, requestCallback: RequestCallback) : Callback<T>() {

    abstract fun onSucc(result: Any, msg: String?, extra: String?, id: Int)

    override fun onResponse(call: Call, data: T?, msg: String?, rawData: String?, id: Int) {
        // The Exception's message is msg as it came, possibly null; onError also gets the call and
        // id unchanged.
        if (data == null) onError(call, Exception(msg), id) else onSucc(data, msg, rawData, id)
    }
}
