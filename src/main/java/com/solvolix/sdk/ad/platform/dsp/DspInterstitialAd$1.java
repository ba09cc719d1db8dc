/*
 * Implements APNativeFitListener for a DspInterstitialAd, receiving native-ad fill, request
 * failure, start-load, load and load-failure events. Each handler, like the constructor, only
 * packs its receiver, its parameters and a fixed integer into a call to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

class DspInterstitialAd$1 implements APNativeFitListener {
    /**
     * Owning ad; no Java statement in this class assigns it.
     */
    DspInterstitialAd val$a;

    DspInterstitialAd$1(DspInterstitialAd this$0) {
        // The array holds the receiver first and the integer last, the same layout every
        // constructor in these listener classes uses.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = this$0;
        args[2] = 1710;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onAdFilled(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1705);
    }

    @Override
    public final void onAdRequestFailed(APINativeBase iNative , String error) {
        JniLib1754640761.cV(this, iNative, error, 1706);
    }

    @Override
    public final void onAdLoaded(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1707);
    }

    @Override
    public final void onAdLoadFailed(APINativeBase iNative, String error) {
        JniLib1754640761.cV(this, iNative, error, 1708);
    }

    @Override
    public final void onAdStartLoad(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1709);
    }
}
