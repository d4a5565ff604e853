/*
 * A SpannableStringBuilder that runs its receiver block during construction, so the text is
 * complete once the constructor returns.
 */
package com.ch999.lib.view.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Styled text built by block, e.g. SpanBuilder { appendText("Name"); appendColorText(red, "*") }. */
class SpanBuilder(block: SpanBuilder.() -> Unit) : SpannableStringBuilder() {
    init {
        block()
    }

    fun appendText(text: String) {
        append(text)
    }

    /**
     * Exclusive at both ends, so text appended after it does not take on the colour.
     */
    fun appendColorText(color: Int, text: String) {
        append(text, ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
