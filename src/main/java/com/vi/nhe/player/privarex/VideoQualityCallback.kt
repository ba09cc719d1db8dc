/*
 * Request callback that, when the result has failflag 0, writes the requested quality into the
 * camera's cached setting profile. A null or failed result leaves the profile unchanged.
 */
package com.vi.nhe.player.privarex

import com.privarex.devicecomponents.CameraDeviceInfo
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult

internal class VideoQualityCallback(private val cameraInfo: CameraDeviceInfo, private val targetQuality: String
) : CLCallback<EsdRequestResult> {
    override fun onResponse(response: EsdRequestResult?) {
        response?.takeIf { it.failflag == 0 }?.let {
            // If any link in the profile chain is null, the write is skipped.
            cameraInfo.settingProfile?.general?.dvc_hdv3?.value = targetQuality
        }
    }
}
