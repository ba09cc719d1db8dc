package com.bradevio.allarex.model;

/**
 * What a cloud (VRS) section playback URL is made of: the host, the user's token, the product's
 * key and secret, and the device by its cloud id and device id.
 */
public class PlaybackParam {
    private static final String URL_FORMAT = "ipcamera://%s/timeline/section/download?token=%s&cloudDid=%s&secretKey=%s&clientId=%s&deviceId=%s";
    private String host;
    private String token;
    private int cloudDid;
    private String secretKey;
    private String clientId;
    private String deviceId;

    public void setHost(String host) {
        this.host = host;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCloudDid(int cloudDid) {
        this.cloudDid = cloudDid;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String convertUrl() {
        return String.format(URL_FORMAT, host, token, cloudDid, secretKey, clientId, deviceId);
    }
}
