/*
 * Robolectric checks of HintTagBinder. The tests merge loaded tags with plain texts, style a tag
 * view whose icon loads asynchronously, and append a tag span that an image span later covers. A
 * temporary 40 by 20 PNG serves as the icon. waitFor pumps the main looper until asynchronous
 * results arrive.
 */
package com.ch999.jiujibase.helper.tag.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.util.TagBackgroundSpan
import com.ch999.lib.common.extension.dp
import com.ch999.util.CenterAlignImageSpan
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HintTagBinderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A real decodable image file on disk, so the icon load succeeds and its 2:1 shape shows in
     * the drawn bounds.
     */
    private val icon = File.createTempFile("icon", ".png").apply {
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", this)
    }.path

    private fun waitFor(done: () -> Boolean) {
        // Idles and sleeps only while the condition is false, for at most 500 rounds of about 20
        // ms.
        repeat(500) { if (!done()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) } }
    }

    @Test
    fun createHintTags_putsLoadedTagsFirst() {
        val loaded = HintTag().apply { text = "A"; type = 5 }
        val tags = HintTagBinder.createHintTags(listOf(loaded), listOf("B"))
        // Loaded tags keep their type and come first; the plain text B becomes a tag of type 2.
        assertEquals(listOf("A" to 5, "B" to 2), tags.map { it.text to it.type })
    }

    @Test
    fun styleTagView_drawsIconDropsStaleAndClears() {
        // Each view starts with a left compound drawable, so clearing it can be observed.
        val (view, failed, probe) = List(3) { TextView(context).apply { setCompoundDrawables(ColorDrawable(), null, null, null) } }
        val results = mutableListOf<String>()
        fun style(v: TextView, url: String?, name: String) = HintTagBinder.styleTagView(v, 3f, url) { results.add("$name $it") }
        // This load on view is replaced by the null-url call below, so its result must never be
        // delivered.
        style(view, icon, "stale")
        style(view, null, "none")
        // A path that does not exist reports false and leaves no drawable.
        style(failed, "/missing.png", "failed")
        style(probe, icon, "probe") // joins the stale load: both results arrive together
        // Three results are expected: none, failed and probe; "stale" must not appear among them.
        waitFor { results.size >= 3 }
        assertEquals(listOf("failed false", "none false", "probe true"), results.sorted())
        // The replaced view still gets its tag styling: white text on a GradientDrawable
        // background.
        assertEquals(Color.WHITE to true, view.currentTextColor to (view.background is GradientDrawable))
        // Both the view whose load was dropped and the failed view end with no left drawable.
        assertEquals(listOf(null, null), listOf(view.compoundDrawables[0], failed.compoundDrawables[0]))
        // The loaded 40 by 20 icon is drawn 16 by 8 dp, the same 2:1 ratio.
        assertEquals(16.dp to 8.dp, probe.compoundDrawables[0].bounds.run { width() to height() })
    }

    @Test
    fun appendTagSpan_coversTagWithBackgroundThenImage() {
        val view = TextView(context)
        val span = SpannableStringBuilder("abc")
        fun Spanned.range(type: Class<*>) = getSpans(0, 6, type).single().let { getSpanStart(it) to getSpanEnd(it) }
        HintTagBinder.appendTagSpan(view, span, "New", icon)
        // The background span covers the appended "New", right after "abc", from 3 to 6.
        assertEquals(3 to 6, span.range(TagBackgroundSpan::class.java))
        // The image span arrives on the view only after the icon loads, so the test waits for text
        // to appear.
        waitFor { view.text.isNotEmpty() }
        // The image span covers the same 3 to 6 range as the background span.
        assertEquals(3 to 6, (view.text as Spanned).range(CenterAlignImageSpan::class.java))
    }
}
