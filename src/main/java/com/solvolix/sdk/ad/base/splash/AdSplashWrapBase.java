package com.solvolix.sdk.ad.base.splash;

import android.view.View;

import com.solvolix.sdk.ad.base.AdBase;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.splash.SplashAdView;

/** Base of the network wrappers that show a splash ad inside the SDK's splash view. */
public abstract class AdSplashWrapBase extends WrapADBase<AdBase> {
    private SplashAdView splashRootView;
    private boolean timerStarted;
    private boolean paused;

    protected abstract View getAdView() throws Exception;

    public SplashAdView getSplashRootView() {
        return splashRootView;
    }

    public void setSplashRootView(SplashAdView splashRootView) {
        this.splashRootView = splashRootView;
    }

    public String getSplashLargeImageUrl() {
        return null;
    }

    /** Shows the loaded ad; a network that fails to show it is reported as an exposure failure. */
    public void showAd() {
        try {
            showNetworkAd();
        } catch (Exception e) {
            callbackAdExposureFailed(String.valueOf(e.getMessage()));
        }
    }

    public void startTimer() {
        timerStarted = true;
        paused = false;
    }

    public void pauseTimer() {
        if (timerStarted) {
            paused = true;
        }
    }

    public void resumeTimer() {
        paused = false;
    }

    public boolean isPause() {
        return paused;
    }

    /** The countdown has run out. */
    public void onSplashTickComplete() {
        timerStarted = false;
    }

    /** The user skipped the countdown. */
    public void onSplashTickSkip() {
        timerStarted = false;
    }
}
