package callback;

/**
 * Title bar actions handed back to the page's host: a message for the page, back, close.
 */
public interface WebViewCallback {

    void send2H5(String json);

    void returnPage();

    void finishPage();
}
