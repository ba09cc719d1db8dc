/*
 * Fits an interstitial ad, built by reflection from a class name, into the AdInterstitialWrapBase
 * lifecycle. createNetworkAd builds the ad object for the placement and the resumed Activity,
 * attaches a dynamic-proxy listener whose calls reach JniLib1754640761, then applies the mute
 * setting. The static notify helpers forward click, close, exposure, fill and failure events to
 * the base callbacks. initSdk, loadNetworkAd, showNetworkAd, realIsReady, isVideo and onDestroy
 * pass their work to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.app.Activity;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.crypto.StringCipher;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class AplTickInterstitialAd extends AdInterstitialWrapBase {

    /**
     * Resolved once when the class loads; names the ad class that createNetworkAd loads with
     * RefUtils.getClass.
     */
    private static final String interstitialClassName = StringCipher.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Names the listener interface that the proxy implements and that the ad's setter takes.
     */
    private static final String listenerClassName = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set by createNetworkAd; typed Object because its class is known only at run time.
     */
    private Object adapter;

    static void notifyClicked(AplTickInterstitialAd interstitialAd) {
        interstitialAd.callbackAdClicked(null);
    }

    static void notifyClosed(AplTickInterstitialAd interstitialAd) {
        interstitialAd.callbackAdClose(null);
    }

    static void notifyExposure(AplTickInterstitialAd interstitialAd) {
        interstitialAd.callbackAdExposure(null);
    }

    static void notifyFillSuccess(AplTickInterstitialAd interstitialAd) {
        interstitialAd.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyLoadFailed(AplTickInterstitialAd interstitialAd, String errorMsg) {
        interstitialAd.callbackAdRequestOrLoadFailed(null, errorMsg, true);
    }

    @Override
    public void initSdk(String appKey, String appInstanceKey, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this, appKey, appInstanceKey, adInitCallback, 1256);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        Class adClass = RefUtils.getClass(interstitialClassName);
        // Whichever Activity is resumed at this moment goes unchanged to the ad constructor.
        Activity currentActivity = CoreUtils.getCurrentResumedActivity();

        // Needs a public constructor taking exactly (String, Activity); the placement id comes
        // from the base class.
        adapter = adClass.getConstructor(new Class[]{String.class, Activity.class}).newInstance(new Object[]{getPlacementId(), currentActivity});

        Class<?> listenerClass = RefUtils.getClass(listenerClassName);
        // The setter must take exactly one parameter of the listener class, or the lookup cannot
        // match.
        Method setListenerMethod = RefUtils.getMethod(adapter.getClass(), StringCipher.decrypt(new byte[]{},
                new byte[]{}), new Class[]{listenerClass});

        // Its initializer captures the enclosing AplTickInterstitialAd, and every listener method
        // called on the proxy arrives at invoke.
        InvocationHandler invocationHandler = new InvocationHandler() {
            {
                Object[] initArgs = new Object[3];
                initArgs[0] = this;
                initArgs[1] = AplTickInterstitialAd.this;
                initArgs[2] = 1255;
                JniLib1754640761.cV(initArgs);
            }

            @Override
            public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return JniLib1754640761.cL(this, proxy, method, args, 1254);
            }
        };

        // Wraps the handler in an object that implements the listener interface, so the setter
        // accepts it.
        Object proxy = RefUtils.newInterfaceInstance(listenerClass, invocationHandler);
        setListenerMethod.invoke(adapter, new Object[]{proxy});

        // Mute is applied after the listener is registered, using isMute() as it stands when
        // createNetworkAd runs; later changes are not read here.
        Method setMuteMethod = RefUtils.getMethod(adapter.getClass(), StringCipher.decrypt(new byte[]{}, new byte[]{}), new Class[]{boolean.class});
        // The boolean from isMute() is boxed to match the primitive boolean parameter.
        setMuteMethod.invoke(adapter, new Object[]{isMute()});
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1259);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1258);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1261);
    }

    @Override
    public boolean realIsReady() {
        return JniLib1754640761.cZ(this, 1260);
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this, 1257);
    }
}
