/*
 * Handles the rename dialog's confirm. An empty name shows a tip and stops. Otherwise it shows a
 * progress circle and sends the device rename request, and SetNameResultListener hides the circle
 * and handles the reply.
 */
package com.bradevio.landalix.setting.ui

import com.bradevio.landalix.DollApiManager
import com.priberio.resource.R
import com.bradevio.landalix.widget.dialog.Dialogs

/**
 * 确定改名回调请求
 */
class NameDialogSureHandler(private val activity: NameSettingActivity) : InputNameDialog.SureCallback {

    override fun onSure(text: String) {
        if (text.length == 0) {
            Dialogs.showNoTitleTipDialog(activity, activity.resources.getString(R.string.landalix_setting_name_empty))
            return
        }

        // 请求改名接口
        Dialogs.showProgressCircle(activity)
        DollApiManager.setName(activity.deviceModel!!.deviceId, text, SetNameResultListener(activity))
    }
}
