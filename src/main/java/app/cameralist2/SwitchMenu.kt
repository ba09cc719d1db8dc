/*
 * Menu entry whose icon depends on deviceStatus and which status updates can disable. initMenu
 * hides the flags. It uses the model icon when deviceStatus is 1 and a fixed set of named
 * drawables otherwise, then sets the title and enables the entry. onCameraStatusUpdate may then
 * disable it.
 */
package app.cameralist2

import android.content.Context
import app.component.ViewUtils
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

/**
 * 设备升级时禁用菜单
 */
class SwitchMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model) {
    /**
     * Changes the icon, the title and the menu view itself together, so all three always share one
     * enabled state.
     */
    private fun setMenuEnabled(enabled: Boolean) {
        menu.mIcon?.isEnabled = enabled
        menu.mTitle?.isEnabled = enabled
        menu.isEnabled = enabled
    }

    override fun initMenu(device: CameraListItem) {
        hideFlags()
        if (device.mCameraInfo.deviceStatus == 1) {
            setDefaultIcon()
        } else {
            menu.mIcon?.setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context,
                    "list_tag_switch_off",
                    "image_device_list_close_disabled",
                    "list_tag_switch_off_p"
                )
            )
        }
        setDefaultTitle()
        // Re-enabling here clears a disable left by an earlier status update when the entry is
        // bound again.
        setMenuEnabled(true)
    }

    /**
     * Every branch also needs showUpdateInfo() to be true, evaluated only once the status matches.
     * A pending update disables only when isForceUpdate is set. Downloading, installing and
     * off-by-update always disable. No branch re-enables; that is left to initMenu.
     */
    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device.mCameraInfo
        if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate
            && showUpdateInfo()) {
            if (cameraInfo.isForceUpdate) setMenuEnabled(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning
            && showUpdateInfo()) {
            setMenuEnabled(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling
            && showUpdateInfo()) {
            setMenuEnabled(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate
            && showUpdateInfo()) {
            setMenuEnabled(false)
        }
    }

}
