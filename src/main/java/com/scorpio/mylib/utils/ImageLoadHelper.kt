/*
 * Loads an image from a string source into a caller-supplied Glide target.
 */
package com.scorpio.mylib.utils

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

object ImageLoadHelper {
    /** Loads url (a web address or a local path) with Glide into target; call on the main thread. */
    @JvmStatic
    fun loadIntoTarget(url: String, target: Target<Drawable>) {
        // Bound to the application context, so the request follows the app's lifecycle rather than
        // any screen's.
        Glide.with(Utils.getApp()).load(url).into(target)
    }
}
