/*
 * Runs submitted Runnables one at a time on a single shared background HandlerThread instead of
 * the caller's thread. The thread is created and started once at class load, gets an
 * uncaught-exception handler that passes the thread and throwable to JniLib1754640761.cV, and then
 * has a Handler bound to its Looper. post hands work to that Handler, so tasks run in submission
 * order on the worker thread.
 */
package com.solvolix.sdk.core.analytics;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * BackgroundPoster provides a similar interface as Activity.runOnUiThread. except that it has the same interface with
 * Handler to perform async-task in background thread.
 */
public final class BackgroundPoster {

    private static final String threadTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static HandlerThread workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static Handler handler;

    public BackgroundPoster() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 2675;
        JniLib1754640761.cV(args);
    }

    static {
        // The thread must be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that has not started.
        workerThread.start();
        workerThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            {
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = 2674;
                JniLib1754640761.cV(args);
            }

            @Override
            public final void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                JniLib1754640761.cV(this, t, e, 2673);
            }
        });
        // getLooper waits until the started thread has prepared its Looper, so handler is set
        // before any caller can reach post.
        handler = new Handler(workerThread.getLooper());
    }

    private static void postDelayed(Runnable runnable, long delayMillis) {
        JniLib1754640761.cV(runnable, delayMillis, 2676);
    }

    public static void post(Runnable runnable) {
        // Callable from any thread; the runnable is queued behind earlier posts and runs later on
        // the worker thread, not inside this call.
        handler.post(runnable);
    }
}
