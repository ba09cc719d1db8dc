package com.priberio.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Client of a BridgeWebView: puts the bridge script into each loaded page and turns the page's
 * "yy://" navigations into bridge calls.
 */
public class JsBridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public JsBridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // RETURN_DATA is tested first because it also starts with SCHEME. Returning true keeps the
        // WebView from navigating to either URL.
        if (url.startsWith(BridgeWebView.RETURN_DATA)) {
            webView.handlerReturnData(url);
            return true;
        } else if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Newer WebViews call this overload; it routes to the string version so both paths behave
        // alike.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The script is injected before the flush so that _handleMessageFromNative exists when the
        // startup messages arrive. A missing asset skips injection, but the flush still runs.
        String script = readAsset(view, BridgeWebView.BRIDGE_JS);
        if (script != null) {
            view.loadUrl("javascript:" + script);
        }
        webView.flushStartupMessages();
    }

    private static String readAsset(WebView view, String name) {
        try (InputStream in = view.getContext().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; any failure makes
            // readAsset return null.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
