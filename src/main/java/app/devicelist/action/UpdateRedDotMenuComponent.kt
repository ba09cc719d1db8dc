/*
 * On a status update, shows the red dot only when the device reports HasUpdate and showUpdateInfo
 * returns true. The battery must also exceed its update minimum, or isDoorbellOrLowIpc must be
 * false.
 */
package app.devicelist.action

import android.content.Context
import android.view.View
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem

/**
 * 有设备更新时显示红点
 */
class UpdateRedDotMenuComponent(context: Context, menu: CompDeviceMenu, model: CameraListCompModel) :
        BaseMenuComponent(context, menu, model) {
    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device.mCameraInfo
        // The dot is never hidden here; initMenu's hideFlags resets it. Example: battery 30 with a
        // minimum of 20 shows the dot, while battery 10 on a device where isDoorbellOrLowIpc is
        // true does not.
        if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate &&
                showUpdateInfo.invoke() &&
                (cameraInfo.getBatteryPercent() > cameraInfo.getMinBatteryPercentToUpdate() ||
                        !cameraInfo.isDoorbellOrLowIpc())) {
            menu.mRed?.visibility = View.VISIBLE
        }
    }
}
