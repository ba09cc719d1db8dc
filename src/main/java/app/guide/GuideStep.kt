/*
 * Describes one guide step: target view, title, text, optional image, a 24 dp default radius and
 * two flags defaulting to false.
 */
package app.guide

import android.graphics.drawable.Drawable
import android.view.View

data class GuideStep(
    val target: View,
    val title: String,
    val text: String,
    val img: Drawable?,
    val radiusDp: Float = 24f,
    val nextLocationUp: Boolean = false,
    val bubbleLocationUp: Boolean = false
)
