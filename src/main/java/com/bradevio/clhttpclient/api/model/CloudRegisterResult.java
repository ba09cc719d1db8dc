/*
 * Carries a cloud registration response: ids, contact data, tokens, subscription values and a
 * checkCode. code, description and error are inherited from CloudRequestResult. AccountInfo.parse
 * copies eight of these values with no fallbacks. The class's own parse method returns a new
 * object holding only a subset of the fields.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;

public class CloudRegisterResult extends CloudRequestResult {
    /**
     * checkCode is the only public field here; every other field is package-private and reached
     * through accessors.
     */
    public String checkCode;
    /**
     * Read from "tid" or "cid" and written as "tid", as in CloudLoginResult. {"cid": 5} sets cid
     * to 5.
     */
    @SerializedName(alternate = {"cid"}, value = "tid")
    long cid;
    String clientId;
    /**
     * did and space are int here, while CloudLoginResult uses long, and did has no "appDid"
     * alternate. A JSON number outside the int range therefore fails Gson parsing.
     */
    int did;
    String email;
    String mobile;
    int productId;
    String shortToken;
    int space;
    int status;
    int subscribe;
    String token;
    long uid;
    String unifiedId;
    String username;

    public String getCheckCode() {
        return this.checkCode;
    }

    public long getCid() {
        return this.cid;
    }

    public String getClientId() {
        return this.clientId;
    }

    /**
     * These read the code, description and error fields inherited from CloudRequestResult, and so
     * do their setters.
     */
    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDid() {
        return this.did;
    }

    public String getEmail() {
        return this.email;
    }

    public String getError() {
        return this.error;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getShortToken() {
        return this.shortToken;
    }

    public int getSpace() {
        return this.space;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSubscribe() {
        return this.subscribe;
    }

    public String getToken() {
        return this.token;
    }

    public long getUid() {
        return this.uid;
    }

    public String getUnifiedId() {
        return this.unifiedId;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Returns null for a null source; the argument is otherwise unused. The new object takes code,
     * email, mobile, unifiedId, token, shortToken, username and clientId from this instance. uid,
     * did, cid, checkCode and every other field keep their defaults: 0 for numbers and null for
     * strings.
     */
    public CloudRegisterResult parse(CloudRegisterResult source) {
        if (source == null) {
            return null;
        }
        CloudRegisterResult target = new CloudRegisterResult();
        target.setCode(this.code);
        target.setEmail(this.email);
        target.setMobile(this.mobile);
        target.setUnifiedId(this.unifiedId);
        target.setToken(this.token);
        target.setShortToken(this.shortToken);
        target.setUsername(this.username);
        target.setClientId(this.clientId);
        return target;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnifiedId(String unifiedId) {
        this.unifiedId = unifiedId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
