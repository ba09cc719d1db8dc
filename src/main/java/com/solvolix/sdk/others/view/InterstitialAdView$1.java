/*
 * Handler on the given looper that keeps its InterstitialAdView and passes each received message
 * to native code.
 */
package com.solvolix.sdk.others.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fort.andJni.JniLib1754640761;

final class InterstitialAdView$1 extends Handler {
    final InterstitialAdView outer;
    InterstitialAdView$1(InterstitialAdView outer, Looper mainLooper) {
        super(mainLooper);
        this.outer = outer;
    }

    @Override
    public final void handleMessage(Message msg) {
        JniLib1754640761.cV(this, msg, 4841);
    }
}
