/*
 * Builds JSON request bodies for relay-address and missed-event lookups and hands each one to a
 * dispatch helper inherited from BaseRequestWrapper. Every request goes to the server returned by
 * the injected IDns's getPurchaseServer. The constructor stores the IDns and configuration in
 * inherited fields that every request method reads, so it must run before any call. The
 * missed-event lookup and the v1 relay lookup go through performWithEncryptText without a
 * signature. The v2 and v6 lookups add a productKey and a sig computed over the body built so far.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.GetMissedEventCountResult;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.protocol.device.IInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Info 模块：中继 IP 信息与丢失事件数量查询
 */
public class Info extends BaseRequestWrapper implements IInfo {
	// ************************* 【Info】URL 常量 *************************
	private static final String URL_GET_RELAYIPINFOLIST         = "/lookup/getRelayIPList";
	private static final String URL_GET_V2_RELAYIPINFOLIST      = "/lookup/v2/getRelayIPList";
	private static final String URL_GET_V6_RELAYIPINFOLIST      = "/lookup/v6/getRelayIPList";
	private static final String URL_GET_MISSED_EVENTCOUNT       = "/lookup/v1/event/count";

	// ************************* 【Info】参数构造对象 *************************
	public Info(@NonNull IDns manager, BaseConfiguration baseConfiguration) {
		mDns = manager;
		mConfig = baseConfiguration;
	}

	@Override
	public JSONObject getCommonParams(BaseConfiguration configuration) {
		// No common parameters are supplied; each request method assembles its complete body
		// itself.
		return null;
	}

	@Override
	public boolean setConfig(String key, String value) {
		// Stored through the inherited setConfigParams, whose return value is passed back
		// unchanged.
		return setConfigParams(key, value);
	}

	// ************************* 【Info】获取missed_event_count实现 *************************
	/**
	 * 获取设备丢失的事件数量
	 */
	@Override
	public <T extends GetMissedEventCountResult> void getMissedEventCount(String deviceId, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.put("deviceId", deviceId);
		} catch (JSONException e) {
			// A JSONException is only printed, so the request still goes out with whatever fields
			// were put before the failure.
			e.printStackTrace();
		}
		performWithEncryptText(mDns.getPurchaseServer(), URL_GET_MISSED_EVENTCOUNT, object.toString(), callback);
	}


// ************************* 【Info】获取getRelayIpInfoList实现 *************************
	@Override
	public <T extends GetRelayIpInfoListResult> void getRelayIpInfoList(String shareId, String deviceId, String channelName, int channelNo, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.put("token", mConfig.getValue("token"));
			// A null or empty shareId or channelName is left out of the body rather than sent as
			// an empty string.
			if (!TextUtils.isEmpty(shareId)) {
				object.put("shareid", shareId);
			}
			object.put("deviceid", deviceId);
			if (!TextUtils.isEmpty(channelName)) {
				object.put("channelName", channelName);
			}
			// Integer.MIN_VALUE means "no channel": a caller passing it gets no channelNo key,
			// while a channelNo of 0 is sent as 0.
			if (channelNo != Integer.MIN_VALUE) {
				object.put("channelNo", channelNo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		performWithEncryptText(mDns.getPurchaseServer(), URL_GET_RELAYIPINFOLIST, object.toString(), callback);
	}

    @Override
    @Deprecated
    public <T extends GetV2RelayIpInfoListResult> void getV2RelayIpInfoList(JSONArray device_list, CLCallback<T> callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("device_list", device_list);
            object.put("productKey", mConfig.getValue("product_key"));
            // The sig is computed over the body holding only device_list and productKey, so it
            // must be put last; any field added after it would fall outside the signed text.
            object.put("sig", signature(object.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through requestAsync, whereas the v6 variant builds the same signed body shape but
        // sends it through requestAsyncNotResponseMain.
        requestAsync(mDns.getPurchaseServer(), URL_GET_V2_RELAYIPINFOLIST, object.toString(), callback);
    }

	@Override
	public <T extends GetV2RelayIpInfoListResult> void getV6RelayIpInfoList(JSONArray device_list, CLCallback<T> callback) {
		JSONObject object = new JSONObject();
		try {
			object.put("device_list", device_list);
			object.put("productKey", mConfig.getValue("product_key"));
			object.put("sig", signature(object.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		requestAsyncNotResponseMain(mDns.getPurchaseServer(), URL_GET_V6_RELAYIPINFOLIST, object.toString(), callback);
	}
}
