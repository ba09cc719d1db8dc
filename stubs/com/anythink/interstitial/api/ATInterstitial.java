/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoFill;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Context context) {
        ATInterstitialListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onInterstitialAdLoadFail(NoFill.error()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
