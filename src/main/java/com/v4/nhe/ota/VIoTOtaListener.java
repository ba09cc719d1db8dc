/*
 * Callbacks fired for each device id during an update: failure with a code and message, download
 * progress, success and timeout.
 */
package com.v4.nhe.ota;

public interface VIoTOtaListener {
    void onOtaFailed(String deviceId, int errorCode, String errorMsg);

    void onOtaProgress(String deviceId, long downloadedSize, long totalSize);

    void onOtaSuccess(String deviceId);

    void onOtaTimeout(String deviceId);
}
