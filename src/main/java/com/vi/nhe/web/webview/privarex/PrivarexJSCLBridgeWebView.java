/*
 * Extends the JS bridge WebView with cache-first loading, a delayed cache purge that a successful
 * load can cancel, a blocked back step while the error page is shown, and a touch area where
 * parent views may not take over the gesture. The setWebViewClient and setWebChromeClient
 * overrides keep typed references to the clients that are passed in. Later calls such as
 * setWebClientActivity and setNeedCheckNetWork forward through those references and do nothing if
 * no matching client was set. The purge is scheduled by setClearCacheReload and cancelled by
 * loadPageSuccess, so a caller should request it before loading and confirm success after.
 */
package com.vi.nhe.web.webview.privarex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.priberio.jsbridge.BridgeWebView;
import com.v2.nhe.common.CLLog;

import app.web2.BridgeWebViewClient;
import app.web2.ChromeClient;
import app.task.UrlCache;
import com.priberio.common.util.WeakCallbackHandler;

public class PrivarexJSCLBridgeWebView extends BridgeWebView {
    public static final String URL_ERROR = "file:///android_asset/network_error.html";
    /**
     * Set only by setWebViewClient when the client is a BridgeWebViewClient; null until then,
     * which makes setWebClientActivity a no-op.
     */
    private BridgeWebViewClient jsclClient;
    /** 是否离线支持 ** */
    private boolean offlineSupport;
    private ChromeClient networkChecker; // 用来处理网络的checker

    private boolean needClearHistory;
    /**
     * Content coordinates of the area where touches are kept from parent views; null means no area
     * and no interception change.
     */
    private Rect ignoreSwipeArea;

    /**
     * Held in a final field so the callback stays reachable for as long as the view lives while
     * the handler is built around it.
     */
    private final Handler.Callback handlerCallback = this::handleClearCacheMessage;
    private final WeakCallbackHandler cacheHandler = new WeakCallbackHandler(handlerCallback);

    public PrivarexJSCLBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public PrivarexJSCLBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public PrivarexJSCLBridgeWebView(Context context) {
        super(context);
        initSettings();
    }

    // 初始化 WebView 设置
    private void initSettings() {
        final WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Cached resources are used whenever present, even if stale, and the network is used only
        // when nothing is cached; this is why an explicit cache purge exists.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    // 消息 3：清除缓存
    private boolean handleClearCacheMessage(@NonNull Message message) {
        // Only what == 3 triggers a purge, the same code used by setClearCacheReload and
        // loadPageSuccess; returning false means, under Handler.Callback rules, that the message
        // is not marked as fully consumed here.
        if (message.what == 3) {
            UrlCache.deleteCache();
        }
        return false;
    }

    @Override
    public boolean canGoBack() {
        // While the error page is shown, back navigation is reported as unavailable, so a back
        // press does not step into history from it.
        if (isErrorPage()) {
            return false;
        }
        return super.canGoBack();
    }

    /**
     * Description:是否为错误页面
     */
    public boolean isErrorPage() {
        // Case-insensitive exact match against the asset URL; a null current URL gives false.
        return URL_ERROR.equalsIgnoreCase(getUrl());
    }

    public boolean isNeedClearHistory() {
        return needClearHistory;
    }

    public boolean isbSupporOffLine() {
        return offlineSupport;
    }

    /**
     * Description:加载页面
     */
    public void loadPage(String url, String method, String postData) {
        // The method match ignores case; any value other than post or get loads nothing.
        if ("post".equalsIgnoreCase(method)) {
            postUrl(url, postData.getBytes());
        } else if ("get".equalsIgnoreCase(method)) {
            loadUrl(url);
        }
    }

    /**
     * Description:页面加载成功后取消延迟清除缓存
     */
    public void loadPageSuccess() {
        // Removes every pending message with code 3, so several earlier setClearCacheReload(true)
        // calls are all cancelled at once.
        cacheHandler.removeMessages(3);
    }

    /**
     * 复写这个方法，完成此webview中 为避免左滑切换界面冲突 的处理<br/>
     * 请使用 {@link #setIgnoreSwipeArea(int, int, int, int)} 来过滤这个区域内的手势相应
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The check runs only on ACTION_DOWN, so the decision made at touch-down holds for the
        // whole gesture.
        if (ignoreSwipeArea != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            // The stored area is in content coordinates, so the vertical scroll is subtracted to
            // get view coordinates. Example: top 100, bottom 300 and scrollY 50 give 50..250, so a
            // touch at y 260 lies outside.
            int top = ignoreSwipeArea.top - getScrollY();
            int bottom = ignoreSwipeArea.bottom - getScrollY();
            // True only for a non-empty area with the point inside (left and top inclusive, right
            // and bottom exclusive); true stops ancestors from intercepting, and false hands that
            // choice back to them.
            requestDisallowInterceptTouchEvent(
                    ignoreSwipeArea.left < ignoreSwipeArea.right && top < bottom && event.getX() >= ignoreSwipeArea.left && event.getX() < ignoreSwipeArea.right && event.getY() >= top && event.getY() < bottom);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void postUrl(String url, @NonNull byte[] postData) {
        // A null URL is ignored silently instead of being passed to the platform.
        if (url == null) return;
        super.postUrl(url, postData);
    }

    /**
     * Description:为 true 时，10秒后清除缓存.
     */
    public void setClearCacheReload(boolean bClearCacheReload) {
        // False schedules nothing and does not cancel a purge that is already pending; only
        // loadPageSuccess cancels.
        if (bClearCacheReload) {
            // If no loadPageSuccess call arrives within 10 000 ms, the URL cache is deleted.
            cacheHandler.sendEmptyMessageDelayed(3, 10 * 1000); // 延迟10秒后清除缓存
        }
    }

    public void setIgnoreSwipeArea(int left, int top, int right, int bottom) {
        ignoreSwipeArea = new Rect(left, top, right, bottom);
    }

    public void setNeedCheckNetWork(boolean needCheckNetWork) {
        if (networkChecker != null) {
            networkChecker.setNeedCheckNetWork(needCheckNetWork);
        }
    }

    /** Description：在载入成功后清除历史记录 <Br> */
    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // 忽略底层 WebView 抛出的异常
        try {
            // Exceptions thrown by the platform WebView here are logged and swallowed, so view
            // inflation or setup continues.
            super.setOverScrollMode(overScrollMode);
        } catch (Exception e) {
            CLLog.e("JSCLBridgeWebView", "JSCLBridgeWebView#setOverScrollMode", e);
        }
    }

    /**
     * description: 获得web Activity 后，设置JS桥的context<br/>
     *
     * @param context activty对象
     */
    public void setWebClientActivity(Activity context) {
        if (jsclClient != null && context != null) {
            jsclClient.setActivity(context);
        }
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient client) {
        // The reference is kept only for BridgeWebViewClient instances, but every client is still
        // installed.
        if (client instanceof BridgeWebViewClient) {
            jsclClient = (BridgeWebViewClient) client;
        }
        super.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Same pattern for the chrome client: a ChromeClient is kept for network-check forwarding,
        // and every client is still passed to the superclass.
        if (client instanceof ChromeClient) {
            networkChecker = (ChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    public void showNetWorkError() {
        loadUrl(URL_ERROR);
    }

}
