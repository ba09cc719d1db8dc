/*
 * Dialog button listener that closes the dialog and then opens VoiceSettingFirstTimeActivity,
 * passing the role screen's current device and voice under the "dollModel" and "dollVoice" extras.
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface
import android.content.Intent

class OpenVoiceSettingListener(private val activity: RoleSettingFirstTimeActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

        val intent = Intent(activity, VoiceSettingFirstTimeActivity::class.java)
        intent.putExtra("dollModel", activity.dollDevice)
        intent.putExtra("dollVoice", activity.dollVoice)
        activity.startActivity(intent)
    }

}
