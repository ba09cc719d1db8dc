/*
 * Listener for the interstitial that loadAd loads and presentAd later shows through
 * presentWithActivity. Nine callbacks, covering dismissal, backgrounding, clicks, landing pages
 * and load and present outcomes, pass this, the ad, any APAdError and a distinct integer from 3822
 * to 3830 to JniLib1754640761.cV. The constructor uses 3831.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.interstitial.APAdInterstitial;
import com.solvolix.sdk.ad.listener.APAdInterstitialListener;
import com.solvolix.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$5 implements APAdInterstitialListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$5(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3831;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onAPAdInterstitialDismiss(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3822);
	}

	@Override
	   public final void onApAdInterstitialApplicationWillEnterBackground(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3823);
	}

	@Override
	   public final void onApAdInterstitialClick(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3824);
	}

	@Override
	   public final void onApAdInterstitialDidDismissLanding(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3825);
	}

	@Override
	   public final void onApAdInterstitialDidPresentLanding(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3826);
	}

	@Override
	   public final void onApAdInterstitialLoadFail(APAdInterstitial apAdInterstitial, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdInterstitial, apAdError, 3827);
	}

	/**
	 * presentAd casts currentAd and calls presentWithActivity without any readiness check, unlike
	 * its reward-video branch.
	 */
	@Override
	   public final void onApAdInterstitialLoadSuccess(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3828);
	}

	@Override
	   public final void onApAdInterstitialPresentFail(APAdInterstitial apAdInterstitial, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdInterstitial, apAdError, 3829);
	}

	@Override
	   public final void onApAdInterstitialPresentSuccess(APAdInterstitial apAdInterstitial) {
		JniLib1754640761.cV(this, apAdInterstitial, 3830);
	}
}
