package callback;

/**
 * Answer of a request sent to a camera over its Wi-Fi (AP mode or LAN): the data, or null when no
 * answer came.
 */
public interface WifiResponseCallback<T> {
    void onResponse(T data);
}
