package com.priberio.common.battery

import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.privarex.task.CoroutineTask

class BatteryTaskRouter(val task: CoroutineTask<Int>) : CoroutineTask<Int> {

    companion object {
        /**
         * Privarex devices are queried through PrivarexSDK; every other device uses the NHE ability
         * lookup.
         */
        fun check(cameraInfo: CameraDevice): CoroutineTask<Int> {
            return if (cameraInfo.isPrivarexDevice()) {
                PrivarexBatteryTask(cameraInfo)
            } else {
                NHECheckBatteryTask(cameraInfo)
            }
        }
    }

    override suspend fun execute(): Int {
        return task.execute()
    }
}
