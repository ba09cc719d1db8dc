/*
 * Gives IDevice a factory. createRequest returns the proxy from the device CLInvocationHandler,
 * built from the interfaces Device declares, so calls run on the Binder, Option, Data, Update and
 * Iot objects rather than on a Device. The overriding bodies here are all empty and the sync
 * variants return null; they satisfy the interface and are not reached through createRequest,
 * which never constructs a Device. A call whose signature none of the five objects owns ends in
 * the handler's fallback: null, with callbacks left uncalled.
 */
package com.bradevio.clhttpclient.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.AllowShareResult;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.bradevio.clhttpclient.api.model.ShareIdToTokenResult;
import com.bradevio.clhttpclient.api.model.ShareTokenBatch;
import com.bradevio.clhttpclient.api.model.TimelineShareFileResult;
import com.bradevio.clhttpclient.api.model.UpdateDeviceShareStatusResult;
import com.bradevio.clhttpclient.api.protocol.device.IDevice;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

import org.json.JSONArray;

/**
 * Device Impl
 */

public class Device extends BaseRequestWrapper implements IDevice {

    /**
     * Stores the resolver in the mDns field inherited from BaseRequestWrapper; being private, only
     * code in this class can create a Device.
     */
    private Device(IDns dns) {
        mDns = dns;
    }

    /**
     * The returned object is the proxy, not a Device; each call rebuilds the five backing objects
     * and re-registers their signatures in the shared map.
     */
    public static IDevice createRequest(@NonNull IDns dns) {
        return CLInvocationHandler.createInstance(Device.class, dns);
    }

    /**
     * Runs only when invoked on a Device directly; through the proxy the call goes by signature to
     * whichever backing object owns it.
     */
    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String deviceId, String productKey,
            String kvsChannelArn, String signalingChannelArn, CLCallback<T> callBack) {
    }

    /**
     * Iot declares this signature, and since Iot is registered last the proxy sends the call
     * there, where the body is signed and posted.
     */
    @Override
    public <T extends EsdRequestResult> void setDeviceWaterMark(String deviceId, String storeName, CLCallback<T> callBack) {

    }

    /**
     * The proxy routes this to Iot's version, which sends the user token and the device id to the
     * reboot path.
     */
    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceId, CLCallback<T> callBack) {

    }

    @Override
    public void getSubDeviceStatus(String subDeviceIds, CLCallback<String> callBack) {

    }

    @Override
    public <T extends ShareDeviceResult> void shareDevice(String token, String deviceId,
            String useremail, CLCallback<T> callBack) {

    }

    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String deviceId,
            String mobiles, String shareInfos, String invokeService, CLCallback<T> callBack) {

    }

    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String shareId,
            int cancelType, CLCallback<T> callBack) {

    }

    @Override
    public <T extends EsdRequestResult> void cancelDeviceShareByBatch(String deviceId, String shareInfos, String invokeService, CLCallback<T> callBack) {

    }

    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String deviceId,
            CLCallback<T> callBack) {

    }

    @Override
    public void confirmIfAllowShare(String deviceId, String shareType, CLCallback<AllowShareResult> callBack) {

    }

    @Override
    public <T extends EsdRequestResult> void unregisterDevice(String useremail, String deviceId,
            int channelNo, int isUnsubscribe, CLCallback<T> callBack) {

    }

    @Override
    public <T extends UpdateDeviceShareStatusResult> void updateDeviceShareStatus(String deviceId,
            String shareId, String status, CLCallback<T> callBack) {

    }

    @Override
    public <T extends TimelineShareFileResult> void shareFile(String owner, String status,
                                                              String currentUser, String sharedUser, String description,
                                                              CLCallback<T> callBack) {

    }

    /**
     * Handled by Iot through the proxy; it signs the locale query and sends it to the purchase
     * server.
     */
    @Override
    public <T extends GetInternationalLangResult> void getInternationalLanguage(String locale,
            String keys, long lastUpdateTime, CLCallback<T> callBack) {

    }

    /**
     * Through the proxy this resolves to Iot, which checks the device's status on a worker thread
     * before deciding whether to send the wake request.
     */
    @Override
    public <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String shareId, CLCallback<T> callBack) {

    }

    @Override
    public <T extends ShareTokenBatch> void getShareTokenByBatch(String productKey, JSONArray jsonArray,
            CLCallback<T> callBack) {

    }

    /**
     * Returns null; the proxy's fallback for an object return type is null as well, so a null
     * result does not show which path ran.
     */
    @Override
    public ShareTokenBatch getShareTokenByBatchSync(String productKey, JSONArray jsonArray) {
        return null;
    }

    @Override
    public ShareIdToTokenResult getSharedCameraTokenSync(String shareId) {
        return null;
    }

    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId,
                                                                      CLCallback<T> callBack) {

    }

    /**
     * The four getDeviceList overloads differ in their parameter lists, so each has its own
     * signature key and is routed on its own.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callBack) {

    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String token, CLCallback<T> callBack) {

    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String token, List<String> support, List<String> support2, String did, List<Integer> settingCodes,
            CLCallback<T> callBack) {

    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> support, List<String> support2, String did, List<Integer> settingCodes, CLCallback<T> callBack) {

    }

    /**
     * Like the other sync methods, a caller through the proxy gets null here whenever no backing
     * object owns this exact signature.
     */
    @Override
    public GetDeviceListResult getDeviceListSync(String did, List<Integer> settingCodes) {
        return null;
    }

    @Override
    public GetDeviceListResult getDeviceListSync(String token, List<String> support, List<String> support2, String did, List<Integer> settingCodes) {
        return null;
    }

    @Override
    public void getDevicesUpdateInfo(List<String> deviceIds, List<Integer> deviceTypes, CLCallback<CheckDeviceUpdateResult> callBack) {
    }

    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String productKey, String deviceId, String deviceSerial, String deviceUser, String devicePsw,
                                                                          String deviceMac, int version, CLCallback<T> callBack) {

    }

    /**
     * Takes an OnResultListener rather than a CLCallback; Iot implements the same signature and
     * receives the call through the proxy.
     */
    @Override
    public <T extends NHEBaseModel> void transferDevice(String targetUser, String imei, final OnResultListener<T> callBack) {

    }

}
