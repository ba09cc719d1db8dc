/*
 * Shifts each requested font weight by a fixed adjustment before resolution, clamping the shifted
 * weight to 1..1000.
 */
package app.font.cache

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformResolveInterceptor

internal data class AndroidFontResolveInterceptor(
    private val fontWeightAdjustment: Int,
) : PlatformResolveInterceptor {
    override fun interceptFontWeight(fontWeight: FontWeight): FontWeight {
        return when (fontWeightAdjustment) {
            // Zero and Int.MAX_VALUE both leave the weight unchanged.
            0, Int.MAX_VALUE -> {
                fontWeight
            }
            else -> {
                // For example, 700 plus an adjustment of 400 gives 1100, which is coerced to 1000.
                val newWeight = (fontWeight.weight + fontWeightAdjustment).coerceIn(1, 1000)
                FontWeight(newWeight)
            }
        }
    }
}
