/*
 * Watches page titles to spot offline pages and HTTP-error pages, and swaps in the WebView's
 * network error view for them. It also passes file-chooser requests from the page on to a
 * subclass. Both the newer Uri[] callback and the older single-Uri callback are held until
 * openFileChooserResult delivers the picked files. Subclasses start the picker in
 * openFileChooser() and may take over error display through showNativeErrorPage. The network check
 * stays off until setNeedCheckNetWork(true) is called.
 */
package app.web2;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priberio.common.util.NetworkManager2;
import com.v2.nhe.common.CLLog;
import com.vi.nhe.web.webview.privarex.PrivarexJSCLBridgeWebView;

public class ChromeClient extends WebChromeClient {
    //Android 3.0+
    private ValueCallback<Uri> uploadMessage;
    // Android 5.0+
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * 是否需要监测网络状态
     */
    private boolean needCheckNetwork;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Only PrivarexJSCLBridgeWebView pages get the error checks below.
        if (!(view instanceof PrivarexJSCLBridgeWebView)) {
            return;
        }
        PrivarexJSCLBridgeWebView webView = (PrivarexJSCLBridgeWebView) view;
        // When offline, a view that supports offline pages, or that already shows the error page,
        // falls through to the title checks instead of showing the error.
        if (needCheckNetwork && !NetworkManager2.isNetworkActive(view.getContext())) {
            //离线
            if (showNativeErrorPage()) {
                return;
            }
            if (!webView.isbSupporOffLine() && !webView.isErrorPage()) {
                //不支持离线时，显示默认的错误页面
                webView.showNetWorkError();
                return;
            }

        }
        if (TextUtils.isEmpty(title))
            return;

        // Titles that are empty, equal to the URL, or contain an http(s) address are skipped.
        // Others that contain "404" or "502", such as "502 Bad Gateway", show the network error.
        if (title.equalsIgnoreCase(webView.getUrl())) {
            return;
        }
        if (!title.contains("http://") && !title.contains("https://")) {
            if (title.contains("404") || title.contains("502")) {

                if (showNativeErrorPage()) {
                    return;
                }

                webView.showNetWorkError();
            }

        }
    }

    // file upload callback (Android 5.0 (API level 21) -- current)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        CLLog.i("CLWebChromeClient", "Android 5.0+ onShowFileChooser");
        // A newer request settles the previous pending one with null. Returning true means this
        // client must deliver the result later through openFileChooserResult.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = filePathCallback;
        openFileChooser();
        return true;
    }

    /**
     * 是否需要使用本地的页面
     * 用于显示错误页面（业务处理）
     * 默认不显示
     */
    public boolean showNativeErrorPage() {
        return false;
    }

    /**
     * 返回的result为Uri
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        CLLog.i("CLWebChromeClient", "Android 3.0+ onShowFileChooser");
        // The legacy overloads share the single-Uri field, so each new request cancels the one
        // still pending.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = uploadMsg;
        openFileChooser();
    }

    /**
     * 返回的result为Uri
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        CLLog.i("CLWebChromeClient", "Android 3.0+ onShowFileChooser");
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = uploadMsg;
        openFileChooser();
    }

    /**
     * 返回的result为Uri
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        CLLog.i("CLWebChromeClient", "Android 4.1 onShowFileChooser");
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = uploadMsg;
        openFileChooser();
    }

    /**
     * An empty hook. A subclass launches the actual picker here and later reports the chosen Uris
     * to openFileChooserResult.
     */
    public void openFileChooser() {

    }

    public void openFileChooserResult(Uri... result) {
        // The array callback wins when both are pending, and the single-Uri callback gets the
        // first result, or null for none. Each callback is cleared after use, so a second result
        // call does nothing.
        if (uploadMessageAboveL != null) {
                /* 5.0+ */
            uploadMessageAboveL.onReceiveValue(result);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
                /* 5.0- */
            uploadMessage.onReceiveValue((result == null || result.length < 1) ? null : result[0]);
            uploadMessage = null;
        }
    }

    public void setNeedCheckNetWork(boolean needCheckNetWork) {
        this.needCheckNetwork = needCheckNetWork;
    }
}
