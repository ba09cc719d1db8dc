/*
 * WebView that, on construction, enables DOM storage and databases, prefers cached content,
 * installs a CLWebViewClient and a file-chooser chrome client, and makes its background
 * transparent. It holds the state those clients read: a localized network error page, a one-shot
 * flag for clearing history, and an offline switch passed on to the recorded bridge client. Back
 * navigation is refused while the error page is showing.
 */
package com.vi.nhe.web.hybirdbridge;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.priberio.jsbridge.BridgeWebView;

import app.language.LocaleUtils2;
import com.vi.nhe.web.webview.BridgeWebViewClient;
import com.vi.nhe.web.webview.FileChooserChromeClient;

public class CLXWebView extends BridgeWebView {

    public static final String URL_ERROR = "file:///android_asset/network_error.html";
    private boolean offLineSupported;
    private BridgeWebViewClient hybirdClient;
    private FileChooserChromeClient chromeClient;
    private boolean needClearHistory;

    public CLXWebView(Context context) {
        super(context);
        initWebView();
    }

    public CLXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public CLXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even when it has expired, and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebViewClient webViewClient = new CLWebViewClient(this);
        setWebViewClient(webViewClient);
        this.chromeClient = new FileChooserChromeClient();
        setWebChromeClient(this.chromeClient);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private String getErrorUrl() {
        // The current locale is appended as the lang query on every call, so an error page loaded
        // under another locale string no longer matches in isErrorPage.
        return URL_ERROR + "?lang=" + LocaleUtils2.getLocale();
    }

    @Override
    public boolean canGoBack() {
        if (isErrorPage()) {
            return false;
        }
        return super.canGoBack();
    }

    public boolean isErrorPage() {
        // Case-insensitive match on the full URL, query included; a null current URL gives false.
        return getErrorUrl().equalsIgnoreCase(getUrl());
    }

    public boolean isNeedClearHistory() {
        return needClearHistory;
    }

    public boolean isbSupporOffLine() {
        return offLineSupported;
    }

    public void loadPage(String url, String requestType, String queryStr) {
        // Type matching ignores case, and any type other than post or get loads nothing. For post,
        // queryStr must be non-null; it becomes the body in the platform default charset.
        if ("post".equalsIgnoreCase(requestType)) {
            postUrl(url, queryStr.getBytes());
        } else if ("get".equalsIgnoreCase(requestType)) {
            loadUrl(url);
        }
    }

    public void setNeedCheckNetWork(boolean needCheckNetWork) {
        if (this.chromeClient != null) {
            this.chromeClient.setNeedCheckNetWork(needCheckNetWork);
        }
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public void setOffLineEnable(boolean offLineSupported, long expireTime, String postData) {
        // With no recorded BridgeWebViewClient the whole call is ignored, offLineSupported
        // included. The cache directory is the app's databases folder, built from the package
        // name.
        if (this.hybirdClient != null) {
            this.offLineSupported = offLineSupported;
            this.hybirdClient.setOffLineEnable(offLineSupported, "/data/data/" + getContext().getPackageName() + "/databases/", expireTime, postData);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Only BridgeWebViewClient instances are remembered, for setOffLineEnable; every client is
        // still installed.
        if (client != null && (client instanceof BridgeWebViewClient)) {
            this.hybirdClient = (BridgeWebViewClient) client;
        }
        super.setWebViewClient(client);
    }

    public void showNetWorkError() {
        loadUrl(getErrorUrl());
    }
}
