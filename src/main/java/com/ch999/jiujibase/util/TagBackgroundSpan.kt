/*
 * Replaces a text range with a pill. getSize reserves its width in the line, and draw paints a
 * left-to-right gradient rounded rectangle and then the text over it. Pixel sizes are worked out
 * once, when the span is made; colors and typeface set later apply at the next draw.
 */
package com.ch999.jiujibase.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Draws the spanned text as a tag: textColor text of textSize (sp) on a rounded left-to-right
 * gradient. Paddings, corner radius and margins are in dp.
 */
class TagBackgroundSpan(
    context: Context,
    textSize: Float,
    paddingHorizontal: Float,
    radius: Float,
    paddingVertical: Float,
    private val textColor: Int,
    marginLeft: Float,
    marginRight: Float,
) : ReplacementSpan() {
    private val metrics = context.resources.displayMetrics
    private val textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, metrics)
    private val paddingH = paddingHorizontal * metrics.density
    private val paddingV = paddingVertical * metrics.density
    private val radiusPx = radius * metrics.density
    private val marginLeftPx = marginLeft * metrics.density
    private val marginRightPx = marginRight * metrics.density
    /**
     * Until setGradientColors is called, both gradient ends are textColor.
     */
    private var startColor = textColor
    private var endColor = textColor
    private var typeface: Typeface? = null

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
    }

    /**
     * Copies the line's paint so the size, typeface and shader set here never change the text
     * around the span.
     */
    private fun tagPaint(paint: Paint) = Paint(paint).apply {
        textSize = textSizePx
        typeface?.let { setTypeface(it) }
    }

    /**
     * fm is left untouched, so the line keeps the height of the surrounding text. Width example:
     * at density 2, with 2 dp margins and 4 dp padding, 30 px of text gives 4 + 16 + 30 + 4 = 54
     * px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textWidth = tagPaint(paint).measureText(text ?: "", start, end)
        return (marginLeftPx + paddingH * 2 + textWidth + marginRightPx).roundToInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val tagPaint = tagPaint(paint)
        val fm = tagPaint.fontMetrics
        val left = x + marginLeftPx
        val right = left + paddingH * 2 + tagPaint.measureText(text ?: "", start, end)
        // Centers the pill between the line's top and bottom, with the text's ascent-to-descent
        // height plus paddingV on each side.
        val centerY = (top + bottom) / 2f
        val halfHeight = (fm.descent - fm.ascent) / 2 + paddingV
        tagPaint.shader = LinearGradient(left, 0f, right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(left, centerY - halfHeight, right, centerY + halfHeight), radiusPx, radiusPx, tagPaint)
        // Clears the shader first, so the text is drawn in solid textColor and not in the
        // gradient.
        tagPaint.shader = null
        tagPaint.color = textColor
        // This baseline puts the middle of the ascent-descent box on centerY, so the text sits
        // centered in the pill.
        canvas.drawText(text ?: "", start, end, left + paddingH, centerY - (fm.ascent + fm.descent) / 2, tagPaint)
    }
}
