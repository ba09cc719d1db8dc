/*
 * Receives the outcome of one enqueued OkHttp call and turns it into the CLResponse that
 * performAsync created. It uses the owning CLHttpClient to fill that response, log it, trace it,
 * report it and notify failure listeners. Both success and failure end by handing clResponse to
 * the InnerCallback. The handoff is posted to the main thread through ResponseRunnable or
 * FailureRunnable when the request asks for it, and is otherwise made directly on OkHttp's
 * callback thread.
 */
package com.bradevio.httpclient.http;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.LogFilterUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AsyncCallback implements Callback {
    final CLHttpClient httpClient;
    final CLRequest request;
    final CLResponse clResponse;
    final InnerCallback callback;

    AsyncCallback(CLHttpClient httpClient, CLRequest request, CLResponse clResponse,
            InnerCallback callback) {
        this.httpClient = httpClient;
        this.request = request;
        this.clResponse = clResponse;
        this.callback = callback;
    }

    /**
     * Turns a transport error into a CLResponse whose message is a JSON object: msg and failmsg
     * hold the exception message, and failflag and code are -1. The event is reported with code
     * -1.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        CLLog.w("NHEHttpClient",
                String.format("perform async error: %s\nheader = \n%s\nrequest = \n%s", e.toString(),
                        LogFilterUtil.filter(call.request().headers()), request));
        // A timeout or an unresolvable host drops the idle pooled connections, so later calls on
        // this client open fresh ones.
        if (e instanceof SocketTimeoutException) {
            httpClient.client.connectionPool().evictAll();
        }
        if (e instanceof UnknownHostException) {
            httpClient.client.connectionPool().evictAll();
        }
        JSONObject errJson = new JSONObject();
        try {
            errJson.put("msg", e.getMessage());
            errJson.put("failmsg", e.getMessage());
            errJson.put("failflag", -1);
            errJson.put("code", -1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        clResponse.setSdkCode(0);
        clResponse.setMessage(errJson.toString());
        httpClient.notifyFailure(-1, e.getMessage());
        httpClient.traceResponse(request.getTraceId(), -1, -1, e.getMessage());
        httpClient.reportEvent(request.getDomain() + request.getPath(), request.getLogData(), errJson.toString(), -1);
        if(callback != null) {
            if (request.isMainThread()) {
                httpClient.postToMainThread(new FailureRunnable(this));
            }else{
                callback.onResponse(clResponse);
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // An IOException from handleResponse, such as one raised while reading the body, is routed
        // through onFailure. The callback then receives the error response and is not called again
        // below. The finally block closes the response on both paths, after onFailure has run.
        try {
            httpClient.handleResponse(request, response, clResponse);
        } catch (IOException e) {
            onFailure(call, e);
            return;
        } finally {
            response.close();
        }
        String header = LogFilterUtil.filter(call.request().headers());
        CLLog.d("NHEHttpClient",
                response != null ? String.format("perform async: \nheader = \n%s\nrequest = \n%s\nresponse = \n%s",
                        header, request, clResponse) :
                        String.format("perform async，response is null\nheader = \n%s\nrequest = \n%s",
                                header, request));
        // With a null callback the filled response is only logged and is not delivered anywhere.
        if(callback != null) {
            if (request.isMainThread()) {
                httpClient.postToMainThread(new ResponseRunnable(this));
            }else{
                callback.onResponse(clResponse);
            }
        }
    }
}
