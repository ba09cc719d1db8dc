/*
 * Declares the contract an ad backend fulfils. It takes an init call with a context and chain id,
 * then builds interstitial, splash, banner, native, reward-video and hot-splash ads for an
 * activity, and most of these methods also take a ViewGroup. Results come back through a
 * SplashListener, AdvertCallback or RewardCallback. The hot splash ad has its own loaded and shown
 * queries alongside showHotSplashAdvert.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import callback.AdvertCallback;

import callback.RewardCallback;

import advert.AdvertModel;

import app.splash.SplashListener;

public interface AdvertService {

    void init(Context context, int chainId);

    void buildInterstitialAdvert(AdvertModel advertModel, Activity activity, ViewGroup viewGroup, SplashListener splashListener);

    void buildSplashAdvert(AdvertModel advertModel, Activity activity, ViewGroup viewGroup, SplashListener splashListener);

    void buildBannerAdvert(Activity context, AdvertModel advertModel, ViewGroup viewGroup, AdvertCallback advertCallback);

    void buildNativeAdvert(Activity activity, AdvertModel advertModel, ViewGroup viewGroup, AdvertCallback advertCallback);

    void buildRewardVideoAdvert(final Activity activity, AdvertModel advertModel, final AdvertCallback callback);

    void buildHotSplashAdvert(Activity activity, AdvertModel advertModel);

    void releaseSplashAdvert();

    void showInterstitial(final Activity activity, final AdvertModel dtoAdvertRep, final AdvertCallback callback);

    /**
     * Unlike showInterstitial, this reports through a RewardCallback rather than an
     * AdvertCallback.
     */
    void showRewardVideoAdvert(final Activity activity, final AdvertModel dtoAdvertRep, final RewardCallback callback);

    boolean isHotSplashAdvertShow();

    boolean isHotSplashAdvertLoaded();

    void showHotSplashAdvert(final Activity context, ViewGroup container, SplashListener splashListener);
}
