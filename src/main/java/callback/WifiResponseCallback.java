package callback;

/**
 * Answer to a Wi-Fi setup or LAN search request: the reply, or null when none came.
 */
public interface WifiResponseCallback<T> {
    void onResponse(T response);
}
