/*
 * A Markwon plugin that registers TableBlockStart as a custom block parser factory while the
 * commonmark parser is built.
 */
package markdown.table

import io.noties.markwon.AbstractMarkwonPlugin
import org.commonmark.parser.Parser

class TableExtension : AbstractMarkwonPlugin() {

    companion object {
        fun create() = TableExtension()
    }

    override fun configureParser(builder: Parser.Builder) {
        builder.customBlockParserFactory(TableBlockStart())
    }
}
