/*
 * Logs page console output, and shows the host view's network error page when a title arrives
 * while the network is down. It holds at most one pending file-chooser callback per API style.
 * Each chooser entry point answers any earlier pending callback with null, stores the new one and
 * calls the no-argument openFileChooser, which does nothing in this class. openFileChooserResult
 * later delivers the chosen URIs and clears the stored callback so each fires once.
 */
package com.vi.nhe.web.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priberio.common.util.NetworkManager2;
import com.v2.nhe.common.CLLog;

public class FileChooserChromeClient extends WebChromeClient {
    /**
     * Single-URI callback set by the openFileChooser overloads that take a callback.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Array callback set by onShowFileChooser, which takes priority in openFileChooserResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private boolean needCheckNetWork;

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // 打印H5客户端的console日志
        super.onConsoleMessage(message, lineNumber, sourceID);
        // Logs the message followed by source and line, e.g. "ready(main.js:12)".
        CLLog.i("console", message + "(" + sourceID + ":" + lineNumber + ")");
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The error page is shown only when checking is on, there is no network and offline mode
        // is off, and not again for the error page's own title.
        if(needCheckNetWork && !NetworkManager2.isNetworkActive(view.getContext()) && view instanceof JSCLBridgeWebView){
            JSCLBridgeWebView cLBridgeWebView = (JSCLBridgeWebView) view;
            if(!cLBridgeWebView.isbSupporOffLine() && !cLBridgeWebView.isErrorPage()){
                cLBridgeWebView.showNetWorkError();
            }
        }
    }

    public void openFileChooser() {
    }

    // For Android 5.0+
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // Android 5.0+ onShowFileChooser
        CLLog.i("CLWebChromeClient", "Android 5.0+ onShowFileChooser");
        // The earlier pending request is answered with null so it does not stay open.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
        }
        uploadMessageAboveL = filePathCallback;
        openFileChooser();
        // Returning true tells WebView this client now owns filePathCallback and will invoke it.
        return true;
    }

    //For Android  >= 3.0
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        CLLog.i("CLWebChromeClient", "Android 3.0+ onShowFileChooser");
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = valueCallback;
        openFileChooser();
    }

    //For Android  >= 4.1
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        CLLog.i("CLWebChromeClient", "Android 4.1 onShowFileChooser");
        // Android 4.1 + onShowFileChooser
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = valueCallback;
        openFileChooser();
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        CLLog.i("CLWebChromeClient", "Android 3.0+ onShowFileChooser");
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = uploadMsg;
        openFileChooser();
    }

    public void openFileChooserResult(Uri... uri) {
        // For Android 5.0+ ，添加获取Url
        if (uploadMessageAboveL != null) {
            // The array callback receives the varargs array as given, including an empty one.
            uploadMessageAboveL.onReceiveValue(uri);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            // The single-URI callback takes only the first URI. A null or empty array, including a
            // call with no arguments, sends null. If neither callback is pending, the result is
            // dropped.
            uploadMessage.onReceiveValue((uri == null || uri.length == 0) ? null : uri[0]);
            uploadMessage = null;
        }
    }

    public void setNeedCheckNetWork(boolean needCheckNetWork){
        this.needCheckNetWork = needCheckNetWork;
    }
}
