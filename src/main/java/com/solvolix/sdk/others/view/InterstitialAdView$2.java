/*
 * Metrics callback for an InterstitialAdView that forwards each AdMetrics report to native code.
 */
package com.solvolix.sdk.others.view;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.api.WebViewHelper;
import com.fort.andJni.JniLib1754640761;

public final class InterstitialAdView$2 implements WebViewHelper.MetricsCallback {
    InterstitialAdView outer;

    public InterstitialAdView$2(InterstitialAdView outer) {
        // The outer view goes to the native constructor call rather than being assigned to the
        // field here.
        JniLib1754640761.cV(this, outer, 4843);
    }

    @Override
    public final void onMetrics(AdMetrics metrics) {
        JniLib1754640761.cV(this, metrics, 4842);
    }
}
