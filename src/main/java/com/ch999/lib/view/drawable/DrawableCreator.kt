/*
 * Builds a new GradientDrawable on each call from the given colours and orientation, and rounds
 * all four corners by the same radius.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DrawableCreator {
    /** A gradient of colors along orientation with corners of radius (px). */
    @JvmStatic
    fun createGradient(radius: Float, orientation: GradientDrawable.Orientation, vararg colors: Int): Drawable =
        GradientDrawable(orientation, colors).apply { cornerRadius = radius }
}
