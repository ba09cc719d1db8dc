/*
 * Listener for the splash ad that loadAd creates and then loads and presents into splashContainer
 * in one call. Its twelve callbacks cover load, render, view assembly, presentation, landing
 * pages, clicks, backgrounding, countdown and dismissal. Each passes this, its arguments and a
 * distinct integer from 3804 to 3815 to JniLib1754640761.cV, and the constructor uses 3816.
 * Failure callbacks also pass an APAdError.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.listener.APAdSplashListener;
import com.solvolix.sdk.ad.splash.APAdSplash;
import com.solvolix.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$3 implements APAdSplashListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$3(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3816;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onAPAdSplashApplicationWillEnterBackground(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3804);
	}

	@Override
	   public final void onAPAdSplashClick(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3805);
	}

	/**
	 * Assembly failure is reported apart from load and present failures, each with its own integer
	 * tag, so the three failure paths can be told apart.
	 */
	@Override
	   public final void onAPAdSplashDidAssembleViewFail(APAdSplash apAdSplash, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdSplash, apAdError, 3806);
	}

	@Override
	   public final void onAPAdSplashDidDismissLanding(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3807);
	}

	@Override
	   public final void onAPAdSplashDidPresentLanding(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3808);
	}

	@Override
	   public final void onAPAdSplashDismiss(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3809);
	}

	@Override
	   public final void onAPAdSplashLoadFail(APAdSplash apAdSplash, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdSplash, apAdError, 3810);
	}

	@Override
	   public final void onAPAdSplashLoadSuccess(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3811);
	}

	@Override
	   public final void onAPAdSplashPresentFail(APAdSplash apAdSplash, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdSplash, apAdError, 3812);
	}

	@Override
	   public final void onAPAdSplashPresentSuccess(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3813);
	}

	/**
	 * The only callback without an ad argument: it forwards just the remaining time as a long, so
	 * this call alone does not identify which splash it belongs to.
	 */
	@Override
	   public final void onAPAdSplashPresentTimeLeft(long timeLeft) {
		JniLib1754640761.cV(this, timeLeft, 3814);
	}

	@Override
	   public final void onAPAdSplashRenderSuccess(APAdSplash apAdSplash) {
		JniLib1754640761.cV(this, apAdSplash, 3815);
	}
}
