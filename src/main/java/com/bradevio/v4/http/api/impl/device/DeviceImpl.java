/*
 * Implements IDevice and IOption with bodies that do nothing, and its sync methods return null, so
 * a DeviceImpl built directly sends no requests. createRequest builds the object handed out
 * instead. It passes DeviceImpl.class, together with a DataImpl and an OptionImpl built on the
 * same IDns, to VIoTProxyFactory.newInstance and casts the result to IDevice. DataImpl holds the
 * request-building code for the IData methods whose signatures also appear here, such as
 * saveCanary and getDeviceSetting.
 */
package com.bradevio.v4.http.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.AlexaOauthCodeResult;
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult;
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult;
import com.bradevio.clhttpclient.api.model.GetAutoRenewServiceResult;
import com.bradevio.clhttpclient.api.model.GetClipQueryDescResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.GetReportGuardNewsResult;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHECameraStatusResult;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEDeviceListResult;
import com.bradevio.v4.http.api.model.NHEDevicePackageResult;
import com.bradevio.v4.http.api.model.NHEDeviceSettingResult;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.http.api.model.NHEShareListResult;
import com.bradevio.v4.http.api.model.NHEShareTypeListResult;
import com.bradevio.v4.http.api.model.NHESimInfoResult;
import com.bradevio.v4.http.api.model.VIoTShareDeviceParams;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.http.api.protocol.device.IOption;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.proxy.VIoTProxyFactory;

import java.util.List;

import org.json.JSONArray;

/**
 * 设备接口实现类.
 */
public class DeviceImpl extends NHERequestWrapper implements IDevice, IOption {

    private static final String TAG = "DeviceImpl";

    /**
     * Stores dns in the inherited mDns, like the other request classes.
     */
    public DeviceImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    /**
     * Both delegates share the given dns, with DataImpl at index 0 and OptionImpl at index 1. The
     * cast requires the factory's result to implement IDevice; otherwise it throws
     * ClassCastException.
     */
    public static IDevice createRequest(@NonNull IDns dns) {
        Object[] instance = new Object[2];
        instance[0] = new DataImpl(dns);
        instance[1] = new OptionImpl(dns);
        VIoTProxyFactory factory = new VIoTProxyFactory();
        IDevice device = (IDevice) factory.newInstance(DeviceImpl.class, instance);
        return device;
    }

    /**
     * No request is sent, and the callback receives neither onResult nor onError.
     */
    @Override
    public void alexaOauthCode(String paramsCode, OnResultListener< AlexaOauthCodeResult > callback) {

    }

    /**
     * Empty here; DataImpl.bindWiredCameraInfo builds this request and sends it to the Hawk
     * server.
     */
    @Override
    public void bindWiredCameraInfo(String shortToken, String bindId, String bindIdPwd, String shortCode, String UserCode,
                                    String locale, int bindIdType, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void clipQueryDesc(OnResultListener< GetClipQueryDescResult > callback) {

    }

    /**
     * Empty here; DataImpl.deleteWatermark sends the deviceId, with bucketCode passed to the
     * helper.
     */
    @Override
    public void deleteWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId,
                                OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void get4gSimVendorInfo(String imeiCode, OnResultListener< NHESimInfoResult > callback) {

    }

    @Override
    public void getAddDeviceAuthorization(String deviceId, String sn, int type, String expiredTime, OnResultListener< NHEAddDeviceAuthor > callback) {

    }

    @Override
    public void getAssistanceTrack(long channelCode, OnResultListener< GetAssistanceTrackResult > callback) {

    }

    /**
     * Empty here; DataImpl.getAttachmentDeviceDetail sends this array under "attachments".
     */
    @Override
    public void getAttachmentDeviceDetail(JSONArray jsonArray, OnResultListener< NHEDeviceAttachment > callback) {

    }

    @Override
    public void getAutoRenewServiceInfo(Integer[] intArr, OnResultListener< GetAutoRenewServiceResult > callback) {

    }

    /**
     * Returns null; DataImpl.getCanarySync performs the synchronous canary read and returns the
     * parsed result.
     */
    @Override
    public NHEDeviceCanaryResult getCanarySync(String domain, String deviceId, List< Integer > list) {
        return null;
    }

    /**
     * Empty here; DataImpl.getDeviceBindStatus sends imei, with productId as "type".
     */
    @Override
    public void getDeviceBindStatus(String imei, String productId, final OnResultListener< NHEBindStatus > callback) {

    }

    /**
     * Returns null; DataImpl.getDevicePackageSync returns the parsed package result.
     */
    @Override
    public NHEDevicePackageResult getDevicePackageSync(String token, String requestTag, String clientId, String deviceId) {
        return null;
    }

    /**
     * Empty here; DataImpl.getDeviceSetting sends deviceList and settingCodes.
     */
    @Override
    public void getDeviceSetting(JSONArray deviceIds, JSONArray attributeIdList, OnResultListener< NHEDeviceSettingResult > callback) {
    }

    /**
     * Returns null; DataImpl.getDeviceSettingSync builds the same body as getDeviceSetting and
     * returns the parsed result.
     */
    @Override
    public NHEDeviceSettingResult getDeviceSettingSync(String token, String requestTag, String clientId, JSONArray deviceIds, JSONArray attributeIdList) {
        return null;
    }

    @Override
    public void getNoonLightAlarmerList(OnResultListener< GetAlarmerListResult > callback) {

    }

    @Override
    public void getProductKeyInfoT(String productKey, OnResultListener< NHEProductKeyInfoResult > callback) {

    }

    @Override
    public void getReportGuardNews(long lastUpdateTime, long downloadCount, List< String > newsReportGuardSharedCount, OnResultListener< GetReportGuardNewsResult > callback) {

    }

    @Override
    public void modifyShareDeviceNickname(String deviceId, String modifyNickName, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void noThreatAssistance(long deviceId, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void notifyAssistance(long channelCode, long deviceId, long timestamp, long invokeType, boolean isPlay, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void notifyAssistancePro(int model, long channelCode, long deviceId, long invokeType, long timestamp, boolean isPlay, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void getLatestDeviceAbility(String deviceId, String shareToken, List<Integer> abilityTypes, OnResultListener<NHEDeviceAbility> callback) {

    }

    @Override
    public void queryCameraLastStatusUpdateTime(String productKey, OnResultListener< NHECameraStatusResult > callback) {

    }

    @Override
    public void queryDeviceSharedList(List< String > didArr, List< String > didOwnerArr, OnResultListener< NHEShareTypeListResult > callback) {

    }

    /**
     * Empty here; DataImpl.saveCanary sends eid with its attribute list.
     */
    @Override
    public void saveCanary(String domain, String eid, List< SettingAttributeModel > attributeList, OnResultListener< NHEBaseModel > callback) {

    }

    /**
     * Empty here; DataImpl.saveDeviceName chooses between did and deviceId.
     */
    @Override
    public void saveDeviceName(String did, String deviceId, String deviceName, OnResultListener< NHEBaseModel > callback) {

    }

    @Override
    public void shareDeviceByBatch(List< VIoTShareDeviceParams > paramsList, OnResultListener< NHEShareListResult > callback) {

    }

    /**
     * Empty here; DataImpl.uploadWatermark sends the text as storeName.
     */
    @Override
    public void uploadWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId,
                                String watermarkContent, OnResultListener< NHEBaseModel > callback) {

    }

    /**
     * The four getDeviceList overloads and the page and search methods below all have empty
     * bodies, so on this object their callbacks are never called.
     */
    @Override
    public void getDeviceList(final OnResultListener< NHEGetDeviceListResult > callback) {

    }

    @Override
    public void getDeviceList(String uid, final OnResultListener< NHEGetDeviceListResult > callback) {

    }

    @Override
    public void getDeviceList(String uid, List< String > deviceSubTypes, List< String > deviceSubModels, String deviceShareCode, List< Integer > connectionMethods, final OnResultListener< NHEGetDeviceListResult > callback) {

    }

    @Override
    public void getDeviceList(List< String > deviceSubTypes, List< String > deviceSubModels, String deviceShareCode, List< Integer > connectionMethods, final OnResultListener< NHEGetDeviceListResult > callback) {

    }

    @Override
    public void getDeviceListPage(Long id, int size, final OnResultListener< NHEDeviceListResult > callback) {

    }

    @Override
    public void searchDeviceListPage(String keyword, Long userKey, int pageSize, final OnResultListener< NHEDeviceListResult > callback) {

    }

    @Override
    public void getDeviceListPage(Long id, int size, List< String > deviceTypes, List< String > deviceSubType, List< Integer > connectionMethods, final OnResultListener< NHEDeviceListResult > callback) {

    }

    @Override
    public void searchDeviceListPage(String keyword, Long userKey, int pageSize, List< String > deviceTypes, List< String > deviceSubType, List< Integer > connectionMethods, final OnResultListener< NHEDeviceListResult > callback) {

    }

    @Override
    public void searchDeviceBySn(String sn, Long userKey, int pageSize, List< String > deviceTypes, List< String > deviceSubType, List< Integer > connectionMethods, final OnResultListener< NHEDeviceListResult > callback) {

    }
}
