package com.priberio.common.setting.adpater

import kotlinx.coroutines.Job
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.privarex.task.SaveSettingTask2
import com.vi.nhe.privarex.util.TaskLauncher
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import com.bradevio.settings.bean.PhoneNotification
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider

/**
 * PhoneNotificationSwitchAdapter to handle the actual Phone Notification switch function
 * */
object PhoneNotificationSwitchAdapter {
    private var pendingTask: Job? = null

    /**
     * Change phone Notification on Camera Detail Setting
     *
     * @param cameraInfo CameraInfo instance
     * @param openOrClose boolean parameter passed in
     * @param function: we will run function when everything is done
     * */
    fun changeNotificationSwitch(cameraInfo: CameraDevice, openOrClose: Boolean, function: ((Boolean) -> Unit)? = null) {
        // Privarex devices save through a launched task with attribute -4095. Other devices save
        // through the setting component at profile/general/phoneNotification.
        if (cameraInfo.isPrivarexDevice()) {
            // Only the most recent job is kept, and a new change replaces the reference.
            pendingTask = TaskLauncher.launch(
                SaveSettingTask2(
                    cameraInfo.getSrcId(), -4095, if (openOrClose == true) {
                        "On"
                    } else {
                        "Off"
                    }
                ),
                {
                    onSwitchSucceeded(function, it)
                },
                {
                    onSwitchFailed(function, it)
                })
        } else {
            // Both paths encode the switch as the strings "On" and "Off".
            val model = PhoneNotification().apply { value = if (openOrClose) "On" else "Off" }
            ComponentProvider.getSettingInstance()
                .saveDeviceSetting(
                    cameraInfo.getSrcId(),
                    "",
                    "profile/general/phoneNotification",
                    model,
                    object : CLCallback<EsdRequestResult> {
                        // Only a response is handled on this path, and the callback then receives
                        // true.
                        override fun onResponse(res: EsdRequestResult?) {
                            function?.invoke(true)
                        }
                    })
        }
    }

    private fun onSwitchFailed(function: ((Boolean) -> Unit)?, it: Throwable) {
        CLLog.d("PhoneNotificationSwitchAdapter", "Set phoneNotification: ", it)
        function?.invoke(false)
    }

    private fun onSwitchSucceeded(function: ((Boolean) -> Unit)?, it: Int) {
        CLLog.d("PhoneNotificationSwitchAdapter", "Set phoneNotification: $it")
        function?.invoke(true)
    }

}
