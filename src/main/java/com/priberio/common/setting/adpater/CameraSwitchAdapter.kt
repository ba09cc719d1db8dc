/*
 * Turns a camera's switch on or off and reports the outcome through a callback of (result,
 * status). The operate class picked for the device type makes the request. Its OperateCallback
 * updates the device's cached deviceStatus only when result is 0. It then forwards the raw result
 * together with the status code the request aimed at: 1 for on, 4 for off.
 */
package com.priberio.common.setting.adpater

import camera.control.CameraOperate
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog

/**
 * 摄像开关适配
 */
object CameraSwitchAdapter {
    /**
     * The callback gets the target status even when result is non-zero, so callers must check
     * result before trusting statusInfo. For example, a failed close with code 7 arrives as (7, 4)
     * while deviceStatus keeps its old value.
     */
    fun changeCameraSwitch(cameraInfo: CameraDevice, enable: Boolean, callback: (result: Int, statusInfo: Int) -> Unit) {
        CLLog.d("CameraSwitchAdapter", "change camera switch = $enable")
        // Privarex devices go through CameraOperate with an empty second argument. Other devices go
        // through CameraSettingOperate with their shareId.
        if (cameraInfo.isPrivarexDevice()) {
            if (enable) {
                CameraOperate.openCameraSwitch(cameraInfo.srcId, "", object : BaseOperate.OperateCallback {
                    override fun onResult(srcId: String, result: Int) {
                        CLLog.d("CameraSwitchAdapter", "open camera switch result:$result")
                        if (result == 0){
                            // deviceStatus is written before callback runs, so code inside the
                            // callback already sees the new state of the same CameraDevice object.
                            cameraInfo.deviceStatus = 1
                        }
                        callback(result, 1)
                    }
                })
            } else {
                CameraOperate.closeCameraSwitch(cameraInfo.srcId, "", object : BaseOperate.OperateCallback {
                    override fun onResult(srcId: String, result: Int) {
                        CLLog.d("CameraSwitchAdapter", "close camera switch result:$result")
                        if (result == 0){
                            cameraInfo.deviceStatus = 4
                        }
                        callback(result, 4)
                    }
                })
            }
        } else {
            if (enable) {
                // Same result handling as the Privarex branch. Only the operate class and the
                // second argument differ, so keep the status codes 1 and 4 in step across all four
                // callbacks.
                CameraSettingOperate.openCameraSwitch(cameraInfo.srcId, cameraInfo.shareId, object : BaseOperate.OperateCallback {
                    override fun onResult(srcId: String, result: Int) {
                        CLLog.d("CameraSwitchAdapter", "open camera switch result:$result")
                        if (result == 0){
                            cameraInfo.deviceStatus = 1
                        }
                        callback(result, 1)
                    }
                })
            } else {
                CameraSettingOperate.closeCameraSwitch(cameraInfo.srcId, cameraInfo.shareId, object : BaseOperate.OperateCallback {
                    override fun onResult(srcId: String, result: Int) {
                        CLLog.d("CameraSwitchAdapter", "close camera switch result:$result")
                        if (result == 0){
                            cameraInfo.deviceStatus = 4
                        }
                        callback(result, 4)
                    }
                })
            }
        }
    }
}
