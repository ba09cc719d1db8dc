package devicecontrol;

/**
 * A session with a camera on the local network that is started, stopped and destroyed by a screen.
 */
public interface DeviceController {
    void start();

    void stop();

    void disConnectCamera();

    void destroy();
}
