/*
 * Serves as the entry point to the HTTP layer: request makes a DefaultRequestBuilder bound to the
 * shared executor, with clazz as its fallback data type and the URL already set.
 */
package com.ch999.lib.jiujihttp

import com.blankj.utilcode.util.Utils
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.request.DefaultRequestBuilder
import com.ch999.lib.jiujihttp.request.RequestBuilder
import http.executor.RequestExecutor
import http.executor.RetrofitExecutorFactory

object PririlixHttp {

    /**
     * One executor for every request, made on first use from the default HttpConfig.
     */
    val executor: RequestExecutor by lazy { RetrofitExecutorFactory().createExecutor(HttpConfig(Utils.getApp())) }

    @JvmStatic
    fun <T> request(clazz: Class<T>, url: String): RequestBuilder<T> = DefaultRequestBuilder<T>(clazz, executor).url(url)
}
