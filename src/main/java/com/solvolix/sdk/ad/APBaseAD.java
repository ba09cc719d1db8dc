package com.solvolix.sdk.ad;

import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.utils.RepeatingTimer;
import com.solvolix.sdk.core.utils.LogUtils;

/**
 * Base of the SDK's public ad objects (splash, banner, interstitial, native, reward video): one
 * placement, its ad sources and the load timer. The loading itself runs in the SDK's hidden code,
 * which calls the hooks below; each ad type overrides the hooks it uses.
 */
public abstract class APBaseAD {
    public enum AdState {
        IDLE, LOADING, LOADED, FAILED, DESTROYED
    }

    /** The settings of one load of this placement. */
    public static final class LoadConfig {
        public String configFlag;
    }

    /** Told when a load of this ad runs out of time. */
    public interface APADCallback {
        void onTimeout();
    }

    public final String tag;
    public final String slotId;
    private final APAdType adType;
    public AdHandlerGroup handlerGroup;
    public volatile AdState adState = AdState.IDLE;
    public APADCallback apadCallback;
    public LoadConfig adConfig = new LoadConfig();
    private RepeatingTimer loadTimer;
    private boolean shown;
    private int ecpm;
    private String currency;

    protected APBaseAD(String slotId, APAdType adType) {
        this.slotId = slotId;
        this.adType = adType;
        this.tag = getClass().getSimpleName() + "(" + slotId + ")";
    }

    public APAdType getAdType() {
        return adType;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isDestroyed() {
        return adState == AdState.DESTROYED;
    }

    /** Starts loading this placement's ad. */
    public void load() {
        adState = AdState.LOADING;
        startLoad();
    }

    public void destroy() {
        stopLoadTimer();
        if (handlerGroup != null) {
            handlerGroup.destroyHandlers();
        }
        adState = AdState.DESTROYED;
    }

    /** The load has failed with the given error code. */
    public void handleError(int code) {
        stopLoadTimer();
        adState = AdState.FAILED;
        LogUtils.i(tag, "load failed: " + code);
        onError(code);
    }

    public void stopLoadTimer() {
        RepeatingTimer timer = loadTimer;
        loadTimer = null;
        if (timer != null) {
            timer.stop();
        }
    }

    /** A source of this placement is ready to show. */
    void onHandlerReady(APADIntegrationHandler handler) {
        stopLoadTimer();
        adState = AdState.LOADED;
        onLoadSuccess(handler);
    }

    /** Records that the ad was shown once. */
    public void reportShow() {
        shown = true;
    }

    static void notifyTimeout(APADCallback callback) {
        if (callback != null) {
            callback.onTimeout();
        }
    }

    public void startLoad() {
    }

    public void onError(int code) {
    }

    public void onTimeout() {
    }

    public void onLoadSuccess(APADIntegrationHandler handler) {
    }

    // The hooks below are called from the SDK's hidden load code; each ad type uses its own names.

    public void bindWrapAd(APADIntegrationHandler handler, WrapADBase wrapAd) {
    }

    public void onWrapAdReady(APADIntegrationHandler handler, WrapADBase wrapAd) {
    }

    public void onAdWrapCreated(APADIntegrationHandler handler, WrapADBase wrapAd) {
    }

    public void onAdLoaded(APADIntegrationHandler handler, WrapADBase wrapAd) {
    }

    public void onWrapLoaded(APADIntegrationHandler handler, WrapADBase wrapAd) {
    }

    public void loadFromHandler(APADIntegrationHandler handler) {
    }

    public void reportRequestAd() {
    }

    public void reportRequestAdSuccess() {
    }

    public void onRequestFailed(int code) {
    }

    public void onLoadFailed(int code) {
    }

    public void onLoadFailed() {
    }

    public void onLoaded() {
    }

    public void onFilled() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadFinished() {
    }

    public void onLoadFinished(int count) {
    }

    public void onExposure() {
    }

    public boolean isShowable() {
        return adState == AdState.LOADED;
    }
}
