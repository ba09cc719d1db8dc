/*
 * Chrome client for the ad web view that forwards progress and title updates, with itself, to
 * JniLib1754640761.cV under a fixed integer each. It handles nothing in Java beyond keeping the
 * activity reference.
 */
package com.solvolix.sdk.ad.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$3 extends WebChromeClient {
    final APADViewActivity activity;

    APADViewActivity$3(APADViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        JniLib1754640761.cV(this, view, newProgress, 160);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        JniLib1754640761.cV(this, view, title, 161);
    }
}
