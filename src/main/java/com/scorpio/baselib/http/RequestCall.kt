/*
 * Wraps an OkHttp call and turns its asynchronous outcome into exactly one callback invocation,
 * posted to the main looper.
 */
package com.scorpio.baselib.http

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scorpio.baselib.http.callback.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * One built request. [execute] sends it and reads the reply envelope {"code":0,"msg":"...","data":...}:
 * code 0 hands `data` (parsed into the callback's type) to the callback; any other code, a failed
 * call or unreadable JSON goes to its onError. Both run on the main thread.
 */
class RequestCall(private val call: Call) {

    fun <T> execute(callback: Callback<T>) {
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main { callback.onError(call, e, 0) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // use closes the response whether reading succeeds or not. A non-2xx status
                    // becomes an IOException, so it reaches onError just like a network failure.
                    val body = response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        it.body!!.string()
                    }
                    val json = JsonParser.parseString(body).asJsonObject
                    val msg = json.get("msg")?.takeUnless { it.isJsonNull }?.asString
                    // A missing code also fails, and the resulting exception carries the server's
                    // msg, which may be null.
                    if (json.get("code")?.asInt != 0) throw IOException(msg)
                    val data = json.get("data")?.takeUnless { it.isJsonNull }
                    // Absent or null data yields a null result, not an error. Parsing and
                    // conversion sit inside the try, so bad bodies reach onError, but an exception
                    // thrown by the callback itself is not caught, since it runs later on the main
                    // thread.
                    val result: T? = data?.let { gson.fromJson(it, callback.dataType) }
                    main { callback.onResponse(call, result, msg, data?.toString(), 0) }
                } catch (e: Exception) {
                    main { callback.onError(call, e, 0) }
                }
            }
        })
    }

    private companion object {
        val gson = Gson()

        fun main(block: () -> Unit) {
            // A new Handler is created for each post, and id is always 0.
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
