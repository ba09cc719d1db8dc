/*
 * After the base reset, initMenu enables the icon and the menu, then onCameraStatusUpdate may
 * disable both. It disables them when showUpdateInfo returns true and the status is downloading,
 * installing, off by update, or has an update marked as forced. Nothing in the status path
 * re-enables, so initMenu must run first for each device.
 */
package app.devicelist.action

import android.content.Context
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.newcameralist.comp.menu.CompDeviceMenu
import com.vi.nhe.newcameralist.config.CameraListCompModel
import app.device.CameraListItem

/**
 * 设备更新期间禁用菜单
 */
class UpdatingMenuComponent(context: Context, menu: CompDeviceMenu, model: CameraListCompModel) :
        BaseMenuComponent(context, menu, model) {
    /**
     * Keeps the icon's enabled state and the menu's enabled state the same.
     */
    private fun setEnable(enable: Boolean) {
        menu.mIcon?.isEnabled = enable
        menu.setEnabled(enable)
    }

    override fun initMenu(device: CameraListItem) {
        super.initMenu(device)
        setEnable(true)
    }

    override fun onCameraStatusUpdate(device: CameraListItem, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device.mCameraInfo

        // The status is compared before showUpdateInfo runs, so the callback runs only for a
        // matching status. A HasUpdate that is not forced leaves the menu enabled.
        if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate &&
                showUpdateInfo.invoke()) {
            if (cameraInfo.isForceUpdate) {
                setEnable(false)
            }
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning &&
                showUpdateInfo.invoke()) {
            setEnable(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling &&
                showUpdateInfo.invoke()) {
            setEnable(false)
        } else if (cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate &&
                showUpdateInfo.invoke()) {
            setEnable(false)
        }
    }
}
