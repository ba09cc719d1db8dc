/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
