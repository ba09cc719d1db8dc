package app.markdown2

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberio.assistant.R

/**
 * Renders markdown tables as native Android TableLayout.
 *
 * Supports:
 * - Column alignment via separator colons: `:---` (left), `:---:` (center), `---:` (right)
 * - Horizontal scrolling for wide tables
 * - Header row styling (bold + background)
 * - Cell text rendering via [MarkdownRenderer]
 */
object MarkdownTableBuilder {

    enum class ColumnAlignment { LEFT, CENTER, RIGHT }

    data class ParsedTable(
        val headers: List<String>,
        val alignments: List<ColumnAlignment>,
        val rows: List<List<String>>
    )

    /**
     * Parse a markdown table string into a [ParsedTable].
     * Returns null if the string is not a valid markdown table.
     *
     * Expected format:
     * ```
     * | H1 | H2 |
     * |:---|---:|
     * | a  | b  |
     * ```
     */
    fun parseTable(markdown: String): ParsedTable? {
        /**
         * Blank lines are dropped before counting. A header plus a separator line is the minimum.
         */
        val lines = markdown.trim().lines().filter { it.isNotBlank() }
        if (lines.size < 2) return null

        /**
         * The header fixes the column count that every later line is shaped to.
         */
        val headers = parseCells(lines[0])
        if (headers.isEmpty()) return null

        /**
         * The second line is always read as the separator. Only leading and trailing colons in its
         * cells affect the result.
         */
        val alignments = parseSeparator(lines[1], headers.size)
        /**
         * Rows are forced to the header width. With three headers, "| a |" becomes ["a", "", ""],
         * and cells past the third are dropped.
         */
        val rows = lines.drop(2).map { line ->
            parseCells(line).let { cells ->
                (0 until headers.size).map { i -> cells.getOrElse(i) { "" } }
            }
        }

        return ParsedTable(headers, alignments, rows)
    }

    /**
     * Build a [HorizontalScrollView] containing a fully rendered [TableLayout].
     *
     * @param onUrlSpan Optional callback passed to [MarkdownRenderer] for each cell.
     * @param onImageSpan Optional callback passed to [MarkdownRenderer] for each cell.
     */
    fun createTableView(
        context: Context,
        table: ParsedTable,
        onImageSpan: ((Rect, String) -> Unit)? = null,
        onUrlSpan: ((String, Map<String, String>, String) -> Unit)? = null
    ): HorizontalScrollView {
        // Unlike the animated builder, this one passes onImageSpan through to each cell.
        val tableLayout = createTableLayout(context)

        // Header row (not hidden)
        val headerRow = buildRow(
            context, table.headers, table.alignments, isHeader = true, hidden = false,
            onImageSpan, onUrlSpan
        )
        tableLayout.addView(headerRow)

        // Data rows (not hidden)
        for (row in table.rows) {
            val tableRow = buildRow(
                context, row, table.alignments, isHeader = false, hidden = false,
                onImageSpan, onUrlSpan
            )
            tableLayout.addView(tableRow)
        }

        return wrapInScrollView(context, tableLayout)
    }

    /**
     * Build a TableLayout with all cells initially invisible, then staggered 40ms
     * to produce a progressive-appear animation (same pattern as [addAnimatedRow]).
     *
     * Returns a [Triple] of:
     * - [HorizontalScrollView] — the wrapped table
     * - [TableLayout] — the table container
     * - [Int] — total cell count of the full table (all rows + header)
     */
    fun createAnimatedTableView(
        context: Context,
        table: ParsedTable,
        handler: Handler,
        startDelay: Long = 0L,
        onRevealed: (() -> Unit)? = null,
        onUrlSpan: ((String, Map<String, String>, String) -> Unit)? = null
    ): Triple<HorizontalScrollView, TableLayout, Int> {
        val tableLayout = createTableLayout(context)

        // Pre-build ALL rows (hidden initially), collecting cell views for animation
        val allCellViews = mutableListOf<View>()

        // Header row (hidden)
        val headerRow = buildRow(
            context, table.headers, table.alignments,
            isHeader = true, hidden = true, onImageSpan = null, onUrlSpan = onUrlSpan
        )
        tableLayout.addView(headerRow)
        // Cells are collected in the order they are added, so they are revealed header first, left
        // to right, then row by row.
        collectRowViews(headerRow, allCellViews)

        // Data rows (hidden)
        for (row in table.rows) {
            val tableRow = buildRow(
                context, row, table.alignments,
                isHeader = false, hidden = true, onImageSpan = null, onUrlSpan = onUrlSpan
            )
            tableLayout.addView(tableRow)
            collectRowViews(tableRow, allCellViews)
        }

        // Stagger show all cells sequentially (40ms each)
        allCellViews.forEachIndexed { index, cellView ->
            handler.postDelayed({
                // Cell i is shown at startDelay + i * 40 ms. Two columns with two data rows give
                // six cells, the last at startDelay + 200. onRevealed fires once per cell.
                showAnimatedCell(cellView, onRevealed)
            }, startDelay + index * 40L)
        }

        val scrollView = wrapInScrollView(context, tableLayout)
        // The count matches the number of posted reveals and onRevealed calls.
        return Triple(scrollView, tableLayout, allCellViews.size)
    }

    /**
     * Create a table row with all cells initially [View.INVISIBLE], then stagger them
     * (40 ms apart) to produce a sequential reveal animation.  Optionally invokes
     * [onRevealed] as each cell appears.
     *
     * @return the total number of cells created
     */
    fun addAnimatedRow(
        context: Context,
        tableLayout: TableLayout,
        cells: List<String>,
        alignments: List<ColumnAlignment>,
        isHeader: Boolean,
        handler: Handler,
        startDelay: Long = 0L,
        onRevealed: (() -> Unit)? = null,
        onUrlSpan: ((String, Map<String, String>, String) -> Unit)? = null
    ): Int {
        // Create the row (with cells hidden)
        val tableRow = buildRow(
            context, cells, alignments, isHeader, hidden = true,
            onImageSpan = null,
            onUrlSpan = onUrlSpan
        )
        // The row is not padded to alignments.size. Its width follows cells, and extra columns
        // fall back to LEFT in buildRow.
        tableLayout.addView(tableRow)

        // Collect all immediate child TextViews for animation
        val cellViews = mutableListOf<View>()
        collectRowViews(tableRow, cellViews)

        // Stagger show each cell 40 ms apart, firing the callback on each
        cellViews.forEachIndexed { index, cellView ->
            handler.postDelayed({
                showAnimatedView(cellView, onRevealed)
            }, startDelay + index * 40L)
        }

        // Equals cells.size, since buildRow adds exactly one TextView per entry.
        return cellViews.size
    }

    // ---- Internal helpers ----

    private fun showAnimatedView(view: View, onRevealed: (() -> Unit)?) {
        view.visibility = View.VISIBLE
        onRevealed?.invoke()
    }

    private fun showAnimatedCell(view: View, onRevealed: (() -> Unit)?) {
        view.visibility = View.VISIBLE
        onRevealed?.invoke()
    }

    private fun collectRowViews(row: TableRow, out: MutableList<View>) {
        for (i in 0 until row.childCount) {
            out.add(row.getChildAt(i))
        }
    }

    private fun createTableLayout(context: Context): TableLayout {
        return TableLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With neither stretch nor shrink, columns size to their content, so a wide table
            // overflows into the horizontal scroll instead of squeezing.
            isStretchAllColumns = false
            isShrinkAllColumns = false
        }
    }

    /**
     * Truncates toward zero. For example, 12 dp at density 2.75 gives 33 px.
     */
    private fun Context.dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    private fun wrapInScrollView(context: Context, tableLayout: TableLayout): HorizontalScrollView {
        return HorizontalScrollView(context).apply {
            // Uses margin-capable params so the 8 dp top and bottom margins take effect.
            layoutParams = android.widget.LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = context.dpToPx(8)
                bottomMargin = context.dpToPx(8)
            }
            isHorizontalScrollBarEnabled = true
            addView(tableLayout)
        }
    }

    private fun buildRow(
        context: Context,
        cells: List<String>,
        alignments: List<ColumnAlignment>,
        isHeader: Boolean,
        hidden: Boolean,
        onImageSpan: ((Rect, String) -> Unit)?,
        onUrlSpan: ((String, Map<String, String>, String) -> Unit)?
    ): TableRow {
        return TableRow(context).apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )

            val cellPadH = context.dpToPx(12)
            val cellPadV = context.dpToPx(8)

            cells.forEachIndexed { colIndex, cellContent ->
                val alignment = alignments.getOrElse(colIndex) { ColumnAlignment.LEFT }

                // Markdown is rendered first. Size, colour and typeface set afterwards are view
                // defaults, which spans in the text can still override.
                val cellView = TextView(context).apply {
                    // Render markdown content per-cell
                    MarkdownRenderer.render(this, cellContent.trim(), onUrlSpan, onImageSpan)

                    setPadding(cellPadH, cellPadV, cellPadH, cellPadV)
                    // getDimension already returns pixels, so the unit must be PX. SP would scale
                    // the size a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_normal))
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_common_base_lightblack_dark
                        )
                    )
                    gravity = when (alignment) {
                        ColumnAlignment.LEFT -> android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
                        ColumnAlignment.CENTER -> android.view.Gravity.CENTER
                        ColumnAlignment.RIGHT -> android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
                    }

                    if (isHeader) {
                        // Passing the current typeface keeps its family and only adds bold.
                        setTypeface(typeface, android.graphics.Typeface.BOLD)
                        setBackgroundResource(R.drawable.bg_table_header_cell)
                    } else {
                        setBackgroundResource(R.drawable.bg_table_cell)
                    }

                    // Caps cell height, so content beyond ten lines is not shown.
                    maxLines = 10
                    layoutParams = TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT,
                        TableRow.LayoutParams.WRAP_CONTENT
                    )

                    // When hidden, set INVISIBLE so the cell occupies space for correct
                    // TableLayout measurement but is not yet visible to the user.
                    // Later [showAnimatedCell] or [showAnimatedView] sets it to VISIBLE.
                    if (hidden) {
                        visibility = View.INVISIBLE
                    }
                }
                addView(cellView)
            }
        }
    }

    /**
     * Split a single `|` delimited table line into trimmed cells.
     */
    fun parseCells(line: String): List<String> {
        val trimmed = line.trim()
        // Lines under two characters, such as "|", yield no cells.
        if (trimmed.length < 2) return emptyList()
        val content = when {
            // Only one outer pipe is removed from each end.
            trimmed.startsWith("|") && trimmed.endsWith("|") -> trimmed.substring(1, trimmed.length - 1)
            trimmed.startsWith("|") -> trimmed.substring(1)
            else -> trimmed
        }
        if (content.isBlank()) return emptyList()
        // Splits on every '|', so a pipe inside cell text starts a new cell.
        return content.split("|").map { it.trim() }
    }

    fun parseSeparator(line: String, columnCount: Int): List<ColumnAlignment> {
        val cells = parseCells(line)
        return List(columnCount) { idx ->
            val cell = cells.getOrElse(idx) { "---" }.trim()
            when {
                // A lone ":" both starts and ends with a colon, so it reads as CENTER.
                cell.startsWith(":") && cell.endsWith(":") -> ColumnAlignment.CENTER
                cell.endsWith(":") -> ColumnAlignment.RIGHT
                else -> ColumnAlignment.LEFT  // :--- or --- both default to left
            }
        }
    }
}
