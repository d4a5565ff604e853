/*
 * Static Log wrappers: v uses a fixed tag at verbose, log the caller's tag at debug.
 */
package log

import android.util.Log

object Logger {
    private const val TAG = "ch999"

    @JvmStatic
    fun v(msg: String) {
        Log.v(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
