/*
 * Handles the cloud login response. On code 0 it stores the result in the PrivarexSDK instance,
 * saves its unifiedId, reports success and registers the device manager listener. Otherwise it
 * reports the code and message as a failure.
 */
package com.vi.nhe.privarex

import android.util.Log
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.CloudLoginResult
import com.v2.nhe.common.CLLog
import callback.CloseliCallback
import com.privarex.devicemanager.PrivarexDeviceManager
import com.privarex.devicemanager.PrivarexSDK

internal class PrivarexSDKLoginCallback(
    private val loginListener: CloseliCallback<CloudLoginResult>,
    private val privarexSDK: PrivarexSDK
) :
    CLCallback<CloudLoginResult> {
    override fun onResponse(cloudLoginResult: CloudLoginResult?) {
        CLLog.d("PrivarexSDK", "PrivarexSDK login onResponse:$cloudLoginResult")
        if (cloudLoginResult?.code == 0) {
            privarexSDK.loginResult = cloudLoginResult
            // When mEditor is null, the unifiedId is not persisted, but login still succeeds.
            privarexSDK.let { it.mEditor?.putString("unifiedId", it.loginResult?.unifiedId)?.apply() }
            loginListener.onSuccess(cloudLoginResult)
            PrivarexDeviceManager.instance.registerListener()
        } else {
            // A null result leads to onFailure(null, null).
            loginListener.onFailure(cloudLoginResult?.code, cloudLoginResult?.message)
        }
        Log.i("PrivarexSDK", "login finish")
    }
}
