/*
 * An ImageSpan that centres its drawable between the line's top and bottom and reserves horizontal
 * margins. getSize widens the advance by both margins so following text starts after marginRight,
 * and draw shifts right by marginLeft.
 */
package com.ch999.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image centred on its line, with marginLeft and marginRight (px) of space beside it.
 */
class CenterAlignImageSpan(
    drawable: Drawable,
    private val marginLeft: Int,
    private val marginRight: Int
) : ImageSpan(drawable) {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        marginLeft + super.getSize(paint, text, start, end, fm) + marginRight

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        // Example: top 0, bottom 40 and drawable height 20 give an offset of 10, so the image
        // spans 10 to 30. save and restore keep this translation from affecting later drawing.
        canvas.translate(x + marginLeft, (top + bottom - drawable.bounds.height()) / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
