package com.v3.httpclient;

/**
 * The one delayed retry of a failed performAsyncGet: sends the same request again as a last attempt,
 * to the same caller callback.
 */
class PerformAsyncGetRetryTask implements Runnable {
    private final PerformAsyncGetCallback failed;

    PerformAsyncGetRetryTask(PerformAsyncGetCallback failed) {
        this.failed = failed;
    }

    @Override
    public void run() {
        failed.outer.performAsyncGet(failed.request, failed.callback, false);
    }
}
