/*
 * Provides black-and-white and full-colour night-vision drawables, looked up by the resource names
 * the model supplies. Every property read decodes and scales the bitmap again, since nothing is
 * cached. The image is resized to a 40dp square and centred inside its bounds.
 */
package nightvision

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.comp.nightvision.CameraNightVisionModel

class NightVisionDrawables(override val context: Context,
                           override val model: CameraNightVisionModel
) : CameraActionDrawableFactory(context, model) {


    val bwDrawable: Drawable?
        get() = loadDrawable(model.bwImage)

    val fullColorDrawable: Drawable?
        get() = loadDrawable(model.fullColorImage)

    // Loads a drawable resource by name and scales it to 40dp square; null if no such resource.
    private fun loadDrawable(name: String): Drawable? {
        // getIdentifier returns 0 when no drawable has this name, which leads to the null result.
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (id != 0) {
            val bit = BitmapFactory.decodeResource(context.resources, id)
            // The result is square whatever the source's shape, so non-square images are
            // stretched.
            val scaled = Bitmap.createScaledBitmap(bit, TimelineUtils.dp2px(40).toInt(), TimelineUtils.dp2px(40).toInt(), true)
            var drawable = BitmapDrawable(context.resources, scaled)
            // Draws the bitmap centred at its own size instead of stretching it to fill larger
            // bounds.
            drawable.setGravity(Gravity.CENTER)
            // createScaledBitmap can return the source itself when no resize is needed, so the
            // source is recycled only when it is a different bitmap.
            if (scaled !== bit) bit.recycle()
            return drawable
        }
        return null
    }
}
