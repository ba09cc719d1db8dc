package pushapi;

/**
 * Sends the phone's camera and microphone to a device (video intercom).
 */
public interface PushController {
    void setPushDataSource(PushDataSource pushDataSource);

    void setPushStatusCallback(PushStatusCallback pushStatusCallback);

    void startPush(int width, int height, int fps, int videoMaxBitrate);

    void stopPush();

    void release();

    void setSystemCameraSwitch(boolean on);

    void setSystemMicSwitch(boolean on);

    void setSystemSpeakerSwitch(boolean on);

    void switchSystemLensFacing();
}
