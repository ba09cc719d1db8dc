/*
 * Implements APNativeFitListener for DspSplashAd. Each of its five callbacks (request success and
 * failure, load success and failure, and ad filled) passes this listener and its arguments to
 * JniLib1754640761.cV along with a fixed integer. No callback does any work in Java.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

class DspSplashAd$1 implements APNativeFitListener {
    /**
     * The owning DspSplashAd. No Java statement here assigns it; the constructor's cV call is the
     * only place that receives outer.
     */
    DspSplashAd splashAd;

    @Override
    final public void onRequestSuccess(APINativeBase aPINativeBase){
    JniLib1754640761.cV(this,aPINativeBase,1722);}

    @Override
    final public void onLoadSuccess(APINativeBase ad) {
    JniLib1754640761.cV(this,ad,1724);}

    @Override
    final public void onRequestFailed(APINativeBase ad, String errorMessage) {
    // The error message goes through unchanged. Java makes no null check on either argument before
    // the call.
    JniLib1754640761.cV(this,ad,errorMessage,1723);}

    @Override
    final public void onLoadFailed(APINativeBase ad, String errorMessage) {
    JniLib1754640761.cV(this,ad,errorMessage,1725);}

        DspSplashAd$1(DspSplashAd outer){
        JniLib1754640761.cV(this,outer,1727);}

    @Override
    final public void onAdFilled(APINativeBase ad) {
    JniLib1754640761.cV(this,ad,1726);}
}
