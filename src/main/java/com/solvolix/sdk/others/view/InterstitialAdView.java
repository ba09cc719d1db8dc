/*
 * Interstitial ad view built from a context, a title, an ad URL and an InterstitialCallback. It
 * holds its root, image, text and web views and a Handler. Construction, show, view building and
 * content or banner hiding all run in native code. The companion handler and metrics-callback
 * classes pass messages and AdMetrics reports into native code as well. Only hiding the image view
 * is plain Java.
 */
package com.solvolix.sdk.others.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.api.WebViewHelper;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class InterstitialAdView {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    private String adUrl;

    private InterstitialCallback callback;

    public String title;

    public View rootView;
    public ImageView imageView;
    public TextView textView;
    public WebView webView;


    private Handler handler;

    public InterstitialAdView(Context context,
                              String title,
                              String adUrl,
                              InterstitialCallback callback) {
        JniLib1754640761.cV(this, context, title, adUrl, callback, 4845);
    }

    public final void show() {
        JniLib1754640761.cV(this, 4844);
    }
    /**
     * Builds the ad view for the given container, click handler and message callback, and returns
     * what the native call produces.
     */
    private View buildView(ViewGroup contentContainer, AdClickHandler clickHandler, WebViewHelper.MessageCallback2 callback) {
        return (View) JniLib1754640761.cL(this, contentContainer, clickHandler, callback, 4847);
    }

    @SuppressLint("AddJavascriptInterface")
    private View createView(Context context, ViewGroup contentContainer, WebViewHelper.MessageCallback2 callback) {
        return (View) JniLib1754640761.cL(this, context, contentContainer, callback, 4846);
    }

    private void hideContent() {
        JniLib1754640761.cV(this, 4849);
    }

    private void hideBanner() {
        JniLib1754640761.cV(this, 4850);
    }

    // 隐藏图片视图（若已创建）
    private void hideImageView() {
        ImageView imageView = this.imageView;
        // The image view may not exist yet, so the check lets this run safely at any time.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Static helper that builds an AdMetrics from the root view, show time, click count and size,
     * all inside native code.
     */
    private static AdMetrics createMetrics(View root, int showTime, int clickCount, int width, int height) {
        return (AdMetrics) JniLib1754640761.cL(root, showTime, clickCount, width, height, 4848);
    }
}
