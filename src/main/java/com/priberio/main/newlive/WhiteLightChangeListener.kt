/*
 * Restores the previous white light status when saving a change fails. An error callback, a null
 * result or any code other than 200 resets both the camera's whiteLightStatus and the model's
 * LiveData to oldValue, and every outcome is logged.
 */
package com.priberio.main.newlive

import com.priberio.devicecomponents.CameraDevice
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog

class WhiteLightChangeListener(private val camera: CameraDevice, private val oldValue: Int, private val model: LiveViewModel) : OnResultListener<NHEBaseModel> {
    override fun onError(error: NHEError?) {
        camera.whiteLightStatus = oldValue
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        model.whiteLightStatus.postValue(oldValue)
        CLLog.d(model.TAG, "save white light onError: " + error?.errorCode)
    }

    override fun onResult(result: NHEBaseModel?) {
        if (result == null || result.code != 200) {
            camera.whiteLightStatus = oldValue
            model.whiteLightStatus.postValue(oldValue)
        }
        CLLog.d(model.TAG, "save white light onResult: " + result?.code)
    }
}
