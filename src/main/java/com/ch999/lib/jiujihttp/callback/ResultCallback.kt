package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse

/**
 * A Callback that hands on the data alone; errors are dropped unless onError is overridden.
 */
abstract class ResultCallback<T> : Callback<T>() {
    abstract fun onSuccess(result: T)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: GenericResponse<T>, data: T?, resultMsg: String?) = onSuccess(data as T)

    override fun onError(e: Throwable) {}
}
