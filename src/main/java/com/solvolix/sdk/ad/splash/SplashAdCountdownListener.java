/*
 * Receives tick and finish callbacks from a CountTimer for one SplashAdView; SplashAdView's
 * constructor creates it and sets it as the timer's listener, and each callback passes through
 * JniLib1754640761.
 */
package com.solvolix.sdk.ad.splash;

import android.annotation.SuppressLint;

import com.solvolix.sdk.ad.utils.CountTimer;
import com.fort.andJni.JniLib1754640761;

final class SplashAdCountdownListener implements CountTimer.TimerListener {

    /**
     * 对应的闪屏视图
     */
    SplashAdView owner;
    boolean finished;

    SplashAdCountdownListener(SplashAdView owner) {
        JniLib1754640761.cV(this, owner, 2339);
    }

    @Override
    @SuppressLint("")
    public void onTick(long millisUntilFinished) {
        JniLib1754640761.cV(this, millisUntilFinished, 2338);
    }

    @Override
    public void onFinish() {
        JniLib1754640761.cV(this, 2337);
    }
}
