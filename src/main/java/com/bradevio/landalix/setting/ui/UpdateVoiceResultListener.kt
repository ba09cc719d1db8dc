/*
 * Receives the outcome of the voice-update request that the activity's next button sends. Both
 * callbacks first hide the progress circle the activity showed before the request. A result with
 * code 0 copies the selected voice into the activity's device model and routes to the start-now
 * screen. An error, a null result or any other code shows a two-button dialog instead. One button
 * of that dialog routes onward anyway and the other only closes the dialog.
 */
package com.bradevio.landalix.setting.ui

import app.api2.ApiResult
import app.router.RouterManager
import com.priberio.resource.R
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.dialog.Dialogs

class UpdateVoiceResultListener(private val activity: VoiceSettingFirstTimeActivity) : OnResultListener<ApiResult> {
    override fun onError(error: NHEError?) {
        Dialogs.hideProgressCircle()
        Dialogs.showNoTitleMsgDialog(
                activity,
                activity.resources.getString(R.string.landalix_setting_later),
                activity.resources.getString(R.string.landalix_try_again),
                ErrorLaterClickListener(activity),
                activity.resources.getString(R.string.landalix_try_again),
                ErrorDismissClickListener()
        )
    }

    override fun onResult(result: ApiResult?) {
        Dialogs.hideProgressCircle()
        // Only code 0 counts as success; a null result goes to the dialog branch.
        if (result != null && result.code == 0) {
            // The voice fields are copied first so that the model handed to the next screen
            // carries the new voice. If the model is null, navigation still happens, with a null
            // entry.
            activity.deviceModel?.let { dollModel ->
                dollModel.voiceId = activity.selectedVoice?.voiceId
                dollModel.voiceName = activity.selectedVoice?.voiceName
                dollModel.referenceAudio = activity.selectedVoice?.referenceAudio
            }
            val bundle: MutableMap<String, Any?> = mutableMapOf()
            bundle["dollModel"] = activity.deviceModel
            RouterManager.getInstance().navigation("/landaLixSetting/startNow", bundle)
        } else {
            Dialogs.showNoTitleMsgDialog(
                    activity,
                    activity.resources.getString(R.string.landalix_setting_later),
                    activity.resources.getString(R.string.landalix_try_again),
                    ResultLaterClickListener(activity),
                    activity.resources.getString(R.string.landalix_try_again),
                    ResultDismissClickListener()
            )

        }
    }

}
