/*
 * Provides a single process-wide Handler on the main looper, through which runnables from any
 * thread are posted to or removed from the main thread's queue.
 */
package com.vi.nhe.privarex.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class MainThreadHandler {

    private final Handler handler;

    public static MainThreadHandler getInstance() {
        // The holder class is initialized on the first call, so the instance is created lazily and
        // only once.
        return InstanceHolder.get();
    }

    public void post(@NonNull Runnable run) {
        handler.post(run);
    }

    public void postAtTime(@NonNull Runnable run, long uptimeMillis) {
        handler.postAtTime(run, uptimeMillis);
    }

    public void postDelay(@NonNull Runnable run,long delay) {
        handler.postDelayed(run,delay);
    }

    public void release() {
        // A null token removes every pending callback and message on this handler, including ones
        // posted by other callers.
        handler.removeCallbacksAndMessages(null);
    }

    public void removeCallbacks(@NonNull Runnable run) {
        handler.removeCallbacks(run);
    }

    private MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    private static abstract class InstanceHolder {
        private static final MainThreadHandler handler = new MainThreadHandler();

        static MainThreadHandler get() {
            return handler;
        }
    }

}
