package com.priberio.common.wakeup

import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.privarex.task.CoroutineTask
import com.vi.nhe.privarex.task.WakeUpCameraTask

object WakeUpTaskFactory {
    fun getInstance(cameraInfo: CameraDevice): CoroutineTask<Int> {
        // Privarex devices are woken by srcId alone; all others go through NHEWakeUpTask.
        val task = if (cameraInfo.isPrivarexDevice) {
            WakeUpCameraTask(cameraInfo.srcId, null)
        } else NHEWakeUpTask(cameraInfo)
        return task
    }
}
