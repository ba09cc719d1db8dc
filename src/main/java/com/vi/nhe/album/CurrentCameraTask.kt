package com.vi.nhe.album

import com.priberio.devicecomponents.DeviceComponents

/**
 * Aktuelle Kamera anhand ihrer srcId neu setzen und [MessageFragmentAI2026.refreshEventAdapter] aufrufen.
 */
class CurrentCameraTask(
    private val fragment: MessageFragmentAI2026,
) : Runnable {

    override fun run() {
        // Looks the camera up again by srcId so the adapter refresh below sees the current device;
        // a null currentDevice passes a null srcId.
        fragment.setCurrentCamera(
            DeviceComponents.getInstance().getCameraInfoBySrcId(fragment.currentDevice?.srcId),
        )
        fragment.refreshEventAdapter()
    }
}
