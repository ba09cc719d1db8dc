/*
 * A FrameLayout that forwards play, pause and mute to the video controller of the native wrapper
 * it was built with. The controller is fetched again on each call. A null wrapper, a null
 * controller or an exception while fetching makes the call do nothing.
 */
package com.solvolix.sdk.ad.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.solvolix.sdk.ad.base.nativ.AdNativeWrapBase;
import com.solvolix.sdk.ad.listener.APAdNativeVideoViewListener;

/** The view that plays a native ad's video; play, pause and mute go to the network's video controller. */
public class APAdNativeVideoView extends FrameLayout {
    /** The play states a network reports for its video. */
    public enum VideoState {
        BUFFERING, STARTED, PLAYING, PAUSED, COMPLETED, FAILED
    }

    /**
     * Static, so setting a listener on any instance replaces it for every instance.
     */
    static APAdNativeVideoViewListener videoViewListener;

    private final AdNativeWrapBase adWrap;

    public APAdNativeVideoView(Context context, AdNativeWrapBase adWrap) {
        super(context);
        this.adWrap = adWrap;
    }

    public void setApAdNativeVideoViewListener(APAdNativeVideoViewListener listener) {
        videoViewListener = listener;
    }

    public void play() {
        APNativeVideoController controller = controller();
        if (controller != null) {
            controller.play();
        }
    }

    public void pause() {
        APNativeVideoController controller = controller();
        if (controller != null) {
            controller.pause();
        }
    }

    public void setMute(boolean mute) {
        APNativeVideoController controller = controller();
        if (controller != null) {
            controller.setMute(mute);
        }
    }

    private APNativeVideoController controller() {
        try {
            // Returning null on any exception lets play, pause and mute skip silently instead of
            // throwing.
            return adWrap == null ? null : adWrap.realGetVideoController();
        } catch (Exception e) {
            return null;
        }
    }
}
