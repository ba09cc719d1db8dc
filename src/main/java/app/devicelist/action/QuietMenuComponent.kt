/*
 * Builds a quiet mode entry whose selected state mirrors the device's quiet mode, using its own
 * icon in place of the base one.
 */
package app.devicelist.action

import android.content.Context
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem
import app.component.ViewUtils

class QuietMenuComponent(context: Context, menu: CompDeviceMenu, model: CameraListCompModel) :
        BaseMenuComponent(context, menu, model) {
    /**
     * In the slots where the base passes disableImage and selectImage, this passes image and
     * disableImage.
     */
    private fun setCameraIcon() {
        menu.mIcon?.setImageDrawable(ViewUtils.createStateListDrawable(context,
            model.image,
            model.image,
            model.disableImage))
    }

    /**
     * Repeats the base steps without super.initMenu, so the default icon is not set first and then
     * replaced.
     */
    override fun initMenu(device: CameraListItem) {
        hideFlags()
        setCameraIcon()
        setDefaultTitle()
        val camera = device.mCameraInfo
        menu.mIcon?.isSelected = camera.isInQuietMode
    }
}
