package com.ch999.lib.common.extension

import android.content.res.Resources

/** This many dp in pixels, rounded. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels. */
val Int.dpF: Float
    get() = this * Resources.getSystem().displayMetrics.density
