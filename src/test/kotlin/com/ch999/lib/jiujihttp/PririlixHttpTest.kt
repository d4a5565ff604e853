/*
 * End-to-end tests of PririlixHttp's request builder against a MockWebServer under Robolectric.
 * Replies use the code/msg/data envelope that ok() wraps around raw data JSON. Results are
 * delivered on the main looper, which pump() runs until a condition holds. The tests cover
 * callbacks, await, LiveData and loading indicators, caching, tag cancellation, upload, download,
 * timeouts, and swapping the executor or type provider. Each queued reply goes to the next
 * request, so enqueue order must match request order.
 */
package com.ch999.lib.jiujihttp

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.config.HttpConfig
import com.ch999.lib.jiujihttp.method.HttpMethod
import com.ch999.lib.jiujihttp.request.RequestBuilder
import com.ch999.lib.jiujihttp.response.GenericResponse
import http.cache.HttpCacheFactory
import http.executor.RetrofitExecutorFactory
import http.interceptor.TagRegistry
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit.SECONDS

/** Runs main-thread callbacks until [done] (or [ms] pass). */
fun pump(ms: Long = 5000, done: () -> Boolean = { false }) {
    // The deadline is fixed once. done is checked before each round, so a condition already met
    // returns at once.
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        // Running queued main-thread work is what delivers callbacks here.
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep lets network threads post more work before the next round.
        Thread.sleep(5)
    }
}

/**
 * data is inserted as raw JSON, so string data needs its own quotes: ok("\"f\"") makes the data
 * the string f.
 */
fun MockWebServer.ok(data: String) = enqueue(MockResponse().setBody("""{"code":0,"msg":"ok","data":$data}"""))

@RunWith(RobolectricTestRunner::class)
class PririlixHttpTest {
    // Target type for object data in the callback test.
    class Item(val name: String)

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.shutdown()

    // Requests String data, so the envelope's data string is the result.
    private fun get(path: String) = PririlixHttp.request(String::class.java, server.url(path).toString())

    // Wraps subscribeWith in a Result. If neither callback fires within pump's five seconds,
    // result!! throws.
    private fun <T> send(request: RequestBuilder<T>): Result<T> {
        var result: Result<T>? = null
        request.subscribeWith({ result = Result.success(it) }, { result = Result.failure(it) })
        pump { result != null }
        return result!!
    }

    @Test
    fun sendsRequestAndDeliversDataOrError() {
        server.ok("""{"name":"a"}""")
        var item: Item? = null
        PririlixHttp.request(Item::class.java, server.url("/get").toString())
            .setParam("q", 1).putOptionalParam("skip", null).putHeader("X-A", "b")
            .subscribe(object : Callback<Item>() {
                // data is the envelope's data parsed as Item.
                override fun onSuccess(result: GenericResponse<Item>, data: Item?, resultMsg: String?) { item = data }
                override fun onError(e: Throwable) {}
            })
        pump { item != null }
        assertEquals("a", item!!.name)
        // The path holds only q=1, so the null optional parameter was not sent.
        server.takeRequest().let { assertEquals("GET /get?q=1", "${it.method} ${it.path}"); assertEquals("b", it.getHeader("X-A")) }

        server.ok("\"f\"")
        // addParamPairs on a POST sends a form-encoded body.
        assertEquals("f", send(get("/form").setMethod(HttpMethod.POST).addParamPairs("k" to "v")).getOrThrow())
        assertEquals("POST k=v", server.takeRequest().let { "${it.method} ${it.body.readUtf8()}" })
        server.ok("\"j\"")
        // setBody sends the map as a JSON body.
        assertEquals("j", send(get("/json").setMethod(HttpMethod.POST).setBody(mapOf("a" to 1))).getOrThrow())
        assertEquals("""{"a":1}""", server.takeRequest().body.readUtf8())

        // A non-zero code fails with the envelope's msg as the exception message.
        server.enqueue(MockResponse().setBody("""{"code":5,"msg":"bad"}"""))
        assertEquals("bad", send(get("/code")).exceptionOrNull()!!.message)
        // Dropping the connection at start makes the request fail with no response.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertTrue(send(get("/fail")).isFailure)
    }

    @Test
    fun awaitAndLiveDataAgreeWithLoadingShownThenHidden() {
        // Four identical replies, one per request in this test.
        repeat(4) { server.ok("\"v\"") }
        val shown = ArrayList<Boolean>()
        // observeForever records every loading value and the dialog records show and dismiss, so
        // shown collects both in call order.
        val loading = MutableLiveData<Boolean>().apply { observeForever { shown += it } }
        val dialog = object : Dialog(app) {
            override fun show() { shown += true }
            override fun dismiss() { shown += false }
        }
        runBlocking {
            // setLoadingLiveData posts true then false around this request.
            assertEquals("v", get("/v").setLoadingLiveData(loading).await())
            assertEquals(Result.success("v"), get("/v").awaitResult())
        }
        val live = MutableLiveData<String>()
        val result = MutableLiveData<Result<String>>()
        get("/v").setLoadingDialog(dialog).observeLiveData(live)
        get("/v").observeResult(result)
        // live receives the data; result receives the data wrapped in Result.
        pump { live.value != null && result.value != null }
        assertEquals("v", live.value)
        assertEquals(Result.success("v"), result.value)
        // true, false from the loading LiveData, then true, false from the dialog; requests
        // without a loader add nothing.
        assertEquals(listOf(true, false, true, false), shown)
    }

    @Test
    fun cacheAnswersAndSkipCacheStoresNone() = runBlocking {
        // Only two replies, so the cache must answer the other two requests.
        server.ok("\"fresh\"")
        server.ok("\"net\"")
        assertEquals("fresh", get("/c").await())
        // useCache answers /c with the earlier fresh reply, without a network call.
        assertEquals("fresh", get("/c").useCache().await())
        // skipCache fetches from the network and sends no-store, so nothing for /s is cached.
        assertEquals("net", get("/s").skipCache().await())
        // A cache-only read of /s therefore fails.
        assertTrue(get("/s").useCache().awaitResult().isFailure)
        // Two network requests in all: /c once and /s once.
        assertEquals(2, server.requestCount)
        server.takeRequest()
        // The second recorded request is /s, carrying Cache-Control no-store.
        assertEquals("no-store", server.takeRequest().getHeader("Cache-Control"))
    }

    @Test
    fun cancelByTagAndUnregisteredTagCancel() {
        // The reply's headers are held for 5 s, so the call is still in flight when cancelled.
        server.enqueue(MockResponse().setBody("x").setHeadersDelay(5, SECONDS))
        var error: Throwable? = null
        get("/slow").setTag("t").subscribeWith({}, { error = it })
        // Waits until the server has the request, so cancel reaches a running call.
        server.takeRequest(5, SECONDS)
        PririlixHttp.executor.cancel("t")
        pump { error != null }
        // Cancellation surfaces as an IOException in the error callback.
        assertTrue(error is IOException)
        // A tag header that was never registered fails the request before it reaches the server,
        // so the count stays at 1.
        assertTrue(runBlocking { get("/ghost").putHeader(TagRegistry.HEADER, "ghost").awaitResult() }.isFailure)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun uploadsSavesAndTimesOut() = runBlocking {
        val file = File(app.cacheDir, "up.txt").apply { writeText("hello") }
        // attachFile makes the POST multipart, with the file and the k field as parts.
        server.ok("1")
        get("/up").setMethod(HttpMethod.POST).setParam("k", "v").attachFile(file).await()
        val upload = server.takeRequest().body.readUtf8()
        // The multipart body holds the file name, the file's content and the k form field.
        assertTrue(upload.contains("filename=\"up.txt\"") && upload.contains("hello") && upload.contains("name=\"k\""))

        server.enqueue(MockResponse().setBody("bytes"))
        val uri = Uri.parse("content://files/out")
        // Robolectric routes writes to this content Uri into the buffer.
        val out = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(uri, it) }
        // download writes the raw body, not an envelope, to the Uri and yields the Uri.
        val dl = PririlixHttp.request(Uri::class.java, server.url("/dl").toString()).download(app, uri)
        assertEquals(uri, dl.await())
        assertEquals("bytes", out.toString())
        // The same download builder runs again through callbacks, so it needs a second reply.
        server.enqueue(MockResponse().setBody("b"))
        var saved: Uri? = null
        dl.onSuccess { saved = it }.onComplete { _, _ -> }
        pump { saved != null }
        assertEquals(uri, saved)

        // Two replies delayed 1 s, past both 100 ms limits.
        repeat(2) { server.enqueue(MockResponse().setBody("{}").setHeadersDelay(1, SECONDS)) }
        // Both readTimeout and timeout fail with an InterruptedIOException, of which
        // SocketTimeoutException is a subclass.
        assertTrue(get("/t").readTimeout(100).awaitResult().exceptionOrNull() is InterruptedIOException)
        assertTrue(get("/t").timeout(100).awaitResult().exceptionOrNull() is InterruptedIOException)
    }

    @Test
    fun factoryExecutorTypeProviderRelativeUrlAndCacheFolder() = runBlocking {
        server.ok("\"f\"")
        server.ok("""{"name":"p"}""")
        // An executor built by the factory from a plain HttpConfig serves the request instead of
        // the default one.
        assertEquals("f", get("/f").setExecutor(RetrofitExecutorFactory().createExecutor(HttpConfig(app))).await())
        // The type provider replaces Any with Item, so the data is parsed as Item.
        val typed = PririlixHttp.request(Any::class.java, server.url("/p").toString()).setTypeProvider { _, _ -> Item::class.java }
        assertTrue(typed.await() is Item)
        // A relative url is rejected when the request runs, with this message.
        assertEquals("Not an absolute URL: '/p'", typed.url("/p").awaitResult().exceptionOrNull()!!.message)
        // The app cache lives in jiujihttp_cache under the external cache dir, or under the
        // internal cache dir when there is none.
        assertEquals(File(app.externalCacheDir ?: app.cacheDir, "jiujihttp_cache"), HttpCacheFactory.createAppCache(app).directory)
    }
}
