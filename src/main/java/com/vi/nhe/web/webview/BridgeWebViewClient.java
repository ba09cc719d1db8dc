/*
 * Routes WebView resource requests through a URL cache when offline mode is on. Failed page loads
 * are replaced with the host view's network error page unless the cache holds the failing URL. The
 * cache exists only after setOffLineEnable; before that, offline interception returns null and
 * WebView loads normally. It also performs a one-shot history clear, driven by a flag on the
 * JSCLBridgeWebView it was built with.
 */
package com.vi.nhe.web.webview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.task.UrlCache;
import com.priberio.jsbridge.JsBridgeWebViewClient;
import com.v2.nhe.common.CLLog;

public class BridgeWebViewClient extends JsBridgeWebViewClient {
    /**
     * The concrete bridge view is kept for its history flag and error page, since the view
     * argument in callbacks is a plain WebView.
     */
    private JSCLBridgeWebView webView;
    private UrlCache cachePresenter;
    /**
     * When true, both shouldInterceptRequest overloads skip the superclass entirely and answer
     * from the cache only.
     */
    private boolean offLineEnable;

    public BridgeWebViewClient(JSCLBridgeWebView webView) {
        super(webView);
        this.webView = webView;
    }

    @SuppressWarnings("deprecation")
    private WebResourceResponse interceptOffLineRequest(String sUrl) {
        CLLog.i("CLWebViewClient",
                String.format("interceptRequest Url = [%s], mCachePresenter=[%s]",
                        sUrl, cachePresenter));
        // Returning null tells WebView to fetch the resource itself.
        if (TextUtils.isEmpty(sUrl)) {
            return null;
        }
        if (cachePresenter == null) {
            return null;
        }

        WebResourceResponse resourceResponse = null;
        try {
            // A load failure is logged and yields null, so a cache error falls back to a normal
            // network load.
            resourceResponse = cachePresenter.load(sUrl);
        } catch (Exception e) {
            CLLog.e("CLWebViewClient", "", e);
        }
        return resourceResponse;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void doUpdateVisitedHistory(WebView view, String currentUrl, boolean isReload) {
        // When the view requests it, history is cleared and the flag reset, so only this one
        // update is consumed and the superclass never sees this visit.
        if (webView.isNeedClearHistory()) {
            webView.clearHistory();
            webView.setNeedClearHistory(false);
        } else {
            super.doUpdateVisitedHistory(view, currentUrl, isReload);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        CLLog.d("CLWebViewClient", String.format("onPageFinished url = [%s]", url));
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        super.onPageStarted(webView, url, icon);
        CLLog.d("CLWebViewClient", String.format("onPageStarted url = [%s]", url));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CLLog.i("CLWebViewClient", String.format("onReceivedError failingUrl = [%s], errorCode = [%s]", failingUrl, errorCode));
        boolean hasCache = false;
        // The cache is checked only in offline mode. It checks failingUrl, not the view's current
        // URL.
        if(offLineEnable && cachePresenter != null){
            hasCache = cachePresenter.hasCache(failingUrl);
        }
        // On a cache hit nothing is loaded here. Otherwise the view is blanked and then sent to
        // its error page URL.
        if(hasCache){
            CLLog.i("CLWebViewClient", "onReceivedError hasCache");
        } else {
            CLLog.i("CLWebViewClient", "onReceivedError show default error");
            view.loadUrl("about:blank");
            // 这里能屏蔽webview错误页面
            webView.showNetWorkError();
        }
    }

    public void setOffLineEnable(boolean bOffLineEnable, String cacheDir, long cacheTimeOutInMinute,
                                 String refreshUrls) {
        // Every call replaces any previous UrlCache with a new one, even when offline mode is
        // being turned off, and passes refreshUrls on as its post data.
        this.offLineEnable = bOffLineEnable;
        this.cachePresenter = new UrlCache(cacheDir, cacheTimeOutInMinute);
        this.cachePresenter.setPostData(refreshUrls);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String sUrl) {
        CLLog.i("CLWebViewClient", String.format("shouldInterceptRequest url = [%s]，" +
                "bOffLineEnalbe=[%s]", sUrl,
                offLineEnable));
        if (offLineEnable) {
            return interceptOffLineRequest(sUrl);
        } else {
            return super.shouldInterceptRequest(view, sUrl);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        CLLog.i("CLWebViewClient", String.format("shouldInterceptRequest " +
                "request = [%s]", request.toString()));

        if (offLineEnable) {
            // Reduces the request to its URL string so both overloads share one offline path.
            return interceptOffLineRequest(request.getUrl().toString());
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }
}
