/*
 * Adds pipe tables to a commonmark parser. The Factory watches for a delimiter row directly under
 * a one-line paragraph. When one matches, the Factory takes over that paragraph as the header and
 * hands a TableParsing the header cells and alignments. The parser then collects each following
 * line that contains a pipe. Only when inlines are parsed does it build the TableBlock, with a
 * head and, if body lines exist, a body. splitCells and parseAlignments serve both stages.
 */
package markdown.table

import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.node.Block
import org.commonmark.parser.InlineParser
import org.commonmark.parser.block.AbstractBlockParser
import org.commonmark.parser.block.AbstractBlockParserFactory
import org.commonmark.parser.block.BlockContinue
import org.commonmark.parser.block.BlockStart
import org.commonmark.parser.block.MatchedBlockParser
import org.commonmark.parser.block.ParserState

/**
 * Parses a table that starts at the line under its header: [alignments] come from that line,
 * [headerCells] are the header's cell texts, and every following line with a `|` is a body row.
 */
class TableParsing(
    private val alignments: List<TableCell.Alignment?>,
    private val headerCells: List<String>,
) : AbstractBlockParser() {

    /**
     * One block node per table; parseInlines fills it with head and body children.
     */
    private val block = TableBlock()

    // the first line is the delimiter row the table starts at
    private val lines = ArrayList<CharSequence>()

    override fun getBlock(): Block = block

    /**
     * A line continues the table only if it holds a pipe anywhere. The first line without one ends
     * the table.
     */
    override fun tryContinue(state: ParserState): BlockContinue? =
        if (state.line.contains('|')) BlockContinue.atIndex(state.index) else BlockContinue.none()

    /**
     * Lines are only stored here; splitting into cells waits until parseInlines.
     */
    override fun addLine(line: CharSequence) {
        lines.add(line)
    }

    /**
     * The header row is built from headerCells given by the Factory, not from lines.
     */
    override fun parseInlines(inlineParser: InlineParser) {
        val head = TableHead()
        head.appendChild(row(headerCells, true, inlineParser))
        block.appendChild(head)
        // One line means only the delimiter row was seen, so the table gets a head and no body.
        // drop(1) skips that row when body rows exist.
        if (lines.size > 1) {
            val body = TableBody()
            lines.drop(1).forEach { body.appendChild(row(splitCells(it), false, inlineParser)) }
            block.appendChild(body)
        }
    }

    // every row gets as many cells as the header
    private fun row(cells: List<String>, header: Boolean, inlineParser: InlineParser): TableRow {
        val row = TableRow()
        // Loops over the header's columns, so extra cells are dropped and missing ones are empty.
        // With header `a | b`, the body line `x | y | z` keeps x and y, and `x` alone gets an
        // empty second cell.
        for (i in headerCells.indices) {
            val cell = TableCell()
            cell.isHeader = header
            // A null alignment, from a plain `---` cell, leaves the cell unaligned.
            cell.alignment = alignments.getOrNull(i)
            // Each cell text is parsed for inline markup directly into the cell node.
            inlineParser.parse(cells.getOrElse(i) { "" }, cell)
            row.appendChild(cell)
        }
        return row
    }

    /** Starts a table whose header row is the whole one-line paragraph above a delimiter row. */
    open class Factory : AbstractBlockParserFactory() {
        override fun tryStart(state: ParserState, matchedBlockParser: MatchedBlockParser): BlockStart? {
            val paragraph = matchedBlockParser.paragraphContent
            // The header must be a paragraph of exactly one line. No paragraph, or a paragraph
            // with a line break, cannot start a table.
            if (paragraph == null || paragraph.contains('\n')) {
                return BlockStart.none()
            }
            // The delimiter row is read from the current index, past indentation already consumed.
            val alignments = parseAlignments(state.line.subSequence(state.index, state.line.length))
            val cells = splitCells(paragraph)
            // The delimiter row needs at least one cell and no fewer cells than the header. Header
            // `a | b` over `| --- |` is rejected; extra delimiter cells are accepted.
            if (alignments.isNullOrEmpty() || alignments.size < cells.size) {
                return BlockStart.none()
            }
            // replaceActiveBlockParser drops the paragraph parser, so the header text is not also
            // kept as a paragraph.
            return BlockStart.of(TableParsing(alignments, cells))
                .atIndex(state.index)
                .replaceActiveBlockParser()
        }
    }

    companion object {
        /**
         * Optional colon, one or more dashes, optional colon. Cells are trimmed first, so only
         * inner spaces break the match.
         */
        private val DELIMITER = Regex(":?-+:?")
        /**
         * A pipe preceded by a backslash is not a delimiter, so `\|` stays inside a cell.
         */
        private val PIPE = Regex("(?<!\\\\)\\|")

        /**
         * Reads the row that closes a table's header (`| :-- | --: |`) into one alignment per
         * cell; null when the line is no such row.
         */
        fun parseAlignments(line: CharSequence): List<TableCell.Alignment?>? {
            // A quick reject before splitting. A setext underline `---` has no pipe and is never
            // taken for a delimiter row.
            if (!line.contains('|')) {
                return null
            }
            return splitCells(line).map {
                // This return leaves parseAlignments, so one non-delimiter cell makes the whole
                // result null, e.g. `| --- | x |`.
                if (!it.matches(DELIMITER)) {
                    return null
                }
                when {
                    // For example, `:-:` centers, `:--` aligns left, `--:` aligns right, and `---`
                    // gives null.
                    it.startsWith(':') && it.endsWith(':') -> TableCell.Alignment.CENTER
                    it.startsWith(':') -> TableCell.Alignment.LEFT
                    it.endsWith(':') -> TableCell.Alignment.RIGHT
                    else -> null
                }
            }
        }

        /** Splits a row at its `|` delimiters (not at `\|`) into trimmed cell texts. */
        fun splitCells(row: CharSequence): List<String> {
            // Trimming first puts the outer pipes at the ends. A leading pipe is always dropped; a
            // trailing one only when it is not escaped. `| a | b |` becomes ` a | b `, which
            // splits to [a, b]. An empty row gives one empty cell.
            var text = row.toString().trim().removePrefix("|")
            if (text.endsWith("|") && !text.endsWith("\\|")) {
                text = text.dropLast(1)
            }
            return text.split(PIPE).map { it.trim() }
        }
    }
}
