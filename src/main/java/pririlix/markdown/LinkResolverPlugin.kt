/*
 * A Markwon plugin that puts a caller-supplied LinkResolver into the Markwon configuration, so
 * links in rendered markdown are handled by it.
 */
package pririlix.markdown

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.MarkwonConfiguration

class LinkResolverPlugin(private val linkResolver:LinkResolver) : AbstractMarkwonPlugin() {

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(linkResolver)
    }

    companion object{
        /**
         * Does the same as calling the constructor.
         */
        fun create(linkResolver: LinkResolver):LinkResolverPlugin {
            return LinkResolverPlugin(linkResolver)
        }
    }

}
