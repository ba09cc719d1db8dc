/* Stand-in for the Unity Ads SDK, which is not available here: only the members the project names; no ad ever loads. */
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public interface IListener {
    }
}
