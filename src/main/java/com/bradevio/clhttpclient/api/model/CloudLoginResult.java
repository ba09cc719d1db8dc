/*
 * Holds the fields of a cloud login response: ids, tokens, contact data, subscription values and
 * third-party login values. code, description and error are inherited from CloudRequestResult.
 * Gson @SerializedName annotations let three fields be read under two names each.
 * AccountInfo.parse reads email, mobile, uid, unifiedId, token, shortToken, username, clientId and
 * thirdToken from it, using thirdToken when token is empty. The class's own parse method builds a
 * new object that holds only eight of these values.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.annotations.SerializedName;

public class CloudLoginResult extends CloudRequestResult {
    /**
     * Gson writes this field as "tid" and accepts either "tid" or "cid" when reading. A response
     * carrying {"cid": 42} still sets cid to 42.
     */
    @SerializedName(alternate = {"cid"}, value = "tid")
    long cid;
    String clientId;
    /**
     * This is read from "did" or "appDid" and written as "did". A response with {"appDid": 7}
     * makes getDid() return 7.
     */
    @SerializedName(alternate = {"appDid"}, value = "did")
    long did;
    String email;
    long expireDate;
    String extra;
    String mobile;
    String newBind;
    String nickName;
    long passId;
    String personTag;
    int productId;
    String productKey;
    String refreshToken;
    String region;
    String shortToken;
    long space;
    int status;
    int subscribe;
    String subscribeCode;
    String thirdCheck;
    String thirdPlatformType;
    String thirdToken;
    String thirdUniqueKey;
    String token;
    /**
     * This is read from either "tokenExpDate" or "tokenExpireTime" and written as "tokenExpDate".
     * It is a long that stays 0 when neither key is present.
     */
    @SerializedName(alternate = {"tokenExpireTime"}, value = "tokenExpDate")
    long tokenExpDate;
    long uid;
    int uidVersion;
    String unifiedId;
    String username;
    String vipNum;
    /**
     * message is declared here rather than inherited. getMessage returns it, and no setter is
     * defined for it.
     */
    String message;

    public long getCid() {
        return this.cid;
    }

    public String getClientId() {
        return this.clientId;
    }

    /**
     * code, description and error are not declared in this class. These getters and the matching
     * setters read and write the fields inherited from CloudRequestResult.
     */
    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public long getDid() {
        return this.did;
    }

    public String getEmail() {
        return this.email;
    }

    public String getError() {
        return this.error;
    }

    public long getExpireDate() {
        return this.expireDate;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNewBind() {
        return this.newBind;
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getPassId() {
        return this.passId;
    }

    public String getPersonTag() {
        return this.personTag;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getRegion() {
        return this.region;
    }

    public String getShortToken() {
        return this.shortToken;
    }

    public long getSpace() {
        return this.space;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSubscribe() {
        return this.subscribe;
    }

    public String getSubscribeCode() {
        return this.subscribeCode;
    }

    public String getThirdCheck() {
        return this.thirdCheck;
    }

    public String getThirdPlatformType() {
        return this.thirdPlatformType;
    }

    /**
     * AccountInfo.parse uses this value as the token when getToken() is null or empty.
     */
    public String getThirdToken() {
        return this.thirdToken;
    }

    public String getThirdUniqueKey() {
        return this.thirdUniqueKey;
    }

    public String getToken() {
        return this.token;
    }

    public long getTokenExpDate() {
        return this.tokenExpDate;
    }

    public long getUid() {
        return this.uid;
    }

    public int getUidVersion() {
        return this.uidVersion;
    }

    public String getUnifiedId() {
        return this.unifiedId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVipNum() {
        return this.vipNum;
    }

    /**
     * Returns null when source is null. Otherwise the argument serves only as that check: a new
     * CloudLoginResult is filled from this instance's code, email, mobile, unifiedId, token,
     * shortToken, username and clientId. Every other field of the new object keeps its default, so
     * uid, did, cid and the expiry times read 0 and thirdToken is null. A caller needing those
     * values must read them from this object.
     */
    public CloudLoginResult parse(CloudLoginResult source) {
        if (source == null) {
            return null;
        }
        CloudLoginResult target = new CloudLoginResult();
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

    public void setDid(long did) {
        this.did = did;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewBind(String newBind) {
        this.newBind = newBind;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassId(long passId) {
        this.passId = passId;
    }

    public void setPersonTag(String personTag) {
        this.personTag = personTag;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
    }

    public void setSpace(long space) {
        this.space = space;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
    }

    public void setThirdCheck(String thirdCheck) {
        this.thirdCheck = thirdCheck;
    }

    public void setThirdPlatformType(String thirdPlatformType) {
        this.thirdPlatformType = thirdPlatformType;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setThirdUniqueKey(String thirdUniqueKey) {
        this.thirdUniqueKey = thirdUniqueKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpDate(long tokenExpDate) {
        this.tokenExpDate = tokenExpDate;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUidVersion(int uidVersion) {
        this.uidVersion = uidVersion;
    }

    public void setUnifiedId(String unifiedId) {
        this.unifiedId = unifiedId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipNum(String vipNum) {
        this.vipNum = vipNum;
    }

    /**
     * Builds a one-line dump of most fields. clientId, expireDate, extra, newBind, nickName,
     * productKey, refreshToken, thirdCheck, thirdUniqueKey, uidVersion and message are not
     * included.
     */
    public String toString() {
        return "CloudLoginResult{code=" + this.code + ", uid=" + this.uid + ", error='" + this.error + '\'' + ", token='" + this.token + '\'' + ", description='" + this.description + '\'' + ", email='" + this.email + '\'' + ", mobile='" + this.mobile + '\'' + ", username='" + this.username + '\'' + ", status=" + this.status + ", unifiedId='" + this.unifiedId + '\'' + ", subscribe=" + this.subscribe + ", vipNum='" + this.vipNum + '\'' + ", shortToken='" + this.shortToken + '\'' + ", did=" + this.did + ", productId=" + this.productId + ", space=" + this.space + ", subscribeCode='" + this.subscribeCode + '\'' + ", region='" + this.region + '\'' + ", personTag='" + this.personTag + '\'' + ", passId=" + this.passId + ", tokenExpDate=" + this.tokenExpDate + ", thirdToken='" + this.thirdToken + '\'' + ", thirdPlatformType='" + this.thirdPlatformType + '\'' + ", cid='" + this.cid + '\'' + '}';
    }
}
