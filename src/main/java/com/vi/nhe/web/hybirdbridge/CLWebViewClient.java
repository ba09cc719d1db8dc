/*
 * Serves a CLXWebView's page loads: while offline mode is on, resource requests are answered from
 * a UrlCache, and failed loads switch to the view's network error page unless the failing URL is
 * cached. Offline mode starts off, so requests go to the superclass until setOffLineEnable(true,
 * ...) has built the cache. History updates also read and reset the view's one-shot clear-history
 * flag.
 */
package com.vi.nhe.web.hybirdbridge;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.priberio.jsbridge.JsBridgeWebViewClient;

import com.v2.nhe.common.CLLog;

import app.task.UrlCache;

public class CLWebViewClient extends JsBridgeWebViewClient {
    private boolean offLineEnabled;
    private UrlCache offLineCache;
    private CLXWebView webView;

    public CLWebViewClient(CLXWebView webView) {
        super(webView);
        this.webView = webView;
    }

    /**
     * Null means no cached answer. An empty URL, no cache yet, or any exception from the cache all
     * end here as null, and the WebView then fetches the resource itself.
     */
    private WebResourceResponse loadFromCache(String url) {
        if (TextUtils.isEmpty(url) || this.offLineCache == null) {
            return null;
        }
        try {
            return this.offLineCache.load(url);
        } catch (Exception e) {
            CLLog.e("CLWebViewClient", "", e);
            return null;
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // A pending clear replaces this history update: history is wiped, the flag is reset so
        // only one update is affected, and the superclass never records the URL.
        if (this.webView.isNeedClearHistory()) {
            this.webView.clearHistory();
            this.webView.setNeedClearHistory(false);
            return;
        }
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CLLog.d("CLWebViewClient", String.format("onPageFinished url = [%s]", url));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        CLLog.d("CLWebViewClient", String.format("onPageStarted url = [%s]", url));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CLLog.i("CLWebViewClient", String.format("onReceivedError failingUrl = [%s], errorCode = [%s]", failingUrl, errorCode));
        // Checks failingUrl, not the view's current URL. The error page appears when offline mode
        // is off, no cache exists, or nothing is cached for that URL.
        if (!this.offLineEnabled || this.offLineCache == null || !this.offLineCache.hasCache(failingUrl)) {
            view.loadUrl("about:blank");
            this.webView.showNetWorkError();
        }
    }

    public void setOffLineEnable(boolean enable, String dir, long expireTime, String postData) {
        this.offLineEnabled = enable;
        // Each call builds a new cache, even when enable is false, and replaces any earlier one.
        // From then on offLineCache is non-null, so only offLineEnabled controls interception and
        // the error check.
        this.offLineCache = new UrlCache(dir, expireTime);
        this.offLineCache.setPostData(postData);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // With offline mode on, the cache result is returned as is, so a null goes straight to the
        // WebView and the superclass is skipped.
        if (this.offLineEnabled) {
            return loadFromCache(url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (this.offLineEnabled) {
            return loadFromCache(request.getUrl().toString());
        }
        return super.shouldInterceptRequest(view, request);
    }
}
