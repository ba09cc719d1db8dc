/*
 * Video adapter on AdVideoWrapBase whose ad object comes from a third-party class found by
 * reflection. createNetworkAd builds it in three steps. First it calls a factory method with the
 * placement id and the current resumed Activity. Next it registers a listener, a dynamic proxy of
 * a reflectively loaded interface. Last it applies the mute setting from isMute. The other
 * overrides pass this and a fixed number to JniLib1754640761 calls, and the static helpers wrap
 * base callbacks with null data.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.app.Activity;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ApltickVideoAd extends AdVideoWrapBase {

    /**
     * Assigned by the first step of createNetworkAd and used as the receiver of the listener and
     * mute calls that follow.
     */
    private Object sdkAdInstance;
    private static final String sdkClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String listenerClassName = StringDecoder.decode(new byte[]{}, new byte[]{});

    static void notifyVideoComplete(ApltickVideoAd ad) {
        ad.callbackAdVideoComplete(null);
    }

    static void notifyRender(ApltickVideoAd ad) {
        ad.reportAdRender(null);
    }

    static void notifyVideoStart(ApltickVideoAd ad) {
        ad.callbackAdVideoStart(null);
    }

    static void notifyClicked(ApltickVideoAd ad) {
        ad.callbackAdClicked(null);
    }

    static void notifyClose(ApltickVideoAd ad) {
        ad.callbackAdClose(null);
    }

    static void notifyExposure(ApltickVideoAd ad) {
        ad.callbackAdExposure(null);
    }

    static void notifyFillAndLoadSuccess(ApltickVideoAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyLoadFailed(ApltickVideoAd ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig request) throws Exception {
        Class<?> adClz = RefUtils.getClass(sdkClassName);
        Class<?> listener = RefUtils.getClass(listenerClassName);

        // A Class object is passed as the receiver, which Method.invoke ignores only for static
        // methods, so this works only if the found method is static. An exception here leaves
        // sdkAdInstance unchanged and skips the listener and mute steps.
        sdkAdInstance = RefUtils.getMethod(adClz,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                String.class, Activity.class).invoke(adClz, getPlacementId(),
                        CoreUtils.getCurrentResumedActivity());
        // sdkAdInstance, set just above, receives this call and the mute call after it, so both
        // depend on the factory step having succeeded.
        RefUtils.getMethod(adClz, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), listener)
                .invoke(sdkAdInstance, RefUtils.newInterfaceInstance(listener, new InvocationHandler() {
                    {
                        Object[] os = new Object[3];
                        os[0] = this;
                        os[1] = ApltickVideoAd.this;
                        os[2] = 1316;
                        JniLib1754640761.cV(os);
                    }

                    // Proxy routes every interface method, and also equals, hashCode and toString
                    // on the proxy, through this handler's invoke.
                    @Override
                    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // The returned object becomes the proxied method's result; for a primitive
                        // return type, a null result makes the proxy throw NullPointerException
                        // and a mismatched type makes it throw ClassCastException.
                        return JniLib1754640761.cL(this, proxy, method, args, 1315);
                    }
                }));

        // 静音
        RefUtils.getMethod(adClz, StringDecoder.decode(new byte[]{},
                new byte[]{}), boolean.class)
                .invoke(sdkAdInstance, isMute());
    }

    @Override
    public void initSdk(String appId, String params, AdInitCallback listener) {
        JniLib1754640761.cV(this, appId, params, listener, 1317);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1318);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1319);
    }

    @Override
    public boolean realIsReady() {
        return JniLib1754640761.cZ(this, 1320);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1321);
    }
}
