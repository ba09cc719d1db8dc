/*
 * Holds one account's identity and credential values: account name, email, phone, password, uid,
 * unified id, tokens, client id, session id, user id and type, and root uid. The two parse methods
 * fill the shared fields from a CloudLoginResult or a CloudRegisterResult, together with the
 * account and password the caller supplies. Only the login variant adds fallbacks for an empty
 * account or token. Session id, user id and user type are set only through their setters.
 */
package com.bradevio.clhttpclient.api.model;

import android.text.TextUtils;

public class AccountInfo {
    private String mAccount;
    private String mClientId;
    private String mEmail;
    private String mPassword;
    private String mPhoneNumber;
    private String mSessionId;
    private String mShortToken;
    private String mToken;
    /**
     * This is a primitive, so it reads 0 until parse or setUid assigns it.
     */
    private long mUid;
    private String mUnifiedId;
    private String mUserName;
    /**
     * userId and userType are not assigned by either parse method, so they stay null until their
     * setters run.
     */
    private String userId;
    private String userType;
    private String rootUid;

    /**
     * When cloudLoginResult is null this returns without changes, so earlier values remain.
     * Otherwise it overwrites ten fields, copying nulls from the result as well, and then applies
     * the fallbacks below. sessionId, userId, userType and rootUid keep their previous values.
     */
    public void parse(CloudLoginResult cloudLoginResult, String email, String pwd, String simpleToken) {
        if (cloudLoginResult == null) {
            return;
        }
        this.mAccount = email;
        this.mEmail = cloudLoginResult.getEmail();
        this.mPhoneNumber = cloudLoginResult.getMobile();
        this.mUid = cloudLoginResult.getUid();
        this.mPassword = pwd;
        this.mUnifiedId = cloudLoginResult.getUnifiedId();
        this.mToken = cloudLoginResult.getToken();
        this.mShortToken = cloudLoginResult.getShortToken();
        this.mUserName = cloudLoginResult.getUsername();
        this.mClientId = cloudLoginResult.getClientId();
        // An empty or null email argument falls back to the email the server returned. For
        // example, parse(r, "", p, t) where r.getEmail() is "user1" sets the account to "user1".
        if (TextUtils.isEmpty(this.mAccount)) {
            this.mAccount = this.mEmail;
        }
        // Token precedence is the result's token, then its thirdToken, then simpleToken. With
        // token "" and thirdToken "t3", mToken becomes "t3".
        if (TextUtils.isEmpty(this.mToken) && !TextUtils.isEmpty(cloudLoginResult.getThirdToken())) {
            this.mToken = cloudLoginResult.getThirdToken();
        }
        // This is reached only when both server tokens are empty. simpleToken is stored as given,
        // even when it is null or empty.
        if (TextUtils.isEmpty(this.mToken)) {
            this.mToken = simpleToken;
        }
    }

    /**
     * The register variant has the same null guard and copies the same eight result fields plus
     * account and pwd. It has no fallbacks, so an empty email argument or an empty token stays
     * empty.
     */
    public void parse(CloudRegisterResult cloudRegisterResult, String account, String pwd) {
        if (cloudRegisterResult == null) {
            return;
        }
        this.mAccount = account;
        this.mEmail = cloudRegisterResult.getEmail();
        this.mPhoneNumber = cloudRegisterResult.getMobile();
        this.mUid = cloudRegisterResult.getUid();
        this.mPassword = pwd;
        this.mUnifiedId = cloudRegisterResult.getUnifiedId();
        this.mToken = cloudRegisterResult.getToken();
        this.mShortToken = cloudRegisterResult.getShortToken();
        this.mUserName = cloudRegisterResult.getUsername();
        this.mClientId = cloudRegisterResult.getClientId();
    }

    public String getAccount() {
        return this.mAccount;
    }

    public String getClientId() {
        return this.mClientId;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    /**
     * This stays null unless setSessionId is called, because neither parse method assigns it.
     */
    public String getSessionId() {
        return this.mSessionId;
    }

    public String getShortToken() {
        return this.mShortToken;
    }

    public String getToken() {
        return this.mToken;
    }

    public long getUid() {
        return this.mUid;
    }

    public String getUnifiedId() {
        return this.mUnifiedId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.mUserName;
    }

    public String getUserType() {
        return this.userType;
    }

    /**
     * The id of the root (main) account this account belongs to; set only through its setter.
     */
    public String getRootUid() {
        return this.rootUid;
    }

    public void setRootUid(String rootUid) {
        this.rootUid = rootUid;
    }

    public void setAccount(String account) {
        this.mAccount = account;
    }

    public void setClientId(String clientId) {
        this.mClientId = clientId;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public void setShortToken(String shortToken) {
        this.mShortToken = shortToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setUid(long uid) {
        this.mUid = uid;
    }

    public void setUnifiedId(String unifiedId) {
        this.mUnifiedId = unifiedId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Prints every field except rootUid on one line, in a fixed order.
     */
    public String toString() {
        return "AccountInfo{mAccount='" + this.mAccount + '\'' + ", mEmail='" + this.mEmail + '\'' + ", mPhoneNumber='" + this.mPhoneNumber + '\'' + ", mPassword='" + this.mPassword + '\'' + ", mUnifiedId='" + this.mUnifiedId + '\'' + ", mToken='" + this.mToken + '\'' + ", mUserName='" + this.mUserName + '\'' + ", mUid=" + this.mUid + ", mShortToken='" + this.mShortToken + '\'' + ", mSessionId='" + this.mSessionId + '\'' + ", userType='" + this.userType + '\'' + ", userId='" + this.userId + '\'' + ", mClientId='" + this.mClientId + '\'' + '}';
    }
}
