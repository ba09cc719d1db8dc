package com.v3.httpclient;

/**
 * The one delayed retry of a failed performAsync: sends the same request again as a last attempt,
 * to the same caller callback.
 */
class PerformAsyncRetryTask implements Runnable {
    private final PerformAsyncCallback failed;

    PerformAsyncRetryTask(PerformAsyncCallback failed) {
        this.failed = failed;
    }

    @Override
    public void run() {
        failed.outer.performAsync(failed.request, failed.callback, false);
    }
}
