/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.nativead.api;

import android.view.View;

public abstract class NativeAd {
    public abstract boolean isNativeExpress();

    public abstract ATNativeMaterial getAdMaterial();

    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    public abstract void renderAdContainer(ATNativeAdView view, View selfRenderView);

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    public abstract void destory();
}
