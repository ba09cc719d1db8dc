/*
 * A text span that paints with a brush shader and a fixed alpha. The shader is derived from a size
 * held in Compose state: it stays null while the size is unspecified or empty. The brush rebuilds
 * it only after the size changes, so the owner must set size before drawing for the brush to show.
 * updateDrawState applies the alpha and the current shader to each TextPaint it receives.
 */
package ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import m1.setAlpha

/**
 * A [CharacterStyle] specifying a [ShaderBrush] and [alpha].  [BrushTextStyle]s may be
 * applied to text via a [android.text.Spanned].
 */
internal class BrushTextStyle(
    val shaderBrush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    private val sizeState = mutableStateOf(Size.Unspecified)
    var size: Size
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    private val shader: Shader? by derivedStateOf {
        if (size == Size.Unspecified || size.isEmpty()) {
            null
        } else {
            shaderBrush.createShader(size)
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.setAlpha(alpha)
        paint.shader = shader
    }
}
