/*
 * Customises how the bridge WebView loads pages. It can serve requests from a UrlCache for offline
 * use, ignore load errors the cache covers, and otherwise show a native network error. It also
 * finishes the newPage history reset that BridgeMessageHandler starts, by checking the WebView's
 * need-clear flag. It hands tel: links and app-scheme or intent: URLs to Android activities
 * instead of loading them. Offline state comes from setOffLineEnable and the Activity from
 * setActivity, which must be called before any link opens outside the WebView.
 */
package app.web2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.priberio.jsbridge.JsBridgeWebViewClient;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.webview.privarex.PrivarexJSCLBridgeWebView;
import app.task.UrlCache;

import java.net.URISyntaxException;
import java.util.List;

public class BridgeWebViewClient extends JsBridgeWebViewClient {

    private final PrivarexJSCLBridgeWebView webView;
    /**
     * Set only through setActivity. The tel: branch and the deep-link methods use it directly.
     */
    private Activity activity;
    private UrlCache cachePresenter;
    /**
     * Both offline fields are set only by setOffLineEnable. Until then, requests go to the
     * superclass and no error is suppressed by the cache.
     */
    private boolean offLineEnabled;

    public BridgeWebViewClient(PrivarexJSCLBridgeWebView webView) {
        super(webView);
        this.webView = webView;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Consumes the flag set by a newPage load: the history is cleared once, after the new page
        // is recorded, and the superclass is not told about that visit.
        if (webView.isNeedClearHistory()) {
            webView.clearHistory();
            webView.setNeedClearHistory(false);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        CLLog.d("CLWebViewClient", String.format("onPageFinished url = [%s]", url));
    }

    /**
     * API 21 以下处理
     */

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        CLLog.i("CLWebViewClient", String.format("shouldInterceptRequest url = [%s]，bOffLineEnalbe=[%s]", url, offLineEnabled));
        // With offline on, the cache result is returned even when it is null. A null response lets
        // the WebView fetch the resource from the network, and the superclass is not consulted.
        if (offLineEnabled) {
            return interceptCachedRequest(url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        CLLog.d("CLWebViewClient", String.format("onPageStarted url = [%s]", url));

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        CLLog.i("CLWebViewClient", String.format("onReceivedError failingUrl = [%s], errorCode = [%s]", failingUrl, errorCode));
        // A failing URL that the cache can serve is left alone, so no error view replaces it.
        if (offLineEnabled && this.cachePresenter != null && this.cachePresenter.hasCache(failingUrl)) {
            CLLog.i("CLWebViewClient", "onReceivedError hasCache");
            return;
        }
        CLLog.i("CLWebViewClient", "onReceivedError show default error");
        if (showNativeErrorPage()) {
            return;
        }
        // The WebView is switched to about:blank before showNetWorkError, so the failed page is no
        // longer displayed.
        view.loadUrl("about:blank");
        webView.showNetWorkError();
    }

    /**
     * 自定义错误页面的显示
     *
     * @return 返回时表示显示自定义页面，默认显示外部的缺省页面
     */
    public boolean showNativeErrorPage() {
        // Return true from a subclass to show its own error page. The blank-and-show-error steps
        // are then skipped.
        return false;
    }

    /**
     * API 21 以上
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        CLLog.i("CLWebViewClient", String.format("shouldInterceptRequest request = [%s]", request.toString()));
        if (offLineEnabled) {
            // Same cache path as the older overload, with the URL taken from the request.
            return interceptCachedRequest(request.getUrl().toString());
        }
        return super.shouldInterceptRequest(view, request);
    }


    private WebResourceResponse interceptCachedRequest(String url) {
        CLLog.i("CLWebViewClient", String.format("interceptRequest Url = [%s], mCachePresenter=[%s]", url, cachePresenter));
        // Returns null for an empty URL, for a missing cache, or for any exception from
        // UrlCache.load. In each case the WebView loads the resource normally.
        if (TextUtils.isEmpty(url) || cachePresenter == null) {
            return null;
        }
        try {
            return cachePresenter.load(url);
        } catch (Exception e) {
            CLLog.e("CLWebViewClient", "", e);
        }
        return null;

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置离线开关
     *
     * @param offLineEnabled 离线开关
     * @param tempPath       离线临时目录
     * @param maxExpSecond   缓存周期
     * @param postdata       post数据
     */

    public void setOffLineEnable(boolean offLineEnabled, String tempPath, long maxExpSecond, String postdata) {
        this.offLineEnabled = offLineEnabled;
        // A new UrlCache with this post data is built on every call, even when the switch is
        // turned off, and it replaces the previous one.
        cachePresenter = new UrlCache(tempPath, maxExpSecond);
        cachePresenter.setPostData(postdata);
    }

    /**
     * 判断是否已安装APP
     *
     * @param deepLink 深度链接
     * @return true已经安装
     */
    private boolean isAppInstalledByDeepLink(String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // MATCH_DEFAULT_ONLY counts only activities that accept a default-category VIEW
            // intent. Any exception, including one from a null activity, reports the app as not
            // installed.
            List<ResolveInfo> resolveinfoList = activity.getPackageManager()
                    .queryIntentActivities(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
            return !(resolveinfoList == null || resolveinfoList.size() <= 0);
        } catch (Exception e) {
            e.printStackTrace();
            CLLog.e("Morgan", "check app install by deepLink exception:" + e.getMessage());
            return false;
        }

    }

    /**
     * 打开app
     *
     * @param deepLink 深度链接地址
     * @return true表示打开app成功(已经安装app),false则未安装
     */
    public boolean openAppByDeepLink(String deepLink) {
        // On success the target app is started and the hosting activity finishes. An empty link,
        // an app that is not installed, or any exception returns false and leaves the page as it
        // is.
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        try {
            if (isAppInstalledByDeepLink(deepLink)) {
                CLLog.d("Morgan", "installed app, open app");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return true;
            } else {
                CLLog.e("Morgan", "app not installed");
                return false;
            }
        } catch (Exception e) {
            CLLog.e("Morgan", "open app exception:" + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String targetUrl) {
        // Phone links open through ACTION_VIEW in the dialer app, and the WebView does not load
        // them.
        if (targetUrl.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            activity.startActivity(intent);
            return true;
        }

        if (!targetUrl.startsWith("http") && targetUrl.toLowerCase().contains("scheme")) {
            if (handleIntentUrl(view, targetUrl)) {
                return true;
            }
        }

        return super.shouldOverrideUrlLoading(view, targetUrl);
    }

    private boolean handleIntentUrl(WebView view, String url) {
        // Without an Activity nothing can be started, so the URL goes back to the superclass.
        if (activity == null) {
            return false;
        }

        Uri uri = Uri.parse(url);
        PackageManager packageManager = activity.getPackageManager();
        // The first try opens the whole URI as a plain VIEW intent, if any installed activity
        // accepts it.
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        if (intent.resolveActivity(packageManager) != null) {
            activity.startActivity(intent);
            return true;
        }

        if (url.startsWith("intent:")) {
            try {
                // Adding CATEGORY_BROWSABLE and clearing the component and selector means the
                // parsed intent can only reach browsable activities that match it by action and
                // data, and never a class named in the URI.
                Intent securIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                securIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                securIntent.setComponent(null);
                securIntent.setSelector(null);
                if (securIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(securIntent);
                    return true;
                }

                // An optional browser_fallback_url extra is loaded in this WebView, but only if it
                // is an http or https address.
                String fallbackUrl = securIntent.getStringExtra("browser_fallback_url");
                if (fallbackUrl != null && (fallbackUrl.toLowerCase().startsWith("http://") || fallbackUrl.toLowerCase().startsWith("https://"))) {
                    view.loadUrl(fallbackUrl);
                    return true;
                }

                // As a last step, when the URI names a package, its store page is opened through a
                // market: link if some app handles it. The link string is built before the null
                // check but is used only after it.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + securIntent.getPackage()));
                if (securIntent.getPackage() != null && marketIntent.resolveActivity(packageManager) != null) {
                    activity.startActivity(marketIntent);
                    return true;
                }
            } catch (URISyntaxException e) {
                // A malformed intent URI is logged and counted as not handled.
                CLLog.e("CLWebViewClient", "URISyntaxException: " + e.getMessage());
            }
        }
        return false;
    }
}
