/*
 * Implements CameraEventListener with empty message, offline and online callbacks, so subclasses
 * override only the ones they need.
 */
package camera;

import java.util.Map;

import camera.CameraEventListener;

public abstract class CameraListenerAdapter implements CameraEventListener {

    @Override
    public void onCameraMessage(CameraMessageType type, Object source, Map<String, String> data) {

    }

    @Override
    public void onCameraOffline(String sn, String ip, Object source) {

    }

    @Override
    public void onCameraOnline(String sn, String ip, Object source) {

    }
}
