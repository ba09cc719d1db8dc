/*
 * Loads an AppLovin MAX anchored adaptive banner and hands it to the base adapter wrapped in a
 * VisibilityLayout. handle first checks Google Play services, then initializes the SDK, and only a
 * TRUE init result builds and loads the MaxAdView. On the first load, auto-refresh is stopped and
 * the view is wrapped and reported. From then on the layout's window callbacks stop refresh when
 * it is hidden or detached and restart it when it becomes visible. hasStopAutoRefresh is shared by
 * the load listener and those callbacks, so each stop or start call happens only on a real change
 * of state.
 */
package com.yd.saas.applovin;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.yd.saas.applovin.config.ApplovinManagerHolder;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.widget.VisibilityLayout;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.ViewHelper;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(keyClass = MaxAdView.class, value = 305)
@SPI(AdapterAPI.class)
public class ApplovinBannerAdapter extends AdViewBannerAdapter {
    private static final String TAG = CommConstant.getClassTag("applovin", ApplovinBannerAdapter.class);
    /**
     * Stays null until SDK init succeeds and is set back to null by destroy, so every callback
     * checks it before use.
     */
    private MaxAdView adView;
    /**
     * Makes onLoadedEvent fire once per adapter even if the SDK reports later loads for the same
     * view.
     */
    private boolean hasReportLoad;
    /**
     * True while auto-refresh is stopped; it lets stop and start each run only when the state
     * flips.
     */
    private boolean hasStopAutoRefresh;

    @NonNull
    private VisibilityLayout getVisibilityLayout() {
        // A new layout is built per call, which happens only once because of the hasReportLoad
        // guard.
        VisibilityLayout visibilityLayout = new VisibilityLayout(getContext());
        visibilityLayout.setOnViewWindowChangedListener(new VisibilityLayout.OnViewWindowChangedListener() {
            @Override
            public void onDetachedFromWindow() {
                // Detaching only stops refresh; refresh restarts later through
                // onViewWindowVisibility(true), not on reattach.
                if (!hasStopAutoRefresh) {
                    if (adView != null) {
                        //意外时停止主动刷新
                        hasStopAutoRefresh = true;
                        adView.stopAutoRefresh();
                    }
                }
            }

            @Override
            public void onViewWindowVisibility(boolean visible) {
                // Since the first load leaves refresh stopped, the first visible callback is what
                // starts refreshing.
                if (visible) {
                    //恢复主动刷新
                    if (hasStopAutoRefresh) {
                        if (adView != null) {
                            hasStopAutoRefresh = false;
                            adView.startAutoRefresh();
                        }
                    }
                } else {
                    //意外时停止主动刷新
                    if (!hasStopAutoRefresh) {
                        if (adView != null) {
                            hasStopAutoRefresh = true;
                            adView.stopAutoRefresh();
                        }
                    }
                }
            }
        });
        return visibilityLayout;
    }

    @Override
    public void destroy() {
        // A cached adapter keeps its view alive for later reuse, so only non-cached instances
        // release it.
        if (!isCache()) {
            if (adView != null) {
                adView.destroy();
                adView = null;
            }
        }
    }

    @Override
    protected void handle(final Activity activity) {
        if (!ApplovinManagerHolder.checkGooglePlayServices(activity)) return;
        //一定要做初始化操作
        ApplovinManagerHolder.init(getContext(), getAppId(), (aBoolean) -> {
            // Any result other than Boolean.TRUE, including false or null, ends the request here.
            if (aBoolean != Boolean.TRUE) return;
            LogcatUtil.d(TAG, "handle");
            // The adaptive height comes in dp and is converted to pixels below, e.g. 50 dp at
            // density 2.0 gives 100 px.
            final int rightHeight = MaxAdFormat.BANNER.getAdaptiveSize(getContext()).getHeight();
            final int height = AppLovinSdkUtils.dpToPx(getContext(), rightHeight);
            MaxAdViewConfiguration adViewConfiguration =
                    MaxAdViewConfiguration.builder()
                            .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                            .build();
            adView = new MaxAdView(getPosId(), adViewConfiguration);
            // Full parent width with a fixed pixel height taken from the adaptive banner size.
            adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            // Set listener to learn about ad events
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdClicked");
                    onClickedEvent();
                }

                @Override
                public void onAdCollapsed(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdCollapsed");
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    LogcatUtil.d(TAG, "onAdDisplayFailed, " + error);
                    // Display failures go through onAdFailed, while load failures below go through
                    // disposeError.
                    onAdFailed(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdDisplayed");
                    // Revenue is scaled by 100000, e.g. 0.00003 becomes 3.0; this replaces any bid
                    // price set at load.
                    final double ecpm = ad.getRevenue() * 100000;
                    setECPM(ecpm);
                    onShowEvent();
                }

                @Override
                public void onAdExpanded(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdExpanded");
                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdHidden");
                    onClosedEvent();
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    LogcatUtil.d(TAG, "onAdLoadFailed, " + error);
                    disposeError(YdError.create(error.getCode(), error.getMessage()));
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    LogcatUtil.d(TAG, "onAdLoaded");
                    // For C2S bid sources the price from ApplovinManagerHolder sets the ECPM
                    // before the load is reported.
                    if (getAdSource().isC2SBidAd) {
                        final double price = ApplovinManagerHolder.getPrice(ad);
                        setECPM(price);
                    }
                    // A null view here means destroy ran before the SDK callback arrived, so the
                    // load is turned into an error.
                    if (adView != null) {
                        if (!hasReportLoad) {
                            hasReportLoad = true;
                            //默认停止主动刷新
                            hasStopAutoRefresh = true;
                            adView.stopAutoRefresh();
                            //加载完成时才进行处理
                            ViewHelper.removeParent(adView);
                            final VisibilityLayout visibilityLayout = getVisibilityLayout();
                            visibilityLayout.addView(adView);
                            onLoadedEvent(visibilityLayout);
                        }
                    } else {
                        LogcatUtil.d(TAG, "onAdLoaded, but adView is empty");
                        disposeError(YdError.create("onAdLoaded, but adView is empty"));
                    }
                }
            });
            adView.setBackgroundColor(Color.WHITE);
            // Loading starts only after the listener is attached, so no load callback is missed.
            adView.loadAd();
        });
    }
}
