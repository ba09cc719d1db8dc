/*
 * Enables log collection for users whose uid is in a configured list, shows a floating upload
 * bubble while collection runs, and stops collection to upload when the bubble is tapped.
 * checkOpenLog must run before checkShowUploadIcon, because it sets the flag that the bubble check
 * reads, raises SDK debug logging and starts the collector. uploadLog clears the flag, stops the
 * collector with a callback that hides the progress dialog on either outcome, and lowers logging
 * again.
 */
package app.support

import androidx.appcompat.app.AppCompatActivity
import app.config2.AppConfig
import app.events.DialogUtils
import com.bradevio.iot.IOT
import com.v2.allarex.BaseSdk
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.logger.LogcatHelper

object LogcatUploader {
    const val TAG = "LogcatHelper"
    const val PREFIX_FILE = "Global_"
    private var uploadIconVisible = false

    /**
     * Backs the collector's skip-check listener and returns true when result ends with name. For
     * example, result "a/b" and name "b" give true.
     */
    private fun shouldSkipUpload(result: String, name: String): Boolean {
        CLLog.i(TAG, "skip upload by check exist, name=[$name], result=[${result.endsWith(name)}]")
        return result.endsWith(name)
    }

    fun checkShowUploadIcon(activity: AppCompatActivity) {
        // No bubble is shown unless checkOpenLog or the showUploadIcon setter turned the flag on.
        if (uploadIconVisible.not()) {
            return
        }
        FloatingBubbleManager2.instance.showBubble(activity) {
            DialogUtils.showProgressCircle(activity, "", false)
            uploadLog()
        }
    }

    fun checkOpenLog() {
        CLLog.i(TAG, "checkOpenLog:${AppConfig.logUidArray?.size}")
        // indexOf gives -1 for an absent uid, and a null array skips the block entirely.
        AppConfig.logUidArray?.indexOf(VIoTUserInfoCenter.getInstance().uid)?.let { index ->
            if (index != -1) {
                CLLog.i(TAG, "start collectLogcat: maxSizeLimit=[${AppConfig.logMaxLimit}MB]")
                uploadIconVisible = true
                IOT.enableDebugLog(true)
                BaseSdk.setDebugLogLevel(255)
                LogcatHelper.getInstance().setMaxLimit(AppConfig.logMaxLimit.toLong())
                // A null start result is replaced before the skip listener below captures it.
                val result = LogcatHelper.getInstance().collectLogcat(PREFIX_FILE, true) ?: ""
                CLLog.i(TAG, "start collectLogcat result:${result}")
                LogcatHelper.getInstance().setSkipCheckExistListener {
                    shouldSkipUpload(result, it)
                }
            }
        }

    }

    var showUploadIcon
        get() = uploadIconVisible
        set(value) {
            uploadIconVisible = value
        }

    fun uploadLog() {
        // Cleared first, so later checkShowUploadIcon calls show no bubble while the upload runs.
        uploadIconVisible = false
        CLLog.i(TAG, "stop collectLogcat, to upload log")
        LogcatHelper.getInstance().stopCollect(LogUploadCallback())
        IOT.enableDebugLog(false)
        BaseSdk.setDebugLogLevel(0)
    }

    /**
     * Both outcomes hide the progress circle that the bubble tap opened.
     */
    class LogUploadCallback : LogcatHelper.OnCompleteListener {
        override fun onSuccess(result: String?) {
            CLLog.i(TAG, "uploadLog onSuccess")
            DialogUtils.hideProgressCircle()
        }

        override fun onFailure(code: Int, msg: String?, extra: String?) {
            CLLog.i(TAG, "uploadLog onFailure:code=[$code], msg=[$msg]")
            DialogUtils.hideProgressCircle()
        }

    }
}
