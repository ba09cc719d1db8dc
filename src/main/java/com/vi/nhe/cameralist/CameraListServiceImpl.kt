/*
 * Implements the camera list service behind an ARouter route. init stores a context, and
 * updateDevicePreview lazily builds one GetDevicePreviewManager from it, then hands CameraDevice
 * instances to it with their thumbnail URL.
 */
package com.vi.nhe.cameralist

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.ICameraListService
import com.v2.nhe.model.CameraInfo
import com.vi.nhe.cameralist.operation.GetDevicePreviewManager

@Route(path = "/cameralist/CameraListImpl")
class CameraListServiceImpl : ICameraListService {

    private var previewManager: GetDevicePreviewManager? = null
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun updateDevicePreview(cameraInfo: CameraInfo?) {
        // The manager keeps the context it was built with, so init must run before the first
        // update. Later init calls do not reach an existing manager.
        if (previewManager == null) {
            previewManager = GetDevicePreviewManager(context)
        }
        // Any other CameraInfo, including null, is ignored, but the manager is still created.
        if (cameraInfo is CameraDevice) {
            previewManager?.startOnce(cameraInfo, cameraInfo.thumbnailURL)
        }
    }
}
