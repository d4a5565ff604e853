/*
 * Gets its call from RetrofitRequestExecutor.enqueue, which passes the parsed envelope with its
 * data and msg split out, so subclasses can read either.
 */
package com.ch999.lib.jiujihttp.callback

import com.ch999.lib.jiujihttp.response.GenericResponse

/**
 * Gets the parsed envelope and its data, or the error; called on the main thread. The type argument
 * of an anonymous subclass (`object : Callback<X>()`) is the type the data is parsed into.
 */
abstract class Callback<T> {
    abstract fun onSuccess(result: GenericResponse<T>, data: T?, resultMsg: String?)
    abstract fun onError(e: Throwable)
}
