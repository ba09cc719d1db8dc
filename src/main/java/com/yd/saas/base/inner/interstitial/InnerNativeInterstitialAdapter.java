/*
 * Loads a native ad through a MixNativeHandler and shows it as a dialog interstitial built by
 * InterstitialViewHelper. handle() requests an ad sized by the helper's getInterstitialSize().
 * When the ad loads, the helper renders it and native events are bound to it. showInterstitial()
 * prepares click and CTA views and opens the dialog. Rendering results, impressions, clicks,
 * dismissal and failures are turned into the base adapter's load, show, click, close and error
 * events. The loaded NativeAd and the helper are kept in fields that later bidding, show and
 * destroy calls depend on.
 */
package com.yd.saas.base.inner.interstitial;

import android.app.Activity;
import android.view.View;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.inner.InnerNativeAdapter;
import com.yd.saas.base.inner.interstitial.coustomView.NativeInterstitialView;
import com.yd.saas.base.innterNative.ActionView;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;

import util.AnalyticsTracker;

/**
 * 信息流插屏/原生插屏
 */
public abstract class InnerNativeInterstitialAdapter extends AdViewInterstitialAdapter implements InnerNativeAdapter, BiddingResult {
    private final String TAG = CommConstant.getObjTag(this);

    private InterstitialViewHelper interstitialHelper;
    private MixNativeHandler handler;
    private NativeAd mNativeAd;

    @Override
    protected void handle(Activity activity) {
        handler = loadNativeHandler();
        // The pair's first value is passed as accepted width and its second as accepted height,
        // the same order addAdView uses for the container's width and height.
        AnalyticsTracker size = InterstitialViewHelper.getInterstitialSize();
        AdParams params = new AdParams.Builder(getKey())
                .setImageAcceptedWidth((Integer) size.first)
                .setImageAcceptedHeight((Integer) size.second)
                .build();
        // The handler is fully configured before setAdStyle, init and load run, so the load
        // listener is in place before any result can arrive.
        handler.setContext(getContext())
                .setAdId(getAppId(), getPosId())
                .setAdSource(getAdSource())
                .setAdParams(params)
                .setLoadListener(new NativeLoadListener() {
                    @Override
                    public void onAdFailed(YdError error) {
                        disposeError(error);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // The supplier defers reading the ECPM from the ad until the bidding code
                        // asks for it.
                        bindC2SBidECPM(() -> C2SBiddingECPM.getC2SBiddingECPM(ad));
                        // mNativeAd is stored before render because the dismiss callback created
                        // there destroys it, and showInterstitial and biddingResult read it later.
                        mNativeAd = ad;
                        render(ad);
                        // Events are bound after render because the impression and click callbacks
                        // call interstitialHelper, which render creates.
                        bindNativeEvent(ad);
                    }
                });
        handler.setAdStyle(NativeStyle.NATIVE);
        handler.init();
        handler.load(activity);
    }

    @Override
    public void biddingResult(boolean isSuccess, double wonPrice, double secondPrice, int biddingType) {
        // Forwards the loaded ad; before any ad has loaded, mNativeAd is still null.
        innerBiddingResult(mNativeAd, isSuccess, wonPrice, secondPrice, biddingType);
    }

    @Override
    public void destroy() {
        super.destroy();
        // When isCache() is true, the handler and ad are left alive instead of being released
        // here.
        if (!isCache()) {
            innerDestroy(handler, mNativeAd);
        }
    }

    /**
     * 绑定原生插屏内部事件
     */
    private void bindNativeEvent(NativeAd ad) {
        ad.setNativeEventListener(new NativeEventListener() {
            // Per-listener flag, so repeated impression callbacks fire onShowEvent and start the
            // countdown only once.
            private boolean isReportExposure = false;
            @Override
            public void onAdImpressed(NativeAdView view) {
                if (!isReportExposure) {
                    isReportExposure = true;
                    onShowEvent();
                    interstitialHelper.startCountdown();
                }
            }

            @Override
            public void onAdClicked(NativeAdView view) {
                onClickedEvent();
                // Passing the click to the helper stops the red-packet rain animation, if one is
                // running.
                interstitialHelper.onClicked();
            }

            @Override
            public void onAdFailed(NativeAdView view, YdError error) {
                InnerNativeInterstitialAdapter.this.onAdFailed(error);
            }

            @Override
            public void onAdClose(NativeAdView view) {
            }

            @Override
            public void onAdVideoStart(NativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(NativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(NativeAdView view, long progress) {

            }
        });
    }

    private void render(NativeAd ad) {
        NativeMaterial material = ad.getAdMaterial();
        // Always passes true, so the helper uses the full-screen layout and MATCH_PARENT
        // container, and its setClosePos returns early.
        interstitialHelper = new InterstitialViewHelper(getContext(),true, material, new InterstitialViewEvent() {
            @Override
            public void onLoaded(NativeInterstitialView view) {
                onLoadedEvent();
            }

            @Override
            public void onAdFailed(YdError error) {
                disposeError(error);
            }

            @Override
            public void onDismiss() {
                // The close event is reported before the native ad is released.
                onClosedEvent();
                if(null !=mNativeAd) {
                    mNativeAd.destroy();
                }
            }
        });
        // The ad is bound to the helper's wrapper view before loadView adds content to it.
        ad.renderAdContainer(interstitialHelper.getNativeAdView(),interstitialHelper.getSelfView());
        interstitialHelper.loadView();
        // These style setters run after loadView has started, so any layout that loadView chooses
        // synchronously is created before dialogStyle is set.
        interstitialHelper.setRainView(getAdSource().isRedPackageRain())
                .setDialogStyle(getAdSource().getInterstitialStyle())
                .setClosePos(getAdSource().getCloseButtonPos())
                .setCloseViewSize(getAdSource().button_size)
                .setCountDown(!getAdSource().isCloseButtonShow(), getAdSource().count_down);
    }

    @Override
    protected void showInterstitial(Activity activity) {
        // Nothing is shown when no ad has loaded, since the helper is created only in
        // onNativeAdLoaded.
        if (interstitialHelper == null) return;
        NativePrepareInfo accessInfo = new NativePrepareInfo();
        accessInfo.setActivity(activity);
        accessInfo.setCtaView(interstitialHelper.getCATView());
        accessInfo.setClickView(interstitialHelper.getClicks());
        // prepare is called before the dialog opens, so the CTA and click views are registered
        // with the ad first.
        mNativeAd.prepare(accessInfo);

        boolean state = interstitialHelper.showDialog(activity);
        if (mNativeAd instanceof ActionView) {
            // The extra action view is bound only after showDialog, and it goes into the helper's
            // ad container.
            View view = ((ActionView) mNativeAd).bindActionView(ActionView.Type.Interstitial, interstitialHelper.getActionContainer());
            interstitialHelper.addActionView(view);
        }
        if (!state) {
            onAdFailed(YdError.create("Interstitial show Failed"));
        }
    }
}
