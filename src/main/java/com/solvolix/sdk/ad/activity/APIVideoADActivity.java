/*
 * Full-screen activity that shows a native video ad with countdown, mute, close, skip, replay and
 * end-card views. Lifecycle callbacks and private playback steps pass the activity and a fixed
 * index to JniLib1754640761.cV. Nested listener and Runnable classes reach its private state
 * through the static access$ methods. The current ad sits in a static field shared by every
 * instance, while the playing flag and views belong to each instance. Only the accessors, the UI
 * teardown, the close-label reveal and the countdown update are written out in Java here.
 */
package com.solvolix.sdk.ad.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvolix.sdk.ad.api.APIADVideoController;
import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.nativ.AdNativeContent;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.solvolix.sdk.core.utils.CoreUtils;
import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.core.utils.ViewUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

// Most method bodies are dispatched to native code by their index.
public class APIVideoADActivity extends Activity {
    /**
     * Public constants, each set once at class initialisation from StringDecoder.decode, so their
     * text is known only at run time.
     */
    public static final String CONFIG_KEY_VIDEO = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_KEY_PLACEMENT = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_KEY_SOURCE = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_KEY_EXTRA = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Static, so one ad is shared by all instances and outlives any single activity; other classes
     * in the package read it through access$35700.
     */
    private static APINativeBase nativeBase;

    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Starts false; access$35400 reads it and access$36000 writes it for the nested classes.
     */
    private boolean isPlaying = false;
    private boolean isFinished = false;
    private boolean isMuted;
    private ViewGroup controlsContainer;
    private ViewGroup skipContainer;
    private ViewGroup replayContainer;
    private ViewGroup adContainer;
    private APIADVideoController videoController;
    private View videoView;

    private ViewGroup endCardContainer;
    private NativeLoadListener2 adListener;

    private APIBaseAD baseAd;

    private ViewGroup rootContainer;
    private ViewGroup overlayContainer;
    /**
     * Package-private, so the countdown Runnable can call setText on it directly without an
     * accessor.
     */
    TextView countdownText;
    private String placementId;
    private String sourceId;
    private TextView closeText;
    private ImageView muteIcon;
    private ImageView replayIcon;

    private static final int REQUEST_CODE = 1;

    public interface VideoCallback {
        void onCallback();
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that creates the
     * activity. Each message is forwarded with index 195.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message m) {JniLib1754640761.cV(this,m,195);}
    };

    private void dispatchState(int wanted) {JniLib1754640761.cV(this,wanted,219);}

    private void setupViews() {JniLib1754640761.cV(this,223);}

    private void startPlayback() {JniLib1754640761.cV(this,224);}

    private void pausePlayback() {JniLib1754640761.cV(this,225);}

    private void resumePlayback() {JniLib1754640761.cV(this,226);}

    private void showEndCard() {JniLib1754640761.cV(this,227);}
    private void hideEndCard() {JniLib1754640761.cV(this,228);}

    private void skipAd() {JniLib1754640761.cV(this,229);}

    /**
     * Takes a wanted and a current state together with the video view and ad content, and forwards
     * them all with index 220.
     */
    private void handleVideoEvent(int wanted, int current, View videoView, AdNativeContent adNativeContent) {JniLib1754640761.cV(this,wanted,current,videoView,adNativeContent,220);}

    /**
     * Static accessors like this one let the numbered nested classes read and write private fields
     * of a given activity instance.
     */
    static NativeLoadListener2 access$34400(APIVideoADActivity activity) {
        return activity.adListener;
    }

    /**
     * Tears down playback UI in order. It hides the countdown, mute, close and replay views,
     * resets adContainer, removes the video view from it, then hides the control, replay and skip
     * containers. The value 8 is View.GONE, so hidden views also give up their layout space.
     */
    static void access$34500(APIVideoADActivity activity) {
        activity.countdownText.setVisibility(8);
        activity.muteIcon.setVisibility(8);
        activity.closeText.setVisibility(8);
        activity.replayIcon.setVisibility(8);
        ViewUtils.reset(activity.adContainer,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        activity.adContainer.removeView(activity.videoView);
        activity.controlsContainer.setVisibility(8);
        activity.replayContainer.setVisibility(8);
        activity.skipContainer.setVisibility(8);
    }

    static APIBaseAD access$35000(APIVideoADActivity activity) {
        return activity.baseAd;
    }

    static APIADVideoController access$35200(APIVideoADActivity activity) {
        return activity.videoController;
    }

    static boolean access$35400(APIVideoADActivity activity) {
        return activity.isPlaying;
    }

    static ImageView access$35500(APIVideoADActivity activity) {
        return activity.muteIcon;
    }

    /**
     * Static entry point taking a context, the native ad, placement and source ids and a
     * full-screen flag, all forwarded with index 221.
     */
    public static void start(final Context context, APINativeBase n, String placementId, String sourceId, boolean isFullScreen) {JniLib1754640761.cV(context,n,placementId,sourceId,isFullScreen,221);}

    static APINativeBase access$35700() {
        return nativeBase;
    }

    /**
     * Stores the flag and returns the same value, so passing true both sets isPlaying and yields
     * true for the caller.
     */
    static boolean access$36000(APIVideoADActivity activity, boolean playing) {
        activity.isPlaying = playing;
        return playing;
    }

    /**
     * The value 0 is View.VISIBLE. Any exception is logged under logTag and handed to
     * CoreUtils.handleExceptions instead of propagating to the caller.
     */
    static void access$36200(APIVideoADActivity activity) {
        try {
            activity.closeText.setVisibility(0);
            return;
        } catch (Exception e) {
            LogUtils.w(logTag, e.toString());
            CoreUtils.handleExceptions(e);
            return;
        }
    }

    /**
     * May be called from any thread: runOnUiThread runs the Runnable at once when already on the
     * UI thread, otherwise it queues it there.
     */
    static void access$36400(APIVideoADActivity activity, int count) {
        activity.runOnUiThread(new APIVideoADActivity$3(activity, count));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {JniLib1754640761.cV(this,savedInstanceState,215);}

    private void attachListener(View videoView, AdNativeContent content) {JniLib1754640761.cV(this,videoView,content,222);}

    private void finishVideo() {JniLib1754640761.cV(this,230);}

    private void replayVideo() {JniLib1754640761.cV(this,231);}

    private void releaseResources() {JniLib1754640761.cV(this,232);}

    @Override
    public void onBackPressed() {JniLib1754640761.cV(this,214);}

    @Override
    protected void onPause() {JniLib1754640761.cV(this,217);}

    @Override
    protected void onResume() {JniLib1754640761.cV(this,218);}

    @Override
    public void onDestroy() {JniLib1754640761.cV(this,216);}
}
