/*
 * Wraps an HttpCallback so its before hook can run later as a Runnable.
 */
package com.solvolix.sdk.others.http;

import com.fort.andJni.JniLib1754640761;

final class BeforeTask implements Runnable {
    HttpCallback callback;

    @Override
    public final void run() {
        // No field is assigned in Java code, so this throws NullPointerException if callback was
        // never set.
        callback.before();
    }

    BeforeTask(HttpCallback httpCallback) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = httpCallback;
        args[2] = 5009;
        JniLib1754640761.cV(args);
    }
}
