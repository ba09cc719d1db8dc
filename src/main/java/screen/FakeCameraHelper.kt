package screen

import android.graphics.PointF
import com.v2.nhe.player.CLXFishEyePlayerInterface

/**
 * A fake (one-body multi-lens) camera shows its picture once its render view is touched: a touch
 * down at the given point of the player's view.
 */
object FakeCameraHelper {

    @JvmStatic
    fun fakeCameraShow(controller: Any?, x: Float, y: Float) {
        val player = controller as? CLXFishEyePlayerInterface ?: return
        player.viewTouchEvent(1, PointF(x, y), PointF(x, y))
    }
}
