/*
 * Extends the wrapper base for native ads, where the app lays out the ad itself from the network's
 * title, text, icon, image and video. Subclasses implement the real* methods. The public methods
 * here call them and turn an exception into a logged false or an exposure failure, so the
 * exception does not reach the caller.
 */
package com.solvolix.sdk.ad.base.nativ;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.solvolix.sdk.ad.base.AdBase;
import com.solvolix.sdk.ad.base.WrapADBase;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;
import com.solvolix.sdk.ad.nativ.APNativeVideoController;

import java.util.List;

/** Base of the network wrappers that give a native ad's material for the app's own views. */
public abstract class AdNativeWrapBase extends WrapADBase<AdBase> {
    private APNativeViewBinder viewBinder;

    protected abstract void realBindAdToView(APAdNativeAdContainer container, List<View> clickViews) throws Exception;

    protected abstract String realGetActionText() throws Exception;

    protected abstract String realGetDesc() throws Exception;

    protected abstract Drawable realGetIcon() throws Exception;

    protected abstract String realGetIconUrl() throws Exception;

    protected abstract String realGetImageUrl() throws Exception;

    protected abstract Drawable realGetScreenshot() throws Exception;

    protected abstract String realGetTitle() throws Exception;

    /**
     * Public, unlike the other real* methods, so APAdNativeVideoView in another package can fetch
     * the controller.
     */
    public abstract APNativeVideoController realGetVideoController() throws Exception;

    protected abstract boolean realIsVideoADType() throws Exception;

    /**
     * Left empty because native ads are shown through bindAdToView, whose failures are reported as
     * exposure failures.
     */
    @Override
    protected void showNetworkAd() throws Exception {
    }

    public APNativeViewBinder getViewBinder() {
        return viewBinder;
    }

    public void setViewBinder(APNativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public boolean isVideoAdType() {
        try {
            return realIsVideoADType();
        } catch (Exception e) {
            // A network that throws here counts as a non-video ad, and the exception is logged as
            // a warning.
            logW("isVideoAdType: %s", e);
            return false;
        }
    }

    /** Lets the network render into the container; a failure is reported as an exposure failure. */
    public void bindAdToView(APAdNativeAdContainer container, List<View> clickViews) {
        try {
            realBindAdToView(container, clickViews);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the stored
            // reason is not null.
            callbackAdExposureFailed(String.valueOf(e.getMessage()));
        }
    }
}
