/*
 * A Chrome client tied to one VideoAdPage that forwards each page-load progress report to cV.
 */
package com.solvolix.sdk.others.adlayout;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fort.andJni.JniLib1754640761;

final class VideoAdPage$2 extends WebChromeClient {
    final VideoAdPage this$0;

    VideoAdPage$2(VideoAdPage videoadpage) {
        super();
        this.this$0 = videoadpage;
    }

    @Override
    public final void onProgressChanged(WebView webview, int i) {
        // WebView reports i as load progress from 0 to 100.
        JniLib1754640761.cV(this, webview, i, 4804);
    }
}
