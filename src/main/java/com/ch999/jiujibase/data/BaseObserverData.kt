/*
 * Only the two factories can build one, so a success never carries msg and a failure never carries
 * data.
 */
package com.ch999.jiujibase.data

/**
 * What a LiveData observer gets: success with data, or failure with a message.
 */
class BaseObserverData<T> private constructor(val isSucc: Boolean, val data: T?, val msg: String?) {

    companion object {
        @JvmStatic
        fun <T> obtainSuccData(data: T) = BaseObserverData(true, data, null)

        @JvmStatic
        fun <T> obtainFailData(msg: String) = BaseObserverData<T>(false, null, msg)
    }
}
