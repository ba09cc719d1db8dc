/*
 * Adapts a native ad source to the video ad wrapper. It keeps the native ad object, a readiness
 * flag and an interstitial callback, and it exposes a static hook so the package's listeners can
 * report playback progress. Creating, initialising, loading and showing the ad, and every
 * interstitial callback, are forwarded to JniLib1754640761.cV with indices 1175 to 1180 and 1207
 * to 1210.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.solvolix.sdk.ad.platform.adx.fit.AdxNative;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Most method bodies are implemented in native code and dispatched by index.
public class AdxVideoAd extends AdVideoWrapBase {
	
	/**
	 * Its initializer block runs once for each AdxVideoAd and passes the callback, the enclosing
	 * AdxVideoAd and index 1180 to cV.
	 */
	private final InterstitialCallback interstitialListener = new InterstitialCallback() {
		{
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = AdxVideoAd.this;
			args[2] = 1180;
			JniLib1754640761.cV(args);
		}

		@Override
		public final void onShowFailed(String reason) {
			JniLib1754640761.cV(this, reason, 1178);
		}

		@Override
		public final void onAdClicked(AdMetrics adMetrics) {
			JniLib1754640761.cV(this, adMetrics, 1177);
		}

		@Override
		public final void onAdViewReady(View view) {
			JniLib1754640761.cV(this, view, 1175);
		}

		@Override
		public final void onBindViews(ViewGroup container, List<View> clickableViews) {
			JniLib1754640761.cV(this, container, clickableViews, 1176);
		}

		@Override
		public final void onAdClosed(AdMetrics adMetrics) {
			JniLib1754640761.cV(this, adMetrics, 1179);
		}
	};
	
    AdxNative adxNative;
	private String deepLinkText;
    private boolean ready;

	@Override
	public boolean realIsReady() {
		// Readiness comes from the ready field alone, which no Java statement here assigns, so it
		// keeps its default of false unless set elsewhere.
		return this.ready;
	}

	// Lets the top-level listeners reach the protected progress report.
	static void reportVideoProgress(AdxVideoAd ad, double progress) {
		// The first argument is always null, so callers supply only the value, and
		// AdxNativeViewListener passes the remaining time.
		ad.reportAdVideoProgress(null, progress);
	}
	
	@Override
	public void createNetworkAd(NetworkAdConfig config) throws Exception {
		JniLib1754640761.cV(this, config, 1207);
	}
	
	@Override
	public void initSdk(String apiKey, String appId, AdInitCallback initCallback) {
		JniLib1754640761.cV(this, apiKey, appId, initCallback, 1208);
	}

	@Override
	public void loadNetworkAd() throws Exception {
		JniLib1754640761.cV(this, 1209);
	}
	
	@Override
	public void showNetworkAd() throws Exception {
		JniLib1754640761.cV(this, 1210);
	}

}
