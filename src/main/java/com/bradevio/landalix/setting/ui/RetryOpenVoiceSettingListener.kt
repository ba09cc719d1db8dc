/*
 * Behaves like OpenVoiceSettingListener: dismisses the dialog, then opens
 * VoiceSettingFirstTimeActivity with the activity's current device and voice; the role screen
 * attaches it when saving a role returns a non-zero code.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface
import android.content.Intent

class RetryOpenVoiceSettingListener(private val activity: RoleSettingFirstTimeActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

        val intent = Intent(activity, VoiceSettingFirstTimeActivity::class.java)
        intent.putExtra("dollModel", activity.dollDevice)
        intent.putExtra("dollVoice", activity.dollVoice)
        activity.startActivity(intent)
    }
}
