/*
 * Implements NativeAdCallback for DspSplashAd. It covers the ad lifecycle (ready, rendered,
 * exposed, clicked, failed and closed), warnings, and six named-event callbacks that carry plain
 * strings, JSON text or string lists. Every method is a one-line hand-off to JniLib1754640761.cV
 * with this, its arguments and a distinct integer, and returns nothing. The Java side holds no
 * state apart from splashAd and does no checking of its own.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class DspSplashAd$2 implements NativeAdCallback {
    /**
     * The owning ad. No Java code assigns it; only the constructor's cV call is handed outer.
     */
    DspSplashAd splashAd;

    @Override
    final public void onAdExposed(){
    JniLib1754640761.cV(this,1839);}

    @Override
    final public void onAdClicked(){
    JniLib1754640761.cV(this,1844);}

    @Override
    final public void onAdFailed(APINativeBase ad){
    // A failure passes only the ad object. Unlike the fit listener, no error text reaches this
    // callback.
    JniLib1754640761.cV(this,ad,1849);}

    @Override
    final public void onAdReady(APINativeBase aPINativeBase){
    JniLib1754640761.cV(this,aPINativeBase,1840);}

    @Override
    final public void onAdRendered(APINativeBase aPINativeBase){
    JniLib1754640761.cV(this,aPINativeBase,1845);}

    @Override
    final public void onWarning(String warningMessage){
    JniLib1754640761.cV(this,warningMessage,1850);}

    @Override
    final public void onEventName(String eventName){
    JniLib1754640761.cV(this,eventName,1841);}

    @Override
    final public void onEventError(String errorInfo){
    JniLib1754640761.cV(this,errorInfo,1846);}

    @Override
    final public void onEventData(String eventName, String json){
    // The JSON is not parsed in Java; both strings are forwarded exactly as received.
    JniLib1754640761.cV(this,eventName,json,1842);}

    @Override
    final public void onEventDetail(String eventName, String json){
    JniLib1754640761.cV(this,eventName,json,1847);}

    @Override
    final public void onEventList(String eventName, List<String> params){
    JniLib1754640761.cV(this,eventName,params,1843);}

    @Override
    final public void onEventItems(String eventName, List<String> params) {
    JniLib1754640761.cV(this,eventName,params,1848);}

    /**
     * The constructor passes outer and this to cV. This is the only way the instance is tied to
     * its splash ad.
     */
    DspSplashAd$2(DspSplashAd outer){
    JniLib1754640761.cV(this,outer,1852);}

    @Override
    final public void onAdClosed(APINativeBase ad){
    JniLib1754640761.cV(this,ad,1851);}
}
