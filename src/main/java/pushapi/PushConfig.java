package pushapi;

import com.v2.nhe.model.CameraInfo;

/**
 * What a push view is set up with: the device to push to.
 */
public class PushConfig {
    private CameraInfo cameraInfo;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }
}
