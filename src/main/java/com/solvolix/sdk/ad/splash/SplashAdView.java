/*
 * Builds a full-screen vertical LinearLayout that hosts a splash ad. A FrameLayout container fills
 * it, and a skip/countdown frame inflated from a layout resource is pinned to its top-right
 * corner. A CountTimer drives the countdown through a SplashAdCountdownListener bound to this
 * view. The view starts hidden (GONE) on a white background, and its container size is taken from
 * the screen. The static preloadAd and showSplashAd, and most lifecycle methods and setters, hand
 * their arguments to JniLib1754640761. Hosts follow progress through SplashAdListener, and on
 * detach the view removes tagged children of the root view.
 */
package com.solvolix.sdk.ad.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.api.splash.SplashAdHolder;
import com.solvolix.sdk.ad.utils.CountTimer;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.IdentifierGetter;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.solvolix.sdk.others.model.SizeInfo;
import com.fort.andJni.JniLib1754640761;

public final class SplashAdView extends LinearLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NonNull public final FrameLayout splashContainer;

    /**
     * Set to the full screen width and height in the constructor and read back through
     * getContainerWidth and getContainerHeight.
     */
    float containerWidth;
    float containerHeight;

    private final CountTimer countdown;
    /**
     * Display duration in milliseconds. The constructor shows showTime / 1000 in the skip text, so
     * the default 5000 appears as 5.
     */
    private int showTime = 5000;

    private final Context context;

    // ---------- Skip UI ----------
    public View skipView;
    private TextView skipText;
    private boolean showSkip = true;

    public FrameLayout.LayoutParams skipLayoutParams;

    public boolean disposed;
    private AdClickHandler adData;

    View contentDisplayView;
    public WebView webView;

    public SplashAdListener listener;
    int state;

    public SplashAdView(@NonNull Context context) {
        super(context);
        this.context = context;

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);

        // The timer exists before its listener, which is attached as the constructor's last step,
        // after the skip view has been built.
        countdown = new CountTimer((byte) 0);

        splashContainer = new FrameLayout(context);
        addView(splashContainer);

        containerHeight = CoreUtils.getScreenHeight(context);
        containerWidth = CoreUtils.getScreenWidth(context);

        // Inflated with a null parent, so the frame has no layout params until frameParams is set
        // below.
        View skipFrame = LayoutInflater.from(context).inflate(
                IdentifierGetter.getLayoutIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})), null);

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the skip frame to the top-right corner. Margins are set in raw pixels (90 on top
        // and right), with no density scaling.
        frameParams.gravity = Gravity.TOP | Gravity.RIGHT;
        frameParams.topMargin = 90;
        frameParams.rightMargin = 90;
        skipFrame.setLayoutParams(frameParams);

        // 此处为倒计时文本控件
        skipText = skipFrame.findViewById(IdentifierGetter.getIDIdentifier(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Integer division keeps whole seconds only, so 5000 shows 5 and 4500 would show 4.
        skipText.setText(CoreUtils.getResString(context, StringDecoder.decode(new byte[]{}, new byte[]{})) + showTime / 1000);
        skipFrame.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setSkipView(skipFrame);
        countdown.listener = new SplashAdCountdownListener(this);
    }

    // ========== Lifecycle ==========

    private void show() {
        JniLib1754640761.cV(this, 2355);
    }

    private void startCountdown() {
        JniLib1754640761.cV(this, 2358);
    }

    @SuppressLint("")
    private View buildContentView() {
        return (View) JniLib1754640761.cL(this, 2357);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Walks the root view's direct children and removes each one whose tag equals a decoded
        // marker. The hierarchy-change listener is cleared first, so it does not react to these
        // removals.
        final ViewGroup rootView = (ViewGroup)getRootView();
        if (rootView != null && rootView.getChildCount() > 0) {
            rootView.setOnHierarchyChangeListener(null);
            for (int i = 0; i < rootView.getChildCount(); i+=1) {
                final View view = rootView.getChildAt(i);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(view.getTag())) {
                    // The removal is posted instead of done inline. This keeps the loop's index
                    // and getChildCount valid during the scan, and the removal runs after the
                    // current detach pass.
                    rootView.post(new Runnable() {
                        @Override
                        public void run() {
                            rootView.removeView(view);
                        }
                    });
                }
            }
        }
        super.onDetachedFromWindow();
    }

    public void addChildView(View content, ViewGroup.LayoutParams params) {
        JniLib1754640761.cV(this, content, params, 2344);
    }

    public static void preloadAd(SplashAdHolder attrs) {
        JniLib1754640761.cV(attrs, 2352);
    }

    public static void showSplashAd(SplashAdHolder attrs, SizeInfo size, boolean showSkip, int showTime) {
        JniLib1754640761.cV(attrs, size, showSkip, showTime, 2353);
    }

    private void loadAd(AdClickHandler handler) {
        JniLib1754640761.cV(this, handler, 2354);
    }

    private void bindAdData(AdClickHandler handler) {
        JniLib1754640761.cV(this, handler, 2356);
    }

    private void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks for countdown ticks, dismissal and clicks. The listener field is public and
     * is also set by the private setListener.
     */
    public interface SplashAdListener {

        // 倒计时
        void onTick(int second);

        void onAdDismiss();

        void onAdClick();
    }

    @SuppressWarnings("unused")
    private void showAd(Context context, boolean flag, int value, String js) {
        JniLib1754640761.cV(this, context, flag, value, js, 2350);
    }

    private void addOverlayView(View view, int height) {
        JniLib1754640761.cV(this, view, height, 2351);
    }

    public float getContainerWidth() {
        return containerWidth;
    }

    public float getContainerHeight() {
        return containerHeight;
    }

    public CountTimer getCountdown() {
        return countdown;
    }

    public int getShowTime() {
        return showTime;
    }

    public View getSkipView() {
        return skipView;
    }

    public FrameLayout getSplashContainer() {
        return splashContainer;
    }

    public View getDeepLinkView() {
        return (View) JniLib1754640761.cL(this, 2345);
    }

    public void setShowTime(int time) {
        JniLib1754640761.cV(this, time, 2346);
    }

    public void setSkipViewPosition(FrameLayout.LayoutParams params) {
        JniLib1754640761.cV(this, params, 2347);
    }

    public void setSplashBackgroundColor(int color) {
        JniLib1754640761.cV(this, color, 2348);
    }

    /**
     * Wraps the bitmap in a BitmapDrawable built without Resources and makes it the background.
     * Any exception goes to CoreUtils.handleExceptions instead of propagating.
     */
    public void setSplashBackgroundColor(Bitmap bitmap) {
        try {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            this.setBackground(drawable);
        } catch (Exception e) {
            CoreUtils.handleExceptions(e);
        }
    }

    /**
     * Only stores the reference. Nothing here adds the view to the layout.
     */
    public void setSkipView(View view) {
        this.skipView = view;
    }

    private void updateSize(int width, int height) {
        JniLib1754640761.cV(this, width, height, 2349);
    }

    public void closeSplashAd() {
        JniLib1754640761.cV(this, 2343);
    }

    private void setupWebViewSetting(WebView view) {
        JniLib1754640761.cV(this, view, 2359);
    }
}
