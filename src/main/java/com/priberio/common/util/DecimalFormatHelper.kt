/*
 * Rounds a double upward to a chosen number of decimals by formatting it with a pattern and
 * parsing the text back.
 */
package com.priberio.common.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object DecimalFormatHelper {

    /**
     * double类型数字保留位数（向上取值）
     *
     * @param data 需要处理的数值 double
     * @param digit 保留的小数位数 int
     *
     * @return 处理后的数值 double
     */
    fun formatDecimal(data: Double, digit: Int): Double {
        // Digit 2 builds "#.##", so 1.231 becomes 1.24; digit 0 or less keeps "#", giving 2.0.
        val pattern = StringBuilder("#")
        for (i in 1..digit) {
            if (i == 1) {
                pattern.append(".#")
            } else {
                pattern.append("#")
            }
        }
        return try {
            val decimalFormat = DecimalFormat(pattern.toString(), DecimalFormatSymbols(Locale.ROOT))
            decimalFormat.roundingMode = RoundingMode.CEILING
            decimalFormat.format(data).toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

}
