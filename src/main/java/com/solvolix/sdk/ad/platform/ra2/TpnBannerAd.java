/*
 * Banner wrapper that builds the network's banner view by reflection. createNetworkAd resolves the
 * view class and a listener interface by name, wraps an invocation handler in a listener instance,
 * and calls the view's (String, int, int, listener) constructor. The view is kept as an untyped
 * Object. getAdView, initSdk, loadNetworkAd, onDestroy and dpToPx forward to JniLib1754640761, and
 * the static access$ methods let package classes fire load, click, fill and failure callbacks.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.content.Context;
import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class TpnBannerAd extends AdBannerWrapBase {
    /**
     * Null until createNetworkAd returns; holds the banner instance built by reflection.
     */
    private Object bannerView;

    private static int dpToPx(Context context, float dp) {
        return JniLib1754640761.cI(context,dp,2104);
    }

    // Static accessors used by the callback handlers
    static void access$34400(TpnBannerAd ad) {
        ad.callbackAdLoadSuccess(null);
    }

    static void access$34500(TpnBannerAd ad) {
        ad.callbackAdClicked(null);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        Class<?> clazz = RefUtils.getClass(StringDecoder.decode(new byte[]{},new byte[]{}));
        Class bannerListenerClass = RefUtils.getClass(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Proxy implementing the banner listener interface loaded by reflection
        Object bannerListener = RefUtils.newInterfaceInstance(bannerListenerClass, new InvocationHandler() {
            @Override
            public final Object invoke(Object obj, Method method, Object[] o) throws Throwable {
                return JniLib1754640761.cL(this,obj,method,o, 2098);
            }

            {
            	 // The instance initializer hands the handler and the enclosing TpnBannerAd to cV
            	 // when the handler is created.
            	 Object[] args=new Object[3];
            	 args[0] = this; args[1] = TpnBannerAd.this; args[2]=2099;
            	 JniLib1754640761.cV(args);
            }
        });
        // getConstructor finds only a public constructor with exactly these parameter types and
        // throws NoSuchMethodException otherwise; createNetworkAd lets that exception propagate.
        Constructor constructor = clazz.getConstructor(String.class, int.class, int.class, bannerListenerClass);
        // The sizes are 320 and 50 dp, converted to pixels by dpToPx for the current context, and
        // the placement id comes from the base class.
        bannerView = constructor.newInstance(getPlacementId(),dpToPx(getContext(),320),dpToPx(getContext(),50),bannerListener);

    }

    static void access$34700(TpnBannerAd ad) {
        ad.callbackThirdAdFillAndStartLoad(null);
    }

    static void access$35000(TpnBannerAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public View getAdView() throws Exception {
        return (View) JniLib1754640761.cL(this, 2100);
    }

    @Override
    public void initSdk(String placementId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this, placementId, appKey, callback, 2101);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2102);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2103);
    }

}
