/*
 * Handles the set-role reply for RoleSettingActivity. It hides the progress circle, and on code 0
 * copies the selected role's image, name and description into the device model, then returns it as
 * the result and finishes. Any other outcome shows a retry toast.
 */
package com.bradevio.landalix.setting.ui

import android.app.Activity
import android.content.Intent
import app.api2.ApiResult
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.dialog.Dialogs

/**
 * 设置角色请求回调
 */
class SetRoleResultListener(private val activity: RoleSettingActivity) : OnResultListener<ApiResult> {

    override fun onError(error: NHEError?) {
        Dialogs.hideProgressCircle()
        ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_wrong_try_again))
    }

    override fun onResult(result: ApiResult?) {
        Dialogs.hideProgressCircle()
        if (result != null && result.code == 0) {
            ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_modify_success))
            val intent = Intent()
            // The copy is skipped when deviceModel is null, and the extra is then null.
            activity.deviceModel?.rolesImageUrl = activity.selectedRole?.imageUrl
            activity.deviceModel?.rolesName = activity.selectedRole?.rolesName
            activity.deviceModel?.description = activity.selectedRole?.description
            intent.putExtra("dollModel", activity.deviceModel)
            // Lets the screen that started this one for a result read the updated model.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            ToastUtil.showShortToast(activity, activity.resources.getString(R.string.landalix_wrong_try_again))
        }
    }
}
