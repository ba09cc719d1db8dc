/*
 * Keeps the base menu and adds a status hook that shows the red flag view when an update is
 * pending and may be shown.
 */
package app.cameralist2

import android.content.Context
import android.view.View
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.cameralist.config.CameraListCompModel

/**
 * 固件升级红点角标
 */
class UpdateBadgeMenu(
    context: Context,
    menu: CompDeviceMenu,
    model: CameraListCompModel
): DeviceMenu(context, menu, model) {
    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device.mCameraInfo
        // The battery test matters only when isDoorbellOrLowIpc is true. For example, with a
        // minimum of 30, 30 fails and 31 passes; other devices pass regardless. Nothing here hides
        // the flag; hideFlags in initMenu does.
        if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate
            && showUpdateInfo() && (cameraInfo.batteryPercent > cameraInfo.minBatteryPercentToUpdate
            || !cameraInfo.isDoorbellOrLowIpc)) {
            menu.mRed?.visibility = View.VISIBLE
        }
    }
}
