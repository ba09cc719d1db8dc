/*
 * Static registry of ReleaseListener callbacks backed by a HashSet; add and remove pass the
 * listener to JniLib1754640761, while releaseAll calls onRelease with the given time and then
 * empties the set. The three static methods are synchronized on the class, so none runs
 * concurrently with another.
 */
package com.solvolix.sdk.others.startup;

import com.fort.andJni.JniLib1754640761;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    private static final Set<ReleaseListener> listeners = new HashSet<ReleaseListener>();

    public static synchronized boolean add(ReleaseListener listener) {
        return JniLib1754640761.cZ(listener, 4971);
    }

    public static interface ReleaseListener {
        public void onRelease(long releaseTime);
    }

    public static final synchronized void releaseAll(long releaseTime) {
        // HashSet iteration has no fixed order, so listeners cannot rely on being called before or
        // after one another; null entries are skipped.
        for (ReleaseListener listener : listeners) {
            if (listener != null) {
                listener.onRelease(releaseTime);
            }
        }
        // Clearing after the loop means a second releaseAll with no new registrations calls
        // nobody.
        listeners.clear();
    }

    public ListenerRegistry() {
        JniLib1754640761.cV(this, 4970);
    }

    private static synchronized void remove(ReleaseListener listener) {
        JniLib1754640761.cV(listener, 4972);
    }
}
