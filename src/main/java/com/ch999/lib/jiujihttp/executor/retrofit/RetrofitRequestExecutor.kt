/*
 * Carries a RequestOptions through one Retrofit call and back. send picks the GET or POST route,
 * builds the body and enqueues the call. The applyOptions interceptor then finds the options on
 * the request to set the real method and the timeouts, and read turns the response into text or a
 * saved Uri. execute hands that text on as it is, while await and enqueue parse it with the
 * options' converter. cancel matches the header that DefaultRequestBuilder.setTag adds.
 */
package com.ch999.lib.jiujihttp.executor.retrofit

import android.os.Handler
import android.os.Looper
import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.callback.CompleteCallback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.request.RequestOptions
import com.ch999.lib.jiujihttp.response.GenericResponse
import com.google.gson.Gson
import http.cache.HttpCacheFactory
import http.executor.RequestExecutor
import http.interceptor.CancelTagInterceptor
import http.interceptor.TagRegistry
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Sends requests with Retrofit over an OkHttp client that carries the app cache and
 * CancelTagInterceptor. Callbacks are posted to the main thread; await resumes where it was called.
 */
@Suppress("UNCHECKED_CAST")
class RetrofitRequestExecutor(config: HttpConfig) : RequestExecutor {

    private interface Service {
        @GET
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>,
                @Tag options: RequestOptions): Call<ResponseBody>

        @POST
        fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>,
                 @Body body: RequestBody, @Tag options: RequestOptions): Call<ResponseBody>
    }

    /**
     * Interceptors run in the order added, so CancelTagInterceptor sees each request before
     * applyOptions changes its method.
     */
    private val client = OkHttpClient.Builder()
        .cache(HttpCacheFactory.createAppCache(config.context))
        .addInterceptor(CancelTagInterceptor())
        .addInterceptor(Interceptor { applyOptions(it) })
        .build()

    // applyOptions fails a request whose URL is not absolute, so the base URL is never called.
    private val service = Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .callbackExecutor { it.run() }
        .build().create(Service::class.java)
    /**
     * Retrofit's callbacks run inline on OkHttp's threads, so execute and enqueue post through
     * this handler to reach the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()

    /**
     * Per-request timeouts, and methods other than GET (sent through the POST route) get their own name. A URL
     * that is not absolute fails here, before any network call.
     */
    private fun applyOptions(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val options = request.tag(RequestOptions::class.java) ?: return chain.proceed(request)
        // Thrown inside the chain, the IOException reaches send's onFailure like any network
        // error.
        options.requestUrl.toHttpUrlOrNull() ?: throw IOException("Not an absolute URL: '${options.requestUrl}'")
        var next = chain
        // A timeout of 0 keeps the client's default for that phase.
        if (options.connectTimeoutMillis > 0) next = next.withConnectTimeout(options.connectTimeoutMillis.toInt(), MILLISECONDS)
        if (options.readTimeoutMillis > 0) next = next.withReadTimeout(options.readTimeoutMillis.toInt(), MILLISECONDS)
        if (options.writeTimeoutMillis > 0) next = next.withWriteTimeout(options.writeTimeoutMillis.toInt(), MILLISECONDS)
        // The POST route always builds a body, so for a method such as PUT the body is kept and
        // only the method name changes; a GET keeps its null body.
        return next.proceed(request.newBuilder().method(options.httpMethod, request.body).build())
    }

    private fun body(options: RequestOptions, params: Map<String, String>): RequestBody {
        // A String jsonBody is sent as written, and any other object is serialized by Gson; either
        // way it replaces the form and the files.
        options.jsonBody?.let { return (it as? String ?: gson.toJson(it)).toRequestBody("application/json".toMediaType()) }
        if (options.files.isEmpty()) return FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        // Each file becomes a part named file with its own file name, after all params as plain
        // fields.
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (k, v) -> addFormDataPart(k, v) }
            options.files.forEach { addFormDataPart("file", it.name, it.asRequestBody("application/octet-stream".toMediaType())) }
        }.build()
    }

    /** Gives the body text (for saveTo, the Uri written) or the failure, on OkHttp's thread. */
    private fun send(options: RequestOptions, done: (Result<String>) -> Unit): Call<ResponseBody> {
        // A null param value becomes an empty string, so the key is still sent, as in key=.
        val params = options.params.mapValues { it.value?.toString() ?: "" }
        val call = if (options.httpMethod == HttpMethod.GET) {
            service.get(options.requestUrl, options.headers, params, options)
        } else {
            // With a JSON body the params can only go in the query string; with a form or
            // multipart body they go in the body only.
            val query = if (options.jsonBody != null) params else emptyMap()
            service.post(options.requestUrl, options.headers, query, body(options, params), options)
        }
        if (options.callTimeoutMillis > 0) call.timeout().timeout(options.callTimeoutMillis, MILLISECONDS)
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) =
                done(runCatching { read(options, response) })

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = done(Result.failure(t))
        })
        return call
    }

    private fun read(options: RequestOptions, response: Response<ResponseBody>): String {
        val body = response.body() ?: throw HttpException(response)
        val (context, uri) = options.saveTarget ?: return body.use { it.string() }
        // Streams the body into the Uri; a null stream from the resolver fails the call through
        // the !! check.
        context.contentResolver.openOutputStream(uri)!!.use { out -> body.use { it.byteStream().copyTo(out) } }
        return uri.toString()
    }

    /**
     * For saveTo the data is the target Uri itself, and the converter is skipped.
     */
    private fun <T> parse(options: RequestOptions, body: String, type: Type): GenericResponse<T> =
        options.saveTarget?.let { GenericResponse(data = it.second as T) } ?: options.converter.convert(body, type)

    override fun execute(request: RequestOptions, callback: CompleteCallback) {
        // Skips parsing: the raw text or the error goes to the main thread.
        send(request) { result -> main.post { callback.onComplete(result.getOrNull(), result.exceptionOrNull()) } }
    }

    /**
     * Parses on OkHttp's thread and resumes with the data, or with the failure as an exception;
     * cancelling the coroutine cancels the HTTP call too.
     */
    override suspend fun <T> await(request: RequestOptions): T = suspendCancellableCoroutine { continuation ->
        val call = send(request) { result -> continuation.resumeWith(result.mapCatching { parse<T>(request, it, request.dataType).data as T }) }
        continuation.invokeOnCancellation { call.cancel() }
    }

    override fun <T> enqueue(request: RequestOptions, callback: Callback<T>) {
        // The type comes from the callback's type argument when the provider finds one, else from
        // dataType.
        val type = request.provider.provideType(callback, request.dataType)
        send(request) { result ->
            val parsed = result.mapCatching { parse<T>(request, it, type) }
            // Parsing has already run on OkHttp's thread; only the delivery is posted to main.
            main.post { parsed.fold({ callback.onSuccess(it, it.data, it.msg) }, callback::onError) }
        }
    }

    override fun cancel(tag: String) {
        // Deactivates the tag, then cancels queued and running calls whose tag header matches it.
        TagRegistry.deactivate(tag)
        (client.dispatcher.queuedCalls() + client.dispatcher.runningCalls())
            .filter { it.request().header(TagRegistry.HEADER) == tag }
            .forEach { it.cancel() }
    }
}
