/*
 * Posted to the main thread, passes the async call's filled response to its callback after a
 * reply.
 */
package com.bradevio.httpclient.http;

class ResponseRunnable implements Runnable {
    final AsyncCallback asyncCallback;

    ResponseRunnable(AsyncCallback asyncCallback) {
        this.asyncCallback = asyncCallback;
    }

    @Override
    public void run() {
        asyncCallback.callback.onResponse(asyncCallback.clResponse);
    }
}
