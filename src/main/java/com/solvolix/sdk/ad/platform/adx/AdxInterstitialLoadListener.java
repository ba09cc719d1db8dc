/*
 * Receives the stages of an interstitial fetch (start, fill, request failure, load success and
 * load failure) and forwards each to the native dispatcher with the ad and, for the failures, the
 * error text. The class itself is not final, unlike the other listeners here, while each of its
 * overrides is final.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

// Method bodies run in native code; the trailing int selects the body to run.
class AdxInterstitialLoadListener implements APNativeFitListener {
    /**
     * This field is read only by the natively run bodies, and no Java code here assigns it.
     */
    AdxInterstitialWrapper wrapper;

    AdxInterstitialLoadListener(AdxInterstitialWrapper wrapper) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = wrapper;
        args[2] = 1010;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onAdFilled(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1005);
    }

    @Override
    public final void onAdRequestFailed(APINativeBase ad, String error) {
        JniLib1754640761.cV(this, ad, error, 1006);
    }

    @Override
    public final void onAdLoaded(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1007);
    }

    @Override
    public final void onAdLoadFailed(APINativeBase ad, String error) {
        JniLib1754640761.cV(this, ad, error, 1008);
    }

    @Override
    public final void onAdStartLoad(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1009);
    }
}
