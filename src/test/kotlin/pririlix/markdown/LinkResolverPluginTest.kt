/*
 * Renders a Markdown link through Markwon with LinkResolverPlugin and clicks the single
 * ClickableSpan that results. The plugin must hand the link's destination, unchanged, to the given
 * LinkResolver.
 */
package pririlix.markdown

import android.text.style.ClickableSpan
import android.widget.TextView
import io.noties.markwon.LinkResolver
import io.noties.markwon.Markwon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkResolverPluginTest {

    @Test
    fun linkGoesToResolver() {
        val context = RuntimeEnvironment.getApplication()
        var resolved: String? = null
        val markwon = Markwon.builder(context)
            .usePlugin(LinkResolverPlugin.create(LinkResolver { _, link -> resolved = link })).build()
        val text = markwon.toMarkdown("See [item](app://item/1)")
        // The click gets a new TextView, and this resolver ignores the view argument.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(TextView(context))
        assertEquals("app://item/1", resolved)
    }
}
