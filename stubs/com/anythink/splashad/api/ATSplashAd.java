/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.NoFill;

public class ATSplashAd {
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(Object listener) {
    }

    public void setAdSourceStatusListener(Object listener) {
    }

    public void loadAd() {
        ATSplashAdListener l = listener;
        if (l != null) {
            NoFill.post(() -> l.onNoAdError(NoFill.error()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
