/*
 * ARouter provider contract that accepts a possibly null CameraInfo for device preview updates.
 */
package com.priberio.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.v2.nhe.model.CameraInfo

interface ICameraListService : IProvider {
    fun updateDevicePreview(cameraInfo: CameraInfo?)
}
