package dalrenor;

/**
 * Reply path of one bridge call back to the page.
 */
public interface JsCallback {
    void onCallBack(String data);
}
