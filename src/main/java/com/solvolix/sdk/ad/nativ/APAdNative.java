/*
 * Exposes one native ad to the app: it keeps the app's load listener, the view binder and one
 * video view per video-type ad wrapper, and attaches the loaded ad to an app-supplied container.
 * Load, fill, wrapper creation, destroy and the asset getters are handed to JniLib1754640761
 * calls. The static access$ helpers take the instance as their first argument to notify the
 * listener, create video views and translate wrapper video states. bindAdToView rejects a missing
 * or invalid binder, so setViewBinder must come first.
 */
package com.solvolix.sdk.ad.nativ;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Keep;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.listener.APAdNativeListener;
import com.solvolix.sdk.ad.listener.APAdNativeVideoViewListener;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class APAdNative extends APBaseAD {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * May be null; notifyReady checks it before reporting a successful load.
     */
    private final APAdNativeListener listener;
    private APNativeViewBinder viewBinder;

    /**
     * Keyed by the AdNativeWrapBase object, so a lookup in access$35200 only finds a view stored
     * for an equal wrapper by access$35400.
     */
    private final Map<Object, APAdNativeVideoView> videoViews = new HashMap<>();
    private String placementId;
    /**
     * Stays -1 until bindAdToView passes its checks; together with bound it turns a repeat bind to
     * the same container into a no-op.
     */
    private int boundContainerHash = -1;
    private boolean bound;

    private static boolean debuggable = false;
    static {
        try {
            // Read once when the class loads, from the application's FLAG_DEBUGGABLE bit; if
            // getting the context or its ApplicationInfo throws, the value stays false.
            debuggable = 0 != (APCore.getContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Throwable ignored) {
        }
    }

    public APAdNative(String pid, APAdNativeListener listener) {
        super(pid, APAdType.NATIVE);

        this.listener = listener;
    }

    static void access$34400(APAdNative apan) {
        apan.notifyReady();
    }

    static APAdNativeListener access$35000(APAdNative apan) {
        return apan.listener;
    }

    // Maps the wrapper's video state to the public state and notifies the video view listener.
    static void access$35200(APAdNative apan, AdNativeWrapBase adWrap, APAdNativeVideoView.VideoState state) {
        // A null wrapper or a null video view map logs an error and drops the state change.
        if (adWrap == null) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<Object, APAdNativeVideoView> videoViews = apan.videoViews;
        if (videoViews == null) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A wrapper with no stored view, such as a non-video ad that access$35400 skipped,
        // produces no callback.
        APAdNativeVideoView videoView = videoViews.get(adWrap);
        if (videoView != null) {
            APAdNativeVideoState failedState = APAdNativeVideoState.APAdNativeVideoStateFailed;
            APAdNativeVideoState nativeState;
            // STARTED and PLAYING both map to Playing, COMPLETED maps to Stop, and any state not
            // listed falls to Default.
            switch (state) {
                case BUFFERING:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStateBuffering;
                    break;
                case STARTED:
                case PLAYING:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStatePlaying;
                    break;
                case PAUSED:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStatePause;
                    break;
                case COMPLETED:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStateStop;
                    break;
                case FAILED:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStateFailed;
                    break;
                default:
                    nativeState = APAdNativeVideoState.APAdNativeVideoStateDefault;
                    break;
            }
            // The listener is a static field on APAdNativeVideoView, so one listener receives
            // changes for all video views; with none set, nothing is reported.
            APAdNativeVideoViewListener videoViewListener = APAdNativeVideoView.videoViewListener;
            if (videoViewListener != null) {
                videoViewListener.onAPAdNativeVideoViewDidChangeState(videoView, nativeState);
                // COMPLETED produces two callbacks in this order: the change to Stop, then the
                // play-finished event.
                if (state == APAdNativeVideoView.VideoState.COMPLETED) {
                    APAdNativeVideoView.videoViewListener.onAPAdNativeVideoViewDidPlayFinish(videoView);
                }
            }
        }
    }

    // Creates a video view for video ads, keyed by their wrapper.
    static void access$35400(APAdNative apan, AdNativeWrapBase adWrap) {
        try {
            // Only video-type wrappers get a view. A second call with the same wrapper replaces
            // the earlier view, and if building the view throws, no entry is added.
            if (adWrap != null && adWrap.isVideoAdType()) {
                Map<Object, APAdNativeVideoView> videoViews = apan.videoViews;
                if (videoViews != null) {
                    videoViews.put(adWrap, new APAdNativeVideoView(APCore.getContext(), adWrap));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void notifyReady() {
        if (listener != null) {
            listener.onApAdNativeDidLoadSuccess(this);
        }
    }

    private void onWrapReady(AdNativeWrapBase adWrap) {
        JniLib1754640761.cV(this, adWrap, 800);
    }

    private void onVideoStateChanged(AdNativeWrapBase adWrap, APAdNativeVideoView.VideoState state) {
        JniLib1754640761.cV(this, adWrap, state, 801);
    }

    private static void reportError(String message) {
        JniLib1754640761.cV(message, 802);
    }

    public void setViewBinder(APNativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public final void onLoadFailed(int code) {
        JniLib1754640761.cV(this, code, 785);
    }

    private boolean isReady() {
        return JniLib1754640761.cZ(this, 803);
    }

    @Keep
    public void bindAdToView(final APAdNativeAdContainer container,
                                 List<View> clickableViews) {

        // Each failed check reports an error and returns before bound or the stored hash change,
        // so a rejected call can be retried.
        if (container == null) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (viewBinder == null) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!viewBinder.isValid()) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!viewBinder.isAllViewsInContainer(container)) {
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // None of the view classes here override hashCode, so the hash stands for this container
        // object. Binding container A twice returns at the next check, while switching to
        // container B binds again.
        int hashCode = container.hashCode();
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hashCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + boundContainerHash);
        if (hashCode == boundContainerHash && bound) {
            return;
        }
        // The flag and hash are stored before the empty-list check, so an empty clickableViews
        // still marks the container as bound, and a later call for it returns early.
        // clickableViews must be non-null, since size() is read on it.
        bound = true;
        boundContainerHash = hashCode;
        if (clickableViews.size() <= 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Without a wrapper nothing is attached, yet the container already counts as bound.
        if (getAdWrap() != null) {
            final List<View> validViews = new ArrayList<>();
            for (final View view : clickableViews) {
                // Views inside the container are passed to the wrapper's binding; views outside it
                // get their own click listener, which hands the click on with 782.
                if (isDescendantOf(container, view)) {
                    validViews.add(view);
                } else {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            JniLib1754640761.cV(this, v, 782);
                        }
                    });
                }
            }
            // Posting defers the binding to the container's UI message queue. getAdWrap() is read
            // again when the runnable runs, and any Throwable from setting the binder or binding
            // is logged rather than thrown. If no clickable view was inside the container, nothing
            // is bound.
            container.post(new Runnable() {
                @Override
                public final void run() {
                    if (validViews.size() > 0) {
                        try {
                            getAdWrap().setViewBinder(viewBinder);
                            getAdWrap().bindAdToView(container, validViews);
                        } catch (Throwable e) {
                            LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "", e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Walks up from testView's parent, so a view never counts as its own descendant. Example: a
     * button in a LinearLayout inside the container meets the LinearLayout (no match), then the
     * container (match), giving true; a chain that reaches the root without meeting targetView
     * gives false.
     */
    private static boolean isDescendantOf(View targetView, View testView) {
        if (testView == null || targetView == null) {
            return false;
        }
        ViewParent parent = testView.getParent();
        while (null != parent) {
            if (parent == targetView) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public final APAdType getAdType() {
        // Fixed to NATIVE, the same type the constructor passes to the superclass.
        return APAdType.NATIVE;
    }

    @Override
    public final void onAdWrapCreated(APADIntegrationHandler handler, WrapADBase ad) {
        JniLib1754640761.cV(this, handler, ad, 786);
    }

    @Override
    public void destroy() {
        JniLib1754640761.cV(this, 787);
    }

    @Override
    public final void onLoaded() {
        JniLib1754640761.cV(this, 788);
    }

    @Override
    public final void onFilled() {
        JniLib1754640761.cV(this, 789);
    }

    /**
     * bindAdToView reads this both on the calling thread and again inside the posted runnable.
     */
    private AdNativeWrapBase getAdWrap() {
        return (AdNativeWrapBase) JniLib1754640761.cL(this, 804);
    }

    /**
     * Each asset getter from here through getAPAdVideo casts a JniLib1754640761 result to its
     * return type, so a result of another type would throw ClassCastException.
     */
    public String getAPAdActionText() {
        return (String) JniLib1754640761.cL(this, 790);
    }

    public String getAPAdDescription() {
        return (String) JniLib1754640761.cL(this, 791);
    }

    public Drawable getAPAdIcon() {
        return (Drawable) JniLib1754640761.cL(this, 792);
    }

    public String getAPAdIconUrl() {
        return (String) JniLib1754640761.cL(this, 793);
    }

    public Drawable getAPAdScreenshot() {
        return (Drawable) JniLib1754640761.cL(this, 794);
    }

    public String getAPAdScreenshotUrl() {
        return (String) JniLib1754640761.cL(this, 795);
    }

    public String getAPAdTitle() {
        return (String) JniLib1754640761.cL(this, 796);
    }

    public APAdNativeVideoView getAPAdVideo() {
        return (APAdNativeVideoView) JniLib1754640761.cL(this, 797);
    }

    public void onResume() {
        JniLib1754640761.cV(this, 798);
    }

    public void setDeeplinkTipWithTitle(String title) {
        JniLib1754640761.cV(this, title, 799);
    }

}
