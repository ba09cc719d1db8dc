/*
 * Wraps a single ClHttpClient in a process-wide singleton, and init must run before getInstance is
 * first called. Each send or cancel first registers the request's host in the shared domain list,
 * and a new host rebuilds the client. Each send is bracketed by logStart, which builds an API
 * event record from the request, and logEnd, which reports that record only when the result's SDK
 * code is nonzero. A result with SDK code -1 is retried once after TRY_AGAIN_SLEEP milliseconds:
 * synchronously in perform, and through the callback classes for the async calls.
 */
package com.v3.httpclient;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.v2.allarex.elk.CLGPManager;
import com.v2.allarex.model.CLGPAPIMassage;
import com.v2.allarex.model.CLGPAPIReqMessage;
import com.v2.allarex.model.CLGPBaseMessage;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.http.ClHttpClient;
import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.ResponseCallback;
import com.v2.nhe.common.utils.MD5Utils;
import allarex.core.AllaRexLog;

public class CLHttpClientManager {
    private static final String TAG = "CLHttpClientManager";
    /**
     * Set lazily by getInstance and reset to null by uninit. It is volatile so the double-checked
     * read outside the lock sees a fully built instance.
     */
    private static volatile CLHttpClientManager INSTANCE;
    private static final String SPLIT = "://";
    /**
     * Timeout passed to every client rebuilt by checkHKPKDomain; the constructor builds its first
     * client with 0 instead.
     */
    private int timeOut = 30;

    /**
     * Used by every client built here. init assigns the caller's own list object, so the additions
     * in checkHKPKDomain and the clear in uninit act on that list.
     */
    private static List<String> mDomains = new ArrayList<>();
    private static boolean mUseSecureClient;
    private static boolean bInit = false;
    /**
     * Delay in milliseconds before the single retry of a result with SDK code -1. It is
     * package-visible so the async callbacks wait the same time.
     */
    static long TRY_AGAIN_SLEEP = 300;

    private volatile ClHttpClient mCLHttpClient;

    private CLHttpClientManager() {
        mCLHttpClient = new ClHttpClient(mDomains, mUseSecureClient, 0);
    }

    private void checkHKPKDomain(String domain) {
        if (!TextUtils.isEmpty(domain)) {
            if (domain.contains(SPLIT)) {
                int index = domain.indexOf(SPLIT) + SPLIT.length();
                domain = domain.substring(index);
            }
            synchronized (CLHttpClientManager.class) {
                if (!TextUtils.isEmpty(domain) && !mDomains.contains(domain)) {
                    mDomains.add(domain);
                    // 重新初始化客户端
                    mCLHttpClient = new ClHttpClient(mDomains, mUseSecureClient, timeOut);
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when no instance exists yet and init has not run, or uninit has
     * run since.
     */
    public static CLHttpClientManager getInstance() {
        if (INSTANCE == null) {
            synchronized (CLHttpClientManager.class) {
                if (!bInit) {
                    throw new IllegalStateException("Not init yet!");
                }
                if (INSTANCE == null) {
                    INSTANCE = new CLHttpClientManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * An instance that already exists is not rebuilt here.
     */
    public static void init(List<String> domains, boolean useSecureClient) {
        synchronized (CLHttpClientManager.class) {
            mDomains = domains;
            mUseSecureClient = useSecureClient;
            bInit = true;
        }
    }

    public static boolean isAlreadyInit() {
        return bInit;
    }

    /**
     * Called from perform and from the async callbacks. A result with SDK code 0 returns early, so
     * only failed or null results are reported. For a failed result the status, SDK code and
     * message are copied into the request record, which is serialized with Gson as the event
     * content and sent as an "SDKLog" event under the request id.
     */
    final void logEnd(CLGPAPIMassage massage, HttpResult result, String reqId) {
        CLGPAPIReqMessage reqMsg = massage.getReqMessage();
        CLGPBaseMessage baseMsg = massage.getBaseMessage();
        if (result != null) {
            if (result.getSdkCode() == 0) {
                return;
            } else {
                reqMsg.setStatusCode(result.getCode());
                reqMsg.setSdkCode(result.getSdkCode());
                reqMsg.setMsg(result.getMessage());
            }
        }
        String content = new Gson().toJson(reqMsg);
        massage.getBaseMessage().setContent(content);
        CLGPManager.getInstance().onEvent("SDKLog", baseMsg, reqId);
    }

    /**
     * Builds the event record before the request is sent. Region and path come from the request,
     * and the body is the URL-encoded form data or, when there is none, the raw request data.
     */
    private CLGPAPIMassage logStart(HttpRequest request) {
        CLGPAPIMassage massage = new CLGPAPIMassage();
        CLGPBaseMessage baseMsg = CLGPManager.getInstance().newEventMsg(CLGPManager.EVENT_TYPE_API);
        CLGPAPIReqMessage reqMsg = new CLGPAPIReqMessage();

        reqMsg.setRegion(request.getDomain());
        reqMsg.setPath(request.getPath());

        HashMap<String, String> formData = request.getFormData();
        if (formData != null) {
            // Hashes a shallow copy, so the form data actually sent is left unchanged.
            HashMap<String, String> formData4Log = (HashMap<String, String>)formData.clone();

            // Only one field is hashed: a non-empty token wins, and jsonObject is hashed only when
            // token is empty or absent.
            if (!TextUtils.isEmpty(formData4Log.get("token"))) {
                formData4Log.put("token", MD5Utils.md5(formData4Log.get("token")));
            } else if (!TextUtils.isEmpty(formData4Log.get("jsonObject"))) {
                formData4Log.put("jsonObject", MD5Utils.md5(formData4Log.get("jsonObject")));
            }
            reqMsg.setBody(URLEncoder.encode(formData4Log.toString()));
        } else {
            reqMsg.setBody(URLEncoder.encode(request.getData()));
        }

        massage.setBaseMessage(baseMsg);
        massage.setReqMessage(reqMsg);
        return massage;
    }

    public void addOnFailureCallback(FailureCallback callback) {
        mCLHttpClient.addOnFailureCallback(callback);
    }

    /**
     * Registers the request's host the same way a send does before handing the cancel to the
     * current client.
     */
    public boolean cancel(HttpRequest request) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);

        return mCLHttpClient.cancel(request);
    }

    public HttpResult perform(HttpRequest request) {
        return perform(request, true);
    }

    public void performAsync(HttpRequest request, ResponseCallback callback) {
        performAsync(request, callback, true);
    }

    public void performAsyncGet(HttpRequest request, ResponseCallback callback) {
        performAsyncGet(request, callback, true);
    }

    public void removeOnFailureCallback(FailureCallback callback) {
        mCLHttpClient.removeOnFailureCallback(callback);
    }

    /**
     * Replaces the client at once with one built from the new timeout and the current domain list.
     */
    public void resetTimeOut(int timeOut) {
        this.timeOut = timeOut;
        // 重新初始化客户端
        mCLHttpClient = new ClHttpClient(mDomains, mUseSecureClient, this.timeOut);
    }

    /**
     * After this, getInstance throws until init runs again.
     */
    public void uninit() {
        synchronized (CLHttpClientManager.class) {
            mDomains.clear();
            INSTANCE = null;
            bInit = false;
        }
    }

    /**
     * isFirst set to true allows one retry. When the first result has SDK code -1, the thread
     * sleeps TRY_AGAIN_SLEEP ms and calls itself with false. That inner call's own logStart and
     * logEnd report the final outcome, and this call's record is dropped. If the sleep is
     * interrupted, the first result is logged and returned.
     */
    public HttpResult perform(HttpRequest request, boolean isFirst) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);

        CLGPAPIMassage massage = logStart(request);
        HttpResult result = mCLHttpClient.perform(request);
        if (isFirst && result.getSdkCode() == -1) {
            AllaRexLog.e(TAG, "perform tryAgain");
            try {
                Thread.sleep(TRY_AGAIN_SLEEP);
                return perform(request, false);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        logEnd(massage, result, request.getReqId());
        return result;
    }

    /**
     * Async counterpart of perform. The record built here travels inside PerformAsyncCallback,
     * which decides on the retry and calls logEnd before reaching the caller's callback.
     */
    public void performAsync(HttpRequest request, ResponseCallback callback, boolean isFist) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);

        CLGPAPIMassage massage = logStart(request);
        mCLHttpClient.performAsync(request, new PerformAsyncCallback(this, isFist, request, callback, massage));
    }

    /**
     * Same flow as performAsync, but through the client's GET path and PerformAsyncGetCallback.
     */
    public void performAsyncGet(HttpRequest request, ResponseCallback callback, boolean isFirst) {
        String domain = null;
        if (request != null) {
            domain = request.getDomain();
        }
        checkHKPKDomain(domain);

        CLGPAPIMassage massage = logStart(request);
        mCLHttpClient.performAsyncGet(request, new PerformAsyncGetCallback(this, isFirst, request, callback, massage));
    }
}
