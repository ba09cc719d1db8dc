/*
 * A WebView client tied to one VideoAdPage whose URL-override decision comes straight from cZ.
 */
package com.solvolix.sdk.others.adlayout;

import android.webkit.WebView;

import com.solvolix.sdk.core.utils.RenderGoneWebViewClient;
import com.fort.andJni.JniLib1754640761;

final class VideoAdPage$1 extends RenderGoneWebViewClient {
    final VideoAdPage this$0;

    VideoAdPage$1(VideoAdPage videoadpage) {
        super();
        this.this$0 = videoadpage;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String s) {
        // In Android, returning true stops the WebView from loading the URL itself; false lets it
        // load.
        return JniLib1754640761.cZ(this, webview, s, 4803);
    }
}
