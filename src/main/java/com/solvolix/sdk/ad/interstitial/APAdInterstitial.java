/*
 * Public interstitial ad: the caller builds it with a slot id and an APAdInterstitialListener, and
 * the methods it exposes are load, isReady, presentWithActivity, the mute and deeplink-tip
 * setters, and destroy. Loading, readiness, presentation, settings, error reporting and request
 * reporting all run through the native calls cV and cZ. Only getAdType and the notify helpers are
 * plain Java. Each helper is a null-guarded relay to the listener, and notifyPresented also
 * records the show.
 */
package com.solvolix.sdk.ad.interstitial;

import android.app.Activity;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.listener.APAdInterstitialListener;
import com.fort.andJni.JniLib1754640761;

/***
 * 插屏广告
 *
 */
public class APAdInterstitial extends APBaseAD {

    /**
     * autoPlay starts true and muted and loaded start false; no Java line here changes them.
     */
    private boolean autoPlay = true;
    private boolean muted;
    private boolean loaded = false;
    /**
     * The listener may be null, so every notify method checks it before calling.
     */
    private final APAdInterstitialListener listener;
    private String deeplinkTip;

    /***
     * 构造方法
     *
     * @param slotId 广告位ID
     */
    public APAdInterstitial(final String slotId, final APAdInterstitialListener listener) {
        // The base class is given the fixed INTERSTITIAL type, the same value getAdType returns.
        super(slotId, APAdType.INTERSTITIAL);
        this.listener = listener;
    }

    @Override
    public void load() {
        JniLib1754640761.cV(this, 710);
    }

    public boolean isReady() {
        // Readiness comes from the native boolean call cZ, not from the loaded field.
        return JniLib1754640761.cZ(this, 709);
    }

    /****
     *
     * @param activity 展示广告的 Activity
     */
    public void presentWithActivity(Activity activity) {
        JniLib1754640761.cV(this, activity, 711);
    }

    private void onPresentStart() {
        JniLib1754640761.cV(this, 715);
    }

    private void onPresentEnd() {
        JniLib1754640761.cV(this, 716);
    }

    public void setDeeplinkTipWithTitle(String deeplinkTip) {
        JniLib1754640761.cV(this, deeplinkTip, 712);
    }

    public void setMute(boolean mute) {
        JniLib1754640761.cV(this, mute, 713);
    }

    @Override
    public void destroy() {
        JniLib1754640761.cV(this, 706);
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.INTERSTITIAL;
    }

    private void notifyPresented() {
        // reportShow runs before the null check, so the show is recorded even when no listener is
        // set.
        reportShow();
        if (listener != null) {
            listener.onApAdInterstitialPresentSuccess(this);
        }
    }

    private void notifyClick() {
        if (listener != null) {
            listener.onApAdInterstitialClick(this);
        }
    }

    private void notifyDidDismissLanding() {
        if (listener != null) {
            listener.onApAdInterstitialDidDismissLanding(this);
        }
    }

    private void notifyDidPresentLanding() {
        if (listener != null) {
            listener.onApAdInterstitialDidPresentLanding(this);
        }
    }

    private void notifyApplicationWillEnterBackground() {
        if (listener != null) {
            listener.onApAdInterstitialApplicationWillEnterBackground(this);
        }
    }

    private void notifyDismissed() {
        if (listener != null) {
            listener.onAPAdInterstitialDismiss(this);
        }
    }

    private void reportError(int apAdReqErrorType, String msg) {
        JniLib1754640761.cV(this, apAdReqErrorType, msg, 714);
    }

    private void reportErrorMessage(String msg) {
        // Messages without their own error type are all reported under the fixed type 51016.
        reportError(51016, msg);
    }

    @Override
    public final void reportRequestAd() {
        JniLib1754640761.cV(this, 707);
    }

    @Override
    public final void reportRequestAdSuccess() {
        JniLib1754640761.cV(this, 708);
    }

    @Override
    public final void onWrapAdReady(APADIntegrationHandler handler, WrapADBase wrapADBase) {
        // The handler and the wrapped ad go to the native call together in one step.
        JniLib1754640761.cV(this, handler, wrapADBase, 705);
    }

    @Override
    public final void onRequestFailed(int apAdReqErrorType) {
        JniLib1754640761.cV(this, apAdReqErrorType, 704);
    }
}
