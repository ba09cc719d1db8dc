/*
 * A mutable value object describing one request. It holds the target domain and path, and the
 * payload as data, bodyData, form fields or an upload file. It also carries identity values:
 * product key, secret, token, share id, device token and webcam id. The constructors differ in
 * which fields they set and in whether null path, userAgent and flowInfo become empty strings. The
 * nested Builder collects values, builds through the fullest constructor, then sets device token
 * and webcam id. toString and getLogData produce a log line whose payload passes through
 * LogFilterUtil.
 */
package com.bradevio.v4.httpclient;

import android.text.TextUtils;

import com.v2.nhe.common.utils.LogFilterUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NHERequest {

    String flowInfo;
    String domain;
    String path;
    String data;
    String userAgent;
    HashMap<String, String> formData;
    String bodyData;
    File uploadFile;
    String uploadFileKey;
    String reqId;

    String traceId;
    /**
     * Defaults to 1; constructors taking devApiVersion overwrite it, and the others leave it at 1.
     */
    int requestVersion = 1;
    /**
     * Starts true and changes only through setMainThread; no constructor and not the Builder set
     * it.
     */
    boolean isMainThread = true;
    String productKey;
    String secret;
    String token;

    String shareId;

    String unencryptData;   // 不需要加密的数据，在data后面独立部分

    /**
     * Extra headers, set only through setHeaderExtra and null otherwise.
     */
    Map<String, String> headerExtra;

    /**
     * Zero unless set. The Builder defaults webcamId to 0 and deviceToken to "", while the direct
     * constructors leave deviceToken null.
     */
    long webcamId;
    String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public long getWebcamId() {
        return webcamId;
    }

    public void setWebcamId(long webcamId) {
        this.webcamId = webcamId;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getRequestVersion() {
        return requestVersion;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public void setRequestVersion(int requestVersion) {
        this.requestVersion = requestVersion;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Delegates with an empty shareId, so requests made here carry "" rather than null.
     */
    public NHERequest(String domain, String path, String data, String userAgent, String flowInfo, String bodyData, String uploadFileKey, File uploadFile, String reqId, int devApiVersion, String pk, String ps, String token) {
        this(domain, path, data, userAgent, flowInfo, bodyData, uploadFileKey, uploadFile, reqId, devApiVersion, pk, ps, token, "");
    }

    /**
     * The fullest constructor: path, userAgent and flowInfo become "" when null, while domain,
     * data and bodyData stay as given. formData and unencryptData are left null, so getLogData
     * falls back to bodyData or empty.
     */
    public NHERequest(String domain, String path, String data, String userAgent, String flowInfo, String bodyData, String uploadFileKey, File uploadFile, String reqId, int devApiVersion, String pk, String ps, String token,String shareId) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.bodyData = bodyData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
        this.requestVersion = devApiVersion;
        this.productKey = pk;
        this.secret = ps;
        this.token = token;
        this.shareId = shareId;
    }

    // constructor for String post
    public NHERequest(String url, String path, String data, String userAgent, String flowInfo, String unencryptData) {
        // Unlike most constructors, this one keeps a null path as null. reqId, token and the other
        // identity fields stay null, and requestVersion stays 1.
        this.domain = url;
        this.path = path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = null;
        this.uploadFileKey = null;
        this.uploadFile = null;
        this.unencryptData = unencryptData;
    }

    // constructor for File or Image post
    public NHERequest(String url, String path, String data, String userAgent, String flowInfo, HashMap<String, String> formData, String uploadFileKey, File uploadFile) {
        // Sets formData and the upload file but no identity fields; requestVersion keeps its
        // default of 1.
        this.domain = url;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
    }

    // constructor for File or Image post
    public NHERequest(String url, String path, String data, String userAgent, String flowInfo, HashMap<String, String> formData, String uploadFileKey, File uploadFile, String reqId, int devApiVersion, String pk, String ps, String token) {
        // Same as the previous constructor plus reqId, API version, product key, secret and token;
        // shareId stays null.
        this.domain = url;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
        this.requestVersion = devApiVersion;
        this.productKey = pk;
        this.secret = ps;
        this.token = token;
    }

    /**
     * Stores path as given, even null, while userAgent and flowInfo are set to "" so they are not
     * null here.
     */
    public NHERequest(String url, String path, String data) {
        this.domain = url;
        this.path = path;
        this.data = data;
        this.userAgent = "";
        this.flowInfo = "";
    }

    /**
     * All fields but userAgent and flowInfo keep their Java defaults or declared initializers,
     * such as requestVersion 1 and isMainThread true.
     */
    public NHERequest() {
        super();

        this.userAgent = "";
        this.flowInfo = "";
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public HashMap<String, String> getFormData() {
        return formData;
    }

    public void setFormData(HashMap<String, String> formData) {
        this.formData = formData;
    }

    public void setHeaderExtra(Map<String, String> headerExtra) {
        this.headerExtra = headerExtra;
    }

    public Map<String, String> getHeaderExtra() {
        return headerExtra;
    }

    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    public String getBodyData() {
        return bodyData;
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

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setMainThread(boolean mainThread) {
        isMainThread = mainThread;
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    public void setUnencryptData(String unencryptData) {
        this.unencryptData = unencryptData;
    }

    public String getUnencryptData() {
        return unencryptData;
    }

    @Override
    public String toString() {
        String log = String.format("url=%s%s\ndata=%s", domain, path, LogFilterUtil.filter(getLogData()));
        return log;
    }

    /**
     * Picks bodyData first when non-empty, otherwise formData as a JSON object, e.g. a map a→1
     * gives {"a":"1"}. data, the upload file and unencryptData are not included, and with neither
     * source set the result is "".
     */
    public String getLogData() {
        if (!TextUtils.isEmpty(bodyData)) {
            return bodyData;
        } else if (formData != null) {
            return new JSONObject(formData).toString();
        }
        return "";
    }

    /**
     * The no-argument form leaves path, userAgent and flowInfo null, and build's constructor then
     * turns them into "". Apart from direct field access inside the package, only deviceToken and
     * webcamId can be set after construction.
     */
    public static class Builder {
        String flowInfo;
        String domain;
        String path;
        String data;
        String userAgent;
        HashMap<String, String> formData;
        String bodyData;
        File uploadFile;
        String uploadFileKey;

        String productKey;
        String secret;
        String token;
        String reqId;
        int requestVersion = 1;
        String shareId;

        String unencryptData;   // 不需要加密的数据，在data后面独立部分
        String deviceToken = "";
        long webcamId = 0;

        public Builder() {
        }

        /**
         * formData and unencryptData are not passed on, since the chosen constructor takes
         * neither. Each call creates a new request from the same values.
         */
        public NHERequest build() {
            NHERequest request = new NHERequest(domain, path, data, userAgent, flowInfo, bodyData, uploadFileKey, uploadFile, reqId, requestVersion, productKey, secret, token,shareId);
            request.setDeviceToken(this.deviceToken);
            request.setWebcamId(this.webcamId);
            return request;
        }

        /**
         * Returns this so calls chain; the value fills deviceToken, not the token field.
         */
        public Builder deviceToken(String token) {
            this.deviceToken = token;
            return this;
        }

        public Builder webcamId(long id) {
            this.webcamId = id;
            return this;
        }

        /**
         * Turns null path, userAgent and flowInfo into "" as the request constructors do; shareId
         * is left null, so the built request has a null shareId.
         */
        public Builder(String url, String path, String data, String userAgent, String flowInfo, String bodyData, String uploadFileKey, File uploadFile, String reqId, int devApiVersion, String pk, String ps, String token) {
            this.domain = url;
            this.path = path == null ? "" : path;
            this.data = data;
            this.userAgent = userAgent == null ? "" : userAgent;
            this.flowInfo = flowInfo == null ? "" : flowInfo;
            this.bodyData = bodyData;
            this.uploadFileKey = uploadFileKey;
            this.uploadFile = uploadFile;
            this.reqId = reqId;
            this.requestVersion = devApiVersion;
            this.productKey = pk;
            this.secret = ps;
            this.token = token;
        }

    }
}
