/*
 * Sets idle-sleep, records a count with ScorePopupManager and releases the player, only when the
 * camera's private-share, service and SIM flags are all false.
 */
package com.vi.nhe.page.live

import com.priberio.common.util.ScorePopupManager
import com.priberio.devicecomponents.CameraDevice

suspend fun LivePlayViewModel.`ContinueLiveCheck`() {
        val isPrivateShare = (cameraInfo.value as CameraDevice?)?.isPrivateShare
        // A null device or flag fails this test, so nothing happens.
        if (isPrivateShare == false) {
            val isServiceEnable = (cameraInfo.value as CameraDevice?)?.isServiceEnable
            if (isServiceEnable == false) {
                val simIpc = (cameraInfo.value as CameraDevice?)?.isSimIpc
                if (simIpc == false) {
                    idleSleepFlag.value = true
                    ScorePopupManager.getInstance().countContinueLive60()
                    releasePlayer()
                }
            }
        }
    }
