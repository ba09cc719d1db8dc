/*
 * Drives one device-list menu entry whose icon reflects the device state and is turned off during
 * firmware update phases. initMenu resets the title, icon and flags and re-enables the entry.
 * onCameraStatusUpdate can then disable it, but only when the caller's showUpdateInfo check
 * returns true.
 */
package app.devicelist.action

import android.content.Context
import com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate
import com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate
import com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling
import com.priberio.devicecomponents.CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem
import app.component.ViewUtils

class UpdateStatusMenu(context: Context, menu: CompDeviceMenu, model: CameraListCompModel) :
    BaseMenuComponent(context, menu, model) {

    /**
     * Toggles both the icon and the menu view, so their enabled states stay in step.
     */
    private fun setIconEnabled(enable: Boolean) {
        menu.mIcon?.isEnabled = enable
        menu.isEnabled = enable
    }

    override fun initMenu(device: CameraListItem) {
        hideFlags()
        // A deviceStatus of 1 gets the default icon; any other value gets a state-list drawable
        // built from three named images.
        if (device.mCameraInfo.deviceStatus == 1) {
            setDefaultIcon()
        } else {
            menu.mIcon?.setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context,
                    "image_device_list_close_disabled_2026", "image_device_list_close_2026", "image_device_list_close_disabled_2026"
                )
            )
        }
        setDefaultTitle()
        // The entry is always re-enabled here, so a menu disabled by an earlier update status is
        // reset whenever it is set up again.
        setIconEnabled(true)
    }

    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        with(device.mCameraInfo) {
            // When an update is available, the entry is disabled only if the update is forced; an
            // optional update leaves it enabled. No branch here re-enables it.
            if (cameraStatus == CLDeviceInfoStatusHasUpdate) {
                if (showUpdateInfo()) {
                    if (isForceUpdate) {
                        setIconEnabled(false)
                    }
                }
            } else if (cameraStatus == CLDeviceInfoStatusUpdateIsDowning) {
                if (showUpdateInfo()) {
                    setIconEnabled(false)
                }
            } else if (cameraStatus == CLDeviceInfoStatusUpdateInstalling) {
                if (showUpdateInfo()) {
                    setIconEnabled(false)
                }
            } else if (cameraStatus == CLDeviceInfoStatusOffByUpdate) {
                if (showUpdateInfo()) {
                    setIconEnabled(false)
                }
            }
        }
    }
}
