/*
 * Listener for the reward-video ad that loadAd creates for its reward slot kind. Each of the seven
 * callbacks passes this, the ad and, for the two failure callbacks, the APAdError to
 * JniLib1754640761.cV with its own integer from 3796 to 3802. The constructor uses 3803. Its only
 * field is the owning activity.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.listener.APAdRewardVideoListener;
import com.solvolix.sdk.ad.video.APAdRewardVideo;
import com.solvolix.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$2 implements APAdRewardVideoListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$2(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3803;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onAPAdRewardVideoClick(APAdRewardVideo apAdRewardVideo) {
		JniLib1754640761.cV(this, apAdRewardVideo, 3796);
	}

	@Override
	   public final void onAPAdRewardVideoDidPlayComplete(APAdRewardVideo apAdRewardVideo) {
		JniLib1754640761.cV(this, apAdRewardVideo, 3797);
	}

	@Override
	   public final void onAPAdRewardVideoDismiss(APAdRewardVideo apAdRewardVideo) {
		JniLib1754640761.cV(this, apAdRewardVideo, 3798);
	}

	/**
	 * Load failure carries an APAdError as well as the ad. presentAd's separate isReady check is
	 * what stops an unloaded video from being presented.
	 */
	@Override
	   public final void onAPAdRewardVideoLoadFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdRewardVideo, apAdError, 3799);
	}

	@Override
	   public final void onAPAdRewardVideoLoadSuccess(APAdRewardVideo apAdRewardVideo) {
		JniLib1754640761.cV(this, apAdRewardVideo, 3800);
	}

	@Override
	   public final void onAPAdRewardVideoPresentFail(APAdRewardVideo apAdRewardVideo, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdRewardVideo, apAdError, 3801);
	}

	@Override
	   public final void onAPAdRewardVideoPresentSuccess(APAdRewardVideo apAdRewardVideo) {
		JniLib1754640761.cV(this, apAdRewardVideo, 3802);
	}
}
