/*
 * Declares what any request executor offers: callback-based execution, a suspending typed await,
 * typed enqueueing, and cancellation by tag string.
 */
package http.executor

import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.callback.CompleteCallback
import com.ch999.lib.jiujihttp.request.RequestOptions

/**
 * 请求执行层抽象。
 */
interface RequestExecutor {
    fun execute(request: RequestOptions, callback: CompleteCallback)
    suspend fun <T> await(request: RequestOptions): T
    fun <T> enqueue(request: RequestOptions, callback: Callback<T>)
    fun cancel(tag: String)
}
