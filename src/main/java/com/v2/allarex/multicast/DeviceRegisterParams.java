package com.v2.allarex.multicast;

/**
 * What a LAN registration tells a camera: the session, command, the server's URL and port, the
 * app, and either the parent device it joins or the user it belongs to.
 */
public class DeviceRegisterParams {
    private String sessionId;
    private String commandType;
    private byte[] url;
    private int port;
    private String appId;
    private String userId;
    private LANDeviceInfo parentDeviceInfo;

    public DeviceRegisterParams(String sessionId, String commandType, byte[] url, int port, String appId,
                                String userId, LANDeviceInfo parentDeviceInfo) {
        this.sessionId = sessionId;
        this.commandType = commandType;
        this.url = url;
        this.port = port;
        this.appId = appId;
        this.userId = userId;
        this.parentDeviceInfo = parentDeviceInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCommandType() {
        return commandType;
    }

    public byte[] getUrl() {
        return url;
    }

    public int getPort() {
        return port;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public LANDeviceInfo getParentDeviceInfo() {
        return parentDeviceInfo;
    }
}
