/*
 * Listener for the 728x90 banner that loadAd builds and adds to adContainer. The four callbacks,
 * for click, load failure, load success and present success, pass this, the banner, any APAdError
 * and an integer from 3817 to 3820 to JniLib1754640761.cV. The constructor uses 3821.
 */
package com.solvolix.sdk.debug.activity;

import com.solvolix.sdk.ad.banner.APAdBannerView;
import com.solvolix.sdk.ad.listener.APAdBannerViewListener;
import com.solvolix.sdk.core.others.APAdError;
import com.fort.andJni.JniLib1754640761;

final class APADDebugRunActivity$4 implements APAdBannerViewListener {
	APADDebugRunActivity activity;

	   APADDebugRunActivity$4(APADDebugRunActivity activity) {
		Object[] os = new Object[3];
		os[0] = this;
		os[1] = activity;
		os[2] = 3821;
		JniLib1754640761.cV(os);
	}

	@Override
	   public final void onAPAdBannerViewClick(APAdBannerView apAdBannerView) {
		JniLib1754640761.cV(this, apAdBannerView, 3817);
	}

	@Override
	   public final void onAPAdBannerViewLoadFail(APAdBannerView apAdBannerView, APAdError apAdError) {
		JniLib1754640761.cV(this, apAdBannerView, apAdError, 3818);
	}

	@Override
	   public final void onAPAdBannerViewLoadSuccess(APAdBannerView apAdBannerView) {
		JniLib1754640761.cV(this, apAdBannerView, 3819);
	}

	@Override
	   public final void onAPAdBannerViewPresentSuccess(APAdBannerView apAdBannerView) {
		JniLib1754640761.cV(this, apAdBannerView, 3820);
	}
}
