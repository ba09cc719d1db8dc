/*
 * Splash ad adapter built on AdSplashWrapBase. Every override and the private prepareSplash helper
 * hand this and their arguments to JniLib1754640761.cV or cL with a distinct integer. The
 * overrides cover SDK init, ad creation, loading, showing, looking up the view and image URL, and
 * the countdown's complete and skip events. The private fields have no Java readers or writers, so
 * any state they hold is managed through those calls.
 */
package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.api.splash.SplashAdHolder;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.ad.platform.dsp.fit.DspAPNative;
import com.fort.andJni.JniLib1754640761;

// Method bodies run in native code through JniLib1754640761.
public class DspSplashAd extends AdSplashWrapBase {
    private  APIBaseAD adData;
    /**
     * Both flags start false. No Java code here sets or reads them.
     */
    private boolean finished;
    private boolean loaded;
    private  SplashAdHolder splashListener;
    private  String slotId;
    private  DspAPNative nativeAd;
    private  APIBaseAD.MaterialClickPatterns clickPattern;
    private  String adType;

    /**
     * No Java method here calls this helper. It declares that it may throw Exception.
     */
    private void prepareSplash() throws Exception{
    JniLib1754640761.cV(this,1872);}

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception{
    JniLib1754640761.cV(this,config,1864);}

    @Override
    public View getAdView() throws Exception{
    // Because of the cast, a null result is returned as null, but an object that is not a View
    // throws ClassCastException.
    return (View) JniLib1754640761.cL(this,1865);}

    @Override
    public String getSplashLargeImageUrl(){
    // Same cast rule as above: null passes through, and a non-String result throws
    // ClassCastException.
    return (String) JniLib1754640761.cL(this,1866);}

    @Override
    public void initSdk(String channelConfig, String slotConfig, AdInitCallback callback){
    JniLib1754640761.cV(this,channelConfig,slotConfig,callback,1867);}

    @Override
    public void loadNetworkAd() throws Exception{
    JniLib1754640761.cV(this,1868);}

    /**
     * Countdown completion and skip go to separate cV calls with different integers, so the two
     * endings stay distinct.
     */
    @Override
    public void onSplashTickComplete(){
    JniLib1754640761.cV(this,1869);}

    @Override
    public void onSplashTickSkip(){
    JniLib1754640761.cV(this,1870);}

    @Override
    public void showNetworkAd() throws Exception{
    JniLib1754640761.cV(this,1871);}
}
