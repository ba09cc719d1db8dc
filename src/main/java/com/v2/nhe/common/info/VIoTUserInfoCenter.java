/*
 * Holds the signed-in user's identity, tokens and connection tuning for the whole process as a
 * lazily created singleton. setUserInfo fills the identity fields and then dispatches a login
 * event. clearUserInfo dispatches a logout event and then blanks those same fields. loginError
 * only forwards an error event. Other fields, such as the nickname, refresh token, flags and the
 * connection and heartbeat settings, are set one by one and survive a logout. isLoggedIn is worked
 * out from the stored fields rather than kept as a flag of its own.
 */
package com.v2.nhe.common.info;

import android.text.TextUtils;

import com.v2.nhe.common.dispatch.VIoTDispatcher;

import java.util.concurrent.TimeUnit;

public class VIoTUserInfoCenter {

    private VIoTUserInfoCenter() {
    }

    private String account;
    private long cid;
    private boolean closePlayerCompatibility;
    private String countryLocal;
    private long did;
    /**
     * The connection defaults hold until setIMConfig or the matching single setters replace them.
     */
    private double heartbeatInterval = 10d;
    private int heartbeatTimeoutTimesThreshold = 2;
    /**
     * logLevel, logStatus, primary, securityReportSwitch and share are package-private, so other
     * classes in this package can read and write them directly without the setters.
     */
    int logLevel = 0;
    boolean logStatus = false;
    private String nickName;
    private String password;
    boolean primary;
    private double reconnectInterval = 1d;
    private String refToken;
    /**
     * Twelve hours expressed in milliseconds, which is 43,200,000.
     */
    private long refreshTokenInterval = TimeUnit.HOURS.toMillis(12);
    private int regionFetchMaxDays = 35;
    boolean securityReportSwitch = false;
    boolean share;
    private String shortToken;
    private String token;
    private long uid;
    private String unifiedId;
    private double connectTimeout = 4d;

    public static VIoTUserInfoCenter getInstance() {
        return UserInfoCenterHolder.instance;
    }

    /**
     * Sends the logout event before the fields are reset, then blanks the identity fields with
     * empty strings and zero ids rather than null. nickName, refToken, the flags and the
     * connection settings are left as they were.
     */
    public void clearUserInfo() {
        VIoTDispatcher.getInstance().dispatchUserLogout();
        this.token = "";
        this.shortToken = "";
        this.account = "";
        this.unifiedId = "";
        this.password = "";
        this.uid = 0;
        this.did = 0;
        this.cid = 0;
        this.countryLocal = "";
    }

    public String getAccount() {
        // Falls back to the uid as text when no account name is set, so after clearUserInfo this
        // returns "0" and never an empty string.
        return TextUtils.isEmpty(this.account) ? String.valueOf(this.uid) : this.account;
    }

    public long getCid() {
        return this.cid;
    }

    public double getConnectTimeout() {
        return this.connectTimeout;
    }

    public String getCountryLocal() {
        return this.countryLocal;
    }

    public long getDid() {
        return this.did;
    }

    public double getHeartbeatInterval() {
        return this.heartbeatInterval;
    }

    public int getHeartbeatTimeoutTimesThreshold() {
        return this.heartbeatTimeoutTimesThreshold;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPassword() {
        return this.password;
    }

    public double getReconnectInterval() {
        return this.reconnectInterval;
    }

    public String getRefToken() {
        return this.refToken;
    }

    public long getRefreshTokenInterval() {
        return this.refreshTokenInterval;
    }

    public int getRegionFetchMaxDays() {
        return this.regionFetchMaxDays;
    }

    public String getShortToken() {
        return this.shortToken;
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

    public boolean isClosePlayerCompatibility() {
        return this.closePlayerCompatibility;
    }

    public boolean isLogStatus() {
        return this.logStatus;
    }

    public boolean isLoggedIn() {
        // Because getAccount never returns an empty string, the result is true exactly when a
        // password or a token is non-empty. After clearUserInfo both are empty, so it is false.
        return (TextUtils.isEmpty(getAccount()) || (TextUtils.isEmpty(getPassword()) && TextUtils.isEmpty(getToken()))) ? false : true;
    }

    public boolean isPrimary() {
        return this.primary;
    }

    public boolean isSecurityReportSwitch() {
        return this.securityReportSwitch;
    }

    public boolean isShare() {
        return this.share;
    }

    /**
     * Only forwards the event; no stored field changes.
     */
    public void loginError() {
        VIoTDispatcher.getInstance().dispatchUserLoginError();
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setClosePlayerCompatibility(boolean closePlayerCompatibility) {
        this.closePlayerCompatibility = closePlayerCompatibility;
    }

    public void setConnectTimeout(double connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setCountryLocal(String countryLocal) {
        this.countryLocal = countryLocal;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public void setHeartbeatInterval(double heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setHeartbeatTimeoutTimesThreshold(int heartbeatTimeoutTimesThreshold) {
        this.heartbeatTimeoutTimesThreshold = heartbeatTimeoutTimesThreshold;
    }

    /**
     * Replaces all four connection settings in one call, while the single setters change them one
     * at a time.
     */
    public void setIMConfig(double connectTimeout, double reconnectInterval, double heartbeatInterval, int heartbeatTimeoutTimesThreshold) {
        this.connectTimeout = connectTimeout;
        this.reconnectInterval = reconnectInterval;
        this.heartbeatInterval = heartbeatInterval;
        this.heartbeatTimeoutTimesThreshold = heartbeatTimeoutTimesThreshold;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogStatus(boolean logStatus) {
        this.logStatus = logStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setReconnectInterval(double reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    public void setRefToken(String refToken) {
        this.refToken = refToken;
    }

    public void setRefreshTokenInterval(long refreshTokenInterval) {
        this.refreshTokenInterval = refreshTokenInterval;
    }

    public void setRegionFetchMaxDays(int regionFetchMaxDays) {
        this.regionFetchMaxDays = regionFetchMaxDays;
    }

    public void setSecurityReportSwitch(boolean securityReportSwitch) {
        this.securityReportSwitch = securityReportSwitch;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setShortToken(String shortToken) {
        this.shortToken = shortToken;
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

    /**
     * Stores the identity fields, resets logLevel to 0, and only then dispatches the login event,
     * so the new values are already stored when the dispatcher is called.
     */
    public void setUserInfo(String token, String shortToken, String account, String unifiedId, String password, long uid, long did, long cid) {
        this.token = token;
        this.shortToken = shortToken;
        this.account = account;
        this.unifiedId = unifiedId;
        this.password = password;
        this.uid = uid;
        this.did = did;
        this.cid = cid;
        this.logLevel = 0;
        VIoTDispatcher.getInstance().dispatchUserLogin();
    }

    private static class UserInfoCenterHolder {
        private static final VIoTUserInfoCenter instance = new VIoTUserInfoCenter();
    }
}
