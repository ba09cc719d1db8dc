/*
 * Handles the rename reply for NameSettingActivity. Both paths hide the progress circle. An error
 * or a non-zero code shows a retry toast, while code 0 shows success and routes on to the first
 * role screen.
 */
package com.bradevio.landalix.setting.ui

import app.api2.ApiResult
import app.router.RouterManager
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.dialog.Dialogs
import java.util.LinkedHashMap

/**
 * 请求改名结果回调
 */
class SetNameResultListener(private val activity: NameSettingActivity) : OnResultListener<ApiResult> {

    override fun onError(error: NHEError?) {
        Dialogs.hideProgressCircle()
        ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_wrong_try_again))
    }

    override fun onResult(result: ApiResult?) {
        Dialogs.hideProgressCircle()
        if (result != null && result.code == 0) {
            ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_modify_success))
            // 前往下一步设定人物
            val map = LinkedHashMap<String, Any?>()
            map["dollModel"] = activity.deviceModel
            map["dollVoice"] = activity.audioModel
            // The activity stays open beneath the next screen. The models passed are the ones it
            // was opened with, not updated with the new name.
            RouterManager.getInstance().navigation("/landaLixSetting/roleFirst", map)
        } else {
            ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_wrong_try_again))
        }
    }
}
