/*
 * Measures text width and sizes part of a string, each call on its own with no shared state.
 */
package com.ch999.jiujibase.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import kotlin.math.roundToInt

object TextSpanUtils {
    /** Width in pixels of text drawn at sizeSp (bold or not). */
    @JvmStatic
    fun getTextWidth(context: Context, text: String, sizeSp: Float, bold: Boolean): Int {
        val paint = TextPaint()
        // A fresh TextPaint uses the default typeface, and sp follow the user's font scale, so the
        // width grows when the system font is enlarged.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.resources.displayMetrics)
        paint.isFakeBoldText = bold
        return paint.measureText(text).roundToInt()
    }

    /** text with the characters from start to end drawn at sizeSp. */
    @JvmStatic
    fun getSizeSpannable(text: String, sizeSp: Int, start: Int, end: Int): SpannableString {
        val spannable = SpannableString(text)
        // The true flag reads sizeSp as dp, so this span ignores the font scale; a start or end
        // out of range makes setSpan throw.
        spannable.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
