/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoFill;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATRewardVideoListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onRewardedVideoAdFailed(NoFill.error()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
