/*
 * Requests an AppLovin MAX app-open ad as a splash ad. handle checks Google Play services and
 * initializes the SDK, reporting a failed init as an error, and then calls requestAd. requestAd
 * builds, listens to and loads a MaxAppOpenAd. On load it registers a show callback with
 * onSpreadLoadedEvent that presents the ad only if a valid activity is available. isDestroy keeps
 * a late init callback from starting a request after a non-cached destroy.
 */
package com.yd.saas.applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

import java.util.Locale;

/**
 * 开屏广告
 */
@Advertiser(keyClass = MaxAppOpenAd.class, value = 305)
@SPI(AdapterAPI.class)
public class ApplovinSpreadAdapter extends AdViewSpreadAdapter {
    private static final String TAG = CommConstant.getClassTag("Applovin", ApplovinSpreadAdapter.class);
    /**
     * Created anew by each requestAd call and released, but not cleared, by destroy.
     */
    private MaxAppOpenAd mSplashAd;
    /**
     * Set only by a non-cached destroy; requestAd checks it because the init callback can arrive
     * after destroy.
     */
    private boolean isDestroy = false;

    private void requestAd() {
        // Once destroyed, no new app-open ad is created or loaded.
        if (isDestroy) return;
        // Any throwable from creating or loading the ad is reported through disposeError instead
        // of escaping the init callback.
        try {
            mSplashAd = new MaxAppOpenAd(getPosId(), getContext());
            mSplashAd.setListener(new MaxAdListener() {
                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdClicked");
                    onClickedEvent();
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    final String msg = String.format(Locale.getDefault(),
                            "onAdDisplayFailed,code:%d,msg:%s",
                            error.getCode(),
                            error.getMessage());
                    LogcatUtil.d(TAG, msg);
                    onAdFailed(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdDisplayed");
                    // The ECPM is the revenue scaled by 100000, e.g. 0.00005 becomes 5.0, which
                    // replaces any bid price set at load.
                    setECPM(ad.getRevenue() * 100000);
                    onShowEvent();
                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdHidden");
                    onClosedEvent();
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    final String msg = String.format(Locale.getDefault(),
                            "onAdLoadFailed,code:%d,msg:%s",
                            error.getCode(),
                            error.getMessage());
                    LogcatUtil.d(TAG, msg);
                    disposeError(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdLoaded");
                    // For C2S bids the price is set before the load is reported, so it is in place
                    // before onSpreadLoadedEvent.
                    if (getAdSource().isC2SBidAd) {
                        final double price = ApplovinManagerHolder.getPrice(ad);
                        setECPM(price);
                    }
                    // No view is passed, and the container given to the callback is not used; the
                    // callback calls showAd instead.
                    onSpreadLoadedEvent(null, splashContainer -> {
                        getActivityValid().ifPresentOrElse(activity -> {
                            if (mSplashAd != null) {
                                mSplashAd.showAd();
                            }
                        }, () -> {
                            final String msg = "show Splash AD but Activity is invalid.";
                            LogcatUtil.d(TAG, msg);
                            disposeError(YdError.create(msg));
                        });
                    });
                }
            });
            mSplashAd.loadAd();
        } catch (Throwable e) {
            e.printStackTrace();
            disposeError(YdError.create(e.getMessage()));
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cached adapters keep their ad and stay able to request, so only non-cached ones are
        // marked destroyed.
        if (!isCache()) {
            isDestroy = true;
            if (mSplashAd != null) {
                mSplashAd.destroy();
            }
        }
    }

    @Override
    protected void handle(final Activity activity) {
        if (!ApplovinManagerHolder.checkGooglePlayServices(activity)) return;
        //一定要做初始化操作
        ApplovinManagerHolder.init(getContext(), getAppId(), (aBoolean) -> {
            // Unlike the banner and interstitial adapters, a failed init here is reported as an
            // error rather than silently ignored.
            if (aBoolean != Boolean.TRUE) {
                LogcatUtil.d(TAG, "Applovin is init failed");
                disposeError(YdError.create("Applovin is init failed"));
                return;
            }
            requestAd();
        });
    }
}
