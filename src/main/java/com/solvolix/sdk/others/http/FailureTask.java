/*
 * Runnable that reports a failure code to an HttpCallback, with its message looked up through
 * ErrorCodes, and then signals completion.
 */
package com.solvolix.sdk.others.http;

import com.solvolix.sdk.core.others.ErrorCodes;
import com.fort.andJni.JniLib1754640761;

final class FailureTask implements Runnable {
    HttpCallback callback;
    int code;

    @Override
    public final void run() {
        HttpCallback httpCallback = callback;
        int i = code;
        // fail receives both the code and its message before after is called.
        httpCallback.fail(i, ErrorCodes.getErrorMsg(i));
        callback.after();
    }

    FailureTask(HttpCallback httpCallback, int code) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = httpCallback;
        args[2] = code;
        args[3] = 5008;
        JniLib1754640761.cV(args);
    }
}
