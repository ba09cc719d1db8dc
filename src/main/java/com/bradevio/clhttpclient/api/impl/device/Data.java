/*
 * Builds the body for sharing a recorded file: the current user's token plus owner, status,
 * current user, shared user and description. It hands the body as text to performWithEncryptText
 * with the purchase server taken from mDns and the caller's callback.
 */
package com.bradevio.clhttpclient.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.TimelineShareFileResult;
import com.bradevio.clhttpclient.api.protocol.device.IData;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device data requests: sharing a recorded file with another user.
 */
public class Data extends BaseRequestWrapper implements IData {

    private static final String URL_SHARE_FILE = "/lecam/service/device/shareFile";

    /**
     * mDns is inherited from BaseRequestWrapper and is read again on every shareFile call, so it
     * must be set here before any request.
     */
    public Data(@NonNull IDns dns) {
        mDns = dns;
    }

    @Override
    public <T extends TimelineShareFileResult> void shareFile(String owner, String status, String currentUser,
            String sharedUser, String description, CLCallback<T> callBack) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            params.put("owner", owner);
            params.put("status", status);
            params.put("currentUser", currentUser);
            params.put("sharedUser", sharedUser);
            params.put("description", description);
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with the fields added
            // before it.
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_SHARE_FILE, params.toString(), callBack);
    }
}
