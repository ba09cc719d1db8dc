package com.priberio.main.purchase;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;

/**
 * Wraps one bellWakeUp request so a caller can drop its result without stopping the request
 * itself.
 */
public class DoorbellWakeupTask {
    private String deviceId;
    private String wakeupKey;
    private CLCallback callback;
    private boolean cancelled = false;

    /**
     * Constructor
     *
     * @param doorbellId The doorbell ID of which camera will be waked up
     * @param wakeupKey  wake up key
     * @param callback   callback
     */
    public DoorbellWakeupTask(String doorbellId, String wakeupKey, CLCallback<BellWakeUpResult> callback) {
        this.deviceId = doorbellId;
        this.wakeupKey = wakeupKey;
        this.callback = callback;
    }

    /**
     * Stop or restart the task
     *
     * @param cancelled true: stop the task
     */
    public void cancel(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Start the wakeup task
     */
    public void start() {
        CLLog.i("DoorbellWakeupTask", String.format("Doorbell wakeup start:%s", deviceId));
        IOT.getInstance().bellWakeUp(deviceId, wakeupKey, new CLCallback<BellWakeUpResult>() {
            @Override
            public void onResponse(BellWakeUpResult result) {
                CLLog.i("DoorbellWakeupTask", String.format("Doorbell wakeup end:%s, result:%s", deviceId, result));
                // The flag only stops delivery; the request sent by start() always runs to the
                // end. Calling cancel(false) before the response arrives delivers it again.
                if (!cancelled) {
                    callback.onResponse(result);
                }
            }
        });
    }
}
