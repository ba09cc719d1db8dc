/*
 * Implements NativeEventListener2 for DspSplashAd. A load notice and four tracking and event
 * callbacks, two of which also carry a double value, each forward this and their arguments to
 * JniLib1754640761.cV with a fixed integer.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeEventListener2;
import com.fort.andJni.JniLib1754640761;

final class DspSplashAd$3 implements NativeEventListener2 {
    /**
     * The owning ad. No Java code assigns it; only the constructor's cV call receives outer.
     */
    DspSplashAd splashAd;

    @Override
    final public void onAdLoaded(APINativeBase ad){
    JniLib1754640761.cV(this,ad,1853);}

    @Override
    final public void onTrack(String event, String param){
    JniLib1754640761.cV(this,event,param,1856);}

    @Override
    final public void onEvent(String event, String param) {
    JniLib1754640761.cV(this,event,param,1854);}

    @Override
    final public void onTrackValue(String event, String param, double value){
    JniLib1754640761.cV(this,event,param,value,1857);}

    @Override
    final public void onEventValue(String event, String param, double value) {
    JniLib1754640761.cV(this,event,param,value,1855);}

        DspSplashAd$3(DspSplashAd outer){
        JniLib1754640761.cV(this,outer,1858);}
}
