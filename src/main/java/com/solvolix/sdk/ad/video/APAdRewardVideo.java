/*
 * Represents one reward-video ad unit. It is built with an ad unit id and an optional listener,
 * and reports show, click, play-complete and dismiss events to that listener. Load results,
 * showing, readiness, muting and destroy are handled through JniLib1754640761 calls that pass
 * this, their arguments and a fixed integer. The package-private static access$ methods let other
 * classes in this package read the inherited tag or fire listener callbacks, while the private
 * notify methods do the same from inside the class.
 */
package com.solvolix.sdk.ad.video;

import android.app.Activity;

import com.solvolix.sdk.ad.APADIntegrationHandler;
import com.solvolix.sdk.ad.APAdType;
import com.solvolix.sdk.ad.APBaseAD;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.listener.APAdRewardVideoListener;
import com.fort.andJni.JniLib1754640761;

// Most method bodies run in native code through JniLib1754640761.
public class APAdRewardVideo extends APBaseAD {

    /**
     * loaded and adUnitId are never written by Java code here, and destroyed starts false; the
     * constructor passes adUnitId only to the superclass.
     */
    private boolean loaded;
    private boolean destroyed = false;
    private final APAdRewardVideoListener listener;
    private String adUnitId;

    public APAdRewardVideo(String adUnitId, APAdRewardVideoListener listener) {
        // The type handed to the superclass matches the constant that getAdType returns.
        super(adUnitId, APAdType.REWARD_VIDEO);
        // listener may be null; every notify method and access$ helper below checks for null and
        // then drops the event.
        this.listener = listener;
    }

    /**
     * Each access$ method that returns a String yields the tag field inherited from APBaseAD.
     */
    static String access$34400(APAdRewardVideo video) {
        return video.tag;
    }

    static void access$34500(APAdRewardVideo video) {
        APAdRewardVideoListener listener = video.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoDidPlayComplete(video);
        }
    }

    static String access$34700(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$35000(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$35200(APAdRewardVideo video) {
        return video.tag;
    }

    /**
     * Reports the show before the listener check, so the show is recorded even when no listener is
     * set; notifyPresentSuccess does the same from inside the class.
     */
    static void access$35400(APAdRewardVideo video) {
        video.reportShow();
        APAdRewardVideoListener listener = video.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoPresentSuccess(video);
        }
    }

    static String access$35500(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$35700(APAdRewardVideo video) {
        return video.tag;
    }

    static void access$36000(APAdRewardVideo video) {
        APAdRewardVideoListener listener = video.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoClick(video);
        }
    }

    static String access$36200(APAdRewardVideo video) {
        return video.tag;
    }

    private void notifyPresentSuccess() {
        reportShow();
        APAdRewardVideoListener listener = this.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoPresentSuccess(this);
        }
    }

    static String access$36400(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$36500(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$36800(APAdRewardVideo video) {
        return video.tag;
    }

    @Override
    public final void onLoadFailed(int errorCode) {
        JniLib1754640761.cV(this, errorCode, 2498);
    }

    @Override
    public final void onLoadSuccess() {
        JniLib1754640761.cV(this, 2501);
    }

    @Override
    public final void onLoadFinished() {
        JniLib1754640761.cV(this, 2502);
    }

    /**
     * Private, so outside the class it is reached through access$37700, which always passes 51016
     * as the code together with the caller's message.
     */
    private void onError(int code, String message) {
        JniLib1754640761.cV(this, code, message, 2507);
    }

    static String access$37100(APAdRewardVideo video) {
        return video.tag;
    }

    static String access$37300(APAdRewardVideo video) {
        return video.tag;
    }

    private void notifyClick() {
        APAdRewardVideoListener listener = this.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoClick(this);
        }
    }

    private void notifyPlayComplete() {
        APAdRewardVideoListener listener = this.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoDidPlayComplete(this);
        }
    }

    private void notifyDismiss() {
        APAdRewardVideoListener listener = this.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoDismiss(this);
        }
    }

    @Override
    public final APAdType getAdType() {
        return APAdType.REWARD_VIDEO;
    }

    @Override
    public final void onAdLoaded(APADIntegrationHandler adIntegrationHandler, WrapADBase wrapAdBase) {
        JniLib1754640761.cV(this, adIntegrationHandler, wrapAdBase, 2499);
    }

    static String access$37500(APAdRewardVideo video) {
        return video.tag;
    }

    static void access$37600(APAdRewardVideo video) {
        APAdRewardVideoListener listener = video.listener;
        if (listener != null) {
            listener.onAPAdRewardVideoDismiss(video);
        }
    }

    static void access$37700(APAdRewardVideo video, String message) {
        video.onError(51016, message);
    }

    @Override
    public void destroy() {
        JniLib1754640761.cV(this, 2500);
    }

    /**
     * The boolean result comes from cZ rather than cV; this is the only call in the class that
     * returns a value from JniLib1754640761.
     */
    public boolean isReady() {
        return JniLib1754640761.cZ(this, 2503);
    }

    /**
     * Takes the Activity to present in; like the other public methods, it forwards to cV with its
     * own integer.
     */
    public void presentWithViewContainer(Activity activity) {
        JniLib1754640761.cV(this, activity, 2504);
    }

    public void setDeeplinkTipWithTitle(String title) {
        JniLib1754640761.cV(this, title, 2505);
    }

    public void setMute(boolean on) {
        JniLib1754640761.cV(this, on, 2506);
    }
}
