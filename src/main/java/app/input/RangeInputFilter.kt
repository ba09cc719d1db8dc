/*
 * Accepts an edit only if the resulting text is empty, in minValue..maxValue, or a prefix that
 * more digits could bring into range; otherwise rejects it, flagging the EditText when showError
 * is set.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

class RangeInputFilter(
    private val minValue: Int,
    private val maxValue: Int,
    private val text: EditText? = null,
    private val showError: Boolean = false
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the text as it would be after the edit: dest "12" with "3" typed at
            // dstart=dend=2 gives "123".
            val input = dest.toString().substring(0, dstart) +
                    source.toString().substring(start, end) +
                    dest.toString().substring(dend)
            if (input.isEmpty()) {
                text?.error = null
                return null
            }
            val newValue = input.toInt()
            if (newValue in minValue..maxValue) {
                text?.error = null
                return null
            } else if (canGrowIntoRange(newValue)) {
                // A shorter prefix of an in-range number is still being typed.
                return null
            } else if (showError) {
                text?.error = "请输入 $minValue 到 $maxValue 之间的数字"
            }
        } catch (nfe: NumberFormatException) {
            if (showError) {
                text?.error = "请输入有效数字"
            }
        }
        // Returning an empty string rejects the edit, while returning null accepts it.
        return ""
    }

    /**
     * Tries the ranges value..value, then value*10..value*10+9, and so on. For example, with min
     * 100 and max 500, a value of 4 reaches 400..499 and passes, while 6 jumps from 60..69 to 600
     * and fails.
     */
    private fun canGrowIntoRange(value: Int): Boolean {
        if (value <= 0) return false
        var low = value.toLong()
        var high = value.toLong()
        while (low <= maxValue) {
            if (high >= minValue) return true
            low *= 10
            high = high * 10 + 9
        }
        return false
    }
}
