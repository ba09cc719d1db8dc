package app.logcat

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.provider.MediaStore

/**
 * Utility to render collected logs into a [Bitmap]
 * and persist them to the system gallery (MediaStore).
 */
object LogImageExporter {

    /** Render a list of log lines into a [Bitmap]. */
    fun logToBitmap(
        logs: List<String>,
        maxLines: Int = 100,
        width: Int = 1080,
        textSize: Float = 26f,
        padding: Int = 20
    ): Bitmap {
        // Use only the most recent [maxLines] entries to limit image height
        val lines = if (logs.size > maxLines) logs.takeLast(maxLines) else logs

        val textPaint = Paint().apply {
            color = Color.BLACK
            this.textSize = textSize
            isAntiAlias = true
            typeface = Typeface.MONOSPACE
        }
        // Height of one rendered line
        val lineHeight = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt()

        // Wrap every original log line into one or more visual lines so the full text renders inside the bitmap
        fun wrapText(text: String, paint: Paint, maxWidth: Int): List<String> {
            val result = mutableListOf<String>()
            var idx = 0
            val len = text.length
            while (idx < len) {
                // Counts the characters from idx that fit within maxWidth, and each chunk becomes
                // one drawn line. An empty log line skips the loop and produces no line.
                val count = paint.breakText(text, idx, len, true, maxWidth.toFloat(), null)
                val end = idx + count
                result.add(text.substring(idx, end))
                idx = end
            }
            return result
        }

        val wrappedLines = mutableListOf<String>()
        lines.forEach { line ->
            wrapText(line, textPaint, width - padding * 2).forEach { wrappedLines.add(it) }
        }

        // Example: 250 wrapped lines with a lineHeight of 31 and padding 20 give a height of 7770.
        // At width 1080 in ARGB_8888 that is about 33.6 MB.
        val height = wrappedLines.size * lineHeight + padding
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // fontMetrics.top is negative, so this baseline puts the first line's ascent padding/2
        // below the edge. The other padding/2 of the height is left at the bottom.
        var y = -textPaint.fontMetrics.top + padding / 2
        wrappedLines.forEach { line ->
            canvas.drawText(line, padding.toFloat(), y, textPaint)
            y += lineHeight
        }
        return bitmap
    }

    /** Save the rendered bitmap into the system gallery (MediaStore). */
    fun saveToGallery(
        context: Context,
        bitmap: Bitmap,
        filename: String = "diagnose_${System.currentTimeMillis()}.png"
    ) {
        // Every failure is only printed, and the caller gets no result either way.
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later the entry stays pending, hidden from other apps, until the
                    // PNG is written and IS_PENDING is reset below.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            val resolver = context.contentResolver
            // A null uri means nothing was inserted. In that case no image is written and no error
            // is raised.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                resolver.openOutputStream(uri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
