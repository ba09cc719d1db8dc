/*
 * Menu entry that hides both flag views, sets the default title, and uses its own icon drawable
 * whose selected state follows the camera's isInQuietMode.
 */
package app.cameralist2

import android.content.Context
import app.component.ViewUtils
import app.device.CameraListItem
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

class DefaultIconMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model) {
    /**
     * Does not call super.initMenu, so setStateIcon replaces the base setDefaultIcon.
     */
    override fun initMenu(device: CameraListItem) {
        hideFlags()
        setStateIcon()
        setDefaultTitle()

        val info = device.mCameraInfo

        menu.mIcon?.isSelected = info.isInQuietMode
    }

    /**
     * Passes model.image twice and disableImage last, where setDefaultIcon passes image,
     * disableImage and selectImage.
     */
    private fun setStateIcon() {
        menu.mIcon?.setImageDrawable(
            ViewUtils.createStateListDrawable(
                context,
                model.image,
                model.image,
                model.disableImage
            )
        )
    }
}
