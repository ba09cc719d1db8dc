/*
 * Fits a TpnTick splash ad into the AdSplashWrapBase lifecycle of SDK init, ad creation, load,
 * show, view lookup and destroy. Each override passes this and its arguments to JniLib1754640761.
 * The splash object is held only as an Object field.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.view.View;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.fort.andJni.JniLib1754640761;

public class TpnTickSplashAd extends AdSplashWrapBase {
    /**
     * Typed Object, so its methods are reached only by reflection.
     */
    private Object splashAd;

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this, networkAdConfig, 2164);
    }

    @Override
    public View getAdView() throws Exception {
        // Throws ClassCastException if the result is not a View; a null result is returned as is.
        return (View) JniLib1754640761.cL(this, 2165);
    }

    @Override
    public void initSdk(String adUnitId, String appId, AdInitCallback adInitCallback) {
        // Gets the AdInitCallback with the ids and returns nothing, so any init result must reach
        // the caller through that callback.
        JniLib1754640761.cV(this, adUnitId, appId, adInitCallback, 2166);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2167);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2168);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2169);
    }

}
