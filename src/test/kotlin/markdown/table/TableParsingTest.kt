/*
 * Parses Markdown through Markwon with TableExtension and compares the node tree as dump flattens
 * it. Each test pins whether the lines become a TableBlock, what its head and body hold, and each
 * cell's alignment and header flag.
 */
package markdown.table

import io.noties.markwon.Markwon
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.node.Node
import org.commonmark.node.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TableParsingTest {

    private fun parse(md: String) = dump(
        Markwon.builder(RuntimeEnvironment.getApplication()).usePlugin(TableExtension.create()).build().parse(md)
    )

    // Text as its literal, other nodes as Name(alignment, * for header)[children]
    private fun dump(n: Node): String = if (n is Text) n.literal else n.javaClass.simpleName +
        ((n as? TableCell)?.let { "(${it.alignment}${if (it.isHeader) "*" else ""})" } ?: "") +
        generateSequence(n.firstChild) { it.next }.joinToString(",", "[", "]") { dump(it) }

    @Test
    fun tableAfterParagraph() {
        // A delimiter of :-- gives LEFT and --: gives RIGHT, and body cells take their column's
        // alignment. A table may follow a paragraph line directly, with no blank line between
        // them.
        assertEquals(
            "Document[Paragraph[Intro],TableBlock[TableHead[TableRow[TableCell(LEFT*)[a],TableCell(RIGHT*)[b]]]," +
                "TableBody[TableRow[TableCell(LEFT)[1],TableCell(RIGHT)[2]]]]]",
            parse("Intro\n| a | b |\n| :-- | --: |\n| 1 | 2 |")
        )
    }

    @Test
    fun noDelimiterRowStartOfTextAndCellCount() {
        // Without a delimiter row the pipe lines stay literal text, joined by soft breaks, inside
        // the paragraph.
        assertEquals(
            "Document[Paragraph[Intro,SoftLineBreak[],| a | b |,SoftLineBreak[],| 1 | 2 |]]",
            parse("Intro\n| a | b |\n| 1 | 2 |")
        )
        // A table may open the text and have only a head row; :-: gives CENTER.
        assertEquals("Document[TableBlock[TableHead[TableRow[TableCell(CENTER*)[a]]]]]", parse("| a |\n| :-: |"))
        // fewer delimiter cells than header cells is rejected, more are taken
        assertEquals("Document[Paragraph[Intro,SoftLineBreak[],| a | b |,SoftLineBreak[],| - |]]", parse("Intro\n| a | b |\n| - |"))
        // A plain - delimiter leaves the alignment null, and with no body rows there is no
        // TableBody node.
        assertEquals("Document[Paragraph[Intro],TableBlock[TableHead[TableRow[TableCell(null*)[a]]]]]", parse("Intro\n| a |\n| - | - |"))
    }
}
