/*
 * Robolectric checks of the TextView span extensions and TipsRendererProxy. The first-line indent
 * is measured from another view, a required field gets one colored star, and the proxy forwards
 * only to the last renderer set.
 */
package com.ch999.jiujibase.extension

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ch999.jiujibase.R
import com.ch999.jiujibase.helper.TipsRenderer
import com.ch999.jiujibase.helper.TipsRendererProxy
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextViewSpanKtTest {
    /**
     * A real set-up activity gives views a context with theme colors and a window to attach to.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val textView = TextView(activity)

    @Test
    fun applyFirstLineIndent_indentsByWidthPlusInterval() {
        activity.setContentView(textView)
        // The indent view is laid out 40 px wide and the interval is 8, so the first line should
        // start 48 px in.
        textView.applyFirstLineIndent(View(activity).apply { layout(0, 0, 40, 10) }, 8, "content")
        // Idling the main looper runs posted work before the spans are read.
        shadowOf(Looper.getMainLooper()).idle()
        val margin = (textView.text as Spanned).getSpans(0, 7, LeadingMarginSpan::class.java).single()
        // 48 for the first line and 0 for the rest: only the first line is indented.
        assertEquals(48 to 0, margin.getLeadingMargin(true) to margin.getLeadingMargin(false))
    }

    @Test
    fun setSpannedText_marksRequiredAndShowsEmptyForNull() {
        textView.setSpannedText("Name", true)
        val text = textView.text as Spanned
        // Range 0 to 5 covers all of "Name*"; exactly one color span is expected.
        val star = text.getSpans(0, 5, ForegroundColorSpan::class.java).single()
        // The star is appended after the text and only it is colored, from 4 to 5.
        assertEquals("Name* 4 5", "$text ${text.getSpanStart(star)} ${text.getSpanEnd(star)}")
        assertEquals(activity.getColor(R.color.colorPrimary), star.foregroundColor)
        // Null text leaves the view empty, with no star.
        textView.setSpannedText(null, false)
        assertEquals("", textView.text.toString())
    }

    @Test
    fun tipsRendererProxy_rendersThroughLatestDependency() {
        val calls = mutableListOf<String>()
        // Rendering before any dependency is set must not throw.
        TipsRendererProxy.render(null, ImageView(activity))
        // Two renderers are set in turn; only the later one should receive calls.
        for (name in listOf("old", "new")) TipsRendererProxy.setDependency(object : TipsRenderer {
            override fun render(json: JsonObject?, ivTips: ImageView) { calls.add("$name $json") }
        })
        TipsRendererProxy.render(JsonObject(), ImageView(activity))
        // The old renderer got nothing, and the empty JsonObject prints as {}.
        assertEquals(listOf("new {}"), calls)
    }
}
