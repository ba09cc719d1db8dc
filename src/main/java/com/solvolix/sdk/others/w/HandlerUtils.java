/*
 * Gives the SDK a lazily created main-thread Handler and one background Handler running on its own
 * HandlerThread, with post and remove helpers around them. Each handler is built on first use
 * under its own lock, so callers on any thread share one instance of each kind. The posting, flag
 * and init entry points pass their arguments to JniLib1754640761. Only the two getters and the two
 * remove helpers run in Java, and the removals go through the getters, so they create the handler
 * or thread if none exists yet.
 */
package com.solvolix.sdk.others.w;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class HandlerUtils {
    /**
     * Guards the lazy creation of mainHandler; it is kept separate from backgroundLock so building
     * one handler never waits on the other.
     */
    private static final Object mainLock = new Object();
    private static Handler mainHandler;
    private static final Object backgroundLock = new Object();

    public HandlerUtils() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 5077;
        JniLib1754640761.cV(os);
    }

    private static boolean checkNativeFlagOne() {
        return JniLib1754640761.cZ(5091);
    }

    private static boolean checkNativeFlagTwo() {
        return JniLib1754640761.cZ(5092);
    }

    private static String getNativeString() {
        return (String) JniLib1754640761.cL(5093);
    }

    private static void reportError(String key) {
        JniLib1754640761.cV(key, 5080);
    }

    private static void initBackgroundContext(Context context) {
        JniLib1754640761.cV(context, 5078);
    }

    private static void initContext(Context context) {
        JniLib1754640761.cV(context, 5086);
    }

    public static boolean isEnabled() {
        return JniLib1754640761.cZ(5081);
    }

    /**
     * Created once by getBackgroundHandler and then reused; RemoveCallbacksTask reaches it through
     * that same getter.
     */
    private static Handler backgroundHandler;

    static Handler getBackgroundHandler() {
        synchronized (backgroundLock) {
            if (backgroundHandler == null) {
                HandlerThread thread = new HandlerThread(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // start() must come before getLooper(): HandlerThread.getLooper returns null for a
                // thread that is not alive, which would leave the Handler with no looper to bind
                // to.
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    private static void initWithDelay(Context context, long delayMs) {
        JniLib1754640761.cV(context, delayMs, 5079);
    }

    private static boolean postWithContext(Context context, Runnable task) {
        return JniLib1754640761.cZ(context, task, 5082);
    }

    private static boolean postBackgroundWithContext(Context context, Runnable task) {
        return JniLib1754640761.cZ(context, task, 5087);
    }

    public static boolean postDelayedWithContext(Context context, Runnable task, long delayMs) {
        return JniLib1754640761.cZ(context, task, delayMs, 5083);
    }

    private static boolean postBackgroundDelayedWithContext(Context context, Runnable task, long delayMs) {
        return JniLib1754640761.cZ(context, task, delayMs, 5088);
    }

    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                // Binding to Looper.getMainLooper() makes every task posted here run on the UI
                // thread, whichever thread posts it.
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    public static boolean postMain(Runnable task) {
        return JniLib1754640761.cZ(task, 5084);
    }

    public static boolean postMainDelayed(Runnable task, long timeout) {
        return JniLib1754640761.cZ(task, timeout, 5085);
    }

    public static boolean postBackground(Runnable runnable) {
        return JniLib1754640761.cZ(runnable, 5089);
    }

    private static boolean postBackgroundDelayed(Runnable runnable, long j) {
        return JniLib1754640761.cZ(runnable, j, 5090);
    }

    private static void removeMainCallbacks(Runnable pendingTask) {
        // removeCallbacks drops only the pending posts of this same Runnable instance; a task that
        // is already running is not stopped.
        getMainHandler().removeCallbacks(pendingTask);
    }

    private static void removeBackgroundCallbacks(Runnable pendingTask) {
        getBackgroundHandler().removeCallbacks(pendingTask);
    }
}
