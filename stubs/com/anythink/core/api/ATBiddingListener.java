/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls. */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd baseAd);
}
