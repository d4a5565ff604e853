/*
 * Creates GET or POST builders that collect a url, an optional tag and string parameters, then
 * wrap a call on the one shared OkHttpClient in a RequestCall. Nothing is sent until that
 * RequestCall is executed.
 */
package com.scorpio.baselib.http

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Builds one request: GET sends its params in the query, POST as form fields. The tag goes on the
 * OkHttp request, so the caller's calls can be found through [client]'s dispatcher and cancelled.
 */
class Parser {

    fun get() = Builder(false)

    fun post() = Builder(true)

    class Builder internal constructor(private val post: Boolean) {
        private var url = ""
        private var tag: Any? = null
        private val params = LinkedHashMap<String, String>()

        fun url(url: String) = apply { this.url = url }

        // A null value becomes an empty string. A repeated key keeps its first position but takes
        // the last value.
        fun addParam(key: String, value: Any?) = apply { params[key] = value?.toString() ?: "" }

        fun tag(tag: Any?) = apply { this.tag = tag }

        fun build(): RequestCall {
            val request = Request.Builder().tag(tag)
            if (post) {
                val form = FormBody.Builder()
                params.forEach { (key, value) -> form.add(key, value) }
                request.url(url).post(form.build())
            } else {
                // Parameters are appended after any query the url already has. toHttpUrl throws
                // unless the url is valid http or https, so url must be set before build.
                val httpUrl = url.toHttpUrl().newBuilder()
                params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
                request.url(httpUrl.build())
            }
            return RequestCall(client.newCall(request.build()))
        }
    }

    companion object {
        @JvmStatic
        val client = OkHttpClient()
    }
}
