/*
 * Declares device-list and device-sharing requests. Most methods are asynchronous: they deliver a
 * result through the CLCallback, and the generic T lets a caller ask for a narrower result
 * subclass. The Sync variants return the result directly instead, so the caller waits for the
 * answer. Sharing calls take a device id together with share ids, share info strings or user
 * identifiers.
 */
package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.AllowShareResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.bradevio.clhttpclient.api.model.ShareIdToTokenResult;
import com.bradevio.clhttpclient.api.model.ShareTokenBatch;
import com.bradevio.clhttpclient.api.model.UpdateDeviceShareStatusResult;
import java.util.List;
import org.json.JSONArray;

/**
 * Cloud requests of this module, one method a request; answers come through the callback.
 */
public interface IOption {
    <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callback);

    /**
     * Sync form without a token. It takes a device id and setting codes, while the async overload
     * without a token takes only a callback.
     */
    GetDeviceListResult getDeviceListSync(String did, List<Integer> settingCodes);

    <T extends GetDeviceListResult> void getDeviceList(String token, CLCallback<T> callback);

    /**
     * Token-taking sync form; its parameters mirror the async overload that follows.
     */
    GetDeviceListResult getDeviceListSync(String token, List<String> support, List<String> support2, String did, List<Integer> settingCodes);

    <T extends GetDeviceListResult> void getDeviceList(String token, List<String> support, List<String> support2, String did, List<Integer> settingCodes, CLCallback<T> callback);

    <T extends GetDeviceListResult> void getDeviceList(List<String> support, List<String> support2, String did, List<Integer> settingCodes, CLCallback<T> callback);

    <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String shareId, int cancelType, CLCallback<T> callback);

    <T extends EsdRequestResult> void cancelDeviceShareByBatch(String deviceId, String shareInfos, String invokeService, CLCallback<T> callback);

    /**
     * The callback type is fixed to AllowShareResult rather than a generic T, so callers cannot
     * ask for a subclass here.
     */
    void confirmIfAllowShare(String deviceId, String shareType, CLCallback<AllowShareResult> callback);

    <T extends GetPrivateShareListResult> void getPrivateShareList(String deviceId, CLCallback<T> callback);

    <T extends ShareTokenBatch> void getShareTokenByBatch(String productKey, JSONArray jsonArray, CLCallback<T> callback);

    /**
     * ShareTokenBatch has no fields, so the returned object carries no data of its own.
     */
    ShareTokenBatch getShareTokenByBatchSync(String productKey, JSONArray jsonArray);

    <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId, CLCallback<T> callback);

    /**
     * Sync counterpart of getSharedCameraToken; the token is read with getToken() on the returned
     * result.
     */
    ShareIdToTokenResult getSharedCameraTokenSync(String shareId);

    /**
     * The callback receives a plain String rather than a parsed model, so the caller must parse
     * it; subDeviceIds is also passed as a single String.
     */
    void getSubDeviceStatus(String subDeviceIds, CLCallback<String> callback);

    <T extends ShareDeviceResult> void shareDevice(String token, String deviceId, String useremail, CLCallback<T> callback);

    <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String deviceId, String mobiles, String shareInfos, String invokeService,CLCallback<T> callback);

    <T extends EsdRequestResult> void unregisterDevice(String useremail, String deviceId, int channelNo, int isUnsubscribe, CLCallback<T> callback);

    <T extends UpdateDeviceShareStatusResult> void updateDeviceShareStatus(String deviceId, String shareId, String status, CLCallback<T> callback);
}
