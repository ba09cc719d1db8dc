package com.v2.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.GetMissedEventCountResult;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;

import org.json.JSONArray;

/**
 * Device information requests: relay IP lists and the missed-event count.
 */
public interface IInfo extends IBaseConfig {
    <T extends GetMissedEventCountResult> void getMissedEventCount(String deviceId, CLCallback<T> callback);
    <T extends GetRelayIpInfoListResult> void getRelayIpInfoList(String shareId, String deviceId, String channelName, int channelNo, CLCallback<T> callback);
    <T extends GetV2RelayIpInfoListResult> void getV2RelayIpInfoList(JSONArray device_list, CLCallback<T> callback);
    <T extends GetV2RelayIpInfoListResult> void getV6RelayIpInfoList(JSONArray device_list, CLCallback<T> callback);
}
