/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.NoFill;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /** The listener in place when the answer comes is told; the request itself always fails. */
    public void loadAd() {
        NoFill.post(() -> {
            ATBannerListener l = listener;
            if (l != null) {
                l.onBannerFailed(NoFill.error());
            }
        });
    }
}
