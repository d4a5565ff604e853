/*
 * Base class for reply handlers. Exactly one of its abstract methods receives either the parsed
 * data with the server message and raw data JSON, or the exception.
 */
package com.scorpio.baselib.http.callback

import okhttp3.Call
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * What [com.scorpio.baselib.http.RequestCall.execute] reports to, on the main thread. The reply's
 * `data` is parsed into the subclass's own type argument (lists included).
 */
abstract class Callback<T> {

    /**
     * Recomputed on every access from the runtime class, so a handler must directly extend
     * Callback with a concrete type argument.
     */
    val dataType: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    abstract fun onResponse(call: Call, data: T?, msg: String?, rawData: String?, id: Int)

    abstract fun onError(call: Call, e: Exception, id: Int)
}
