/*
 * Reports the outcome of a request tied to one camera through MessageFragmentAI2026. Both paths
 * hide the progress circle and show a toast.
 */
package com.vi.nhe.album

import app.events.DialogUtils
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener

class StatusClickResultListener(private val fragment: MessageFragmentAI2026, private val cameraInfo: CameraDevice) : OnResultListener<NHEBaseModel> {
    override fun onError(error: NHEError?) {
        DialogUtils.hideProgressCircle()
        // requireContext throws IllegalStateException if the fragment has been detached before the
        // callback arrives.
        ToastUtil.showShortToast(fragment.requireContext(), error?.message)
    }

    override fun onResult(result: NHEBaseModel?) {
        DialogUtils.hideProgressCircle()
        ToastUtil.showShortToast(fragment.requireContext(), fragment.getString(R.string.open_video_record_already_tips))
        // The local camera is marked as recording before the presenter refreshes, so the reloaded
        // event data sees the new state.
        cameraInfo.setVideoRecord("On")
        fragment.presenter?.refreshEventData(false)
    }
}
