package com.bradevio.allarex.protocol;

/**
 * A camera message listener that also wants each message's original text, as the device sent it.
 */
public interface OnCameraMessageContainsOriginListener extends OnCameraMessageListener {
    void onCameraMessageOriginString(String messageName, String originString);
}
