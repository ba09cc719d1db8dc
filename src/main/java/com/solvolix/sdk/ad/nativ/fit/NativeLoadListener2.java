/*
 * Listener for an APINativeBase's binding, URL load, video start and progress with AdMetrics and a
 * double ratio, size changes, detach and recycle.
 */
package com.solvolix.sdk.ad.nativ.fit;

import com.solvolix.sdk.ad.api.AdMetrics;

public interface NativeLoadListener2 {
    void onBind(APINativeBase ad);

    void onUrlLoaded(APINativeBase ad, String msg);

    void onVideoStart(APINativeBase ad, AdMetrics metrics);
    void onVideoProgress(APINativeBase ad, AdMetrics metrics, double ratio);
    void onVideoProgressAlt(APINativeBase ad, AdMetrics metrics, double ratio);

    void onSizeChanged(APINativeBase ad, int width, int height);

    void onDetach(APINativeBase ad);
    void onRecycle(APINativeBase ad);
}
