/*
 * Asks the purchase server for firmware update information on a set of devices. The body holds the
 * user's token, the product key as oemcode, and the device ids and types as two JSON arrays. It is
 * sent through performWithEncryptText with the caller's callback.
 */
package com.bradevio.clhttpclient.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.bradevio.clhttpclient.api.protocol.device.IUpdate;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Firmware update query for a list of devices.
 */
public class Update extends BaseRequestWrapper implements IUpdate {

    private static final String URL_GET_DEVICES_UPDATE_INFO = "/lecam/service/device/getDevicesUpdateInfo";

    public Update(@NonNull IDns dns) {
        mDns = dns;
    }

    @Override
    public void getDevicesUpdateInfo(List<String> deviceIds, List<Integer> deviceTypes,
            CLCallback<CheckDeviceUpdateResult> callBack) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            params.put("oemcode", VIoTConfigCenter.getInstance().getProductKey());
            // Both arrays keep the lists' order, so index i of deviceids and index i of
            // deviceTypes come from index i of the two lists, e.g. ids [a, b] with types [1, 2].
            params.put("deviceids", new JSONArray(deviceIds));
            params.put("deviceTypes", new JSONArray(deviceTypes));
        } catch (JSONException e) {
            // A failed put is printed and skipped, and the body goes out with whatever was added
            // before it.
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_DEVICES_UPDATE_INFO, params.toString(), callBack);
    }
}
