/*
 * Loads and shows an AppicAd interstitial for AnyThink mediation. initLoad records the slot ID and
 * clears the ready flag before passing the request to AppicAdUtils.initLoad. load builds the
 * APAdInterstitial on the main thread, applies the optional deeplink title and mute settings, and
 * starts the request. The listener sets the ready flag and reports load results to mLoadListener
 * and, for bidding, to the bidding listener. Show, click and close events go to mImpressListener.
 * show presents the ad only after a successful load.
 */
package com.lanvadex.mobileads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.solvolix.sdk.ad.interstitial.APAdInterstitial;
import com.solvolix.sdk.ad.listener.APAdInterstitialListener;
import com.solvolix.sdk.core.others.APAdError;

import java.util.Map;

public class AppicAdInterstitialAdapter extends CustomInterstitialAdapter implements IAppicAdAdapter {

    /**
     * Replaced on each load; show and destory do nothing while it is null.
     */
    private APAdInterstitial interstitialAd;
    private String mSlotId;
    /**
     * Cleared by initLoad and set only by the load-success callback; show checks it before
     * presenting.
     */
    private boolean isReady;

    @Override
    public void destory() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public String getNetworkName() {
        return AppicAdInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return mSlotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AppicAdInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void initLoad(Context context, Map<String, Object> serverParams, Map<String, Object> localParams,
                         boolean isBiddingRequest, ATBiddingListener biddingListener) {
        mSlotId = AppicAdUtils.getSlotId(serverParams);
        isReady = false;
        AppicAdUtils.initLoad(context, serverParams, localParams, isBiddingRequest, biddingListener, this, mLoadListener);
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void load(Context context, Map<String, Object> serverParams, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Construction, the two optional settings and the load call run inside postOnMainThread,
        // in that order.
        postOnMainThread(() -> {
            interstitialAd = new APAdInterstitial(mSlotId, new APAdInterstitialListener() {
                // The landing-page, background and present-fail callbacks are left empty, so those
                // events are not forwarded to any listener.
                @Override
                public void onApAdInterstitialDidPresentLanding(APAdInterstitial interstitial) {
                }

                @Override
                public void onAPAdInterstitialDismiss(APAdInterstitial interstitial) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClose();
                    }
                }

                @Override
                public void onApAdInterstitialDidDismissLanding(APAdInterstitial interstitial) {

                }

                @Override
                public void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial interstitial) {

                }

                @Override
                public void onApAdInterstitialClick(APAdInterstitial interstitial) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onApAdInterstitialLoadFail(APAdInterstitial interstitial, APAdError error) {
                    if (mLoadListener != null) {
                        // A null error yields an empty code string and a fixed message.
                        mLoadListener.onAdLoadError(error != null ? "" + error.getCode() : "", error != null ? error.getMsg() : "AppicAd interstitial load failed with APAdError is null.");
                    }

                    if (isBiddingRequest) {
                        AppicAdUtils.notifyBiddingFail(biddingListener, error != null ? error.getMsg() : "AppicAd interstitial load failed with APAdError is null.");
                    }
                }

                @Override
                public void onApAdInterstitialLoadSuccess(APAdInterstitial interstitial) {
                    // Set before the listeners are notified, so a listener that calls isAdReady or
                    // show from onAdCacheLoaded sees the ad as ready.
                    isReady = true;

                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }
                    if (isBiddingRequest) {
                        // The price is read from the interstitialAd field, which holds the ad
                        // created by the latest load.
                        AppicAdUtils.notifyBiddingSuccess(biddingListener, interstitialAd.getECPM(), interstitialAd.getCurrency());
                    }
                }

                @Override
                public void onApAdInterstitialPresentFail(APAdInterstitial interstitial, APAdError error) {

                }

                @Override
                public void onApAdInterstitialPresentSuccess(APAdInterstitial interstitial) {
                    if (mImpressListener != null) {
                        mImpressListener.onInterstitialAdShow();
                    }
                }
            });

            if (serverParams.containsKey("deeplink_tips_title")) {
                String deeplinkTipsTitle = (String) serverParams.get("deeplink_tips_title");
                if (!TextUtils.isEmpty(deeplinkTipsTitle)) {
                    interstitialAd.setDeeplinkTipWithTitle(deeplinkTipsTitle);
                }
            }

            // The value is cast straight to boolean, so the entry is expected to hold a Boolean.
            if (serverParams.containsKey("mute")) {
                Object tmpObject = serverParams.get("mute");
                boolean mute = (boolean) tmpObject;
                interstitialAd.setMute(mute);
            }

            interstitialAd.load();
        });
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        initLoad(context, serverParams, localParams, false, null);
    }

    /**
     * 广告展示的逻辑
     */
    @Override
    public void show(Activity activity) {
        // If any check fails, the call returns silently with no callback. For example, calling
        // show after a failed load presents nothing.
        if (isReady && interstitialAd != null && activity != null) {
            interstitialAd.presentWithActivity(activity);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverParams, Map<String, Object> localParams,
                                       ATBiddingListener biddingListener) {
        initLoad(context, serverParams, localParams, true, biddingListener);
        // Returns true at once; the bid outcome arrives later from the listener through
        // notifyBiddingSuccess or notifyBiddingFail.
        return true;
    }
}
