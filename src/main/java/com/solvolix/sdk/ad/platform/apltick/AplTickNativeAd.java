/*
 * Fits a native ad into AdNativeWrapBase. createNetworkAd, initSdk, loadNetworkAd, onDestroy and
 * the realGet accessors pass their work to JniLib1754640761. Those accessors cover title,
 * description, action text, URLs, icon, screenshot, video type and controller. Events come back
 * through the static notify helpers. realBindAdToView does its binding in Java: it pushes the
 * binder's five view ids to the ad object in bridge, then registers the container and click views
 * with bridge and keeps the click list.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.nativ.APNativeViewBinder;
import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.nativ.APAdNativeAdContainer;
import com.solvolix.sdk.ad.nativ.APNativeVideoController;
import com.solvolix.sdk.others.crypto.StringCipher;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

public class AplTickNativeAd extends AdNativeWrapBase {
    /**
     * Must be set before realBindAdToView. A null bridge is swallowed in the id step but throws
     * NullPointerException at registerViews.
     */
    private AplTickNativeBridge bridge;
    /**
     * A fixed prefix plus hashCode, so two instances share a key only when their hash codes
     * collide.
     */
    private final String uniqueKey;
    /**
     * Starts as an empty list and is reset to an empty list when binding receives null, so it is
     * not left null by this class.
     */
    private java.util.List<View> clickViews;

    {
        // Runs in the instance initializer: after the superclass constructor and before any
        // constructor body.
        uniqueKey = StringCipher.decrypt(new byte[]{}, new byte[]{}) + this.hashCode();
        clickViews = new ArrayList<>();
    }

    static void notifyFillSuccess(AplTickNativeAd nativeAd) {
        nativeAd.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyClicked(AplTickNativeAd nativeAd) {
        nativeAd.callbackAdClicked(null);
    }

    static void notifyExposure(AplTickNativeAd nativeAd) {
        nativeAd.callbackAdExposure(null);
    }

    static void notifyLoadFailed(AplTickNativeAd nativeAd, String errorMsg) {
        nativeAd.callbackAdRequestOrLoadFailed(null, errorMsg, true);
    }

    @Override
    public String realGetTitle() throws Exception {
        // The result is cast to String, so a result of another type throws ClassCastException
        // here.
        return (String) JniLib1754640761.cL(this, 1231);
    }

    @Override
    public String realGetDesc() throws Exception {
        return (String) JniLib1754640761.cL(this, 1226);
    }

    @Override
    public String realGetActionText() throws Exception {
        return (String) JniLib1754640761.cL(this, 1225);
    }

    @Override
    public String realGetIconUrl() throws Exception {
        return (String) JniLib1754640761.cL(this, 1228);
    }

    @Override
    public String realGetImageUrl() throws Exception {
        return (String) JniLib1754640761.cL(this, 1229);
    }

    @Override
    public Drawable realGetIcon() throws Exception {
        return (Drawable) JniLib1754640761.cL(this, 1227);
    }

    @Override
    public Drawable realGetScreenshot() throws Exception {
        return (Drawable) JniLib1754640761.cL(this, 1230);
    }

    @Override
    public boolean realIsVideoADType() throws Exception {
        return JniLib1754640761.cZ(this, 1233);
    }

    @Override
    public APNativeVideoController realGetVideoController() throws Exception {
        return (APNativeVideoController) JniLib1754640761.cL(this, 1232);
    }

    @Override
    public void realBindAdToView(APAdNativeAdContainer container, List<View> clickViewList) throws Exception {
        // Local copy for the reflective step; registerViews below reads the field again.
        AplTickNativeBridge currentBridge = bridge;
        APNativeViewBinder viewBinder = getViewBinder();
        // hands the binder's view ids to the ad object; failures are ignored
        try {
            // A null bridge or a null target throws inside the try, so the id step is skipped
            // silently.
            Class targetClass = currentBridge.target.getClass();
            String methodName = StringCipher.decrypt(new byte[]{},
                    new byte[]{});
            // The target method must take exactly five int parameters. getMethod finds only public
            // methods, inherited ones included.
            Class[] paramTypes = new Class[5];
            Class<Integer> intType = int.class;
            paramTypes[0] = intType;
            paramTypes[1] = intType;
            paramTypes[2] = intType;
            paramTypes[3] = intType;
            paramTypes[4] = intType;
            // Argument order is title, description, action button, icon, screenshot; invoke boxes
            // each int id.
            targetClass.getMethod(methodName, paramTypes)
                    .invoke(currentBridge.target, viewBinder.getTitleViewID(), viewBinder.getDescViewID(),
                    viewBinder.getActionButtonViewID(), viewBinder.getIconViewID(), viewBinder.getScreenshotViewID());
        } catch (Throwable e) {
        }
        // Outside the try, so a failure here reaches the caller of realBindAdToView.
        bridge.registerViews(container, clickViewList);
        // Keeps the caller's own list, not a copy, so later changes to that list show through
        // here.
        clickViews = clickViewList;
        if (clickViewList == null) {
            clickViews = new ArrayList<>();
        }
    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this, networkAdConfig, 1221);
    }

    @Override
    public void initSdk(String appKey, String appInstanceKey, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this, appKey, appInstanceKey, adInitCallback, 1222);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1223);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1224);
    }
}
