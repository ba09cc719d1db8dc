/*
 * Mutable holder for one HTTP call: domain and path, a data body or raw jsonbody, form fields,
 * headers, an upload file, a request id and user-agent/flow strings. Each constructor fills a
 * different subset of fields, and setters let a caller change any of them afterwards. Executors
 * read the values back through the getters. toString builds a multi-line log view in which long
 * form and JSON bodies are clipped.
 */
package app.http;

import java.io.File;
import java.util.HashMap;

public class HttpRequest {
    String domain;
    String path;
    String data;
    /**
     * The default is "", and every constructor assigns "" or the given value again, but
     * setUserAgent and setFlowInfo can still store null.
     */
    String userAgent = "";
    String flowInfo = "";
    /**
     * Defaults to true, and no constructor changes it; only setPostMainThread does.
     */
    boolean postMainThread = true;
    /**
     * These raw maps are returned by the typed getters as the same objects, so a caller's later
     * changes show up in this request.
     */
    HashMap headerData;
    HashMap formData;
    String uploadFileKey;
    File uploadFile;
    File uploadFilePut;
    String reqId;
    long requestTime;
    String jsonbody;
    /**
     * toString prints this field, not data, under the data= label.
     */
    String unencryptData;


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

    public HashMap<String, String> getHeaderData() {
        return headerData;
    }

    public String getJsonbody() {
        return jsonbody;
    }

    public String getPath() {
        return path;
    }

    public String getReqId() {
        return reqId;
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

    public File getUploadFilePut() {
        return uploadFilePut;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isPostMainThread() {
        return postMainThread;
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

    public void setHeaderData(HashMap<String, String> headerData) {
        this.headerData = headerData;
    }

    public void setJsonbody(String jsonbody) {
        this.jsonbody = jsonbody;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPostMainThread(boolean postMainThread) {
        this.postMainThread = postMainThread;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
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

    public void setUploadFilePut(File uploadFilePut) {
        this.uploadFilePut = uploadFilePut;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        // Form text is cut to its first 2000 characters plus "...", so a 2500-character map string
        // prints as 2003 characters. Header text is never cut.
        String formDataStr = null;
        if (formData != null) {
            formDataStr = formData.toString();
            if (formDataStr.length() > 2000) {
                formDataStr = formDataStr.substring(0, 2000) + "...";
            }
        }
        String urlStr = domain;
        String path = this.path;
        String unencryptData = this.unencryptData;
        String reqId = this.reqId;

        String jsonbodystr = null;
        // jsonbody gets the same 2000-character clip, and a null body stays null and prints as
        // "null".
        if (jsonbody != null) {
            if (jsonbody.length() > 2000) {
                jsonbodystr = jsonbody.substring(0, 2000) + "...";
            } else {
                jsonbodystr = jsonbody;
            }
        }
        String userAgent = this.userAgent;
        String flowInfo = this.flowInfo;
        String headStr = null;
        if (headerData != null) {
            headStr = headerData.toString();
        }
        String formStr = null;
        if (formDataStr != null) {
            formStr = formDataStr;
        }
        String  uploadFileKeyStr = uploadFileKey;
        String  uploadFileStr = null;
        if (uploadFile != null) {
            uploadFileStr = uploadFile.getAbsolutePath();
        }

        // Domain and path are joined with no separator, e.g. domain "host" and path "/v1" print as
        // url=host/v1. uploadFilePut and postMainThread are not in the text.
        String customStr = String.format("\nurl=%s%s \ndata=%s \njsonbody=%s \nuserAgent=%s \nflowInfo=%s \nheaderData=%s "
                        + "\nformData=%s \nuploadFileKey=%s \nuploadFile=%s \nreqId=%s",
                urlStr, path, unencryptData, jsonbodystr, userAgent, flowInfo, headStr, formStr, uploadFileKeyStr, uploadFileStr, reqId);


        return customStr;
    }

    /**
     * domain, path, data, reqId, both maps and both files all stay null.
     */
    public HttpRequest() {
        userAgent = "";
        flowInfo = "";
    }

    /**
     * Here path is stored as given, so a null path stays null and toString prints it as "null"
     * after the domain.
     */
    public HttpRequest(String domain, String path, String data) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        userAgent = "";
        flowInfo = "";
    }

    /**
     * Null userAgent and flowInfo become "", but path is not defaulted in this form, and the
     * explicit nulls repeat the field defaults.
     */
    public HttpRequest(String domain, String path, String data, String userAgent, String flowInfo, String unencryptData) {
        this.domain = domain;
        this.path = path;
        this.data = data;
        this.userAgent = (userAgent == null) ? "" : userAgent;
        this.flowInfo = (flowInfo == null) ? "" : flowInfo;
        formData = null;
        uploadFileKey = null;
        uploadFile = null;
        this.unencryptData = unencryptData;
    }

    /**
     * From this form on, a null path becomes "", so toString shows only the domain as the url.
     */
    public HttpRequest(String domain, String path, String data, String userAgent, String flowInfo, HashMap<String, String> formData, String uploadFileKey, File uploadFile) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
    }

    public HttpRequest(String domain, String path, String data, String userAgent, String flowInfo, HashMap<String, String> formData, String uploadFileKey, File uploadFile, String reqId) {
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

    public HttpRequest(String domain, String path, String data, String userAgent, String flowInfo, HashMap<String, String> headerData, HashMap<String, String> formData, String uploadFileKey, File uploadFile, String reqId) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = data;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.headerData = headerData;
        this.formData = formData;
        this.uploadFileKey = uploadFileKey;
        this.uploadFile = uploadFile;
        this.reqId = reqId;
    }

    /**
     * This JSON form forces data to "" and turns a null jsonbody into "", so toString shows an
     * empty jsonbody= rather than null. No upload key or file is set.
     */
    public HttpRequest(String domain, String path, String jsonbody, String userAgent, String flowInfo, HashMap<String, String> headerData, HashMap<String, String> formData,  String reqId) {
        this.domain = domain;
        this.path = path == null ? "" : path;
        this.data = "";
        this.jsonbody = jsonbody == null ? "" : jsonbody;
        this.userAgent = userAgent == null ? "" : userAgent;
        this.flowInfo = flowInfo == null ? "" : flowInfo;
        this.headerData = headerData;
        this.formData = formData;
        this.reqId = reqId;
    }
}
