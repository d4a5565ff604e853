/*
 * Declares a fluent request builder for results of type T. Setup calls for method, URL, params,
 * headers, cache, files, loading indicators, timeouts, executor, type provider and converter each
 * return RequestBuilder<T>, so they chain. A terminal call then hands over the outcome: callback
 * subscriptions, suspend await functions, or LiveData observers. onComplete returns Unit, so it
 * cannot be chained further.
 */
package com.ch999.lib.jiujihttp.request

import android.app.Dialog
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.callback.CompleteCallback
import com.ch999.lib.jiujihttp.callback.ErrorCallback
import com.ch999.lib.jiujihttp.callback.SuccessCallback
import com.ch999.lib.jiujihttp.response.GenericResponse
import converter.ResponseBodyConverter
import http.executor.RequestExecutor
import provider.TypeProvider
import java.io.File

interface RequestBuilder<T> : RequestOptions {
    fun setMethod(method: String): RequestBuilder<T>
    fun url(url: String): RequestBuilder<T>
    /**
     * setParam takes only a non-null value, while putParam and putOptionalParam accept null.
     */
    fun setParam(key: String, value: Any): RequestBuilder<T>
    fun putParam(key: String, value: Any?): RequestBuilder<T>
    fun putOptionalParam(key: String, value: Any?): RequestBuilder<T>
    fun setBody(body: Any?): RequestBuilder<T>
    fun addParams(params: Map<String, Any?>?): RequestBuilder<T>
    fun addParamPairs(vararg params: Pair<String?, Any?>): RequestBuilder<T>
    fun addHeaders(headers: Map<String, Any?>?): RequestBuilder<T>
    fun putHeader(key: String?, value: Any?): RequestBuilder<T>
    fun onSuccess(successCallback: SuccessCallback<T>): RequestBuilder<T>
    fun onError(errorCallback: ErrorCallback): RequestBuilder<T>
    /**
     * Unlike onSuccess and onError, this returns Unit, so it has to be the last call in a chain.
     */
    fun onComplete(callback: CompleteCallback)
    fun setTag(tag: String): RequestBuilder<T>
    fun useCache(): RequestBuilder<T>
    fun maxCacheTime(maxCacheTimeSeconds: Long): RequestBuilder<T>
    fun skipCache(): RequestBuilder<T>
    fun writeCache(writeCache: Boolean): RequestBuilder<T>
    fun attachFile(file: File): RequestBuilder<T>
    fun saveTo(context: Context, uri: Uri): RequestBuilder<T>
    fun download(context: Context, uri: Uri): RequestBuilder<T>
    fun setLoadingDialog(loadingDialog: Dialog?): RequestBuilder<T>
    fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?): RequestBuilder<T>
    fun timeout(timeoutMillis: Long): RequestBuilder<T>
    fun readTimeout(readTimeoutMillis: Long): RequestBuilder<T>
    fun writeTimeout(writeTimeoutMillis: Long): RequestBuilder<T>
    fun connectTimeout(connectTimeoutMillis: Long): RequestBuilder<T>
    fun setExecutor(requestExecutor: RequestExecutor): RequestBuilder<T>
    fun setTypeProvider(typeProvider: TypeProvider): RequestBuilder<T>
    fun setResponseConverter(responseBodyConverter: ResponseBodyConverter): RequestBuilder<T>
    /**
     * This function declares its own T, which shadows the builder's T, so the callback type here
     * is independent of the builder's result type.
     */
    fun <T> subscribeRaw(callback: Callback<T>)
    fun subscribe(callback: Callback<T>)
    fun subscribeWith(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback)
    /**
     * Returns T directly, while awaitResult and awaitSuccess wrap the outcome in Result; each
     * callback defaults to null, so it is optional.
     */
    suspend fun await(successCallback: SuccessCallback<T>? = null): T
    suspend fun awaitResult(successCallback: SuccessCallback<T>? = null, errorCallback: ErrorCallback? = null): Result<T>
    suspend fun awaitSuccess(successCallback: SuccessCallback<T>? = null): Result<T>
    /**
     * ReplaceWith lets the IDE rewrite calls to the named await function.
     */
    @Deprecated("use await instead", ReplaceWith("await"))
    suspend fun waitResponse(successCallback: SuccessCallback<T>? = null): T
    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    suspend fun waitResult(successCallback: SuccessCallback<T>? = null, errorCallback: ErrorCallback? = null): Result<T>
    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    suspend fun waitSuccess(successCallback: SuccessCallback<T>? = null): Result<T>
    /**
     * R is bounded by GenericResponse<T>, so the callback receives the response wrapper rather
     * than a bare T.
     */
    fun <R : GenericResponse<T>> subscribeResponse(callback: Callback<R>)
    fun observeLiveData(liveData: MutableLiveData<T>)
    /**
     * Takes LiveData of Result<T>, where observeLiveData takes LiveData of plain T.
     */
    fun observeResult(liveData: MutableLiveData<Result<T>>)
}
