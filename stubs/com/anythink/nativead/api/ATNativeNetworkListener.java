/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
