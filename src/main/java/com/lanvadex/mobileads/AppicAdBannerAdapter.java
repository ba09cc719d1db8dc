/*
 * Loads an AppicAd banner for the AnyThink mediation layer and hands it back as a View. initLoad
 * records the slot ID, clears the ready flag and passes the request to AppicAdUtils.initLoad. load
 * builds the APAdBannerView on the main thread, sizing it from the server params. The banner's
 * listener sets the ready flag, reports load results to mLoadListener and, for bidding requests,
 * to the bidding listener. Shows and clicks go to mImpressionEventListener. getBannerView returns
 * the same bannerView field that destory releases.
 */
package com.lanvadex.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.solvolix.sdk.ad.banner.APAdBannerSize;
import com.solvolix.sdk.ad.banner.APAdBannerView;
import com.solvolix.sdk.ad.listener.APAdBannerViewListener;
import com.solvolix.sdk.core.others.APAdError;

import java.util.Map;

public class AppicAdBannerAdapter extends CustomBannerAdapter implements IAppicAdAdapter {
    private static final String TAG = "AppicAdBannerAdapter";

    /**
     * Created anew on every load call. Until then it is null, so getBannerView returns null and
     * destory does nothing.
     */
    private APAdBannerView bannerView;
    private String mSlotId;
    /**
     * False from each initLoad until the SDK reports a successful load; a failed load leaves it
     * false.
     */
    private boolean isReady;

    /**
     * Converts pixels to density-independent pixels, rounding to nearest by adding 0.5 before
     * truncation: at density 2.0, 101 px gives 50.5 + 0.5 = 51 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    @Override
    public void destory() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public View getBannerView() {
        return bannerView;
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
    public void initLoad(Context context, Map<String, Object> serverParams, Map<String, Object> localParams,
                         boolean isBiddingRequest, ATBiddingListener biddingListener) {
        mSlotId = AppicAdUtils.getSlotId(serverParams);
        // Reset before a new request so isAdReady does not keep reporting an earlier ad as ready
        // while this one is loading.
        isReady = false;
        AppicAdUtils.initLoad(context, serverParams, localParams, isBiddingRequest, biddingListener, this, mLoadListener);
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void load(Context context, Map<String, Object> serverParams, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Construction, configuration and the load call all run inside postOnMainThread, in that
        // order. Width and height fall back to 320 and 50 when the server params lack them.
        postOnMainThread(() -> {
            int width = 320;
            if (serverParams.containsKey("width")) {
                width = (int) serverParams.get("width");
            }
            int height = 50;
            if (serverParams.containsKey("height")) {
                height = (int) serverParams.get("height");
            }

            // 按高度选择横幅尺寸
            APAdBannerSize adBannerSize = APAdBannerSize.APAdBannerSize320x50;
            // Only height picks the size class: below 60 stays 320x50, 60 to 89 gives 468x60, and
            // 90 or more gives 728x90. A height of 75 with a width of 500 still yields 468x60.
            if (height >= 60) {
                if (height >= 60 && height < 90) {
                    adBannerSize = APAdBannerSize.APAdBannerSize468x60;
                } else if (height >= 90) {
                    adBannerSize = APAdBannerSize.APAdBannerSize728x90;
                }
            }
            bannerView = new APAdBannerView(mSlotId, adBannerSize, new APAdBannerViewListener() {
                @Override
                public void onAPAdBannerViewLoadSuccess(APAdBannerView view) {
                    // Set before the listeners are notified, so a listener that checks isAdReady
                    // from onAdCacheLoaded sees the ad as ready.
                    isReady = true;

                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded();
                    }

                    if (isBiddingRequest) {
                        // The price is read from the bannerView field, not the callback's view
                        // argument, so it comes from the banner created by the latest load.
                        AppicAdUtils.notifyBiddingSuccess(biddingListener, bannerView.getECPM(), bannerView.getCurrency());
                    }
                }

                @Override
                public void onAPAdBannerViewLoadFail(APAdBannerView view, APAdError error) {
                    if (mLoadListener != null) {
                        // A null error is reported with an empty code string and a fixed message,
                        // so the listener still gets both arguments.
                        mLoadListener.onAdLoadError(error != null ? "" + error.getCode() : "", error != null ? error.getMsg() : "AppicAd banner load failed with APAdError is null.");
                    }

                    if (isBiddingRequest) {
                        AppicAdUtils.notifyBiddingFail(biddingListener, error != null ? error.getMsg() : "AppicAd banner load failed with APAdError is null.");
                    }
                }

                @Override
                public void onAPAdBannerViewPresentSuccess(APAdBannerView view) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onAPAdBannerViewClick(APAdBannerView view) {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }
            });
            // Optional settings are applied after construction and before load(); an empty
            // deeplink title is skipped.
            if (serverParams.containsKey("deeplink_tips_title")) {
                String deeplinkTipsTitle = (String) serverParams.get("deeplink_tips_title");
                if (!TextUtils.isEmpty(deeplinkTipsTitle)) {
                    bannerView.setDeeplinkTipWithTitle(deeplinkTipsTitle);
                }
            }
            if (serverParams.containsKey("refresh_time")) {
                int refreshTime = (int) serverParams.get("refresh_time");
                bannerView.setRefreshTimer(refreshTime);
            }
            // The requested width and height, not the chosen size class, go to
            // setImageAcceptedSize.
            bannerView.setImageAcceptedSize(width, height);
            bannerView.load();
        });
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverParams, Map<String, Object> localParams) {
        // Non-bidding path: same flow with no bidding listener, so the bidding notifications in
        // the load callbacks are skipped.
        initLoad(context, serverParams, localParams, false, null);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverParams, Map<String, Object> localParams,
                                       ATBiddingListener biddingListener) {
        initLoad(context, serverParams, localParams, true, biddingListener);
        // Returns true at once; the bid result arrives later through the bidding listener, called
        // from the load callbacks.
        return true;
    }
}
