/*
 * Activity that shows an ad page in a WebView with a title, progress bar, logo image and
 * animation. Callers open it through the static start method, passing URLs, text and an
 * AdCallback. Setup, page loading and lifecycle methods forward to JniLib1754640761 with a fixed
 * integer each. The static access methods let the client, listener and runnable classes in this
 * package read private fields. The callback, URL list and cached bitmap are static, so every
 * instance shares them.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.AdCallback;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

public class APADViewActivity extends Activity {
    private String title, description, url, downloadUrl, landingUrl;
    private TextView titleView;
    ImageView adImageView;
    private ProgressBar progressBar;
    private WebView webView;
    /**
     * Starts as an empty string rather than null; access$34700 returns it.
     */
    private String pageUrl = "";
    /**
     * Seven class-wide strings, each computed once at class load by StringDecoder.decode.
     */
    private static final String firstConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String thirdConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fourthConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fifthConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sixthConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String seventhConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Defaults to false; other classes read it through access$35000.
     */
    private boolean loaded;
    /**
     * Static, so the list outlives any single activity and every instance shares it; access$36400
     * hands it out.
     */
    private static List<String> urlList = new ArrayList<>();
    private ImageView logoView;
    /**
     * Static bitmap shared across all instances of the activity.
     */
    private static Bitmap cachedBitmap;
    private android.view.animation.Animation animation;
    private android.view.animation.AnimationSet animationSet;
    /**
     * Static, so one callback serves every instance; other classes read it through access$34400.
     */
    private static AdCallback adCallback;
    /**
     * Only access$36000 changes this flag, setting it to true; no Java code here sets it back.
     */
    private boolean finished = false;

    /**
     * Every argument goes to JniLib1754640761.cV along with the constant 172; no field is assigned
     * in Java here.
     */
    public static void start(Context context, String url, String title, String description, String downloadUrl, String pageUrl, AdCallback adCallback) {
        JniLib1754640761.cV(context, url, title, description, downloadUrl, pageUrl, adCallback, 172);
    }

    static AdCallback access$34400() {
        return adCallback;
    }

    private void setupWebView() {
        JniLib1754640761.cV(this, 173);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 174);
    }

    private void startAnimation() {
        JniLib1754640761.cV(this, 175);
    }


    private void showLogo() {
        JniLib1754640761.cV(this, 176);
    }

    private void showProgress() {
        JniLib1754640761.cV(this, 177);
    }

    private void hideProgress() {
        JniLib1754640761.cV(this, 178);
    }

    private void registerDownload() {
        JniLib1754640761.cV(this, 179);
    }

    // Static accessors to private state
    static String access$34700(APADViewActivity activity) {
        return activity.pageUrl;
    }

    static boolean access$35000(APADViewActivity activity) {
        return activity.loaded;
    }

    static String access$35200(APADViewActivity activity) {
        return activity.downloadUrl;
    }

    static ImageView access$35400(APADViewActivity activity) {
        return activity.logoView;
    }

    static Animation access$35500(APADViewActivity activity) {
        return activity.animation;
    }

    static AnimationSet access$35700(APADViewActivity activity) {
        return activity.animationSet;
    }

    /**
     * Unlike the other accessors this one writes: it marks the activity finished and always
     * returns true.
     */
    static boolean access$36000(APADViewActivity activity) {
        activity.finished = true;
        return true;
    }

    static String access$36200(APADViewActivity activity) {
        return activity.title;
    }

    /**
     * Returns the shared static list itself rather than a copy, typed as a raw List.
     */
    static List access$36400() {
        return urlList;
    }

    private void loadPage() {
        JniLib1754640761.cV(this, 180);
    }

    @Override
    public void onBackPressed() {
        JniLib1754640761.cV(this, 169);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        JniLib1754640761.cV(this, bundle, 170);
    }

    @Override
    protected void onDestroy() {
        JniLib1754640761.cV(this, 171);
    }
}
