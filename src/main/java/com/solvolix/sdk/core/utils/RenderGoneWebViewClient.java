package com.solvolix.sdk.core.utils;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebViewClient that survives a crash of the WebView's renderer by dropping the view. */
public class RenderGoneWebViewClient extends WebViewClient {
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        CoreUtils.removeSelfFromParent(view);
        view.destroy();
        return true;
    }
}
