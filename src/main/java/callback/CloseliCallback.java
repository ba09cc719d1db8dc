package callback;

/**
 * The result of one call to the camera cloud: success with its data, or failure with the cloud's
 * code and message (either may be null).
 */
public interface CloseliCallback<T> {

    void onSuccess(T data);

    void onFailure(Integer code, String message);
}
