// Stand-in for the ad module's service holder (ad networks are not available here): every advert
// fails to load, nothing is shown.
package com.bradevio.advert.proxy;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import advert.AdvertModel;
import advert.AdvertService;
import app.splash.SplashListener;
import callback.AdvertCallback;
import callback.RewardCallback;

/**
 * Calls onLoadFailure synchronously, before returning, for the advert view, interstitial and hot
 * splash requests; showRewardVideoAd never calls its callback; the getters report -1, false or
 * null.
 */
public final class AdvertServiceManager implements AdvertService {
    public static final AdvertServiceManager INSTANCE = new AdvertServiceManager();

    public void init(Context context, int config, String appName, String area) {}

    public int getGlobalConfig() { return -1; }

    public void setGlobalConfig(String config) {}

    public void setPersonalRec(boolean rec) {}

    public boolean isSupportDoubleFeedAds() { return false; }

    public Fragment createDoubleFeed() { return null; }

    public void showAdvertView(AdvertModel advertModel, AdvertCallback callback) {
        if (callback != null) callback.onLoadFailure();
    }

    public void loadAdvertView(Activity activity, AdvertModel advertModel, AdvertCallback callback) {
        if (callback != null) callback.onLoadFailure();
    }

    public void loadAdvertViewAutoShow(Activity activity, ViewGroup container, AdvertModel advertModel, AdvertCallback callback) {
        if (callback != null) callback.onLoadFailure();
    }

    public void showInterstitial(Activity activity, AdvertModel advertModel, AdvertCallback callback) {
        callback.onLoadFailure();
    }

    public void showRewardVideoAd(Activity activity, AdvertModel advertModel, RewardCallback callback) {}

    public void loadHotSplashAd(Activity activity, AdvertModel advertModel) {}

    public boolean isHotSplashAdvertLoaded() { return false; }

    public void showHotSplashAdvert(Activity activity, ViewGroup container, SplashListener callback) {
        callback.onLoadFailure();
    }

    public boolean isHotSplashAdvertShow() { return false; }

    public void releaseSplashAdvert(AdvertModel advertModel) {}
}
