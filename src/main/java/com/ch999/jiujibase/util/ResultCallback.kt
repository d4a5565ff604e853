/*
 * Forwards every reply to onSucc unchanged, unlike ResponseCallback, so checking for null data is
 * left to the subclass; errors keep the base Callback's handling.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import com.scorpio.baselib.http.callback.Callback
import okhttp3.Call

/**
 * Gets the reply's data as T (null when the reply has none), its msg and the data's raw JSON.
 */
abstract class ResultCallback<T>(activity: Activity?) : Callback<T>() {

    abstract fun onSucc(result: T?, msg: String?, extra: String?, id: Int)

    override fun onResponse(call: Call, data: T?, msg: String?, rawData: String?, id: Int) {
        onSucc(data, msg, rawData, id)
    }
}
