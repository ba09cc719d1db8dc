package com.vi.nhe.multiplayer;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;

/**
 * Asks IOT to wake a doorbell device for a session and passes the result to the caller's callback.
 * Cancelling only suppresses that delivery, so call cancel(true) after start() to drop a late
 * reply.
 */
public class DoorbellWakeupTask {
    private boolean cancelled = false;
    private String deviceId;
    private String sessionId;
    private CLCallback callback;

    public DoorbellWakeupTask(String deviceId, String sessionId, CLCallback<BellWakeUpResult> callback) {
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    /**
     * The flag is read only when the response arrives, so passing false before then restores
     * delivery.
     */
    public void cancel(boolean cancel) {
        this.cancelled = cancel;
    }

    public void start() {
        CLLog.i("DoorbellWakeupTask", String.format("Doorbell wakeup start:%s", deviceId));
        // Only onResponse is overridden here, so the caller's callback receives results through
        // onResponse alone.
        IOT.getInstance().bellWakeUp(deviceId, sessionId, new CLCallback<BellWakeUpResult>(){
            @Override
            public void onResponse(BellWakeUpResult result) {
                CLLog.i("DoorbellWakeupTask", String.format("Doorbell wakeup end:%s, result:%s", deviceId, result));
                // Results arriving after cancel() are dropped
                if(!cancelled) {
                    callback.onResponse(result);
                }
            }
        });
    }
}
