/*
 * Builds the base icon and title, enables the entry, then lets status updates lock it. The entry
 * is disabled while an update is forced, downloading, installing or in the off-by-update status.
 */
package app.cameralist2

import android.content.Context
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

/**
 * 设备升级时禁用菜单
 */
class UpdateLockMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model) {
    private fun setMenuEnabled(enabled: Boolean) {
        menu.mIcon?.isEnabled = enabled
        menu.mTitle?.isEnabled = enabled
        menu.isEnabled = enabled
    }

    override fun initMenu(device: CameraListItem) {
        super.initMenu(device)
        // Enabling after super.initMenu clears any disable left by an earlier status update.
        setMenuEnabled(true)
    }

    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device.mCameraInfo
        if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate
            && showUpdateInfo()) {
            // A pending update that is not forced leaves the entry enabled.
            if (cameraInfo.isForceUpdate) setMenuEnabled(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning
            && showUpdateInfo()) {
            // Downloading, installing and off-by-update statuses disable unconditionally once
            // showUpdateInfo() returns true.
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
