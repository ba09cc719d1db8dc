/*
 * Shows an upgrade prompt for a camera only when every check in one short-circuit chain holds, and
 * returns whether it was shown.
 */
package com.priberio.common.util

import android.content.Context
import android.view.LayoutInflater
import camera.device.util.hasService
import com.priberio.common.R
import com.priberio.devicecomponents.CameraDevice
import com.example.dialog.ThemeAlertDialog

/**
 * 公共 的 事件提示通知 工具类（dialog）
 */
object GuideDialogs {
    /**
     * ai 事件管理 显示提示框
     */
    fun showGuideDialog(
        context: Context,
        cameraDevice: CameraDevice?,
        settingStatus: String?,
        onClick: () -> Unit,
    ): Boolean {
        // Privarex 设备
        return cameraDevice != null && cameraDevice.isPrivarexDevice &&
            // 设置状态不为空
            settingStatus != null && settingStatus.isNotEmpty() &&
            // 无服务
            !cameraDevice.hasService() &&
            // 设置状态为 "1"
            "1" == settingStatus && run {
            // Reached only for a Privarex device without service whose settingStatus equals "1";
            // that equality already implies the earlier non-empty check.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pic_event_guide, null)
            ThemeAlertDialog.Builder(context)
                .setView(dialogView)
                .setPositiveButton(R.string.event_upgrade) { dialog, _ ->
                    dialog.dismiss()
                    // The caller's action runs only from the positive button, after dismissal; the
                    // outside close button only dismisses.
                    onClick()
                }
                .setCloseBtnOut { dialog, _ ->
                    dialog.dismiss()
                }
                .create().show()
            true
        }
    }
}
