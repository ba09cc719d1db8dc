/*
 * Plain holder of device-sharing fields: the device id, a share type, the receiving mobile, branch
 * id, nickname, the sender's uid and mobile, a location as two strings, and a Permission block.
 * Every value is set through a setter and read back unchanged. No field is checked, converted or
 * given a default beyond Java's own (null for strings, 0 for ints).
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class VIoTShareDeviceParams {
    private String deviceId;
    /**
     * An int, so an unset share type reads 0. No constants for its values appear in this class.
     */
    private int shareType;
    private String toUserMobile;
    private String branchId;
    private String nickname;
    /**
     * The only id kept as an int; it reads 0 until set.
     */
    private int fromUid;
    private String fromMobile;
    /**
     * Longitude and latitude are strings, so no number format or range is enforced here.
     */
    private String longitude;
    private String latitude;
    /**
     * Null until setPermission is called.
     */
    private Permission permission;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getToUserMobile() {
        return toUserMobile;
    }

    public void setToUserMobile(String toUserMobile) {
        this.toUserMobile = toUserMobile;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(String fromMobile) {
        this.fromMobile = fromMobile;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Permission getPermission() {
        return permission;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    /**
     * Three flags, all kept as strings and never checked here, so the caller alone decides the
     * values written.
     */
    public static class Permission {
        private String privView;
        private String allowPtz;
        private String alarmPush;

        public String getPrivView() {
            return privView;
        }

        public void setPrivView(String privView) {
            this.privView = privView;
        }

        public String getAllowPtz() {
            return allowPtz;
        }

        public void setAllowPtz(String allowPtz) {
            this.allowPtz = allowPtz;
        }

        public String getAlarmPush() {
            return alarmPush;
        }

        public void setAlarmPush(String alarmPush) {
            this.alarmPush = alarmPush;
        }

    }
}
