/*
 * Keeps one shared record of a user identity (account, password, tokens and numeric ids) together
 * with connection settings and log and feature flags. The connection settings are the connect
 * timeout, the reconnect and heartbeat intervals, and the heartbeat timeout threshold. getInstance
 * returns the single object, created on first use with the constructor's defaults. setUserInfo and
 * clearUserInfo replace or blank the identity fields as a group and leave the connection settings
 * alone, while setIMConfig changes those settings together. isLoggedIn reads the account through
 * getAccount, which falls back to the uid.
 */
package app.config3;

import android.text.TextUtils;

public class UserInfo {
    private String account;
    private long cid;
    private boolean closePlayerCompatibility;
    private String countryLocal;
    private long did;
    private double heartbeatInterval;
    private int heartbeatTimeoutTimesThreshold;
    /**
     * logLevel, logStatus, primary, share and securityReportSwitch have no private modifier, so
     * other classes in app.config3 can read and write them directly without the accessors.
     */
    int logLevel;
    boolean logStatus;
    private double reconnectInterval;
    private String refToken;
    private long refreshTokenInterval;
    boolean primary;

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    boolean share;

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    boolean securityReportSwitch;
    private String shortToken;
    private String unifiedId;
    private double connectTimeout;
    private String password;
    private String token;
    private long uid;

    public boolean isSecurityReportSwitch() {
        return securityReportSwitch;
    }

    public void setSecurityReportSwitch(boolean securityReportSwitch) {
        this.securityReportSwitch = securityReportSwitch;
    }

    /**
     * Sets the connection and logging defaults. Every other field keeps its Java default (null
     * strings, zero ids, false flags) until a setter runs.
     */
    private UserInfo() {
        this.refreshTokenInterval = 43200000;
        this.logLevel = 0;
        this.logStatus = false;
        this.securityReportSwitch = false;
        this.connectTimeout = 4.0d;
        this.reconnectInterval = 1.0d;
        this.heartbeatInterval = 10.0d;
        this.heartbeatTimeoutTimesThreshold = 2;
    }

    private static class InstanceHolder {
        private static final UserInfo instance = new UserInfo();
    }

    public static UserInfo getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Blanks the identity fields to empty strings and zero ids rather than null, so the getters
     * return "" afterwards. refToken, the flags and the connection settings keep their values.
     */
    public void clearUserInfo() {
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
        // An empty or null account falls back to the uid as text. With account "" and uid 42 the
        // result is "42", and after clearUserInfo it is "0".
        if (TextUtils.isEmpty(this.account)) {
            return String.valueOf(this.uid);
        }
        return this.account;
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
        // getAccount never returns an empty string, because it falls back to the uid text. The
        // result therefore turns on whether the password or the token is non-empty: token "t" with
        // no password gives true.
        return !TextUtils.isEmpty(getAccount()) && (!TextUtils.isEmpty(getPassword()) || !TextUtils.isEmpty(getToken()));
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
     * Sets the four connection settings in one call. refreshTokenInterval is not touched.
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

    public void setPassword(String password) {
        this.password = password;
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
     * Replaces all eight identity fields, including with null values, and also resets logLevel to
     * 0. countryLocal and refToken are not part of this call and keep their values.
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
    }
}
