/*
 * Extension helpers that set a TextView's text as spans: one indents only the first line by
 * another view's width plus a gap, the other adds a primary-colored asterisk to required fields.
 */
package com.ch999.jiujibase.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.R
import com.ch999.lib.view.span.SpanBuilder

fun TextView.applyFirstLineIndent(view: View, interval: Int, content: String) {
    // Posting defers the work until queued layout has run, since reading view.width right away can
    // give 0 before the view is measured.
    post {
        applyIndentOnLayout(view, interval, content, this@applyFirstLineIndent)
    }
}

private fun applyIndentOnLayout(view: View, interval: Int, content: String, textView: TextView) {
    // Example: a 40px-wide view with interval 8 gives a 48px first-line indent, and later lines
    // get margin 0.
    val indent = view.width + interval
    val spannableString = SpannableString(content)
    val indentSpan = LeadingMarginSpan.Standard(indent, 0)  // 仅对第一行缩进
    spannableString.setSpan(indentSpan, 0, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
}

fun TextView.setSpannedText(s : String?, isRequired: Boolean) {
    text = if (isRequired) SpanBuilder {
        // Null text becomes empty, so a required field with no text shows only the asterisk.
        appendText(s ?: "")
        appendColorText(ColorUtils.getColor(R.color.colorPrimary), "*")
    } else (s ?: "")
}
