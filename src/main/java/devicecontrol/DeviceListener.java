package devicecontrol;

/**
 * Results of a DeviceController, delivered on the main thread: each step's code with its text or
 * data, or the code of the step that failed.
 */
public interface DeviceListener {
    void onMessage(int code, String message, Object data);

    void onFailed(int code, String message);
}
