package app.media

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only English text through: characters outside printable ASCII (Chinese, emoji, ...) are
 * dropped; line breaks stay.
 */
class EnglishInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in ' '..'~' || c == '\n') kept.append(c)
        }
        // null keeps the source as it is
        return if (kept.length == end - start) null else kept
    }
}
