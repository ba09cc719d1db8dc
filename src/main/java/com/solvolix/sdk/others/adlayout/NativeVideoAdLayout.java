/*
 * Wraps a native video ad's playback view together with the ad, its native base and a load
 * listener. The constructor and the overlay, placeholder and mute methods pass their inputs with a
 * fixed integer to JniLib1754640761. The pause, play, resume and skip helpers act on videoView or
 * the skipped flag directly.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.view.View;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.components.NativeVideoTextureView;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 视频广告模版
 */
public final class NativeVideoAdLayout {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public APINativeBase nativeBase;
    public NativeLoadListener2 fitHelper;
    public NativeVideoTextureView videoView;
    public APIBaseAD apiAd;
    public boolean skipped;
    public boolean autoPlay;
    public View rootView;

    private View createPlaceholderView(int h, int w) {
        return (View) JniLib1754640761.cL(this, h, w, 4811);
    }
    private View createOverlayView(int h, int w) {
        return (View) JniLib1754640761.cL(this, h, w, 4812);
    }
    /**
     * Each of these helpers dereferences videoView, so it must be set before they run. playVideo
     * calls replay and replayVideo calls resume, so callers get the behaviour of the called
     * method, not of the name.
     */
    private void pauseVideo() {videoView.pause();}
    private void playVideo() {videoView.replay();}
    private void replayVideo() {videoView.resume();}
    private void setMuted(boolean muted) {
        JniLib1754640761.cV(this, muted, 4813);
    }
    /**
     * Only updates the skipped field; the view's skip status is changed separately, by enableSkip.
     */
    private void setSkipped(boolean st) {skipped = st;}
    private void enableSkip() {videoView.setSkipStatus(true);}

    public NativeVideoAdLayout(final Context context,
                               final APINativeBase nativeBase,
                               final APIBaseAD ad,
                               final NativeLoadListener2 fitHelper) {
        JniLib1754640761.cV(this, context, nativeBase, ad, fitHelper, 4810);
    }
}
