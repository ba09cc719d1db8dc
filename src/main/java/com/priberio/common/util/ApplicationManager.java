/*
 * Tracks whether the app is in the foreground, in the background or suspended, through a lazily
 * created single instance. onAppGoBackground marks the app as background and, when suspension is
 * allowed and not already in effect, schedules suspendRunnable on a main-looper handler. After the
 * delay, that runnable sets suspended and calls notifySuspended. onAppGoFront cancels anything
 * pending on that handler. Only if the app had reached suspended does it clear the flag, call
 * NetworkManager2.init and then notifyActivated; the notify methods walk the registered listener
 * list.
 */
package com.priberio.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.AppBuildConfig;

public class ApplicationManager {
    private static ApplicationManager instance;
    private boolean background;
    /**
     * Bound to the main looper, so suspendRunnable always runs on the main thread, whichever
     * thread called onAppGoBackground.
     */
    private Handler handler;
    /**
     * Read only when onAppGoBackground decides whether to post; setting it false does not cancel a
     * delay already posted.
     */
    private boolean allowSuspended = true;
    private final List<AppStateListener> listeners = new ArrayList();
    private Runnable suspendRunnable = new Runnable() {
        @Override
        public void run() {
            ApplicationManager.this.suspended = true;
            CLLog.i("ApplicationManager", "on app suspended");
            ApplicationManager.getInstance().notifySuspended();
        }
    };
    /**
     * Set only in suspendRunnable and cleared only in onAppGoFront, so it stays true through later
     * background calls, which then skip posting.
     */
    private boolean suspended = false;

    public interface AppStateListener {
    }

    private ApplicationManager() {
        this.background = true;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void notifyActivated() {
        CLLog.i("ApplicationManager", "notify activated");
        Iterator<AppStateListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            Objects.requireNonNull(it.next());
        }
    }

    private void notifySuspended() {
        CLLog.i("ApplicationManager", "notify suspended");
        Iterator<AppStateListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            Objects.requireNonNull(it.next());
        }
    }

    public static ApplicationManager getInstance() {
        if (instance == null) {
            instance = new ApplicationManager();
        }
        return instance;
    }

    /**
     * Returns true on the first exact name match, and false when the system returns no list or no
     * process name matches.
     */
    public static boolean isAppProcessAlive(Context context, String processName) {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        while (it.hasNext()) {
            if (it.next().processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAppBackground() {
        return this.background;
    }

    public boolean isAppSuspended() {
        return this.suspended;
    }

    public void onAppGoBackground() {
        CLLog.i("ApplicationManager", "on app go to background");
        boolean alreadySuspended = this.suspended;
        if (alreadySuspended || !this.allowSuspended) {
            CLLog.i("ApplicationManager", String.format("suspend runnable not post, suspended=[%s], ver=[%s], allow=[%s]", alreadySuspended, AppBuildConfig.APP_NAME, this.allowSuspended));
        } else {
            // The app counts as suspended after 10 seconds in the background
            this.handler.removeCallbacks(this.suspendRunnable);
            this.handler.postDelayed(this.suspendRunnable, 10000L);
        }
        this.background = true;
    }

    public void onAppGoFront(Context context) {
        // Passing null clears every callback and message on this handler, including a pending
        // suspendRunnable, so returning within 10 s cancels suspension.
        this.handler.removeCallbacksAndMessages(null);
        if (this.suspended) {
            CLLog.i("ApplicationManager", "on app go to front");
            this.suspended = false;
            NetworkManager2.init(context);
            getInstance().notifyActivated();
        }
        this.background = false;
    }

    /**
     * Duplicates by equals are skipped, so a listener is stored at most once and one unregister
     * call removes it.
     */
    public void registerAppListener(AppStateListener appStateListener) {
        if (this.listeners.contains(appStateListener)) {
            return;
        }
        this.listeners.add(appStateListener);
    }

    public void setAllowSuspended(boolean allowSuspended) {
        this.allowSuspended = allowSuspended;
    }

    public void unregisterAppListener(AppStateListener appStateListener) {
        this.listeners.remove(appStateListener);
    }
}
