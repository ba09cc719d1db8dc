/* Stand-in for the "ut" banner ad SDK, which is not available here: only the type the project names; no ad ever loads. */
package com.apd.sdk.tick.ut.show.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
