/*
 * Narrows Callback to the data alone: the envelope overload unwraps it, so subclasses implement
 * only onSuccess(result) and may override onError.
 */
package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse

/**
 * A Callback that hands on the data alone; null data goes to onError with the envelope's msg.
 * Errors are dropped unless onError is overridden.
 */
abstract class ResultCallback<T> : Callback<T>() {
    abstract fun onSuccess(result: T)

    override fun onSuccess(result: GenericResponse<T>, data: T?, resultMsg: String?) =
        if (data == null) onError(IllegalStateException(resultMsg)) else onSuccess(data)

    override fun onError(e: Throwable) {}
}
