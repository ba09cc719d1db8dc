/*
 * Interstitial adapter for this network that reaches the network's classes only by reflection.
 * createNetworkAd builds the ad object from a class name formed by SdkConfig.prefixApped, then
 * attaches a proxy listener, then applies the mute setting. Those three steps must stay in that
 * order, because both method lookups are made on adObject's runtime class. The static access
 * methods give package code a way to fire the base callbacks. Their numbered names match the other
 * adapters but map to different events here: click, exposure failure, close, exposure, load
 * success, video start, video complete and load failure with a message.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InterstitialAdapter extends AdInterstitialWrapBase {
	private final static String adClassName = SdkConfig
			.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private final static String listenerClassName = SdkConfig
			.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
	/**
	 * Stays null until createNetworkAd succeeds; reflective calls on it before then have nothing
	 * to act on.
	 */
	private Object adObject;

	public InterstitialAdapter() {
	}

	// Static entry points that forward to the base class callbacks
	static void access$34400(InterstitialAdapter adapter) {
		adapter.callbackAdClicked(null);
	}

	static void access$34500(InterstitialAdapter adapter) {
		// Exposure failure is reported with a null message.
		adapter.callbackAdExposureFailed(null);
	}

	static void access$34700(InterstitialAdapter adapter) {
		adapter.callbackAdClose(null);
	}

	static void access$35000(InterstitialAdapter adapter) {
		adapter.callbackAdExposure(null);
	}

	static void access$35200(InterstitialAdapter adapter) {
		adapter.callbackThirdAdFillAndLoadSuccess(null);
	}

	static void access$35400(InterstitialAdapter adapter) {
		adapter.callbackAdVideoStart(null);
	}

	static void access$35500(InterstitialAdapter adapter) {
		adapter.callbackAdVideoComplete();
	}

	static void access$35700(InterstitialAdapter adapter, String message) {
		// Only this forwarder carries a message, passed with a null first argument and true.
		adapter.callbackAdRequestOrLoadFailed(null, message, true);
	}

	@Override
	public boolean isVideo() {
		return (boolean) JniLib1754640761.cZ(this,1558);
	}

	@Override
	public boolean realIsReady() {
		return JniLib1754640761.cZ(this,1561);
	}

	@Override
	public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
		// getConstructor throws if no public (String, Context) constructor exists, ending the
		// method before any listener is attached; the placement id and application context become
		// the constructor arguments.
		adObject = RefUtils.getClass(adClassName).getConstructor(String.class, Context.class)
				.newInstance(getPlacementId(), APCore.getContext());

		Class<?> listenerClass = RefUtils.getClass(listenerClassName);
		// Looked up on the ad object's runtime class with the listener class as the single
		// parameter type.
		Method setListenerM = RefUtils.getMethodWithBestTry(adObject.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}), listenerClass);
		// RefUtils.newInterfaceInstance builds an instance of the listener interface backed by the
		// handler below, and that instance is passed to the setter.
		setListenerM.invoke(adObject, RefUtils.newInterfaceInstance(listenerClass,
				new InvocationHandler() {
			{
				// The initializer block runs as the handler is created and is given the enclosing
				// adapter.
				JniLib1754640761.cV(this,InterstitialAdapter.this,1556);
			}

			@Override
			public final Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				return JniLib1754640761.cL(this,proxy,m,args,1555);
			}
		}));
		// The variable is reused for a second lookup, this time a method taking one boolean.
		setListenerM = RefUtils.getMethodWithBestTry(adObject.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}), boolean.class);
		// isMute() is boxed for invoke's varargs and unboxed into the boolean parameter.
		setListenerM.invoke(adObject, isMute());
	}

	@Override
	public void initSdk(String appId, String appKey, AdInitCallback listener) {
        JniLib1754640761.cV(this,appId,appKey,listener,1557);
    }

	@Override
	public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1559);
    }

	@Override
	public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1562);
    }

	@Override
	public void onDestroy() throws Exception {
        JniLib1754640761.cV(this,1560);
    }
}
