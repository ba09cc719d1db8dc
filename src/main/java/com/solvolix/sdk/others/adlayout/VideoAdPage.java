/*
 * Holds one ad page built from a WebView and a progress bar, with two mode constants for video and
 * web. Page building, setup, event sending and the private constructor forward to
 * JniLib1754640761; only the progress-bar helpers run in Java.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solvolix.sdk.ad.api.APIAD;
import com.solvolix.sdk.ad.api.APIADVideoController;
import com.fort.andJni.JniLib1754640761;

/**
 * 一个广告页面
 */
public final class VideoAdPage {
    public static final int MODE_VIDEO = 10001;
    public static final int MODE_WEB   = 10002;

    private Context context;
    private View    rootView;
    private WebView webView;
    /**
     * Package-private, unlike the other fields, and read by the static helpers through the page
     * passed in; every progress helper throws NullPointerException if it is still null.
     */
    ProgressBar progressBar;
    private APIAD apiAd;
    private int index;
    private APIADVideoController.VideoControllerListener controller;

    private View createContentView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4806);
    }

    private View createFooterView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4809);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 4807);
    }

    private void sendEvent(int event) {
        JniLib1754640761.cV(this, event, 4808);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private static void updateProgress(VideoAdPage p, int time) {
        p.progressBar.setVisibility(View.VISIBLE);
        // Makes the bar visible before updating it; ProgressBar clamps the value to its range, so
        // a time beyond max shows as full.
        p.progressBar.setProgress(time);
    }

    private static void hideProgress(VideoAdPage p) {
        p.progressBar.setVisibility(View.GONE);
    }

    /**
     * Private, so pages can be created only from code inside this class.
     */
    private VideoAdPage(Context context, APIAD ad, int i, APIADVideoController.VideoControllerListener controller) {
        JniLib1754640761.cV(this, context, ad, i, controller, 4805);
    }
}
