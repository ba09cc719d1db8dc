/*
 * Banner adapter on top of AdBannerWrapBase that keeps the banner View which getAdView hands back.
 * Two class names, for the view and the listener, are formed when the class loads by passing
 * decoded strings through the kwai SdkConfig.prefixApped. createNetworkAd is empty, so this
 * adapter's work lies in initSdk, loadNetworkAd and onDestroy. The static access methods let
 * package code such as BannerListener's handler fire load success, click or failure, or run the
 * private initBannerView.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.banner.AdBannerWrapBase;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class BannerAdapter2 extends AdBannerWrapBase {
	/**
	 * Evaluated in the static initializer, so SdkConfig.prefixApped runs the first time this class
	 * is used.
	 */
	private final static String viewClassName = SdkConfig
			.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private final static String listenerClassName = SdkConfig
			.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
	/**
	 * Returned as is by getAdView.
	 */
	private View bannerView;

	public BannerAdapter2() {
	}

	// Static entry points that forward to the base class callbacks
	static void access$34400(BannerAdapter2 adapter) {
		adapter.callbackThirdAdFillAndLoadSuccess(null);
	}

	static void access$34500(BannerAdapter2 adapter) {
		adapter.callbackAdClicked(null);
	}

	static void access$34700(BannerAdapter2 adapter) {
		// Reports failure with a null message as well as a null first argument, so listeners must
		// accept a missing message.
		adapter.callbackAdRequestOrLoadFailed(null, null, true);
	}

	static void access$35000(BannerAdapter2 adapter) {
		// The only route for package code to reach the private initBannerView.
		adapter.initBannerView();
	}

	/**
	 * Empty on purpose for this adapter; the base class can call it without effect.
	 */
	@Override
	public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
	}

	@Override
	public void initSdk(String userid, String appkey, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this,userid,appkey,adInitCallback,1550);
    }

	@Override
	public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this,1551);
    }

	@Override
	public View getAdView() throws Exception {
		// Returns the field as it stands, which is null until bannerView has been assigned.
		return bannerView;
	}

	@Override
	public void onDestroy() throws Exception {
        JniLib1754640761.cV(this,1552);
    }

	private void initBannerView() {
        JniLib1754640761.cV(this,1553);
    }
}
