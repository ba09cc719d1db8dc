/*
 * Holds everything one HTTP call needs: the target domain and path, a payload in three forms
 * (data, bodyData, formData), an optional upload file with its form key, and request identity and
 * credential fields. The object is mutable and is what IBaseHttpClient.perform and performAsync
 * take. Constructors set the fixed parts, and setters let later code add the trace id, timestamp,
 * request id and credentials before sending. toString and getLogData build a log line whose
 * payload comes from bodyData or formData, never from data.
 */
package com.bradevio.landalix.net.http.get;

import android.text.TextUtils;

import com.bradevio.landalix.net.http.LogFilterUtil;
import com.bradevio.landalix.net.http.RestfulType;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class CLRequest {
    String domain;
    String path;
    String data;
    String bodyData;  //body数据
    String userAgent;
    String flowInfo;
    HashMap<String, String> formData;  //表单数据
    String uploadFileKey;
    File uploadFile;
    String traceId;
    long timestamp;
    String reqId;

    String productKey;
    String secret;
    String token;
    RestfulType type;

    String unencryptData;  //不用加密传输的数据

    /**
     * Defaults to true until setMainThread is called; no constructor changes it.
     */
    boolean mainThread = true;

    /**
     * Full constructor: it first delegates to the nine-argument one, so path, userAgent and
     * flowInfo get their null-to-empty defaults, then adds the body and credential fields that the
     * shorter form leaves null.
     */
    public CLRequest(String domain, String path, String data,
                     String userAgent, String flowInfo, String bodyData,
                     HashMap<String, String> formData,
                     String uploadFileKey,
                     File uploadFile, String reqId, String product_key,
                     String secret_key, String token, RestfulType type) {

        this(domain, path, data, userAgent, flowInfo, formData, uploadFileKey, uploadFile, reqId);
        this.bodyData = bodyData;
        this.productKey = product_key;
        this.secret = secret_key;
        this.token = token;
        this.type = type;
    }

    public CLRequest(String domain, String path, String data,
                     String userAgent, String flowInfo,
                     HashMap<String, String> formData,
                     String uploadFileKey,
                     File uploadFile, String reqId) {
        // Unlike the three fields defaulted below, domain, data, formData and the upload pair are
        // stored as given and may stay null.
        this.domain = domain;
        // A null path becomes "", so toString's domain-plus-path join yields just the domain.
        this.path = path != null ? path : "";
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo =flowInfo == null ? "" : flowInfo;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId=reqId;
    }


    /**
     * Six-argument form for plain requests: form data and upload are null, reqId, type and
     * credentials stay unset, and path is stored without the null check the nine-argument
     * constructor applies.
     */
    public CLRequest(String domain, String path, String data, String userAgent, String flowInfo, String unencryptData) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        this.userAgent =userAgent == null ? "" : userAgent;
        this.flowInfo =flowInfo == null ? "" : flowInfo;
        this.formData = null;
        this.uploadFileKey = null;
        this.uploadFile = null;
        // The only constructor that sets unencryptData; the others leave it null until
        // setUnencryptData is called.
        this.unencryptData = unencryptData;

    }

    public String getBodyData() {
        return this.bodyData;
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

    public String getPath() {
        return path;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public File getUploadFile() {
        return uploadFile;
    }

    public String getUploadFileKey() {
        return uploadFileKey;
    }


    public boolean isMainThread() {
        return mainThread;
    }

    public void setMainThread(boolean mainThread) {
        this.mainThread = mainThread;
    }

    public String getReqId() {
        return reqId;
    }

    /**
     * Zero until setTimestamp is called, because no constructor sets it.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setType(RestfulType type) {
        this.type = type;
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

    public String getUnencryptData() {
        return unencryptData;
    }

    public RestfulType getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("url=%s%s\ndata=%s", domain, path, LogFilterUtil.filter(getLogData()));
    }

    /**
     * Picks the payload to log: a non-empty bodyData wins, otherwise formData serialized as a JSON
     * object, otherwise "". TextUtils.isEmpty treats both null and "" as empty, so bodyData ""
     * with formData {k=v} yields {"k":"v"}. The data and unencryptData fields are never used here.
     */
    public String getLogData() {
        if(!TextUtils.isEmpty(bodyData)){
            return bodyData;
        }
        else if(formData != null){
            return new JSONObject(formData).toString();
        }
        else{
            return "";
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setBodyData(String bodyData) {
        this.bodyData = bodyData;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public void setFormData(HashMap<String, String> formData) {
        this.formData = formData;
    }

    public void setPath(String path) {
        this.path = path;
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

    /**
     * Stores the value as given, so a null set here comes back from getUserAgent even though the
     * constructors replace null with "".
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
