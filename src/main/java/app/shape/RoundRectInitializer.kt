/*
 * Installs a rounded-rectangle drawer into P2PSession from initStatic; the drawer uses the same
 * radius for both corner axes.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class RoundRectInitializer : ChatEvents() {
    override fun initStatic() {
        P2PSession.setSRoundRectHelper(RoundRectDrawer())
    }

    class RoundRectDrawer : P2PSession.RoundRectHelper {
        override fun drawRoundRect(canvas: Canvas, bounds: RectF, radius: Float, paint: Paint?) {
            // A null paint draws nothing, because Canvas.drawRoundRect needs a non-null Paint.
            if (paint != null) {
                canvas.drawRoundRect(bounds, radius, radius, paint)
            }
        }
    }
}
