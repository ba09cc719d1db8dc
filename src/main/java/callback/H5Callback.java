package callback;

/**
 * What a web purchase helper (WebBridge) asks of the page that hosts it.
 */
public interface H5Callback {

    void send2H5(String json);

    void loadPage(String url, String data, String title);

    void onWeiXinNotInstall();

    void onTitleBarTheme(int theme);
}
