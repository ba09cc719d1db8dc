/*
 * Download listener for the ad web view. It passes the URL, user agent, content disposition, MIME
 * type and content length of each download, together with itself, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.activity;

import android.webkit.DownloadListener;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$4 implements DownloadListener {
    APADViewActivity activity;

    /**
     * The activity field is not assigned in Java here; the constructor forwards this, the activity
     * and 166 to cV.
     */
    APADViewActivity$4(APADViewActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 166;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        JniLib1754640761.cV(this, url, userAgent, contentDisposition, mimetype, contentLength, 165);
    }
}
