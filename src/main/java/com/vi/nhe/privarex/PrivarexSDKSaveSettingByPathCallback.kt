/*
 * Passes the result of saving a setting by path, or null, straight to the lambda; success checks
 * are left to the caller.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult

class PrivarexSDKSaveSettingByPathCallback(
    private val callback: (EsdRequestResult?) -> Unit
) : CLCallback<EsdRequestResult> {
    override fun onResponse(esdRequestResult: EsdRequestResult?) {
        callback(esdRequestResult)
    }
}
