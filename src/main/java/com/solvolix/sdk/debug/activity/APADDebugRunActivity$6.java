/*
 * Listener for the native ad that loadAd loads and presentAd renders into an
 * APAdNativeAdContainer. Seven callbacks, for present success, backgrounding, click, landing pages
 * and load outcomes, pass this, the ad, any APAdError and an integer from 3832 to 3838 to
 * JniLib1754640761.cV. The constructor uses 3839.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.listener.APAdNativeListener;
import com.solvolix.sdk.ad.nativ.APAdNative;
import com.solvolix.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$6 implements APAdNativeListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$6(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3839;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onAPAdNativePresentSuccess(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3832);
	}

	@Override
	   public final void onApAdNativeApplicationWillEnterBackground(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3833);
	}

	@Override
	   public final void onApAdNativeDidClick(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3834);
	}

	@Override
	   public final void onApAdNativeDidDismissLanding(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3835);
	}

	@Override
	   public final void onApAdNativeDidLoadFail(APAdNative apAdNativeAd, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdNativeAd, apAdError, 3836);
	}

	@Override
	   public final void onApAdNativeDidLoadSuccess(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3837);
	}

	@Override
	   public final void onApAdNativeDidPresentLanding(APAdNative apAdNativeAd) {
		JniLib1754640761.cV(this, apAdNativeAd, 3838);
	}
}
