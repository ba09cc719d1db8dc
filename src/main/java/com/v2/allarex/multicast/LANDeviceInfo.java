package com.v2.allarex.multicast;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;

/**
 * A camera that answered a LAN discovery: its id, type and MAC from the reply's data, and the
 * address and port the reply came from.
 */
public class LANDeviceInfo {
    private String deviceId;
    private String deviceType;
    private String mac;
    private InetAddress inetAddress;
    private int port;

    /**
     * Returns null when data is not a JSON object.
     */
    public static LANDeviceInfo parse(String data, InetAddress inetAddress, int port) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            LANDeviceInfo info = new LANDeviceInfo();
            info.deviceId = jsonObject.optString("deviceId");
            info.deviceType = jsonObject.optString("deviceType");
            info.mac = jsonObject.optString("mac");
            info.inetAddress = inetAddress;
            info.port = port;
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMac() {
        return mac;
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }

    public int getPort() {
        return port;
    }
}
