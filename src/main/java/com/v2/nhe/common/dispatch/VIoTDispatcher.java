/*
 * One process-wide instance holds two listener lists: apps register, and the SDK calls the
 * dispatch methods. Each dispatch calls every listener in turn on the calling thread, so a
 * listener that throws ends that event's loop.
 */
package com.v2.nhe.common.dispatch;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the user's login, logout and info events to the registered listeners, in the order they
 * were added. A listener may remove itself while it is being told.
 */
public class VIoTDispatcher {

    /**
     * Copy-on-write, so each loop walks a snapshot. An add or remove during dispatch applies from
     * the next event and never throws ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<IVIoTUserLoginListener> loginListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IVIoTUserInfoListener> infoListeners = new CopyOnWriteArrayList<>();

    private VIoTDispatcher() {
    }

    public static VIoTDispatcher getInstance() {
        return Holder.instance;
    }

    public void addUserLoginListener(IVIoTUserLoginListener listener) {
        if (listener != null) {
            // addIfAbsent compares with equals, so adding the same listener twice still means one
            // call per event. Null is ignored rather than stored.
            loginListeners.addIfAbsent(listener);
        }
    }

    public void removeUserLoginListener(IVIoTUserLoginListener listener) {
        // Removing a listener that is absent, or null, changes nothing.
        loginListeners.remove(listener);
    }

    public void addUserInfoListener(IVIoTUserInfoListener listener) {
        if (listener != null) {
            infoListeners.addIfAbsent(listener);
        }
    }

    public void removeUserInfoListener(IVIoTUserInfoListener listener) {
        infoListeners.remove(listener);
    }

    public void dispatchUserLogin() {
        for (IVIoTUserLoginListener l : loginListeners) {
            l.onLoginSuccess();
        }
    }

    public void dispatchUserLoginError() {
        for (IVIoTUserLoginListener l : loginListeners) {
            l.onLoginError();
        }
    }

    public void dispatchUserLogout() {
        for (IVIoTUserLoginListener l : loginListeners) {
            l.onLogoutSuccess();
        }
    }

    public void dispatchUserInfo(boolean success) {
        for (IVIoTUserInfoListener l : infoListeners) {
            l.onUserInfo(success);
        }
    }

    /**
     * The holder class loads on the first getInstance call, and class initialization builds the
     * instance once without explicit locking.
     */
    private static class Holder {
        private static final VIoTDispatcher instance = new VIoTDispatcher();
    }
}
