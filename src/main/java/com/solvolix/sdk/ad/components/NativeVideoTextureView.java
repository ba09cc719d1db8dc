/*
 * TextureView that plays an ad video through a MediaPlayer and scales the picture to the view.
 * Player setup, pausing, resuming, replay, stop and the player callbacks go to JniLib1754640761
 * with fixed tags. play and updateTextureTransform run here. The listener and timer classes read
 * the public and package fields, such as mediaPlayer, progressListener and nativeAd, directly.
 */
package com.solvolix.sdk.ad.components;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.Timer;

/**
 * 可以播放视频和自适应大小的TextureView
 */
public class NativeVideoTextureView extends TextureView {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Intrinsic video size in pixels; while either is 0, updateTextureTransform does nothing.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    private Surface surface;
    /**
     * When true, updateTextureTransform always fits the video inside the view keeping its aspect
     * ratio.
     */
    private boolean nativeFit;
    public Uri uri;

    private Timer progressTimer;

    int[] progressSteps = new int[]{25, 50, 70, 100};

    public MediaPlayer mediaPlayer;
    /**
     * Passed to prepare as autoPlay when play finds no player yet.
     */
    public boolean pendingPlay = false;
    public APINativeBase nativeAd;
    /**
     * Millisecond position that play seeks to before starting; 0 starts from the beginning.
     */
    private int seekPosition = 0;
    private boolean isCompleted = false;
    /**
     * Starts true; play clears it only after starting an existing player.
     */
    public boolean isPaused = true;
    private boolean skipEnabled = false;
    public NativeLoadListener2 progressListener;
    public boolean isStarted = false;
    APIBaseAD baseAd;

    /**
     * This is the only constructor that sets baseAd, which play needs. It also registers the
     * surface listener, whose callbacks arrive only once the view's texture exists.
     */
    public NativeVideoTextureView(Context context, APINativeBase adNativeData, APIBaseAD ad, NativeLoadListener2 progressListener) {
        super(context);
        nativeAd = adNativeData;
        this.progressListener = progressListener;
        this.baseAd = ad;

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setSurfaceTextureListener(new NativeVideoTextureView$1(this));
    }

    public void setNative(boolean isNative) {
        nativeFit = isNative;
    }

    public void setSkipStatus(boolean enabled) {
        skipEnabled = enabled;
    }

    private void setDataSource(Uri uri, boolean isNative) {
        JniLib1754640761.cV(this, uri, isNative, 681);
    }

    private void onPrepared() {
        JniLib1754640761.cV(this, 682);
    }

    private void onStarted() {
        JniLib1754640761.cV(this, 683);
    }

    private void onPaused() {
        JniLib1754640761.cV(this, 684);
    }

    private void onCompleted() {
        JniLib1754640761.cV(this, 685);
    }

    private void onError() {
        JniLib1754640761.cV(this, 686);
    }

    private void onRelease() {
        JniLib1754640761.cV(this, 687);
    }

    private void onVideoSizeChanged() {
        JniLib1754640761.cV(this, 688);
    }

    public void setMutePlay(boolean mutePlay) {
        JniLib1754640761.cV(this, mutePlay, 680);
    }

    /**
     * Scales the video texture to fill the view, or to fit inside it keeping its aspect ratio.
     */
    void updateTextureTransform() {
        int width = getWidth();
        int height = getHeight();
        // Without both sizes the scale factors would divide by zero, so the transform waits until
        // both are known.
        if (width == 0 || height == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float scaleX = (float) getWidth() / videoWidth;
        float scaleY = (float) getHeight() / videoHeight;
        // Example: a 1080x1920 view and a 1920x1080 video give scaleX 0.5625, scaleY about 1.78,
        // and fitScale 0.5625.
        float fitScale = scaleX >= scaleY ? scaleY : scaleX;
        int pivotX = getWidth() >> 1;
        int pivotY = getHeight() >> 1;
        // TextureView stretches frames to the view. The pre-scale shrinks them back to the video's
        // own size and the pre-translate centers that, so postScale about the center starts from
        // the true picture.
        Matrix matrix = new Matrix();
        matrix.preTranslate((getWidth() - videoWidth) >> 1, (getHeight() - videoHeight) >> 1);
        matrix.preScale((float) videoWidth / getWidth(), (float) videoHeight / getHeight());
        // Native placements always fit. Otherwise a portrait activity or a landscape or square
        // video fills the view with separate x and y scales, which can distort it. In the example,
        // fitting yields a centered 1080x607.5 picture.
        if (nativeFit) {
            matrix.postScale(fitScale, fitScale, pivotX, pivotY);
        } else if (CoreUtils.isActivityPortrait(APCore.getContext()) || videoWidth >= videoHeight) {
            matrix.postScale(scaleX, scaleY, pivotX, pivotY);
        } else {
            matrix.postScale(fitScale, fitScale, pivotX, pivotY);
        }
        setTransform(matrix);
        postInvalidate();
    }

    public int getCurrentPosition() {
        return JniLib1754640761.cI(this, 678);
    }

    public int getDuration() {
        return JniLib1754640761.cI(this, 679);
    }

    public final void initPlayer() {
        JniLib1754640761.cV(this, 672);
    }

    /**
     * If no player exists, play prepares one instead of starting. notifyPlayed runs on every path,
     * even after an exception.
     */
    public final void play() {
        try {
            if (mediaPlayer != null) {
                // SEEK_CLOSEST exists only from API 26; older versions use the default seek, which
                // may land on a nearby sync frame.
                if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(seekPosition, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(seekPosition);
                }
                mediaPlayer.start();
                isPaused = false;
            } else {
                prepare(pendingPlay);
            }
        } catch (Exception e) {
            // Failures are logged and passed to CoreUtils.handleExceptions rather than thrown to
            // the caller.
            LogUtils.w(TAG, e.toString());
            CoreUtils.handleExceptions(e);
        }
        baseAd.notifyPlayed();
    }

    public final void pause() {
        JniLib1754640761.cV(this, 674);
    }

    public final void resume() {
        JniLib1754640761.cV(this, 675);
    }

    public final void replay() {
        JniLib1754640761.cV(this, 676);
    }

    public final void stop() {
        JniLib1754640761.cV(this, 677);
    }

    public final void prepare(boolean autoPlay) {
        JniLib1754640761.cV(this, autoPlay, 673);
    }

    /**
     * Layout-inflation constructors only log; they set no ad, listener or surface callback.
     */
    public NativeVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public NativeVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
