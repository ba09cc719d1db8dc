/*
 * Loads AppicAd native ads for AnyThink and wraps each successful load in an AppicAdNativeAd.
 * initLoad records the slot ID and passes the request to AppicAdUtils.initLoad. load builds and
 * starts the APAdNative on the main thread. On success the wrapper is created and passed to
 * mLoadListener and, for bidding, to the bidding notification. Click and impression callbacks are
 * then forwarded to that wrapper. Unlike the banner and interstitial adapters, no ready flag is
 * kept here.
 */
package com.lanvadex.mobileads;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.solvolix.sdk.ad.listener.APAdNativeListener;
import com.solvolix.sdk.ad.nativ.APAdNative;
import com.solvolix.sdk.core.others.APAdError;

import java.util.Map;

public class AppicAdNativeAdapter extends CustomNativeAdapter implements IAppicAdAdapter {

    private APAdNative nativeAd;
    private String mSlotId;
    /**
     * Null until the first successful load; click and impression events arriving before then are
     * dropped.
     */
    private AppicAdNativeAd appicAdNative;

    @Override
    public void destory() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getNetworkName() {
        return AppicAdInitManager.getInstance().getNetworkName();
    }

    /**
     * 网络广告商的广告位ID。
     */
    @Override
    public String getNetworkPlacementId() {
        return mSlotId;
    }

    /**
     * 网络广告商的SDK版本号。
     */
    @Override
    public String getNetworkSDKVersion() {
        return AppicAdInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void initLoad(Context context, Map<String, Object> serverParams, Map<String, Object> localParams, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        mSlotId = AppicAdUtils.getSlotId(serverParams);
        AppicAdUtils.initLoad(context, serverParams, localParams, isBiddingRequest, biddingListener, this, mLoadListener);
    }

    @Override
    public void load(Context context, Map<String, Object> serverParams, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Construction, the optional deeplink title and the load call run in that order inside
        // postOnMainThread.
        postOnMainThread(() -> {
            nativeAd = new APAdNative(mSlotId, new APAdNativeListener() {
                @Override
                public void onApAdNativeApplicationWillEnterBackground(APAdNative ad) {

                }

                @Override
                public void onApAdNativeDidClick(APAdNative ad) {
                    if (appicAdNative != null) {
                        appicAdNative.notifyAdClicked();
                    }
                }

                @Override
                public void onApAdNativeDidDismissLanding(APAdNative ad) {

                }

                @Override
                public void onApAdNativeDidLoadFail(APAdNative ad, APAdError error) {
                    if (mLoadListener != null) {
                        // A null error yields an empty code string and a fixed message.
                        mLoadListener.onAdLoadError(error != null ? "" + error.getCode() : "", error != null ? error.getMsg() : "AppicAd native load failed with APAdError is null.");
                    }
                    if (isBiddingRequest) {
                        AppicAdUtils.notifyBiddingFail(biddingListener, error != null ? error.getMsg() : "AppicAd native load failed with APAdError is null.");
                    }
                }

                @Override
                public void onApAdNativeDidLoadSuccess(APAdNative ad) {
                    // The wrapper receives the callback's ad object and the Context passed to
                    // load, which the lambda captures.
                    appicAdNative = new AppicAdNativeAd(ad, context);

                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(appicAdNative);
                    }

                    if (isBiddingRequest) {
                        // The wrapper goes along with the price and currency, which here come from
                        // the callback's ad argument.
                        AppicAdUtils.notifyBiddingSuccess(biddingListener, ad.getECPM(), ad.getCurrency(), appicAdNative);
                    }
                }

                @Override
                public void onApAdNativeDidPresentLanding(APAdNative ad) {

                }

                @Override
                public void onAPAdNativePresentSuccess(APAdNative ad) {
                    if (appicAdNative != null) {
                        appicAdNative.notifyAdImpression();
                    }
                }
            });

            if (serverParams.containsKey("deeplink_tips_title")) {
                String deeplinkTipsTitle = (String) serverParams.get("deeplink_tips_title");
                if (!TextUtils.isEmpty(deeplinkTipsTitle)) {
                    nativeAd.setDeeplinkTipWithTitle(deeplinkTipsTitle);
                }
            }

            nativeAd.load();
        });
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        // Non-bidding path: same flow with no bidding listener, so the bidding notifications are
        // skipped.
        initLoad(context, serverParams, localParams, false, null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverParams, Map<String, Object> localParams,
                                       ATBiddingListener biddingListener) {
        initLoad(context, serverParams, localParams, true, biddingListener);
        // Returns true at once; the bid result arrives later from the load callbacks.
        return true;
    }
}
