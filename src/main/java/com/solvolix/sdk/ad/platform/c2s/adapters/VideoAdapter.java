/*
 * Rewarded-video adapter on top of AdVideoWrapBase, following the same shape as the interstitial
 * adapter in this package. The base class drives initSdk, createNetworkAd, loadNetworkAd,
 * showNetworkAd and realIsReady; isVideo is not overridden here. The nested VideoAdListener is an
 * InvocationHandler for a dynamic proxy. The static access methods give package code a way to fire
 * the base callbacks for load success, exposure, click, close and the two failure kinds.
 */
package com.solvolix.sdk.ad.platform.c2s.adapters;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class VideoAdapter extends AdVideoWrapBase {
	/**
	 * Kept as a plain Object, so the adapter's signatures name no network ad class.
	 */
	private Object adObject;

	public VideoAdapter() {
	}

	// Static entry points that forward to the base class callbacks
	static void access$34400(VideoAdapter adapter) {
		adapter.callbackThirdAdFillAndLoadSuccess(null);
	}

	static void access$34500(VideoAdapter adapter) {
		adapter.callbackAdExposure(null);
	}

	static void access$34700(VideoAdapter adapter) {
		adapter.callbackAdClicked(null);
	}

	static void access$35000(VideoAdapter adapter) {
		adapter.callbackAdClose(null);
	}

	static String access$35200(VideoAdapter adapter) {
		// Lets package code read the base class TAG field.
		return adapter.TAG;
	}

	static void access$35400(VideoAdapter adapter, String message) {
		// Passes a null first argument, the message and true; the message may be null if the
		// caller has none.
		adapter.callbackAdRequestOrLoadFailed(null, message, true);
	}

	static void access$35500(VideoAdapter adapter, String message) {
		adapter.callbackAdExposureFailed(message);
	}

	@Override
	public boolean realIsReady() {
		return (boolean) JniLib1754640761.cZ(this,1539);
	}

	@Override
	public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this,networkAdConfig,1536);
    }

	@Override
	public void initSdk(String userid, String appkey, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this,userid,appkey,adInitCallback,1537);
    }

	@Override
	public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1538);
    }

	@Override
	public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1540);
    }

	/**
	 * Built with the video adapter it serves, which is held in the package-visible adapter field.
	 */
	final static class VideoAdListener implements InvocationHandler {
		VideoAdapter adapter;

		VideoAdListener(VideoAdapter videoAdapter) {
            JniLib1754640761.cV(this,videoAdapter,1535);
        }

		@Override
		public final Object invoke(Object o, Method method, Object[] objects) throws Throwable {
            return (Object) JniLib1754640761.cL(this,o,method,objects,1534);
        }
	}
}
