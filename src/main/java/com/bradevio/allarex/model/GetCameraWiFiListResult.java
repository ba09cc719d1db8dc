package com.bradevio.allarex.model;

import com.v3.allarex.model.XmppSettingsResponse;

import java.util.List;

/**
 * The Wi-Fi networks a device sees, with the result code of the query.
 */
public class GetCameraWiFiListResult {
    private int code;
    private List<CLXDeviceWifiInfo> wifiList;

    public GetCameraWiFiListResult(int code, List<CLXDeviceWifiInfo> wifiList) {
        this.code = code;
        this.wifiList = wifiList;
    }

    /**
     * A successful settings answer gives its Wi-Fi list; anything else gives code -1 and no list.
     */
    public static GetCameraWiFiListResult parse(IXmppResponse response) {
        if (response instanceof XmppSettingsResponse && response.getResponse() == 0) {
            return new GetCameraWiFiListResult(0, ((XmppSettingsResponse) response).getWifiList());
        }
        return new GetCameraWiFiListResult(-1, null);
    }

    public int getCode() {
        return code;
    }

    public List<CLXDeviceWifiInfo> getWifiList() {
        return wifiList;
    }
}
