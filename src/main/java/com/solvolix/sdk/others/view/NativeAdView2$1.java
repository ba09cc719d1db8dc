/*
 * Handler on the given looper that keeps its NativeAdView2 and passes each received message to
 * native code.
 */
package com.solvolix.sdk.others.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.fort.andJni.JniLib1754640761;

final class NativeAdView2$1 extends Handler {
    final NativeAdView2 outer;

    NativeAdView2$1(NativeAdView2 outer, Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public final void handleMessage(@NonNull Message msg) {
        JniLib1754640761.cV(this, msg, 4830);
    }
}
