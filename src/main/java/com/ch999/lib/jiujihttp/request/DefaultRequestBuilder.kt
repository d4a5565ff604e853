/*
 * Collects a request's settings in fields that the executor reads directly as RequestOptions, and
 * offers several ways to send it. Every send first calls start, which sets dataType and shows the
 * loading state, and every outcome calls finish before anything else. report then hands the data
 * or error to the builder's own callbacks, and the chosen method delivers it further: as the
 * envelope, as live data or as a suspended return. The builder keeps its state after sending, so a
 * second send reuses every option.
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
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.response.GenericResponse
import converter.GsonResponseBodyConverter
import converter.ResponseBodyConverter
import http.cache.HttpCacheFactory
import http.executor.RequestExecutor
import http.interceptor.TagRegistry
import kotlinx.coroutines.CancellationException
import provider.CallbackTypeProvider
import provider.TypeProvider
import java.io.File
import java.lang.reflect.Type

/**
 * The RequestBuilder: collects the options and sends them through its executor. Callbacks run on
 * the main thread; the loading dialog and live data are shown while the request is in flight.
 */
@Suppress("UNCHECKED_CAST")
class DefaultRequestBuilder<T>(override var dataType: Type, private var executor: RequestExecutor) : RequestBuilder<T> {
    /**
     * Any value other than GET goes through the POST route and is renamed in the executor's
     * interceptor.
     */
    override var httpMethod = HttpMethod.GET
    override var requestUrl = ""
    /**
     * Keeps insertion order, so params go out in the order they were put; putting a key again
     * overwrites its value.
     */
    override val params = LinkedHashMap<String, Any?>()
    override val headers = LinkedHashMap<String, String>()
    override var jsonBody: Any? = null
    override val files = ArrayList<File>()
    override var saveTarget: Pair<Context, Uri>? = null
    override var callTimeoutMillis = 0L
    override var readTimeoutMillis = 0L
    override var writeTimeoutMillis = 0L
    override var connectTimeoutMillis = 0L
    /**
     * Decides dataType from a callback in start, with the current dataType passed along as the
     * fallback.
     */
    override var provider: TypeProvider = CallbackTypeProvider
    override var converter: ResponseBodyConverter = GsonResponseBodyConverter()
    private var success: SuccessCallback<T>? = null
    private var error: ErrorCallback? = null
    private var dialog: Dialog? = null
    private var loading: MutableLiveData<Boolean>? = null

    override fun setMethod(method: String) = apply { httpMethod = method }
    override fun url(url: String) = apply { requestUrl = url }
    override fun setParam(key: String, value: Any) = putParam(key, value)
    override fun putParam(key: String, value: Any?) = apply { params[key] = value }
    /**
     * Skips a null value here, unlike putParam, so the key is not sent at all rather than sent
     * empty.
     */
    override fun putOptionalParam(key: String, value: Any?) = apply { if (value != null) params[key] = value }
    override fun setBody(body: Any?) = apply { jsonBody = body }
    override fun addParams(params: Map<String, Any?>?) = apply { params?.let { this.params.putAll(it) } }
    /**
     * Drops pairs with a null key; null values are kept and go out as empty strings.
     */
    override fun addParamPairs(vararg params: Pair<String?, Any?>) =
        apply { params.forEach { (key, value) -> if (key != null) this.params[key] = value } }
    override fun addHeaders(headers: Map<String, Any?>?) = apply { headers?.forEach { (key, value) -> putHeader(key, value) } }
    /**
     * Stores a header only when both the key and the value are non-null; the value is kept as its
     * toString.
     */
    override fun putHeader(key: String?, value: Any?) = apply { if (key != null && value != null) headers[key] = value.toString() }
    override fun onSuccess(successCallback: SuccessCallback<T>) = apply { success = successCallback }
    override fun onError(errorCallback: ErrorCallback) = apply { error = errorCallback }
    /**
     * The header is what the executor's cancel(tag) matches calls by.
     */
    override fun setTag(tag: String) = apply {
        TagRegistry.register(tag)
        headers[TagRegistry.HEADER] = tag
    }
    override fun useCache() = apply { HttpCacheFactory.setMaxStale(this, null) }
    override fun maxCacheTime(maxCacheTimeSeconds: Long) = apply { HttpCacheFactory.setMaxStale(this, maxCacheTimeSeconds) }
    override fun skipCache() = apply { HttpCacheFactory.noStore(this) }
    /**
     * writeCache(true) changes nothing; false is the same as skipCache.
     */
    override fun writeCache(writeCache: Boolean) = apply { if (!writeCache) skipCache() }
    override fun attachFile(file: File) = apply { files.add(file) }
    /**
     * Streams the response body to the Uri instead of parsing it, and the Uri becomes the data.
     */
    override fun saveTo(context: Context, uri: Uri) = apply { saveTarget = context to uri }
    override fun download(context: Context, uri: Uri) = saveTo(context, uri)
    override fun setLoadingDialog(loadingDialog: Dialog?) = apply { dialog = loadingDialog }
    override fun setLoadingLiveData(loadingLiveData: MutableLiveData<Boolean>?) = apply { loading = loadingLiveData }
    override fun timeout(timeoutMillis: Long) = apply { callTimeoutMillis = timeoutMillis }
    override fun readTimeout(readTimeoutMillis: Long) = apply { this.readTimeoutMillis = readTimeoutMillis }
    override fun writeTimeout(writeTimeoutMillis: Long) = apply { this.writeTimeoutMillis = writeTimeoutMillis }
    override fun connectTimeout(connectTimeoutMillis: Long) = apply { this.connectTimeoutMillis = connectTimeoutMillis }
    override fun setExecutor(requestExecutor: RequestExecutor) = apply { executor = requestExecutor }
    override fun setTypeProvider(typeProvider: TypeProvider) = apply { provider = typeProvider }
    override fun setResponseConverter(responseBodyConverter: ResponseBodyConverter) = apply { converter = responseBodyConverter }

    /** Shows the loading state; the data type comes from [typed]'s type argument when it has one. */
    private fun start(typed: Any? = null) {
        // Whatever the provider returns replaces dataType, so a later send from this builder
        // starts from it.
        dataType = provider.provideType(typed, dataType)
        dialog?.show()
        loading?.value = true
    }

    private fun finish() {
        dialog?.dismiss()
        // LiveData.setValue must run on the main thread, which is where execute and enqueue
        // deliver.
        loading?.value = false
    }

    /** Hands the result to the given (else the builder's own) callbacks and returns it. */
    private fun report(result: Result<T>, onSuccess: SuccessCallback<T>? = success, onError: ErrorCallback? = error): Result<T> {
        result.fold({ onSuccess?.onSuccess(it) }, { onError?.onError(it) })
        return result
    }

    /** Sends through the executor, the data type read as [start] says. */
    private fun send(typed: Any?, deliver: (Result<GenericResponse<T>>) -> Unit) {
        start(typed)
        executor.enqueue(this, object : Callback<T>() {
            override fun onSuccess(result: GenericResponse<T>, data: T?, resultMsg: String?) {
                finish()
                deliver(Result.success(result))
            }

            override fun onError(e: Throwable) {
                finish()
                deliver(Result.failure(e))
            }
        })
    }

    /**
     * The cast is unchecked, so a reply with null data stays a success holding null.
     */
    private fun Result<GenericResponse<T>>.data() = map { it.data as T }

    override fun onComplete(callback: CompleteCallback) {
        start()
        executor.execute(this) { body, e ->
            finish()
            // The builder's callbacks get the saved Uri or the converted data, while callback gets
            // the raw body; a conversion error reaches both, since callback's error comes from
            // result.
            val result = report(if (e != null) Result.failure(e) else runCatching {
                // as binds tighter than ?:, so the converter runs only when there is no save
                // target.
                saveTarget?.second as T ?: converter.convert<T>(body!!, dataType).data as T
            })
            callback.onComplete(body, result.exceptionOrNull())
        }
    }

    override fun <R> subscribeRaw(callback: Callback<R>) {
        start()
        executor.execute(this) { body, e ->
            finish()
            // Throwing e inside runCatching sends a transport error to onError as well. The type
            // comes from callback, with String as the fallback, and the builder's own callbacks
            // are never called here.
            runCatching { converter.convertRaw<R>(body ?: throw e!!, provider.provideType(callback, String::class.java)) }
                .fold({ callback.onSuccess(GenericResponse(data = it), it, null) }, callback::onError)
        }
    }

    /**
     * The builder's own callbacks get the data first, then callback gets the envelope.
     */
    override fun subscribe(callback: Callback<T>) = send(callback) { result ->
        report(result.data())
        result.fold({ callback.onSuccess(it, it.data, it.msg) }, callback::onError)
    }

    /**
     * Uses the given callbacks in place of the builder's own for this send.
     */
    override fun subscribeWith(successCallback: SuccessCallback<T>, errorCallback: ErrorCallback) =
        send(null) { report(it.data(), successCallback, errorCallback) }

    override fun <R : GenericResponse<T>> subscribeResponse(callback: Callback<R>) = send(null) { result ->
        report(result.data())
        // The envelope itself, cast to R, is the data, rewrapped in a new envelope with the same
        // code and msg.
        result.fold({ callback.onSuccess(GenericResponse(it.code, it.msg, it as R), it as R, it.msg) }, callback::onError)
    }

    /**
     * Only a success sets the value; a failure reaches the error callback alone.
     */
    override fun observeLiveData(liveData: MutableLiveData<T>) = send(null) { report(it.data()).onSuccess { data -> liveData.value = data } }

    override fun observeResult(liveData: MutableLiveData<Result<T>>) = send(null) { liveData.value = report(it.data()) }

    /**
     * Reports the outcome first, then throws the failure to the caller.
     */
    override suspend fun await(successCallback: SuccessCallback<T>?): T = awaitResult(successCallback).getOrThrow()

    override suspend fun awaitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?): Result<T> {
        start()
        // The finally clears the loading state even when the coroutine is cancelled.
        val result = try {
            runCatching { executor.await<T>(this) }
        } finally {
            finish()
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        // Cancellation was rethrown just above, so it never reaches the callbacks; a null argument
        // falls back to the builder's callback for that outcome.
        return report(result, successCallback ?: success, errorCallback ?: error)
    }

    override suspend fun awaitSuccess(successCallback: SuccessCallback<T>?): Result<T> = awaitResult(successCallback)

    /**
     * The deprecated wait methods only forward to their await counterparts.
     */
    @Deprecated("use await instead", ReplaceWith("await"))
    override suspend fun waitResponse(successCallback: SuccessCallback<T>?): T = await(successCallback)

    @Deprecated("use awaitResult instead", ReplaceWith("awaitResult"))
    override suspend fun waitResult(successCallback: SuccessCallback<T>?, errorCallback: ErrorCallback?) =
        awaitResult(successCallback, errorCallback)

    @Deprecated("use awaitSuccess instead", ReplaceWith("awaitSuccess"))
    override suspend fun waitSuccess(successCallback: SuccessCallback<T>?) = awaitSuccess(successCallback)
}
