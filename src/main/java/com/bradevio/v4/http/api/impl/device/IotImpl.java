/*
 * Builds and sends three door-lock requests: unlock events within a time window, the keys of a
 * device, and renaming one key. Each method wraps its fields in a JSON object under "data" and
 * serializes it. It then passes the string with a relative path to the inherited requestAsync,
 * addressed to the host from mDns.getSoulServer(), and the listener receives the typed result.
 */
package com.bradevio.v4.http.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEDoorLockEventResult;
import com.bradevio.v4.http.api.model.NHEDoorLockKeyResult;
import com.bradevio.v4.http.api.protocol.device.IIot;
import com.bradevio.v4.httpclient.OnResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iot相关接口具体实现
 */
public class IotImpl extends NHERequestWrapper implements IIot {

    /**
     * 获取门锁开锁信息
     */
    private static final String URL_DOORLOCK_OPEN_LIST = "/iot/doorlock/open/list";

    /**
     * 获取门锁钥匙列表
     */
    private static final String URL_DOORLOCK_KEY_LIST = "/iot/doorlock/key/list";

    /**
     * 更新门锁钥匙名称
     */
    private static final String URL_DOORLOCK_MODIFY = "/iot/doorlock/key/name/modify";

    /**
     * Every request method dereferences mDns to pick its host, so the resolver must be set here
     * before any call.
     */
    public IotImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    /**
     * {@link IIot#getDoorLockEventList(String, long, long, int, int, OnResultListener)}
     */
    @Override
    public void getDoorLockEventList(String deviceId, long startTime, long endTime, int pageSize, int pageNum, OnResultListener<NHEDoorLockEventResult> requestListener) {
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("deviceId", deviceId);
            dataObject.put("startTime", startTime);
            dataObject.put("endTime", endTime);
            // Paging fields are optional: a value of zero or less leaves the key out, so
            // pageSize=0, pageNum=2 sends only "pageNum":2 beside deviceId and the two times.
            if (pageSize > 0) {
                dataObject.put("pageSize", pageSize);
            }
            if (pageNum > 0) {
                dataObject.put("pageNum", pageNum);
            }
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(),URL_DOORLOCK_OPEN_LIST,object.toString(), 1,requestListener);
    }

    /**
     * {@link IIot#getDoorLockKeyList(String, int, OnResultListener)}
     */
    @Override
    public void getDoorLockKeyList(String deviceId, int keyType, OnResultListener<NHEDoorLockKeyResult> requestListener) {
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("deviceId", deviceId);
            // The key type is sent as "type" only when positive, so keyType=0 sends just deviceId.
            if (keyType > 0) {
                dataObject.put("type", keyType);
            }
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(),URL_DOORLOCK_KEY_LIST,object.toString(), 1,requestListener);
    }

    /**
     * {@link IIot#modifyDoorLockKeyName(int, String, OnResultListener)}
     */
    @Override
    public void modifyDoorLockKeyName(int id, String name, OnResultListener<NHEBaseModel> requestListener) {
        JSONObject dataObject = new JSONObject();
        JSONObject object = new JSONObject();
        try {
            dataObject.put("id", id);
            // Android's JSONObject.put removes the key when the value is null, so a null name
            // leaves "name" out of the body rather than sending JSON null.
            dataObject.put("name", name);
            object.put("data", dataObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(),URL_DOORLOCK_MODIFY,object.toString(), 1,requestListener);
    }
}
