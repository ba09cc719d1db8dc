package app.markdown2

import com.priberio.assistant.model.EventInfo
import com.google.gson.Gson

/**
 * Splits chat content into text blocks, markdown pipe tables and
 * [VIDEO:...][/VIDEO] event blocks.
 */
object EventBlockParser {

    private val gson = Gson()

    const val EVENT_OPEN_TAG = "[VIDEO:"
    const val EVENT_CLOSE_TAG = "][/VIDEO]"

    /**
     * The match is non-greedy and spans lines, so each block ends at the first close tag. Two
     * blocks in one message give two matches.
     */
    private val videoBlockRegex = Regex(
        Regex.escape(EVENT_OPEN_TAG) + "(.*?)" + Regex.escape(EVENT_CLOSE_TAG),
        RegexOption.DOT_MATCHES_ALL
    )

    sealed class ParsedBlock {
        data class TextBlock(val markdown: String) : ParsedBlock()
        data class EventsBlock(val events: List<EventInfo>) : ParsedBlock()

        /** A markdown pipe table; isComplete is false when it is followed by an unfinished row */
        data class TableBlock(
            val headerLine: String,
            val separatorLine: String,
            val dataLines: List<String>,
            val isComplete: Boolean
        ) : ParsedBlock() {
            /**
             * Header and separator plus data rows; three data lines give 5.
             */
            val totalRows get() = 2 + dataLines.size
            fun toMarkdown(): String = (listOf(headerLine, separatorLine) + dataLines).joinToString("\n")
        }
    }

    private fun isTableSeparator(line: String): Boolean {
        val t = line.trim()
        // "| --- | :-: |" counts as a separator; a line without a leading '|' never does.
        return t.startsWith("|") && t.all { it == '|' || it == '-' || it == ':' || it == ' ' }
    }

    private fun splitTablesAndText(text: String, out: MutableList<ParsedBlock>) {
        val lines = text.lines()
        var textBuffer = StringBuilder()
        var i = 0

        // Helper to save the text we've accumulated so far
        fun flushTextBuffer() {
            val t = textBuffer.toString().trim()
            if (t.isNotEmpty()) out.add(ParsedBlock.TextBlock(t))
            textBuffer.clear()
        }

        while (i < lines.size) {
            val line = lines[i]
            val trimmed = line.trim()

            // A potential table row: starts and ends with |
            val isTableRowBound = trimmed.length >= 3 && trimmed.startsWith("|") && trimmed.endsWith("|")
            val nextLine = lines.getOrNull(i + 1)
            // A bar-delimited line starts a table only when the next line is a separator;
            // otherwise it stays in the text.
            val isTableStart = isTableRowBound && nextLine != null && isTableSeparator(nextLine)

            if (isTableStart) {
                // 1. Flush any pending text before starting the table
                flushTextBuffer()

                // 2. Parse the table lines
                val headerLine = trimmed
                val separatorLine = nextLine!!.trim()
                val dataLines = mutableListOf<String>()

                var j = i + 2
                while (j < lines.size) {
                    val valTrimmed = lines[j].trim()
                    // Data rows need only start and end with '|'. A blank or plain line ends the
                    // table.
                    if (valTrimmed.startsWith("|") && valTrimmed.endsWith("|")) {
                        dataLines.add(valTrimmed)
                        j++
                    } else {
                        break
                    }
                }

                // 3. Handle end of input / partial rows
                val nextNonTableLine = lines.getOrNull(j)
                // False only when the line after the table starts with '|' but does not end with
                // it, as in "| a | b".
                val isComplete = j >= lines.size || !nextNonTableLine!!.trim().startsWith("|") || nextNonTableLine.trim().isEmpty()

                out.add(ParsedBlock.TableBlock(headerLine, separatorLine, dataLines, isComplete))

                // 4. Jump `i` to the next line after the table and continue parsing
                i = j
            } else {
                // Not a table row, just accumulate as text
                textBuffer.appendLine(line)
                i++
            }
        }

        // Flush any leftover text at the end
        flushTextBuffer()
    }

    fun parse(content: String): List<ParsedBlock> {
        // Blank content gives an empty list.
        if (content.isBlank()) return emptyList()

        val result = mutableListOf<ParsedBlock>()
        var cursor = 0

        videoBlockRegex.findAll(content).forEach { match ->
            val textBefore = content.substring(cursor, match.range.first).trim()
            if (textBefore.isNotEmpty()) splitTablesAndText(textBefore, result)

            val events = parseEvents(match.groupValues[1])
            // A block whose payload yields no event is dropped, but the cursor still moves past
            // it.
            if (events.isNotEmpty()) result.add(ParsedBlock.EventsBlock(events))

            cursor = match.range.last + 1
        }

        val textAfter = content.substring(cursor).trim()
        if (textAfter.isNotEmpty()) splitTablesAndText(textAfter, result)

        // If only empty event blocks were found, the whole content, tags included, is returned as
        // one text block.
        if (result.isEmpty() && content.isNotBlank()) {
            result.add(ParsedBlock.TextBlock(content))
        }

        return result
    }

    fun containsEventsBlock(content: String): Boolean {
        return videoBlockRegex.containsMatchIn(content)
    }

    fun countEventsBlocks(content: String): Int {
        return videoBlockRegex.findAll(content).count()
    }

    fun countTableRows(content: String): Int {
        return parse(content).filterIsInstance<ParsedBlock.TableBlock>().sumOf { it.totalRows }
    }

    private fun parseEvents(jsonString: String): List<EventInfo> {
        return parseEventInfo(jsonString)
    }

    private fun parseEventInfo(jsonString: String): List<EventInfo> {
        // 1. Pre-processing: Clean and split
        val cleaned = jsonString.replace("\"", "")
        val parts = cleaned.split("|")

        // Safety Check: a payload has 12 fields, the last (index 11) its local time zone
        if (parts.size < 12) return emptyList()

        // 2. Selective Extraction
        // The date (4), end date (9) and local time zone (11) have no field in EventInfo.
        val e = EventInfo(
            deviceName = parts[3],
            rawEventId = parts[0],
            did = parts[8],
            startTime = parts[6],
            eventTag = parts[5],
            descriptionExtra = parts[2]
        )

        // 3. Build list
        return mutableListOf<EventInfo>(e)
    }
}
