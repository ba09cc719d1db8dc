/*
 * Runnable that hands response bytes to an HttpCallback and then calls after;
 * HttpRequester.postSuccess posts it to the main thread.
 */
package com.solvolix.sdk.others.http;

import com.fort.andJni.JniLib1754640761;

final class SuccessTask implements Runnable {
    HttpCallback callback;
    byte[] data;

    @Override
    public final void run() {
        // success runs before after, so if success throws, after is skipped.
        callback.success(data);
        callback.after();
    }

    SuccessTask(HttpCallback httpCallback, byte[] data) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = httpCallback;
        args[2] = data;
        args[3] = 5007;
        JniLib1754640761.cV(args);
    }
}
