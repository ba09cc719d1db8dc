/*
 * Reports process-wide foreground and background transitions to TrackingFacade from one observer
 * on ProcessLifecycleOwner, which init registers. Every ON_START after the first reports a return
 * to the foreground and every ON_STOP a move to the background. ON_CREATE and all other events are
 * ignored.
 */
package com.priberio.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics4.TrackingFacade;

public class AppLifecycleTracker implements LifecycleEventObserver {
    private static boolean clicked;
    /**
     * Static, so it is shared by every observer instance; the first ON_START clears it for the
     * rest of the process.
     */
    private static boolean firstForeground = true;

    /**
     * Each call adds a further observer, so calling it twice reports every transition twice.
     */
    public static void init(final Application application) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleTracker());
    }

    public static void pushClick() {
        clicked = true;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            if (event == Lifecycle.Event.ON_START) {
                // The first start is the app launch, not a return to the foreground
                boolean first = firstForeground;
                firstForeground = false;
                if (!first) {
                    TrackingFacade.INSTANCE.traceAppForeground();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                TrackingFacade.INSTANCE.traceAppBackground();
            }
        }
    }
}
