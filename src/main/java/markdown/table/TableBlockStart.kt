/*
 * Detects a table whose header rows sit after the first line of an open paragraph and whose
 * delimiter row is the current line. Each check that fails falls back to the superclass factory's
 * tryStart. On success, the paragraph is split: its first line goes into a new ParagraphParser,
 * and the remaining text becomes the header of a TableParsing block built with the parsed
 * alignments.
 */
package markdown.table

import org.commonmark.internal.ParagraphParser
import org.commonmark.parser.block.BlockParser
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

internal class TableBlockStart : TableParsing.Factory() {

    override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {

        // With no open paragraph there is nothing that could serve as a header.
        val content = matchedBlockParser.paragraphContent ?: return super.tryStart(state, matchedBlockParser)

        val firstLineBreak = content.indexOf('\n')
        // The paragraph needs at least two lines, because its first line is always kept as
        // ordinary text.
        if (firstLineBreak == -1) {
            return super.tryStart(state, matchedBlockParser)
        }

        val following = content.subSequence(firstLineBreak + 1, content.length)
        // Header text without a pipe cannot be a table row.
        if (!following.contains("|")) {
            return super.tryStart(state, matchedBlockParser)
        }

        val delimiterRow = state.line
        // Parsing starts at state.index, so indentation before the delimiter row is skipped.
        val alignments = TableParsing.parseAlignments(delimiterRow.subSequence(state.index, delimiterRow.length))
        if (alignments.isNullOrEmpty()) {
            return super.tryStart(state, matchedBlockParser)
        }

        val headerCells = TableParsing.splitCells(following)
        // Rejects when the delimiter row has fewer cells than the header, e.g. 3 header cells with
        // 2 delimiter cells.
        if (alignments.size < headerCells.size) {
            return super.tryStart(state, matchedBlockParser)
        }

        // the first paragraph line stays a paragraph, the rest becomes the table
        val paragraphParser = ParagraphParser().also {
            it.addLine(content.subSequence(0, firstLineBreak))
        }
        val tableParser = TableParsing(alignments, headerCells)

        // Replacing the active paragraph parser keeps the consumed lines from being emitted twice.
        // For example, "Intro\n| a | b |" followed by "|---|---|" yields the paragraph "Intro" and
        // then a two-column table.
        return BlockStart.of(paragraphParser, tableParser)
            .atIndex(state.index)
            .replaceActiveBlockParser()
    }
}
