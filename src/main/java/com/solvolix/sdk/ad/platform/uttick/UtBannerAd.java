/*
 * Banner adapter on AdBannerWrapBase, where the base class drives init, create, load and destroy.
 * Each of those steps is forwarded to the native library with this instance as the receiver. Only
 * getAdView runs in Java, so the view the host sees is whatever the native steps stored in
 * adContainer.
 */
package com.solvolix.sdk.ad.platform.uttick;

import android.view.View;
import android.view.ViewGroup;

import com.apd.sdk.tick.ut.show.services.banners.BannerView;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.fort.andJni.JniLib1754640761;

public class UtBannerAd extends AdBannerWrapBase {

    private ViewGroup adContainer;
    private BannerView bannerView;
    private boolean loaded = false;

    @Override
    public void initSdk(String appkey, String slotId, AdInitCallback callback) {
        JniLib1754640761.cV(this, appkey, slotId, callback, 2218);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2217);
    }

    @Override
    public View getAdView() throws Exception {
        // Returns the field directly with no loaded check, so callers get null if nothing has
        // assigned the container yet.
        return adContainer;
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2219);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2220);
    }
}
