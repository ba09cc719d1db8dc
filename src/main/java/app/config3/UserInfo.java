package app.config3;

import android.text.TextUtils;

/**
 * Single shared store for session identity and connection tuning values. Setters write fields one
 * at a time with no locking.
 */
public class UserInfo {
    private String account;
    private long cid;
    private boolean closePlayerCompatibility;
    private String countryLocal;
    private long did;
    private double heartbeatInterval;
    private int heartbeatTimeoutTimesThreshold;
    /**
     * These flags and the log level are package-private, so code in app.config3 can change them
     * without going through the setters.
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
     * Defaults used when a caller never sets these values: logging off at level 0, security
     * reports off, connect timeout 4, reconnect interval 1, heartbeat interval 10, heartbeat
     * threshold 2.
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
     * Resets identity to empty strings and zero ids. refToken, tuning values and flags are kept.
     * Afterwards isLoggedIn is false: the account still reads as "0", but password and token are
     * both empty.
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


    /**
     * An empty or null account falls back to the uid as text, so uid 42 gives "42". This never
     * returns null or an empty string.
     */
    public String getAccount() {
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

    /**
     * getAccount is never empty, so in practice this depends only on whether a password or a token
     * is present.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccount()) && (!TextUtils.isEmpty(getPassword()) || !TextUtils.isEmpty(getToken()));
    }

    public void setAccount(String account2) {
        this.account = account2;
    }

    public void setCid(long cid2) {
        this.cid = cid2;
    }

    public void setClosePlayerCompatibility(boolean closePlayerCompatibility2) {
        this.closePlayerCompatibility = closePlayerCompatibility2;
    }

    public void setConnectTimeout(double connectTimeout2) {
        this.connectTimeout = connectTimeout2;
    }

    public void setCountryLocal(String countryLocal2) {
        this.countryLocal = countryLocal2;
    }

    public void setDid(long did2) {
        this.did = did2;
    }

    public void setHeartbeatInterval(double heartbeatInterval2) {
        this.heartbeatInterval = heartbeatInterval2;
    }

    public void setHeartbeatTimeoutTimesThreshold(int heartbeatTimeoutTimesThreshold2) {
        this.heartbeatTimeoutTimesThreshold = heartbeatTimeoutTimesThreshold2;
    }

    /**
     * Sets all four connection values together. They are stored as given, with no range checks.
     */
    public void setIMConfig(double connectTimeout2, double reconnectInterval2, double heartbeatInterval2, int heartbeatTimeoutTimesThreshold2) {
        this.connectTimeout = connectTimeout2;
        this.reconnectInterval = reconnectInterval2;
        this.heartbeatInterval = heartbeatInterval2;
        this.heartbeatTimeoutTimesThreshold = heartbeatTimeoutTimesThreshold2;
    }

    public void setLogLevel(int logLevel2) {
        this.logLevel = logLevel2;
    }

    public void setLogStatus(boolean logStatus2) {
        this.logStatus = logStatus2;
    }

    public void setPassword(String password2) {
        this.password = password2;
    }

    public void setReconnectInterval(double reconnectInterval2) {
        this.reconnectInterval = reconnectInterval2;
    }

    public void setRefToken(String refToken2) {
        this.refToken = refToken2;
    }

    public void setRefreshTokenInterval(long refreshTokenInterval2) {
        this.refreshTokenInterval = refreshTokenInterval2;
    }

    public void setShortToken(String shortToken2) {
        this.shortToken = shortToken2;
    }

    public void setToken(String token2) {
        this.token = token2;
    }

    public void setUid(long uid2) {
        this.uid = uid2;
    }

    public void setUnifiedId(String unifiedId2) {
        this.unifiedId = unifiedId2;
    }

    /**
     * Replaces the identity fields in one call and also resets logLevel to 0, so an earlier
     * setLogLevel does not survive it. refToken and countryLocal are left unchanged.
     */
    public void setUserInfo(String token2, String shortToken2, String account2, String unifiedId2, String password2, long uid2, long did2, long cid2) {
        this.token = token2;
        this.shortToken = shortToken2;
        this.account = account2;
        this.unifiedId = unifiedId2;
        this.password = password2;
        this.uid = uid2;
        this.did = did2;
        this.cid = cid2;
        this.logLevel = 0;
    }
}
