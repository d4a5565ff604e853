/*
 * Takes the data alone; DefaultRequestBuilder calls it with unwrapped data.
 */
package com.ch999.lib.jiujihttp.callback

fun interface SuccessCallback<T> {
    fun onSuccess(data: T)
}
