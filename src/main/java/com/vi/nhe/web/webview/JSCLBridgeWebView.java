/*
 * Installs its own BridgeWebViewClient and FileChooserChromeClient from every constructor, then
 * forwards offline-cache, history-clear and network-check settings to them. Both clients call back
 * into it to show the error page, a local asset with the current locale appended. While that page
 * is showing, canGoBack reports false.
 */
package com.vi.nhe.web.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.priberio.common.util.StoragePaths;
import com.priberio.jsbridge.BridgeWebView;
import app.language.LocaleUtils2;

public class JSCLBridgeWebView extends BridgeWebView {

    /**
     * Read and reset by BridgeWebViewClient on the next history update.
     */
    private boolean needClearHistory;
    /**
     * Captured in setWebViewClient, which runs from configureSettings. Setting a client of another
     * type later leaves this reference unchanged.
     */
    private BridgeWebViewClient bridgeWebViewClient;
    private FileChooserChromeClient chromeClient;
    private boolean offLineEnable;

    public static final String URL_ERROR = "file:///android_asset/network_error.html";

    public JSCLBridgeWebView(Context context) {
        super(context);
        configureSettings();
    }

    public JSCLBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public JSCLBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings websetting = getSettings();
        websetting.setDomStorageEnabled(true);
        websetting.setDatabaseEnabled(true);
        // Cached resources are used whenever present, even if expired, and the network is used
        // only on a miss.
        websetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        websetting.setMediaPlaybackRequiresUserGesture(false);

        websetting.setMixedContentMode(WebSettings.
                MIXED_CONTENT_COMPATIBILITY_MODE);

        BridgeWebViewClient webViewClient = new BridgeWebViewClient(this);
        this.setWebViewClient(webViewClient);

        chromeClient = new FileChooserChromeClient();
        this.setWebChromeClient(chromeClient);
    }

    @Override
    public boolean canGoBack() {
        if (isErrorPage()) {
            return false;
        }
        return super.canGoBack();
    }

    public boolean isErrorPage() {
        // Compares case-insensitively with the whole URL, including the lang query, so a locale
        // change since the page was shown makes this false. A null current URL also gives false.
        return getErrorUrl().equalsIgnoreCase(getUrl());
    }

    public boolean isNeedClearHistory() {
        return needClearHistory;
    }

    public boolean isbSupporOffLine() {
        return offLineEnable;
    }

    public void loadPage(String url, String methodType, String postBody) {
        // The method type is matched case-insensitively, and any value other than post or get
        // loads nothing. A POST needs a non-null body, which is encoded with the platform default
        // charset.
        if ("post".equalsIgnoreCase(methodType)) {
            postUrl(url, postBody.getBytes());
        } else if ("get".equalsIgnoreCase(methodType)) {
            loadUrl(url);
        }
    }

    public void setNeedCheckNetWork(boolean needCheckNetWork){
        if(chromeClient != null) {
            chromeClient.setNeedCheckNetWork(needCheckNetWork);
        }
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public void setOffLineEnable(boolean bOffLineEnalbe, long cacheTimeOutInMinute,
                                 String refreshUrls) {
        // Without a BridgeWebViewClient the call is ignored and offLineEnable keeps its old value.
        if (bridgeWebViewClient != null) {
            offLineEnable = bOffLineEnalbe;
            bridgeWebViewClient.setOffLineEnable(offLineEnable,
                    StoragePaths.getAppH5CacheDir(),
                    cacheTimeOutInMinute, refreshUrls);
        }
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        if (webViewClient != null && webViewClient instanceof BridgeWebViewClient) {
            this.bridgeWebViewClient = (BridgeWebViewClient) webViewClient;
        }
        super.setWebViewClient(webViewClient);
    }

    public void showNetWorkError(){
        loadUrl(getErrorUrl());
    }

    private String getErrorUrl(){
        return URL_ERROR + "?lang=" + LocaleUtils2.getLocale();
    }
}
