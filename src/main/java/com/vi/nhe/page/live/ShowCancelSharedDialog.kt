/*
 * Asks the user to confirm removing the shared camera, then asks the server to cancel the share
 * while a progress circle shows. On success the camera leaves the local device list and the
 * activity closes. On a null answer or a failflag other than zero, a toast reports the failure and
 * the screen stays open. The cancel button only dismisses the dialog.
 */
package com.vi.nhe.page.live

import android.app.Activity
import android.content.DialogInterface
import app.events.DialogUtils
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.bradevio.iot.IOT
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice as DeviceCameraInfo
import com.priberio.devicecomponents.DeviceComponents
import com.vi.nhe.mediaplay.R

fun Activity.showCancelSharedDialog(cameraInfo: DeviceCameraInfo) {
    DialogUtils.showNoTitleMsgDialog(
        this, getString(R.string.live_delete_shared_camera_ed), getString(
            R.string.common_btn_continue
        ), { di: DialogInterface, whichButton: Int ->
            di.dismiss()
            // The circle stays up until onResponse hides it, which it does before checking the
            // result.
            DialogUtils.showProgressCircle(this)
            // The HTTP client reads the answer's type from the callback class's generic interface,
            // which a lambda's class does not carry.
            IOT.getInstance().cancelDeviceShare(
                cameraInfo.srcId,
                cameraInfo.shareId,
                5,
                object : CLCallback<EsdRequestResult> {
                    override fun onResponse(result: EsdRequestResult?) {
                        DialogUtils.hideProgressCircle()
                        if (result == null || result.failflag != 0) {
                            ToastUtil.showShortDarkToast(
                                this@showCancelSharedDialog,
                                getString(R.string.setting_share_cancel_failed_et)
                            )
                            return
                        }
                        // The camera is dropped from the local list before the screen closes.
                        DeviceComponents.getInstance().removeCameraInfoBySrcId(cameraInfo.srcId)
                        finish()
                    }
                })
        }, getString(
            R.string.common_btn_cancel
        )
    ) { di: DialogInterface?, whichButton: Int -> di?.dismiss() }
}
