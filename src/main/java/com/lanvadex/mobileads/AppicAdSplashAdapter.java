/*
 * Adapts the AppicAd splash SDK to the AnyThink custom splash adapter API, for both plain loads
 * and client-side bidding. The entry points initLoad, loadCustomNetworkAd and startBiddingRequest
 * store the slot id, reset readiness and hand off to AppicAdUtils.initLoad, which calls back into
 * load. load builds the APAdSplash on the main thread, applies the optional localExtras settings
 * and starts the load. SDK callbacks set isReady and forward load, bidding and impression events
 * to the AnyThink listeners. show only presents once isReady is true.
 */
package com.lanvadex.mobileads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.solvolix.sdk.ad.listener.APAdSplashListener;
import com.solvolix.sdk.ad.splash.APAdSplash;
import com.solvolix.sdk.core.others.APAdError;

import java.util.Map;

public class AppicAdSplashAdapter extends CustomSplashAdapter implements IAppicAdAdapter {

    /**
     * Created anew on every load, and used by show and by the load-success callback to read eCPM
     * and currency.
     */
    private APAdSplash splashAd;
    private String mSlotId;
    /**
     * Set to false by initLoad and to true only by the load-success callback; show refuses to
     * present while it is false.
     */
    private boolean isReady;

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
    public void initLoad(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Must be set before delegating, because the runnable in load reads mSlotId when it runs
        // and does not take it as a parameter.
        mSlotId = AppicAdUtils.getSlotId(serviceExtras);
        isReady = false;
        // A missing or empty slot id is reported as a load error and load is never reached;
        // otherwise this call comes back into load on this adapter.
        AppicAdUtils.initLoad(context, serviceExtras, localExtras, isBiddingRequest, biddingListener, this, mLoadListener);
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void load(Context context, Map<String, Object> localExtras, boolean isBiddingRequest, ATBiddingListener biddingListener) {
        // Creating the SDK object, setting its options and loading all run inside one posted
        // runnable, so they happen in that order.
        postOnMainThread(new Runnable() {
            @Override
            public void run() {
                splashAd = new APAdSplash(mSlotId, new APAdSplashListener() {
                    @Override
                    public void onAPAdSplashLoadFail(APAdSplash apAdSplash, APAdError apAdError) {
                        if (mLoadListener != null) {
                            // The error code becomes a string, or an empty string when the SDK
                            // passes no error object; the message then falls back to a fixed text.
                            mLoadListener.onAdLoadError(apAdError != null ? apAdError.getCode() + "" : "",
                                    apAdError != null ? apAdError.getMsg() : "AppicAd splash load failed with APAdError is null.");
                        }

                        // The bidding listener is only told of the failure for bidding requests;
                        // plain loads report through mLoadListener alone.
                        if (isBiddingRequest) {
                            AppicAdUtils.notifyBiddingFail(biddingListener, apAdError != null ? apAdError.getMsg() : "AppicAd splash load failed with APAdError is null.");
                        }
                    }

                    @Override
                    public void onAPAdSplashDidAssembleViewFail(APAdSplash apAdSplash, APAdError apAdError) {

                    }

                    @Override
                    public void onAPAdSplashPresentFail(APAdSplash apAdSplash, APAdError apAdError) {

                    }

                    @Override
                    public void onAPAdSplashLoadSuccess(APAdSplash apAdSplash) {
                        // Set before onAdCacheLoaded so that any readiness check made from that
                        // listener already sees true.
                        isReady = true;
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }

                        if (isBiddingRequest) {
                            // Reads eCPM and currency from the splashAd field rather than the
                            // callback argument; AppicAdUtils turns them into a price and currency
                            // unit.
                            AppicAdUtils.notifyBiddingSuccess(biddingListener, splashAd.getECPM(), splashAd.getCurrency());
                        }
                    }

                    @Override
                    public void onAPAdSplashRenderSuccess(APAdSplash apAdSplash) {

                    }

                    @Override
                    public void onAPAdSplashPresentSuccess(APAdSplash apAdSplash) {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onAPAdSplashClick(APAdSplash apAdSplash) {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdClicked();
                        }
                    }

                    @Override
                    public void onAPAdSplashDismiss(APAdSplash apAdSplash) {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }

                    @Override
                    public void onAPAdSplashDidPresentLanding(APAdSplash apAdSplash) {

                    }

                    @Override
                    public void onAPAdSplashDidDismissLanding(APAdSplash apAdSplash) {

                    }

                    @Override
                    public void onAPAdSplashPresentTimeLeft(long timeLeft) {

                    }

                    @Override
                    public void onAPAdSplashApplicationWillEnterBackground(APAdSplash apAdSplash) {

                    }
                });

                //开屏其它主要参数，可根据需求配置
                if (localExtras.containsKey("deeplink_tips_title")) {
                    // The value must be a String or the cast throws; an empty or null title is
                    // skipped.
                    String deeplinkTipsTitle = (String) localExtras.get("deeplink_tips_title");
                    if (!TextUtils.isEmpty(deeplinkTipsTitle)) {
                        splashAd.setDeeplinkTipWithTitle(deeplinkTipsTitle);
                    }
                }
                //开屏设置最大加载时长
                if (localExtras.containsKey("max_load_interval")) {
                    // The value must be stored as a Double; an Integer such as 5 would fail this
                    // cast.
                    Double duration = (Double) localExtras.get("max_load_interval");
                    splashAd.setSplashMaxLoadInterval(duration);
                }
                //开屏设置显示时长
                if (localExtras.containsKey("show_interval")) {
                    // The value is unboxed to int, so it must be an Integer; a null value throws
                    // on unboxing.
                    int showInterval = (int) localExtras.get("show_interval");
                    splashAd.setSplashShowInterval(showInterval);
                }
                //开屏设置自定义底部视图
                if (localExtras.containsKey("splash_bottom_view")) {
                    View view = (View) localExtras.get("splash_bottom_view");
                    // When splash_bottom_view is given, is_auto_fit must also be present as a
                    // Boolean, because a missing key unboxes null and throws.
                    boolean isAutoFit = (boolean) localExtras.get("is_auto_fit");
                    splashAd.setSplashBottomLayoutView(view, isAutoFit);
                }
                //开屏设置背景图片
                if (localExtras.containsKey("background_bitmap")) {
                    // The bitmap key takes precedence. If background_bitmap is present but null,
                    // no background is set and bg_color is not consulted at all.
                    Bitmap backgroundBitmap = (Bitmap) localExtras.get("background_bitmap");
                    if (backgroundBitmap != null) {
                        splashAd.setSplashBackgroundColor(backgroundBitmap);
                    }
                } else if (localExtras.containsKey("bg_color")) {//开屏设置背景色
                    String backgroundColor = (String) localExtras.get("bg_color");
                    if (!TextUtils.isEmpty(backgroundColor)) {
                        // parseColor needs a form such as "#RRGGBB" or "#AARRGGBB" and throws
                        // IllegalArgumentException on text it cannot parse.
                        splashAd.setSplashBackgroundColor(Color.parseColor(backgroundColor));
                    }
                }

                // Called last, so every option above is already applied when loading starts.
                splashAd.load();
            }
        });
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // This path is the non-bidding one, with no bidding listener.
        initLoad(context, serviceExtras, localExtras, false, null);
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        // Guards against presenting before a successful load or while a newer load started by
        // initLoad is still pending.
        if (!isReady) return;
        if (splashAd != null && viewGroup != null) {
            splashAd.presentWithViewContainer(viewGroup);
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Returns true at once; the bidding outcome arrives later through biddingListener from the
        // load callbacks.
        initLoad(context, serviceExtras, localExtras, true, biddingListener);
        return true;
    }
}
