/*
 * In RetrofitRequestExecutor.execute, exactly one of body and error is non-null.
 */
package com.ch999.lib.jiujihttp.callback

/**
 * Gets the raw response body (for saveTo, the Uri it was written to), or the error.
 */
fun interface CompleteCallback {
    fun onComplete(body: String?, error: Throwable?)
}
