/*
 * Collects streamed Markdown chunks and decides how much of them is ready to render, with
 * emittedLength marking the prefix already released. Each append runs takeEmittable, which holds
 * back video tags that are not yet closed, a trailing piece of a video opener, a half-written
 * table row, and short text without finished markup. Results carry the whole text from the start
 * up to the new emitted length, not only the new part. flush releases the rest at stream end, and
 * reset readies the buffer for another stream.
 */
package app.markdown2

class MarkdownStreamBuffer(
    /** 内容长度达到此阈值时强制输出 */
    private val holdbackLimit: Int = 50
) {
    private val buffer = StringBuilder()
    /**
     * Count of leading buffer characters already released; it only grows until reset.
     */
    private var emittedLength = 0

    /**
     * emitContent is null when nothing new is released; isWaiting is true only while a video tag
     * holds output back.
     */
    data class BufferResult(
        val emitContent: String?,
        val isWaiting: Boolean
    )

    /** 新的 chunk 到达，追加并尝试输出可安全渲染的内容 */
    fun append(chunk: String): BufferResult {
        buffer.append(chunk)
        return takeEmittable()
    }

    /** 若有未输出的部分，输出 buffer 中的全部内容 */
    fun flush(): BufferResult {
        // Releases even an unclosed video tag or a partial table row, since no more chunks are
        // expected.
        if (buffer.length > emittedLength) {
            emittedLength = buffer.length
            return BufferResult(buffer.toString(), false)
        }
        return BufferResult(null, false)
    }

    /** 当前 buffer 中累计的全部原始文本 */
    fun getAccumulated(): String = buffer.toString()

    fun reset() {
        buffer.clear()
        emittedLength = 0
    }

    private fun takeEmittable(): BufferResult {
        val full = buffer.toString()
        val remaining = full.substring(emittedLength)

        if (remaining.isEmpty()) {
            return BufferResult(null, false)
        }

        // ── 视频标签：必须按标签边界输出，不可提前输出 ──
        val videoTagOpen = "[VIDEO:"
        val openVideoIdx = remaining.indexOf(videoTagOpen)
        // Text before the tag goes out first, e.g. remaining "ab[VIDEO:x" releases "ab" and waits;
        // the tag goes out only once its closer appears, together with anything after it.
        if (openVideoIdx >= 0) {
            if (openVideoIdx > 0) {
                emittedLength += openVideoIdx
                return BufferResult(full.substring(0, emittedLength), true)
            }
            val closeVideoIdx = remaining.indexOf("][/VIDEO]")
            if (closeVideoIdx >= 0) {
                emittedLength = full.length
                return BufferResult(full, false)
            }
            return BufferResult(null, true)
        }

        // 检查末尾是否为视频标签开头的部分匹配
        val partialVideoLen = partialSuffixLength(remaining, videoTagOpen)
        if (partialVideoLen > 0) {
            val emitLen = remaining.length - partialVideoLen
            if (emitLen > 0) {
                val heldPortion = remaining.substring(0, emitLen)
                if (heldPortion.length < holdbackLimit && !isIncompleteMarkup(heldPortion)) {
                    return BufferResult(null, false)
                }
                emittedLength += emitLen
                return BufferResult(full.take(emittedLength), false)
            }
            return BufferResult(null, false)
        }

        // ── 表格行单独处理 ──
        // 最后一行是尚未写完的表格行时，只输出到该行之前
        val lastNewline = remaining.lastIndexOf('\n')
        if (lastNewline >= 0) {
            val lastLine = remaining.substring(lastNewline + 1)
            val trimmedLine = lastLine.trim()
            if (trimmedLine.startsWith("|") && !trimmedLine.endsWith("|") && trimmedLine.length > 1) {
                val rowEnd = lastNewline + 1
                val emitLen = emittedLength + rowEnd
                if (emitLen > emittedLength) {
                    emittedLength = emitLen
                    return BufferResult(full.take(emittedLength), false)
                }
                return BufferResult(null, false)
            }
        }

        // 非表格行：未达阈值且没有换行或闭合的标记时继续等
        if (remaining.length < holdbackLimit && !isIncompleteMarkup(remaining)) {
            return BufferResult(null, false)
        }

        emittedLength = full.length
        return BufferResult(full, false)
    }

    // 含换行、成对的 ` / ** / ~~，或已闭合的 [..] / [..](..) 时返回 true
    private fun isIncompleteMarkup(s: String): Boolean {
        if (s.contains('\n')) return true
        if (containsCharPair(s, '`')) return true
        if (containsDelimiterPair(s, "**")) return true
        if (containsDelimiterPair(s, "~~")) return true
        val openBracket = s.indexOf('[')
        if (openBracket >= 0) {
            val closeBracket = s.indexOf(']', openBracket + 1)
            if (closeBracket > openBracket) {
                if (closeBracket + 1 >= s.length || s[closeBracket + 1] != '(') return true
                val closeParen = s.indexOf(')', closeBracket + 2)
                if (closeParen > closeBracket) return true
            }
        }

        return false
    }

    private fun containsDelimiterPair(s: String, delimiter: String): Boolean {
        val first = s.indexOf(delimiter)
        // The second search starts after the first delimiter, so "***" does not count as a pair of
        // "**".
        return first >= 0 && s.indexOf(delimiter, first + delimiter.length) > first
    }

    private fun containsCharPair(s: String, ch: Char): Boolean {
        val first = s.indexOf(ch)
        return first >= 0 && s.indexOf(ch, first + 1) > first
    }

    /**
     * The longest match from 6 down to 2 characters wins, so a lone "[" is never held.
     */
    private fun partialSuffixLength(s: String, tag: String): Int {
        val maxK = minOf(tag.length - 1, s.length)
        for (k in maxK downTo 2) {
            if (s.endsWith(tag.take(k))) return k
        }
        return 0
    }
}
