/*
 * Button handler for the dialog shown when the update call returns a bad result: it closes the
 * dialog and routes to the start-now screen, passing the device model under "dollModel".
 */
package com.bradevio.landalix.setting.ui

import android.content.DialogInterface
import app.router.RouterManager

class ResultLaterClickListener(private val activity: VoiceSettingFirstTimeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        val bundle: MutableMap<String, Any?> = mutableMapOf()
        bundle["dollModel"] = activity.deviceModel
        RouterManager.getInstance().navigation("/landaLixSetting/startNow", bundle)
    }
}
