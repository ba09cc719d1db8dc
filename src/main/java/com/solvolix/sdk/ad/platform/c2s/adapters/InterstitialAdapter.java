/*
 * Interstitial adapter on top of AdInterstitialWrapBase: the base class drives initSdk,
 * createNetworkAd, loadNetworkAd, showNetworkAd, realIsReady and isVideo. The nested
 * InterstitialListener implements InvocationHandler, so it can stand behind a dynamic proxy for a
 * listener interface. The package-level static access methods give same-package code a way to fire
 * the base class callbacks: load success, exposure, click, close, request or load failure, and
 * exposure failure.
 */
package com.solvolix.sdk.ad.platform.c2s.adapters;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class InterstitialAdapter extends AdInterstitialWrapBase {
	/**
	 * Typed as Object, so no network class appears in this adapter's signatures.
	 */
	private Object adObject;

	public InterstitialAdapter() {
	}

	// Static entry points that forward to the base class callbacks
	static void access$34400(InterstitialAdapter adapter) {
		adapter.callbackThirdAdFillAndLoadSuccess(null);
	}

	static void access$34500(InterstitialAdapter adapter) {
		adapter.callbackAdExposure(null);
	}

	static void access$34700(InterstitialAdapter adapter) {
		adapter.callbackAdClicked(null);
	}

	static void access$35000(InterstitialAdapter adapter) {
		adapter.callbackAdClose(null);
	}

	static String access$35200(InterstitialAdapter adapter) {
		// Lets package code read the base class TAG, which is otherwise only reachable from
		// subclasses.
		return adapter.TAG;
	}

	static void access$35400(InterstitialAdapter adapter, String message) {
		// Passes null as the first argument, the given message as the second and true as the flag;
		// the null-argument pattern matches the other forwarders here.
		adapter.callbackAdRequestOrLoadFailed(null, message, true);
	}

	static void access$35500(InterstitialAdapter adapter, String message) {
		// Unlike the other forwarders, exposure failure takes only the message.
		adapter.callbackAdExposureFailed(message);
	}

	@Override
	public boolean isVideo() {
		return (Boolean) JniLib1754640761.cZ(this,1530);
	}

	@Override
	public boolean realIsReady() {
		return (boolean) JniLib1754640761.cZ(this,1532);
	}

	@Override
	public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this,networkAdConfig,1528);
    }

	@Override
	public void initSdk(String userid, String appkey, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this,userid,appkey,adInitCallback,1529);
    }

	@Override
	public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1531);
    }

	@Override
	public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1533);
    }

	/**
	 * Built with the adapter it serves and keeps it in the package-visible field adapter.
	 */
	final static class InterstitialListener implements InvocationHandler {
		InterstitialAdapter adapter;

		InterstitialListener(InterstitialAdapter interstitialAdapter) {
            JniLib1754640761.cV(this,interstitialAdapter,1527);
        }

		@Override
		public final Object invoke(Object o, Method method, Object[] objects) throws Throwable {
            return (Object) JniLib1754640761.cL(this,o,method,objects,1526);
        }
	}
}
