/*
 * Drives a TpnTick ad through a loader built from an id and a TpnTickListener, whose five
 * callbacks report load success, failure, close, error and display. The constructor and every
 * method pass this, plus any arguments, to JniLib1754640761 with a fixed integer. Results come
 * back as Object and are cast where a String is declared. The reflection exceptions declared on
 * the constructor and private methods reach the caller.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.view.View;
import android.view.ViewGroup;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * TpnTick 广告加载器 (基于反射实现)
 */
public final class TpnTickLoader {
    /**
     * Package-private, so classes in this package such as TpnTickLoader$1 can reach it without an
     * accessor.
     */
    Object adObject;
    private Object proxyObject;
    /**
     * Computed once during class initialization, so an exception thrown by StringDecoder.decode
     * surfaces as an ExceptionInInitializerError on first use of the class.
     */
    private static final String DECODED_TEXT = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {});

    public final String getToken() {
        // The cast lets a null result through but throws ClassCastException for any non-String
        // result.
        return (String) JniLib1754640761.cL(this, 2139);
    }

    public final String getSlotId() {
        return (String) JniLib1754640761.cL(this, 2138);
    }

    private void registerClickViews(ViewGroup viewGroup, List<View> list) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, viewGroup, list, 2141);
    }

    private String getAppId() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 2142);
    }

    private String getPlacementId() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 2143);
    }

    private String getSdkVersion() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        return (String) JniLib1754640761.cL(this, 2144);
    }

    private void release() throws InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, 2146);
    }

    private void startLoad() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        JniLib1754640761.cV(this, 2145);
    }

    /**
     * onAdFailed and onAdError each carry a message string, so implementations must expect both
     * paths as well as the three no-argument events.
     */
    public static interface TpnTickListener {
        void onAdLoaded();

        void onAdFailed(String msg);

        void onAdClosed();

        void onAdError(String msg);

        void onAdShown();
    }

    /**
     * Callers must handle the four checked reflection exceptions declared here, including
     * InstantiationException.
     */
    public TpnTickLoader(String id, TpnTickListener listener) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        JniLib1754640761.cV(this, id, listener, 2140);
    }
}
