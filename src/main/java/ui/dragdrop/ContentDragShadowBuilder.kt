/*
 * Draws a drag shadow by pointing a new draw scope at the Android canvas, running the supplied
 * draw block, and then restoring the scope's earlier parameters. The shadow's pixel size is
 * derived from the given density and size, and the touch point is placed at its centre.
 */
package ui.dragdrop

import android.graphics.Point
import android.view.View
import h0.m_2
import i0.Canvas
import k0.a_2
import app.text.units.d_2
import app.text.units.u_2

/**
 * 通过绘制作用域绘制拖拽阴影的 [View.DragShadowBuilder] 实现。
 */
internal class ContentDragShadowBuilder(
    private val density: d_2,
    private val size: m_2,
    private val drawBlock: a_2.() -> Unit,
) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: android.graphics.Canvas) {
        val canvasDrawScope = a_2()
        val layoutDirection = u_2.Ltr
        val drawCanvas = Canvas(canvas)
        // The scope's parameters are saved before they are overwritten so they can be put back
        // after drawing.
        val (previousDensity, previousLayoutDirection, previousCanvas, previousSize) =
            canvasDrawScope.drawParams
        canvasDrawScope.drawParams.apply {
            this.density = this@ContentDragShadowBuilder.density
            this.layoutDirection = layoutDirection
            this.canvas = drawCanvas
            this.size = this@ContentDragShadowBuilder.size
        }
        drawCanvas.save()
        drawBlock(canvasDrawScope)
        drawCanvas.restore()
        canvasDrawScope.drawParams.apply {
            this.density = previousDensity
            this.layoutDirection = previousLayoutDirection
            this.canvas = previousCanvas
            this.size = previousSize
        }
    }

    override fun onProvideShadowMetrics(shadowSize: Point, touchPoint: Point) {
        shadowSize.set(
            with(density) { size.width.toDp().roundToPx() },
            with(density) { size.height.toDp().roundToPx() }
        )
        // The touch point is centred using integer division, so a 101 by 50 shadow touches at 50,
        // 25.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }
}
