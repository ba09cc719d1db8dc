/*
 * Posted to the main thread, passes the async call's filled response to its callback after a
 * failure.
 */
package com.bradevio.httpclient.http;

class FailureRunnable implements Runnable {
    final AsyncCallback asyncCallback;

    FailureRunnable(AsyncCallback asyncCallback) {
        this.asyncCallback = asyncCallback;
    }

    @Override
    public void run() {
        asyncCallback.callback.onResponse(asyncCallback.clResponse);
    }
}
