package pushapi;

/**
 * Told how a push is going: a status type with its time or code.
 */
public interface PushStatusCallback {
    void onPushStatus(int type, int time);
}
