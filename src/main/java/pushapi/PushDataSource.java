package pushapi;

/**
 * The device a push goes to, and the token that lets the phone reach it.
 */
public interface PushDataSource {
    String getDeviceId();

    int getWebCamId();

    String getChannelId();

    String getToken();
}
