/*
 * Describes one outgoing HTTP call: where it goes (domain plus path), its payload in several forms
 * (data, bodyData, form fields, one upload file with its form key), identifiers, credentials, a
 * RestfulType and a main-thread flag. The three constructors fill different subsets of these
 * fields. Everything else stays null, 0 or true until a setter runs. The fields are
 * package-private, so code in the same package can also read and write them directly. getLogData
 * and toString build a loggable view of the request; the view prefers bodyData over the form
 * fields.
 */
package com.bradevio.httpclient.http;

import android.text.TextUtils;

import com.v2.nhe.common.utils.LogFilterUtil;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class CLRequest {
    String domain;
    String path;
    String data;
    String flowInfo;
    HashMap<String, String> formData;
    File uploadFile;
    String uploadFileKey;
    String reqId;
    String unencryptData;
    String traceId;
    String userAgent;

    /**
     * Starts true and only setMainThread changes it; nothing in this class reads it except
     * isMainThread.
     */
    boolean mainThread = true;
    /**
     * No constructor sets this, so it reads 0 until setTimestamp is called.
     */
    long timestamp;

    String productKey;
    String secret;
    String bodyData;
    RestfulType type;
    String token;

    /**
     * Turns a null path, userAgent or flowInfo into "" and stores every other argument as given,
     * nulls included; unencryptData and traceId are left null.
     */
    public CLRequest(String domain, String path, String data, String userAgent, String flowInfo, String bodyData,
                     HashMap<String, String> formData, String uploadFileKey, File uploadFile, String reqId,
                     String productKey, String secret, String token, RestfulType type) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.bodyData = bodyData;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
        this.productKey = productKey;
        this.secret = secret;
        this.token = token;
        this.type = type;
    }

    /**
     * Unlike the other two constructors, this one stores path as given, so getPath can return null
     * here. reqId, bodyData, productKey, secret, token and type all stay null.
     */
    public CLRequest(String domain, String path, String data, String userAgent, String flowInfo, String unencryptData) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = null;
        this.uploadFileKey = null;
        this.uploadFile = null;
        this.unencryptData = unencryptData;
    }

    /**
     * Leaves bodyData, productKey, secret, token, type and unencryptData null, so getLogData falls
     * back to formData unless setBodyData is called later.
     */
    public CLRequest(String domain, String path, String data, String userAgent, String flowInfo,
                     HashMap<String, String> formData, String uploadFileKey, File uploadFile, String reqId) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
    }


    public String getBodyData() {
        return bodyData;
    }

    public String getData() {
        return data;
    }

    public String getDomain() {
        return domain;
    }

    public String getFlowInfo() {
        return flowInfo;
    }


    public HashMap<String, String> getFormData() {
        return formData;
    }

    /**
     * Picks the first usable payload: a non-empty bodyData wins, then the form fields, then "".
     * For example, bodyData "" with formData {a=1} gives {"a":"1"}.
     */
    public String getLogData() {
        if (!TextUtils.isEmpty(bodyData)) {
            return bodyData;
        }
        if (formData != null) {
            // Each map entry becomes a string property of the JSON object, so only the map's
            // key/value pairs appear and the file upload is never included.
            JSONObject json = new JSONObject(formData);
            return json.toString();
        }
        return "";
    }

    public String getPath() {
        return path;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getReqId() {
        return reqId;
    }

    public String getSecret() {
        return secret;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getTraceId() {
        return traceId;
    }

    public RestfulType getType() {
        return type;
    }

    public String getUnencryptData() {
        return unencryptData;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public String getUploadFileKey() {
        return uploadFileKey;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isMainThread() {
        return mainThread;
    }

    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public void setFormData(HashMap<String, String> formData) {
        this.formData = formData;
    }

    public void setMainThread(boolean mainThread) {
        this.mainThread = mainThread;
    }

    /**
     * Setters do not normalize null, so setPath(null) or setUserAgent(null) undo the empty-string
     * defaults the constructors apply.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setType(RestfulType type) {
        this.type = type;
    }

    public void setUnencryptData(String unencryptData) {
        this.unencryptData = unencryptData;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public void setUploadFileKey(String uploadFileKey) {
        this.uploadFileKey = uploadFileKey;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        // Domain and path are joined with no separator, so domain "D" and path "/p" print
        // "url=D/p", and a null domain prints "null". The data part passes through
        // LogFilterUtil.filter before it is printed.
        return String.format("url=%s%s\ndata=%s", this.domain, this.path,
                LogFilterUtil.filter(getLogData()));
    }
}
