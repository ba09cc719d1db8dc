/*
 * Stores a Context at init and lazily builds one preview manager that fetches a camera's thumbnail
 * preview. init must run before the first updateDevicePreview, because the manager takes the
 * context stored at that moment and is never rebuilt.
 */
package com.vi.nhe.newcameralist

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.ICameraListService
import com.v2.nhe.model.CameraInfo
import com.vi.nhe.cameralist.operation.GetDevicePreviewManager

@Route(path = "/newcameralist/CameraListImpl")
class CameraListServiceImpl : ICameraListService {

    private var context: Context? = null
    private var previewManager: GetDevicePreviewManager? = null

    override fun init(context: Context?) {
        this.context = context

    }

    override fun updateDevicePreview(cameraInfo: CameraInfo?) {
        if (previewManager == null) {
            this.previewManager = GetDevicePreviewManager(context)
        }
        // Null input or any non-CameraDevice is ignored, but only after the manager has already
        // been created.
        val device = cameraInfo as? CameraDevice
        if (device != null) {
            previewManager?.startOnce(device, device.thumbnailURL)
        }
    }
}
