/*
 * Restricts an EditText to digit input and replaces its filters with a RangeInputFilter for the
 * given bounds.
 */
package app.input

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

fun EditText.limitNumberRange(minValue: Int, maxValue: Int, showError: Boolean = false) {
    inputType = InputType.TYPE_CLASS_NUMBER// 设置只允许数字输入
    filters = arrayOf<InputFilter>(RangeInputFilter(minValue, maxValue, this, showError))// 设置输入过滤器，限制数字范围
}
