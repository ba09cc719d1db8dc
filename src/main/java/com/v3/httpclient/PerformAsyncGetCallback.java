/*
 * Wraps the caller's callback for CLHttpClientManager.performAsyncGet, mirroring
 * PerformAsyncCallback. When tryAgain is set and the result has SDK code -1, a
 * PerformAsyncGetRetryTask carrying this wrapper is posted after TRY_AGAIN_SLEEP ms. Every other
 * result goes through logEnd and then to the caller's callback, if there is one.
 */
package com.v3.httpclient;

import android.os.Handler;
import android.os.HandlerThread;

import com.v2.allarex.model.CLGPAPIMassage;

import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.ResponseCallback;
import allarex.core.AllaRexLog;

class PerformAsyncGetCallback implements ResponseCallback {
    final CLHttpClientManager outer;
    final boolean tryAgain;
    final HttpRequest request;
    final ResponseCallback callback;
    final CLGPAPIMassage massage;

    PerformAsyncGetCallback(CLHttpClientManager outer, boolean isFirst,
                         HttpRequest request, ResponseCallback callback, CLGPAPIMassage massage) {
        this.outer = outer;
        this.tryAgain = isFirst;
        this.request = request;
        this.callback = callback;
        this.massage = massage;
    }

    @Override
    public void onResponse(HttpResult result) {
        if (tryAgain && result.getSdkCode() == -1) {
            AllaRexLog.e("CLHttpClientManager", "performAsyncGet tryAgain");
            // Each held-back result starts its own HandlerThread, and that thread's looper runs
            // the delayed task.
            HandlerThread handlerThread = new HandlerThread("DelayedHandlerThread");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            handler.postDelayed(new PerformAsyncGetRetryTask(this), CLHttpClientManager.TRY_AGAIN_SLEEP);
        } else {
            // logEnd runs before the caller's callback, so the report is sent even when the
            // callback is null.
            outer.logEnd(massage, result, request.getReqId());
            if (callback != null) {
                callback.onResponse(result);
            }
        }
    }

}
