/*
 * Native-ad wrapper whose content getters (title, description, action text, icon, image,
 * screenshot, video controller, video type), view binding and lifecycle calls all forward to
 * JniLib1754640761 and cast the result. Java holds a per-instance key, a list of click views and a
 * TpnTickLoader field. The static access$ methods let package classes report fill, click, exposure
 * and failures through the base class.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;
import com.solvolix.sdk.ad.nativ.APNativeVideoController;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

public final class TpnNativeAd extends AdNativeWrapBase {
    /**
     * Created empty in the constructor.
     */
    private List<View> clickViews;
    private TpnTickLoader adapter;
    private final String uniqueKey;


    public TpnNativeAd(){
    	// Appends this instance's hashCode() to a decoded prefix, so two instances get different
    	// keys whenever their hash codes differ. The key cannot change after construction because
    	// the field is final.
    	this.uniqueKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + hashCode();
    	clickViews = new ArrayList<>();
    }

    // Static accessors used by the callback handlers
    static void access$34400(TpnNativeAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34500(TpnNativeAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34700(TpnNativeAd ad) {
        ad.callbackAdExposure(null);
    }

    /**
     * Passes true as the last argument of callbackAdRequestOrLoadFailed; access$35200 instead
     * reports a failed exposure with the same message.
     */
    static void access$35000(TpnNativeAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void access$35200(TpnNativeAd ad, String message) {
        ad.callbackAdExposureFailed(message);
    }

    @Override
    public final void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2122);
    }

    @Override
    public final void initSdk(String placementId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this, placementId, appKey, callback, 2123);
    }

    @Override
    public final void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2124);
    }

    @Override
    public final void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2125);
    }

    /**
     * Hands the container and the caller's list of views to cV along with this.
     */
    @Override
    public final void realBindAdToView(APAdNativeAdContainer container, List<View> list) throws Exception {
        JniLib1754640761.cV(this, container, list, 2126);
    }

    @Override
    public final String realGetActionText() throws Exception {
        return (String) JniLib1754640761.cL(this, 2127);
    }

    @Override
    public final String realGetDesc() throws Exception {
        return (String) JniLib1754640761.cL(this, 2128);
    }

    /**
     * The result of cL is cast to Drawable here and in realGetScreenshot, so any other return type
     * throws ClassCastException.
     */
    @Override
    public final Drawable realGetIcon() throws Exception {
        return (Drawable) JniLib1754640761.cL(this, 2129);
    }

    @Override
    public final String realGetIconUrl() throws Exception {
        return (String) JniLib1754640761.cL(this, 2130);
    }

    @Override
    public final String realGetImageUrl() throws Exception {
        return (String) JniLib1754640761.cL(this, 2131);
    }

    @Override
    public final Drawable realGetScreenshot() throws Exception {
        return (Drawable) JniLib1754640761.cL(this, 2132);
    }

    @Override
    public final String realGetTitle() throws Exception {
        return (String) JniLib1754640761.cL(this, 2133);
    }

    @Override
    public final APNativeVideoController realGetVideoController() throws Exception {
        return (APNativeVideoController) JniLib1754640761.cL(this, 2134);
    }

    @Override
    public final boolean realIsVideoADType() throws Exception {
        return JniLib1754640761.cZ(this, 2135);
    }
}
