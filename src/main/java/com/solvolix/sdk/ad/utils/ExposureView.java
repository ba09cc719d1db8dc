/*
 * A zero-by-zero View built around a target ad view that follows window attach, detach, temporary
 * detach and focus changes, keeping attached, windowFocused and exposed flags. Checks go through a
 * Handler bound to the main Looper, and cancelPendingChecks clears everything queued on it at
 * once. The lifecycle overrides, check scheduling, reporting and state reset all delegate to
 * JniLib1754640761.cV. ViewShowStateListener, set through setViewShowStateChangeListener, is the
 * callback type with methods named for exposed, concealed and show-state changes.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExposureView extends View {
    private static final int MSG_CHECK_EXPOSURE = 1;
    boolean attached = false;
    boolean exposed;
    /**
     * Bound to the main Looper, so handleMessage always runs on the UI thread, whichever thread
     * sends the message.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(@NonNull Message message) {
            JniLib1754640761.cV(this, message, 2412);
        }
    };
    /**
     * Starts true and is held in an AtomicBoolean, so it can be tested and cleared in one atomic
     * step.
     */
    private final AtomicBoolean isFirstCheck = new AtomicBoolean(true);
    private boolean shouldCheckExposure;
    final View targetView;
    ViewShowStateListener viewShowStateListener;
    /**
     * Includes this instance's hashCode(); the constructor later extends this value further.
     */
    String uniqueId = StringDecoder.decode(new byte[]{}, new byte[]{}) + hashCode();
    boolean windowFocused = false;

    private void handleCheckMessage(Message msg) {
        JniLib1754640761.cV(this, msg, 2419);
    }

    public final void setViewShowStateChangeListener(ViewShowStateListener viewShowStateChangeListener) {
        this.viewShowStateListener = viewShowStateChangeListener;
    }

    final void cancelPendingChecks() {
        // Passing null removes every pending callback and message on this handler, not only
        // exposure checks.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void scheduleCheck() {
        JniLib1754640761.cV(this, 2420);
    }

    private void reportExposure() {
        JniLib1754640761.cV(this, 2421);
    }

    private void reportHidden() {
        JniLib1754640761.cV(this, 2422);
    }

    private void resetState() {
        JniLib1754640761.cV(this, 2423);
    }

    @Override
    public final void onAttachedToWindow() {
        JniLib1754640761.cV(this, 2413);
    }

    @Override
    public final void onDetachedFromWindow() {
        JniLib1754640761.cV(this, 2414);
    }

    @Override
    public final void onFinishTemporaryDetach() {
        JniLib1754640761.cV(this, 2415);
    }

    @Override
    public final void onStartTemporaryDetach() {
        JniLib1754640761.cV(this, 2416);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        JniLib1754640761.cV(this, Boolean.valueOf(hasWindowFocus), 2417);
    }

    public final void setShouldCheckExposureState(boolean shouldCheckExposure) {
        JniLib1754640761.cV(this, Boolean.valueOf(shouldCheckExposure), 2418);
    }

    public interface ViewShowStateListener {
        void onExposed();

        void onViewExposed(View view);

        void onShowStateChanged(boolean z);

        void onConcealed();
    }

    public ExposureView(Context context, View adView, String str) {
        super(context);
        this.targetView = adView;
        // Zero width and height keep this view from taking any space in the layout it is added to.
        setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        // Runs after the field initializer, so uniqueId ends up as decoded prefix, hashCode,
        // decoded separator, then str.
        this.uniqueId = this.uniqueId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
    }
}
