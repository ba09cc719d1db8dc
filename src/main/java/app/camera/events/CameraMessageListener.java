/*
 * Extends the camera event contract with a callback for the raw message string of a source,
 * redeclaring the inherited callbacks with a raw Map.
 */
package app.camera.events;

import java.util.Map;

/**
 * Listener for camera messages, including the original message string.
 */
public interface CameraMessageListener extends CameraEventListener {

    @Override
    void onCameraMessage(CameraMessageType type, Object argu, Map params);

    void onCameraMessageOriginString(String src_id, String origin_string);

    @Override
    void onCameraOffline(String srcId, String name, Object data);

    @Override
    void onCameraOnline(String srcId, String name, Object data);

}
