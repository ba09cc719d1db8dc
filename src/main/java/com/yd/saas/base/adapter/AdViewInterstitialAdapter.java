/*
 * Base for interstitial ad adapters. isIntersReady is set by onLoadedEvent and cleared when a show
 * is requested or happens. showInterstitialAd picks an activity, taking the given one if it is not
 * finishing and otherwise the one from getActivityValid. That activity goes to the subclass's
 * showInterstitial. When no activity is found, the request fails, or showInterstitial gets null if
 * requiresActivityDetection is overridden to return false.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;

import com.yd.saas.base.adapter.base.BuilderLoadAdapter;
import com.yd.saas.base.base.builder.InnerInterstitialBuilder;
import com.yd.saas.base.base.listener.InnerInterstitialListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Optional;
import com.yd.saas.config.exception.YdError;

public abstract class AdViewInterstitialAdapter extends BuilderLoadAdapter<InnerInterstitialBuilder<?>, AdViewInterstitialListener> {
    private static final String TAG = CommConstant.getClassTag(AdViewInterstitialAdapter.class);
    private boolean isIntersReady;

    public void destroy() {
        super.destroy();
    }

    protected boolean isCheckActivity() {
        return true;
    }

    /**
     * Returning false lets showInterstitialAd go on with a null activity instead of reporting a
     * failure.
     */
    protected boolean requiresActivityDetection() {
        return true;
    }

    public final boolean isIntersReady() {
        return isIntersReady;
    }

    /**
     * 子类调用此方法进行广告加载完成
     */
    public void onLoadedEvent() {
        isIntersReady = true;
        super.onLoadedEvent();
    }

    @Override
    public void onShowEvent() {
        isIntersReady = false;
        super.onShowEvent();
        handleListenerEvent(InnerInterstitialListener::onAdDisplay);
    }

    public void onClickedEvent() {
        super.onClickedEvent();
        handleListenerEvent(listener -> listener.onAdClick(""));
    }

    protected void onClosedEvent() {
        handleListenerEvent(InnerInterstitialListener::onAdClosed);
    }

    @Override
    public void showAd() {
        super.showAd();
        // Calls onAdReady only when a listener is present, using getListenerOptional rather than
        // handleListenerEvent.
        getListenerOptional().ifPresent(InnerInterstitialListener::onAdReady);
    }

    public final void showInterstitialAd(Activity activity) {
        // Readiness is cleared and the request reported before the activity check, so a failed
        // show still uses up the ready state.
        isIntersReady = false;
        reportRequestShow();
        // For example, a finishing activity is filtered out and getActivityValid is tried next;
        // the fallback branch runs only if that also gives nothing.
        Optional.ofNullable(activity)
                .filter(context -> !context.isFinishing())
                .or(this::getActivityValid)
                .ifPresentOrElse(this::showInterstitial,
                        () -> {
                            if (requiresActivityDetection()) {
                                onAdFailed(YdError.create("request show but Activity is null or invalid"));
                            } else {
                                showInterstitial(null);
                            }
                        }
                );
    }

    /**
     * Does the actual display; activity is null only in the path where requiresActivityDetection
     * returns false.
     */
    protected abstract void showInterstitial(Activity activity);
}
