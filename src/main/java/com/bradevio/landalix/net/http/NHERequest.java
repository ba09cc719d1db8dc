/*
 * Holds everything one HTTP call needs as a mutable bag: the target domain and path, a body or
 * form fields, an optional upload file, extra headers, identity values and a main-thread flag. It
 * is filled through constructors, setters or the nested Builder. The wider constructors turn a
 * null path, user agent or flow info into an empty string, and the 13-argument body constructor
 * chains into the 14-argument one, which Builder.build also calls. A new field therefore has to be
 * set there and copied in build to reach built requests. toString and getLogData give a log view
 * that prefers the raw body, falls back to form fields as JSON, and never includes data or
 * unencryptData.
 */
package com.bradevio.landalix.net.http;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: NHERequest
 */
public class NHERequest {
    /**
     * Joined directly to path in toString, with no separator added between them.
     */
    String domain;
    String path;
    Map<String, String> headerExtra;
    /**
     * Raw request body; when non-empty it is what getLogData returns, taking priority over
     * formData.
     */
    String bodyData;
    /**
     * Set by every argument constructor but never read by getLogData or toString, so it never
     * appears in the log view.
     */
    String data;

    String unencryptData;
    String userAgent;
    String flowInfo;
    /**
     * Form fields, logged as a JSON object only when bodyData is null or empty.
     */
    HashMap<String, String> formData;
    String uploadFileKey;
    File uploadFile;
    String reqId;
    /**
     * Stays 1 for the no-arg and short constructors; the wide constructors and the Builder
     * overwrite it with the caller's value, so passing 0 there yields 0.
     */
    int requestVersion = 1;
    /**
     * Only changed through setMainThread; the wrapper sets it from its isMainThread argument.
     */
    boolean isMainThread = true;
    String productKey;
    String secret;
    String token;
    /**
     * No constructor sets this; only the setter fills it, and Builder.build always calls that
     * setter with the Builder's value, which defaults to an empty string.
     */
    String deviceToken;
    String shareId;
    long webcamId;
    String traceId;

    /**
     * Leaves domain, path and every other reference null; only the user agent and flow info start
     * as empty strings.
     */
    public NHERequest() {
        userAgent = "";
        flowInfo = "";
    }

    /**
     * Unlike the wider constructors, this one keeps a null path as null.
     */
    public NHERequest(String domain, String path, String data) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        userAgent = "";
        flowInfo = "";
    }

    /**
     * Keeps a null path as given, but stores unencryptData, which the multipart and wide
     * constructors below leave null; the three null assignments only restate the defaults of a
     * fresh object.
     */
    public NHERequest(String domain,
               String path,
               String data,
               String userAgent,
               String flowInfo,
               String unencryptData) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        this.userAgent = userAgent != null ? userAgent : "";
        this.flowInfo = flowInfo != null ? flowInfo : "";
        this.formData = null;
        this.uploadFileKey = null;
        this.uploadFile = null;
        this.unencryptData = unencryptData;
    }

    /**
     * Multipart form constructor: it normalizes path, user agent and flow info, keeps the form map
     * and file reference as passed, and leaves bodyData null, so getLogData falls back to
     * formData.
     */
    public NHERequest(String domain,
               String path,
               String data,
               String userAgent,
               String flowInfo,
               HashMap<String, String> formData,
               String uploadFileKey,
               File uploadFile) {
        this.domain = domain;
        this.path = path != null ? path : "";
        this.data = data;
        this.userAgent = userAgent != null ? userAgent : "";
        this.flowInfo = flowInfo != null ? flowInfo : "";
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
    }

    /**
     * Differs from the bodyData overload below only in the sixth parameter. A String there selects
     * that overload and a HashMap selects this one, so a bare null sixth argument is ambiguous and
     * needs a cast. This one sets neither bodyData nor shareId.
     */
    public NHERequest(String domain,
               String path,
               String data,
               String userAgent,
               String flowInfo,
               HashMap<String, String> formData,
               String uploadFileKey,
               File uploadFile,
               String reqId,
               int requestVersion,
               String productKey,
               String secret,
               String token) {

        this.domain = domain;
        this.path = path != null ? path : "";
        this.data = data;
        this.userAgent = userAgent != null ? userAgent : "";
        this.flowInfo = flowInfo != null ? flowInfo : "";
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
        this.requestVersion = requestVersion;
        this.productKey = productKey;
        this.secret = secret;
        this.token = token;
    }

    public NHERequest(String domain,
               String path,
               String data,
               String userAgent,
               String flowInfo,
               String bodyData,
               String uploadFileKey,
               File uploadFile,
               String reqId,
               int requestVersion,
               String productKey,
               String secret,
               String token) {

        // Passes an empty shareId, so requests from this overload carry shareId "" rather than
        // null.
        this(domain, path, data, userAgent, flowInfo, bodyData, uploadFileKey, uploadFile, reqId, requestVersion, productKey, secret, token, "");
    }

    public NHERequest(String domain,
               String path,
               String data,
               String userAgent,
               String flowInfo,
               String bodyData,
               String uploadFileKey,
               File uploadFile,
               String reqId,
               int requestVersion,
               String productKey,
               String secret,
               String token,
               String shareId) {

        // This is the constructor that Builder.build calls. It never sets formData, so requests
        // made through it log only bodyData.
        this.domain = domain;
        this.path = path != null ? path : "";
        this.data = data;
        this.userAgent = userAgent != null ? userAgent : "";
        this.flowInfo = flowInfo != null ? flowInfo : "";
        this.bodyData = bodyData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
        this.requestVersion = requestVersion;
        this.productKey = productKey;
        this.secret = secret;
        this.token = token;
        this.shareId = shareId;
    }

    @Override public String toString() {
        return String.format("url=%s%s\ndata=%s",
                domain,
                path,
                LogFilterUtil.filter(getLogData()));
    }

    public String getBodyData() {
        return bodyData;
    }

    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    public String getUnencryptData() {
        return unencryptData;
    }

    public void setUnencryptData(String unencryptData) {
        this.unencryptData = unencryptData;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    /**
     * Returns the stored map itself, so changes the caller makes to it show up in later getLogData
     * output.
     */
    public HashMap<String, String> getFormData() {
        return formData;
    }

    public void setFormData(HashMap<String, String> formData) {
        this.formData = formData;
    }

    public String getUploadFileKey() {
        return uploadFileKey;
    }

    public void setUploadFileKey(String uploadFileKey) {
        this.uploadFileKey = uploadFileKey;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public int getRequestVersion() {
        return requestVersion;
    }

    public void setRequestVersion(int requestVersion) {
        this.requestVersion = requestVersion;
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    public void setMainThread(boolean mainThread) {
        isMainThread = mainThread;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public long getWebcamId() {
        return webcamId;
    }

    public void setWebcamId(long webcamId) {
        this.webcamId = webcamId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public Map<String, String> getHeaderExtra() {
        return headerExtra;
    }

    public void setHeaderExtra(Map<String, String> headerExtra) {
        this.headerExtra = headerExtra;
    }

    /***
     * log request data
     */
    public String getLogData() {
        // TextUtils.isEmpty treats null and "" alike, so an empty body falls through to the form
        // fields.
        if (!TextUtils.isEmpty(bodyData)) {
            return bodyData;
        }

        if (formData != null) {
            // JSONObject(Map) turns each form entry into a string member; for a map {a=1} the log
            // reads {"a":"1"}.
            JSONObject jsonObject = new JSONObject(formData);
            return jsonObject.toString();
        }
        // With neither a body nor form fields the log is an empty string, even when data is set.
        return "";
    }

    /**
     * Collects values for the widest constructor, plus deviceToken and webcamId, which no
     * constructor accepts. The no-arg form leaves the strings null; build then turns a null path,
     * user agent and flow info into empty strings.
     */
    public static class Builder {
        String domain;
        String path;
        String data;
        String userAgent;
        String flowInfo;
        HashMap<String, String> formData;
        String uploadFileKey;
        File uploadFile;
        String reqId;
        String bodyData;
        /**
         * Matches the request's own default, so a request built from a no-arg Builder has version
         * 1.
         */
        int requestVersion = 1;
        String productKey;
        String secret;
        String token;
        String unencryptData;
        /**
         * Starts empty rather than null, so build hands the request a non-null device token unless
         * deviceToken(null) was called.
         */
        String deviceToken = "";
        long webcamId = 0;

        String shareId;

        public Builder() {

        }

        public Builder deviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder webcamId(long webcamId) {
            this.webcamId = webcamId;
            return this;
        }

        /**
         * Normalizes the same three strings that the request constructor normalizes again in
         * build; doing it twice does not change the result.
         */
        public Builder(String domain,
                       String path,
                       String data,
                       String userAgent,
                       String flowInfo,
                       String bodyData,
                       String uploadFileKey,
                       File uploadFile,
                       String reqId,
                       int requestVersion,
                       String productKey,
                       String secret,
                       String token) {
            this.domain = domain;
            this.path = path != null ? path : "";
            this.data = data;
            this.userAgent = userAgent != null ? userAgent : "";
            this.flowInfo = flowInfo != null ? flowInfo : "";
            this.bodyData = bodyData;
            this.uploadFileKey = uploadFileKey;
            this.uploadFile = uploadFile;
            this.reqId = reqId;
            this.requestVersion = requestVersion;
            this.productKey = productKey;
            this.secret = secret;
            this.token = token;
        }

        /**
         * deviceToken and webcamId are applied after construction because no constructor takes
         * them. The built request has null formData, unencryptData and headerExtra, so its log
         * view shows only bodyData.
         */
        public NHERequest build() {
            NHERequest nheRequest = new NHERequest(domain,
                    path, data,
                    userAgent,
                    flowInfo,
                    bodyData,
                    uploadFileKey,
                    uploadFile,
                    reqId,
                    requestVersion,
                    productKey,
                    secret,
                    token,
                    shareId);
            nheRequest.setDeviceToken(deviceToken);
            nheRequest.setWebcamId(webcamId);
            return nheRequest;
        }
    }
}
