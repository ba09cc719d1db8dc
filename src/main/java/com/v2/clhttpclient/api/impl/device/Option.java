/*
 * Builds JSON request bodies for a cloud camera service and sends them through the request helpers
 * inherited from BaseRequestWrapper. Each call goes to the host that the IDns instance returns for
 * that endpoint. Most methods start from getCommonParams or getCommonParamsNew (token, clientId,
 * timestamp) and add their own fields. They then either send the body encrypted or sign it as the
 * last step (signParam, signatureWithMD5, signature or biServerSign), because each signature
 * covers only the fields present when it is computed. getDeviceList reshapes its response and
 * stores cloned entries in a static list, which getSvrStatus and isSupportNewP2P read.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.AddOrUpdateResult;
import com.v2.clhttpclient.api.model.BaseResponse;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.BindDeviceCheckResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.clhttpclient.api.model.EventCountBean;
import com.v2.clhttpclient.api.model.EventExistBean;
import com.v2.clhttpclient.api.model.EventExistGroupByDay;
import com.v2.clhttpclient.api.model.EventRecent;
import com.v2.clhttpclient.api.model.EventRecentByDeviceBean;
import com.v2.clhttpclient.api.model.GetDeviceBean;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.clhttpclient.api.model.GetDeviceListsResult;
import com.v2.clhttpclient.api.model.GetGroupListResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.v2.clhttpclient.api.model.MessageTemplateResult;
import com.v2.clhttpclient.api.model.NotifyMessageNewResult;
import com.v2.clhttpclient.api.model.NotifyMessageResult;
import com.v2.clhttpclient.api.model.RegionBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.clhttpclient.api.model.SimCardInfoResult;
import com.v2.clhttpclient.api.model.UserInfoResult;
import com.v2.clhttpclient.api.model.WeatherInfoResult;
import com.v2.clhttpclient.api.model.store.CommonStringDataResult;
import com.v2.clhttpclient.api.protocol.device.IOption;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.nhe.dns.CLDNS;

import allarex.core.AllaRexLog;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.v2.nhe.common.utils.MD5Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Option extends BaseRequestWrapper implements IOption {

    private static final String TAG = "Option";

    /**
     * Static endpoint paths used by the device, share, group and user calls. Each is passed to a
     * request helper together with a host taken from mDns at the call site, so the path alone does
     * not fix the server.
     */
    private static final String URL_CANCEL_SHAREDEVICE = "/lecam/service/device/deviceShareCancel";
    private static final String URL_SHAREDEVICE = "/lecam/service/device/devicePrivateShare";
    private static final String URL_GET_DEVICELIST = "/lecam/service/device/deviceListApp";
    private static final String URL_GET_DEVICELIST_V2 = "/v1/device/list";
    private static final String URL_DEVICE_2RD_LIST = "/lecam/openapiSig/device/device2rdList";
    private static final String URL_GET_PRIVATE_SHARELIST_BY_USER = "/lecam/service/device/getSharedListInner";
    private static final String URL_GET_PRIVATE_SHARELIST = "/lecam/service/device/getPrivateShareList";
    private static final String URL_SHAREDEVICE_BY_BATCH = "/lecam/openapiSig/device/privateShareBatch";
    private static final String URL_ADD_OR_UPDATE_GROUP = "/lecam/sigV3/group/addOrUpdate";
    private static final String URL_DELETE_GROUP = "/lecam/sigV3/group/delete";
    private static final String URL_GET_GROUP_LIST = "/lecam/sigV3/group/list";
    private static final String URL_DEVICE_NVR_LIST = "/lecam/sigV2/device/deviceListGBNVR";
    private static final String URL_DEVICE_BIND_CHECK = "/v1/device/bind/check";
    private static final String URL_SHARE_CHECK = "/v1/share/check";
    private static final String URL_SHARE_ACCEPT = "/v1/share/accept";
    private static final String URL_SET_USER_INFO = "/lecam/sigV2/app/setUserInfo";
    private static final String URL_UNREGISTER_DEVICE = "/lecam/service/device/deviceUnregist";
    private static final String URL_QUERY_CARD_INFO = "/v1/magneto/global/query/card/info";
    /**
     * Snapshot of the last device list that getDeviceList parsed. It is static, so every Option
     * instance shares it. Copying it with new ArrayList calls toArray, which takes the same lock
     * that getDeviceList holds while clearing and refilling. A reader that copies therefore sees
     * either the whole old list or the whole new one.
     */
    private static List<GetDeviceListResult.EsdDeviceInfo> mBackupCameraList = Collections.synchronizedList(new ArrayList<>());
    private static List<GetDeviceBean> mBackupCameraListV2 = new ArrayList<>();

    /**
     * Per-instance paths. The timeline, message and file paths go to getLokiUrl, the share-token
     * and region paths to getCloudServer, the template path to getBiServer, feedback to
     * getPepperUrl and weather to getMantisUrl.
     */
    private final String URL_CLOUD_SHAREID_TO_TOKEN = "/oauth/sharIdToToken";
    private final String URL_CLOUD_GET_REGION_BATCH = "/app/v1/region/batch";
    private final String URL_GET_MESSAGE_TEMPLATE_LIST = "/biserver/message/template/list";


    private final String URL_GET_EVENT_COUNT_BATCH = "/timeline/event/countGroupByDevice";
    private final String URL_GET_EVENT_EXIST = "/timeline/event/exist";
    private final String URL_GET_EVENT_EXISTGROUPBYDAY = "/timeline/event/existGroupByDay";
    private final String URL_GET_EVENT_RECENT = "/timeline/event/recent";
    private final String URL_GET_EVENT_GROUP_BY_DEVICE = "/timeline/event/recentGroupByDevice";

    private final String URL_GET_EVENT_GROUP_BY_DEVICE2 = "/timeline/event/recentGroupByDevice2";

    private final String URL_GET_MESSAGE_EXIST_UNREAD = "/message/existUnread";
    /**
     * Used only by getMessageList; getMessageListAll sends to URL_MESSAGE_LIST_ALL instead.
     */
    @Deprecated
    private final String URL_GET_MESSAGE_LIST = "/message/listHasMore";
    private final String URL_MESSAGE_LIST_ALL = "/message/listAll";
    private final String URL_GET_MESSAGE_READ_ALL = "/message/readAll";
    private final String URL_GET_MESSAGE_DELETE_BATCH = "/message/deleteBatch";
    private final String URL_GET_MESSAGE_READ_BATCH = "/message/readBatch";
    private final String URL_GET_SYSTEMFILE_GETBATCH = "/systemfile/getBatch";
    private final String URL_GET_SYSTEMFILE_LIST = "/systemfile/list";
    private final String URL_ADD_USERFILE = "/userfile/add";
    private final String URL_DELETE_USERFILE_DELETEBATCH = "/userfile/deleteBatch";
    private final String URL_GET_USERFILE_GETBATCH = "/userfile/getBatch";
    private final String URL_GET_USERFILE_LIST = "/userfile/list";
    private final String URL_RENAME_USERFILE = "/userfile/rename";
    private final String URL_FEEDBACK_ADD = "/feedback/add";
    private final String URL_WEATHER_INFO = "/weather/info";


    /**
     * Fills the inherited mDns and mConfig that every request method reads. config is not checked
     * here, and most methods call mConfig.getValue directly, so callers are expected to pass a
     * non-null configuration.
     */
    public Option(@NonNull IDns dns, BaseConfiguration config) {
        mDns = dns;
        mConfig = config;
    }

    /**
     * Returns a new list on each call, so a caller may edit it without affecting later calls.
     * These are the settingPaths that getDeviceList sends when given null, and that its short
     * overloads and getNvrDeviceList always send.
     */
    public static List<String> getCameraConfigSettingPaths() {
        List<String> settings = new ArrayList<>();
        // 1. 高清
        settings.add("profile/general/HDVideo");
        // 2. 高清
        settings.add("profile/general/newHDVideo");
        // 3. 设备类型
        settings.add("profile/general/deviceType");
        // 4. 设备型号
        settings.add("profile/general/model");
        // 5. 平台light亮度数据
        settings.add("profile/general/lightIntensity");
        // 6. 灯控制
        settings.add("profile/general/light");
        // 7. 自动巡航
        settings.add("profile/general/autoCruise");
        // 8. 智能追踪
        settings.add("profile/general/motionTrack");
        // 9. 声光报警
        settings.add("profile/general/acoustoOpticAlarmFeature");
        // 10.巡航模式
        settings.add("profile/general/cruiseMode");
        // 11.移动侦测灵敏度
        settings.add("profile/general/motionDetection");
        // 12.声音检测灵敏度
        settings.add("profile/general/soundDetection");
        // 13.人形灵敏度
        settings.add("profile/general/peopleDetection");
        // 14.计划智能巡航
        settings.add("profile/general/dvc_autoCruise");
        return settings;
    }

    /**
     * Default supportPaths for getDeviceList and getNvrDeviceList, built fresh on each call in the
     * order shown. The three detection paths after motionDetection belong to the same numbered
     * group as it.
     */
    public static List<String> getCameraSupportSettingPaths() {
        List<String> settings = new ArrayList<>();
        // 1. 高清
        settings.add("profile/general/newHDVideo");
        // 2. webSocket
        settings.add("profile/general/webSocket");
        // 3. 全双工对讲
        settings.add("profile/general/fullDuplexTalk");
        // 4. p2p
        settings.add("profile/general/newp2p");
        // 5. 灯亮度设置
        settings.add("profile/general/lightIntensity");
        // 6. 灯控制
        settings.add("profile/general/light");
        // 7. 支持移动侦测 声音侦测 人脸检测 人形检测
        settings.add("profile/general/motionDetection");
        settings.add("profile/general/soundDetection");
        settings.add("profile/general/faceDetection");
        settings.add("profile/general/peopleDetection");
        // 9. 是否支持自动巡航
        settings.add("profile/general/autoCruise");
        // 10. 是否支持存储卡
        settings.add("profile/general/sdcardFeature");
        // 11. 是否支持motionTrack
        settings.add("profile/general/motionTrack");
        // 12. 是否支持声光报警
        settings.add("profile/general/acoustoOpticAlarmFeature");
        // 13. 巡航模式
        settings.add("profile/general/cruiseMode");
        // 14. 省电模式
        settings.add("profile/general/batteryMode");
        // 15. 无云台预置位
        settings.add("profile/general/noPtzPreset");
        // 16. 计划智能巡航
        settings.add("profile/general/dvc_autoCruise");
        settings.add("profile/general/dvc_sds");
        // 18. 保活
        settings.add("profile/general/needKeepLive");

        settings.add("profile/general/sightPlayIdle");
        return settings;
    }

    /**
     * Default supportKeyPaths, used whenever getDeviceList receives null supportKeys, which the
     * short overloads always pass.
     */
    public static List<String> getCameraSupportKeysPaths() {
        List<String> settings = new ArrayList<>();
        settings.add("profile/general/newHDVideo");
        return settings;
    }


    /**
     * Returns the live static list, not a copy. Code that iterates it should either hold its lock,
     * as the Collections.synchronizedList contract requires, or copy it first as getSvrStatus
     * does.
     */
    public static List<GetDeviceListResult.EsdDeviceInfo> getBackupCameraList() {
        return mBackupCameraList;
    }

    /**
     * Scans a copy of the backup list and returns the status of the first device whose id matches,
     * parsed as an int. It returns 0 when nothing matches, which includes the time before
     * getDeviceList has filled the list. The status string must be numeric, because parseInt is
     * not wrapped in a try here.
     */
    public static int getSvrStatus(String deviceid) {
        for (GetDeviceListResult.EsdDeviceInfo info : new ArrayList<>(mBackupCameraList)) {
            if (info.getDeviceid().equals(deviceid)) {
                return Integer.parseInt(info.getStatus());
            }
        }
        return 0;
    }


    /**
     * Parses the supportValues JSON of a matching device and returns true when its newp2p field
     * parses to a positive int; for example "1" gives true and "0" gives false. A missing field
     * makes optString return an empty string, parseInt then throws, the error is printed and the
     * scan moves on. With no later match the result is false.
     */
    public static boolean isSupportNewP2P(String deviceid) {
        for (GetDeviceListResult.EsdDeviceInfo info : new ArrayList<>(mBackupCameraList)) {
            if (info.getDeviceid().equals(deviceid)) {
                try {
                    JSONObject object = new JSONObject(info.getSupportValues());
                    return Integer.parseInt(object.optString("newp2p")) > 0;
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Sends the unregister request encrypted to the purchase server, identified by did and the
     * current account email; unsubscribe is always 0. channelNo is added only when channelId is 0
     * or more, so a negative value such as -1 leaves the channel out.
     */
    @Override
    public <T extends EsdRequestResult> void deleteDevice(String did, String deviceId, int channelId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("did", did);
            params.put("useremail", CloudManager.getInstance().getAccount());
            params.put("deviceid", deviceId);
            params.put("unsubscribe", 0);
            if (channelId >=0 ) {
                params.put("channelNo",channelId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Like the other performWithEncryptText calls, this body carries no signature field; the
        // signed calls send through requestAsync or requestJsonbody instead.
        performWithEncryptText(mDns.getPurchaseServer(), URL_UNREGISTER_DEVICE, params.toString(), callback);

    }

    /**
     * A null shareId is sent as an empty string so the shareid key is always present; canceltype
     * is passed through unchecked.
     */
    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String shareId, int cancelType, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("deviceid", deviceId);
            params.put("shareid", shareId == null ? "" : shareId);
            params.put("canceltype", cancelType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_CANCEL_SHAREDEVICE, params.toString(), callback);
    }

    /**
     * An empty groupId leaves the key out. The MD5 signature is computed over the body text at
     * that moment and only then added, so any field put after signatureWithMD5 would not be
     * covered by it.
     */
    @Override
    public <T extends EsdRequestResult> void deleteGroup(String groupId, CLCallback<T> callback) {
        JSONObject param = getCommonParams(mConfig);
        try {
            param.put("accessKey", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(groupId)) {
                param.put("groupId", groupId);
            }
            String signature = signatureWithMD5(param.toString());
            param.put("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getPurchaseServer(), URL_DELETE_GROUP, param.toString(), callback);
    }

    /**
     * Fetches the device list encrypted from the purchase server, then reshapes the reply inside
     * its own callback before passing a typed model to the caller. Null path lists fall back to
     * the defaults, but an empty non-null list is sent as an empty array. settingCodes is sent
     * only when it is non-null.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> supportPaths,
                                                              List<String> settingPaths,
                                                              List<String> supportKeys,
                                                              String did,
                                                              List<String> settingCodes,
                                                              CLCallback<T> callback) {

        // 调用日志时，记录token是否存在，config，CloudManager.getInstance().getAccountInfo()等数据，以便对比日志
        String cloudToken = CloudManager.getInstance().getToken();
        // A present token is logged as asterisks, while an empty or null one is logged as it is.
        // The log thus shows whether a token existed without revealing its value.
        AllaRexLog.info2("Option", String.format("cloudToken:%s, config:%s, accountInfo=[%s]", TextUtils.isEmpty(cloudToken) ? cloudToken : "******", mConfig == null ? null : mConfig.toString(), CloudManager.getInstance().getAccountInfo()));

        JSONObject params = getCommonParams(mConfig);

        JSONArray settingJsonArray = new JSONArray(settingPaths == null ? getCameraConfigSettingPaths() : settingPaths);
        JSONArray supportJsonArray = new JSONArray(supportPaths == null ? getCameraSupportSettingPaths() : supportPaths);
        JSONArray supportKeysJsonArray = new JSONArray(supportKeys == null ? getCameraSupportKeysPaths() : supportKeys);
        try {
            params.put("useremail", CloudManager.getInstance().getAccount());
            params.put("oemcode", mConfig.getValue("product_key"));
            // The did key is always sent empty here; a non-empty did argument goes under deviceid
            // instead.
            params.put("did", "");
            if (!TextUtils.isEmpty(did))
                params.put("deviceid", did);
            params.put("settingPaths", settingJsonArray);
            params.put("supportPaths", supportJsonArray);
            params.put("supportKeyPaths", supportKeysJsonArray);
            if (settingCodes != null) {
                params.put("settingCodes", new JSONArray(settingCodes));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CLCallback<T> outerCallback = callback;
        performWithEncryptTextNotResponseMain(mDns.getPurchaseServer(), URL_GET_DEVICELIST, params.toString(), new CLCallback<Object>() {
            @Override
            public void onResponse(Object response) {
                JSONObject jsonObject = null;
                // Whatever object the helper delivers is serialized back to JSON text with Gson,
                // so that it can be edited with org.json.
                String responseStr = GsonUtils.toJson(response);
                try {
                    jsonObject = new JSONObject(responseStr);
                    JSONArray keyDeviceListArray = jsonObject.optJSONArray("devicelist");
                    // optString on an array value returns the array's JSON text, which is parsed
                    // again below for each device.
                    String settingExtendsStr = jsonObject.optString("settingExtends");


                    // Only a non-empty devicelist is rebuilt; an empty or missing one passes
                    // through unchanged.
                    if (keyDeviceListArray != null && keyDeviceListArray.length() > 0) {
                        JSONArray tempArray = new JSONArray();

                        for (int i = 0; i < keyDeviceListArray.length(); i++) {

                            // 获取当前设备对象
                            JSONObject curObj = (JSONObject) keyDeviceListArray.get(i);

                            // 每个设备里都是一个配置属性列表
                            if (!TextUtils.isEmpty(settingExtendsStr)) {
                                JSONArray tempExtendsArray = new JSONArray(settingExtendsStr);
                                if (tempExtendsArray.length() > 0) {
                                    for (int j = 0; j < tempExtendsArray.length(); j++) {
                                        JSONObject obj = (JSONObject) tempExtendsArray.get(j);
                                        if (obj == null || TextUtils.isEmpty(obj.optString("attributeList"))) {
                                            continue;
                                        }
                                        // The id of a settingExtends entry carries the device id
                                        // after an @. An id of x@cam01 therefore attaches to the
                                        // device whose deviceid is cam01, while an id without an @
                                        // splits into one element and never matches. Entries with
                                        // an empty attributeList are skipped. When several entries
                                        // match one device, each put replaces the last, so the
                                        // last entry wins.
                                        String[] tempKeys = obj.optString("id").split("@");
                                        if (tempKeys.length > 1 && TextUtils.equals(curObj.optString("deviceid"), tempKeys[1])) {
                                            curObj.put("settingExtends", obj.toString());
                                        }
                                    }
                                }
                            }
                            // 只保留属于当前产品的设备
                            if (curObj.optString("productkey").equalsIgnoreCase((String) mConfig.getValue("product_key"))) {
                                tempArray.put(curObj);
                            }
                        }
                        jsonObject.put("devicelist", tempArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The model class is read from the generic interface of the caller's callback
                // class. The callback must be a class, such as an anonymous CLCallback<MyResult>,
                // whose first implemented interface is CLCallback with a concrete class as its
                // type argument. Otherwise the cast or the array access throws.
                Type type = ((ParameterizedType) outerCallback
                        .getClass().getGenericInterfaces()[0])
                        .getActualTypeArguments()[0];

                T responseObj = null;
                if (jsonObject != null) {
                    AllaRexLog.debug(TAG, "getDeviceList json object is " + jsonObject.toString());
                    responseObj = GsonUtils.gsonToModel(jsonObject.toString(), (Class<T>) type);
                    // 备份设备列表
                    synchronized (mBackupCameraList) {
                        mBackupCameraList.clear();
                        if (responseObj != null && responseObj.getDevicelist() != null) {
                            for (GetDeviceListResult.EsdDeviceInfo info : responseObj.getDevicelist()) {
                                mBackupCameraList.add((GetDeviceListResult.EsdDeviceInfo) info.clone());
                            }
                        }
                    }
                } else {
                    AllaRexLog.debug(TAG, "getDeviceList json object is null");
                }
                // responseObj is null when the reply could not be parsed as JSON.
                if (outerCallback != null) {
                    outerCallback.onResponse(responseObj);
                }
            }
        });
    }

    /**
     * In this overload did comes before supportKeys, while the full overload takes supportKeys
     * before did. It forwards with no settingCodes.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> supportPaths,
                                                              List<String> settingPaths,
                                                              String did,
                                                              List<String> supportKeys,
                                                              CLCallback<T> callback) {
        getDeviceList(supportPaths, settingPaths, supportKeys, did, null, callback);
    }

    /**
     * Sends the default support and setting paths with no device id; the null supportKeys makes
     * the full overload use the default key paths.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callback) {

        getDeviceList(getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), null, null, callback);
    }

    /**
     * Same defaults as the overload above, but sends the given did as deviceid when it is
     * non-empty.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String did, CLCallback<T> callback) {

        getDeviceList(getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), did, null, callback);

    }

    /**
     * Signed rather than encrypted, and sent to the blade host. The reply goes straight to the
     * callback, with no settingExtends merge, no product filter and no update of the backup list.
     */
    @Override
    public <T extends BaseServiceResponse<List<GetDeviceBean>>> void getDeviceListV2(String did, CLCallback<T> callback) {

        // 调用日志时，记录token是否存在，config，CloudManager.getInstance().getAccountInfo()等数据，以便对比日志
        String cloudToken = CloudManager.getInstance().getToken();
        AllaRexLog.info2("Option", String.format("cloudToken:%s, config:%s, accountInfo=[%s]", TextUtils.isEmpty(cloudToken) ? cloudToken : "******", mConfig == null ? null : mConfig.toString(), CloudManager.getInstance().getAccountInfo()));

        JSONObject params = getCommonParamsNew(mConfig);

        try{

            if (!TextUtils.isEmpty(did)) {
                params.put("deviceid", did);
            }
            signParam(params);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getBladeUrl(), URL_GET_DEVICELIST_V2,  params.toString(), callback);

    }

    /**
     * Always sends the default setting and support paths, signed with MD5, to the purchase
     * server's device2rd path. The reply goes through the same settingExtends merge and
     * product-key filter as getDeviceList, with the same rule on the callback class, but it is not
     * stored in the backup list.
     */
    @Override
    public <T extends GetDeviceListResult> void getNvrDeviceList(String did, String token, CLCallback<T> callback) {

        JSONObject params = getCommonParams(mConfig);

        JSONArray settingJsonArray = new JSONArray(getCameraConfigSettingPaths());
        JSONArray supportJsonArray = new JSONArray(getCameraSupportSettingPaths());
        try {
            // The token argument replaces the one from getCommonParams. With org.json, putting a
            // null value removes the key, so a null token sends no token at all.
            params.put("token", token);
            params.put("accessKey", mConfig.getValue("product_key"));
            // This endpoint takes deviceId with a capital I, unlike the deviceid key in
            // getDeviceList.
            if (!TextUtils.isEmpty(did))
                params.put("deviceId", did);
            params.put("settingPaths", settingJsonArray);
            params.put("supportPaths", supportJsonArray);

            String signature = signatureWithMD5(params.toString());
            params.put("signature", signature);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        CLCallback<T> finalCallback = callback;
        requestAsync(mDns.getPurchaseServer(), URL_DEVICE_2RD_LIST, params.toString(), new CLCallback<Object>() {
            @Override
            public void onResponse(Object response) {

                JSONObject jsonObject = null;
                String responseStr = GsonUtils.toJson(response);
                try {
                    jsonObject = new JSONObject(responseStr);
                    JSONArray keyDeviceListArray = jsonObject.optJSONArray("devicelist");
                    String settingExtendsStr = jsonObject.optString("settingExtends");


                    if (keyDeviceListArray != null && keyDeviceListArray.length() > 0) {
                        JSONArray tempArray = new JSONArray();

                        for (int i = 0; i < keyDeviceListArray.length(); i++) {

                            // 获取当前设备对象
                            JSONObject curObj = (JSONObject) keyDeviceListArray.get(i);

                            // 每个设备里都是一个配置属性列表
                            if (!TextUtils.isEmpty(settingExtendsStr)) {
                                JSONArray tempExtendsArray = new JSONArray(settingExtendsStr);
                                if (tempExtendsArray.length() > 0) {
                                    for (int j = 0; j < tempExtendsArray.length(); j++) {
                                        JSONObject obj = (JSONObject) tempExtendsArray.get(j);
                                        if (obj == null || TextUtils.isEmpty(obj.optString("attributeList"))) {
                                            continue;
                                        }
                                        String[] tempKeys = obj.optString("id").split("@");
                                        if (tempKeys.length > 1 && TextUtils.equals(curObj.optString("deviceid"), tempKeys[1])) {
                                            curObj.put("settingExtends", obj.toString());
                                        }
                                    }
                                }
                            }
                            // 只保留属于当前产品的设备
                            if (curObj.optString("productkey").equalsIgnoreCase((String) mConfig.getValue("product_key"))) {
                                tempArray.put(curObj);
                            }
                        }
                        jsonObject.put("devicelist", tempArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Type type = ((ParameterizedType) finalCallback
                        .getClass().getGenericInterfaces()[0])
                        .getActualTypeArguments()[0];

                T responseObj = null;
                if (jsonObject != null) {
                    AllaRexLog.debug(TAG, "getDeviceList json object is " + jsonObject.toString());
                    responseObj = GsonUtils.gsonToModel(jsonObject.toString(), (Class<T>) type);
                } else {
                    AllaRexLog.debug(TAG, "getDeviceList json object is null");
                }
                if (finalCallback != null) {
                    finalCallback.onResponse(responseObj);
                }
            }
        });

    }

    /**
     * Sends deviceid encrypted to the purchase server with the common fields. A null did removes
     * the key instead of sending null.
     */
    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String did, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);

        try {
            params.put("deviceid", did);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PRIVATE_SHARELIST, params.toString(), callback);
    }

    /**
     * Same encrypted flow as getPrivateShareList, but keyed by uid and sent to a different path.
     */
    @Override
    public <T extends GetPrivateShareListResult> void getUserPrivateShareList(String uid, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);

        try {
            params.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PRIVATE_SHARELIST_BY_USER, params.toString(), callback);
    }


    /**
     * Builds its body from scratch instead of calling getCommonParams. Only the session token from
     * CloudManager is sent, with no clientId or timestamp, and toEmail goes under useremail.
     */
    @Override
    public <T extends ShareDeviceResult> void shareDevice(String did, String toEmail, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", CloudManager.getInstance().getToken());
            params.put("deviceid", did);
            params.put("useremail", toEmail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_SHAREDEVICE, params.toString(), callback);
    }

    /**
     * phoneNumber and employeeId are each sent as a single string under mobiles and shareInfos,
     * and each is left out when empty. The MD5 signature is computed last, over every field
     * already present.
     */
    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String did, String phoneNumber, String employeeId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);

        try {
            params.put("accessKey", mConfig.getValue("product_key"));
            params.put("deviceId", did);

            if (!TextUtils.isEmpty(phoneNumber)) {
                params.put("mobiles", phoneNumber);
            }
            if (!TextUtils.isEmpty(employeeId)) {
                params.put("shareInfos", employeeId);

            }
            String signature = signatureWithMD5(params.toString());
            params.put("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getPurchaseServer(), URL_SHAREDEVICE_BY_BATCH, params.toString(), callback);
    }

    /**
     * Each of name, groupId and details is sent only when non-empty. The signature is added last,
     * so it covers exactly the fields that were included.
     */
    @Override
    public <T extends AddOrUpdateResult> void updateGroup(String name, String groupId, String details, CLCallback<T> callback) {
        JSONObject param = getCommonParams(mConfig);
        try {
            param.put("accessKey", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(name)) {
                param.put("groupName", name);
            }
            if (!TextUtils.isEmpty(groupId)) {
                param.put("groupId", groupId);
            }
            if (!TextUtils.isEmpty(details)) {
                param.put("details", details);
            }
            String signature = signatureWithMD5(param.toString());
            param.put("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getPurchaseServer(), URL_ADD_OR_UPDATE_GROUP, param.toString(), callback);
    }


    /**
     * The body holds only the common fields and accessKey, signed with MD5 before sending.
     */
    @Override
    public <T extends GetGroupListResult> void getGroupList(CLCallback<T> callback) {
        JSONObject param = getCommonParams(mConfig);
        try {
            param.put("accessKey", mConfig.getValue("product_key"));

            String signature = signatureWithMD5(param.toString());
            param.put("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getPurchaseServer(), URL_GET_GROUP_LIST, param.toString(), callback);
    }


    /**
     * Starts from an empty object, not from the common params. The body holds just accessKey, the
     * optional deviceIds string and the MD5 signature, so no token or timestamp is sent.
     */
    @Override
    public <T extends GetDeviceListsResult> void getNvrDeviceListWithIds(String ids, CLCallback<T> callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("accessKey", mConfig.getValue("product_key"));

            if (!TextUtils.isEmpty(ids))
                param.put("deviceIds", ids);

            String signature = signatureWithMD5(param.toString());
            param.put("signature", signature);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getPurchaseServer(), URL_DEVICE_NVR_LIST, param.toString(), callback);
    }

    /**
     * Sends the first chunk, then calls itself on the remaining chunks from that request's
     * callback. Chunks therefore go one at a time, in order, and the caller's callback receives
     * only the last chunk's response; earlier responses are not examined. Each call copies the
     * list it was given, so the caller's chunk list is never changed.
     */
    private void deleteBatchMessageWithMsgId(@NonNull List<List<String>> ids, CLCallback<BaseServiceResponse<Boolean>> callback) {
        AllaRexLog.debug(TAG, "deleteBatchMessages: ids" + ids.toString());
        List<List<String>> linkedList = new ArrayList<>(ids);
        // An empty chunk list returns without sending a request and without calling the callback.
        if (linkedList.isEmpty())
            return;
        List<String> list = linkedList.get(0);
        linkedList.remove(list);
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            if (ids.size() > 0) {
                String idsStr = TextUtils.join(",", list);
                params.put("msgId", idsStr);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "deleteBatchMessages error", e);
        }
        // The caller's callback is kept apart, so each recursive step passes the original rather
        // than the wrapper, and wrappers never nest.
        CLCallback<BaseServiceResponse<Boolean>> originAsync = callback;
        // 逐批删除，最后一批完成后再回调
        callback = new CLCallback<BaseServiceResponse<Boolean>>() {
            @Override
            public void onResponse(BaseServiceResponse<Boolean> response) {
                if (linkedList.size() > 0) {
                    deleteBatchMessageWithMsgId(linkedList, originAsync);
                } else {
                    originAsync.onResponse(response);
                }
            }
        };
        requestAsync(mDns.getLokiUrl(), URL_GET_MESSAGE_DELETE_BATCH, params.toString(), callback);
    }

    /**
     * Splits ids into chunks of at most 100 using ceiling division. For 250 ids, (250 + 99) / 100
     * = 3 chunks, covering indexes 0-99, 100-199 and 200-249. The chunks are subList views of ids,
     * and later chunks are read only when their request is built, so the caller must not change
     * the size of ids before the final callback. With no ids, no chunk is made and the callback is
     * never called.
     */
    @Override
    public void deleteBatchMessages(@NonNull List<String> ids, CLCallback<BaseServiceResponse<Boolean>> callback) {
        List<List<String>> sub = new ArrayList<>();
        int oneCount = 100;
        int oneRangeSize = oneCount;
        int size = ids.size();

        int doneCnt = 0;
        for (int i = doneCnt; i < (size + oneRangeSize - 1) / oneRangeSize; i++) {
            sub.add(ids.subList(i * oneRangeSize, Math.min((i + 1) * oneRangeSize, size)));
        }
        deleteBatchMessageWithMsgId(sub, callback);
    }

    /**
     * product_key is sent under both accessKey and productKey, and content is nested as a JSON
     * object. Unlike the other MD5-signed calls, this one uses signatureWithMD5V2.
     */
    @Override
    public <T extends UserInfoResult> void setUserInfo(String account, JSONObject content, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);

        try {
            params.put("accessKey", mConfig.getValue("product_key"));
            params.put("account", account);
            params.put("productKey", mConfig.getValue("product_key"));
            params.put("content", content);

            String signature = signatureWithMD5V2(params.toString());
            params.put("signature", signature);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getPurchaseServer(), URL_SET_USER_INFO, params.toString(), callback);
    }

    /**
     * Signed with signParam and sent to the blade host. Any exception while building the body is
     * printed and the request is still sent.
     */
    @Override
    public void bindDeviceCheck(String did, CLCallback<BaseServiceResponse<BindDeviceCheckResult>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);

        try {
            params.put("deviceId", did);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getBladeUrl(), URL_DEVICE_BIND_CHECK, params.toString(), callback);
    }

    // 验证是否为可用的分享码
    @Override
    public void checkShare(String code, CLCallback<BaseResponse> callback) {
        // Posts the signed code as a JSON body and maps the reply to BaseResponse. acceptShare
        // below builds the same body for the accept path.
        JSONObject params = getCommonParamsNew(mConfig);

        try {
            params.put("code", code);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestJsonbody(mDns.getBladeUrl(), URL_SHARE_CHECK, params.toString(), BaseResponse.class, callback);

    }

    // 接受分享码
    @Override
    public void acceptShare(String code, CLCallback<BaseResponse> callback) {
        JSONObject params = getCommonParamsNew(mConfig);

        try {
            params.put("code", code);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestJsonbody(mDns.getBladeUrl(), URL_SHARE_ACCEPT, params.toString(), BaseResponse.class, callback);
    }

    /**
     * Builds the same token, clientId, timestamp and current_region_date fields as
     * getCommonParamsNew, but by hand, so the mDeviceConfig token override is not applied. The
     * request is sent inside the try. An exception while building the body therefore means no
     * request is made and the callback is not called.
     */
    @Override
    public <T extends SimCardInfoResult> void getSimCardInfo(String icd, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        String productKey = (String) mConfig.getValue("product_key");
        try {
            params.put("clientId", productKey);
            params.put("token", mConfig.getValue("token"));
            params.put("cardNum", icd);
            long timestamp = System.currentTimeMillis();
            params.put("timestamp", String.valueOf(timestamp));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            params.put("current_region_date", simpleDateFormat.format(timestamp));
            signParam(params);
            requestAsync(mDns.getMagnetoUrl(), URL_QUERY_CARD_INFO, params.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a signature from AccessSignUtils.genSha256Sign over the current params, keyed by
     * product_secret. The region is china for the Pro and Stg server environments and abroad for
     * any other. It must run after the last field is put, since later fields are not covered. Any
     * exception is printed and swallowed, leaving the body without a signature, and callers still
     * send it.
     */
    private void signParam(JSONObject params) {
        try {
            String signKey = (String) mConfig.getValue("product_secret");
            String region = (CLDNS.getServerEnv() == CLDNS.ServerEnv.Pro || CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg) ? "china" : "abroad";
            String signature = AccessSignUtils.genSha256Sign(params, signKey, "turkey", region, null);
            params.put("signature", signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes sig for BI-server requests. Keys are sorted, and each key other than sig with a
     * non-empty value is appended as &name=value after a fixed prefix. The MD5 of that text is
     * then stored under sig. For example, locale=en and templateCode=a,b add
     * &locale=en&templateCode=a,b after the prefix. A field with an empty value is still sent but
     * is not part of the signed text.
     */
    private void biServerSign(JSONObject params) {
        try {
            List<String> nameList = new ArrayList<>();
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                nameList.add(iterator.next());
            }
            Collections.sort(nameList);
            StringBuilder data = new StringBuilder("YOUR_BI_SERVER_SECRET");
            for (int i = 0; i < nameList.size(); i++) {
                String name = nameList.get(i);
                String value = params.optString(name);
                if (!"sig".equalsIgnoreCase(name) && !TextUtils.isEmpty(value)) {
                    data.append("&").append(name).append("=").append(value);
                }
            }
            params.put("sig", MD5Utils.md5(data.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a request body with the config token, product_key as clientId and the current time in
     * milliseconds as a string. A non-empty token in mDeviceConfig replaces the config token. With
     * a null config argument an empty object is returned.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        if (config != null) {
            try {
                params.put("token",  mConfig.getValue("token"));
                params.put("clientId",  mConfig.getValue("product_key"));
                params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                if(mDeviceConfig != null) {
                    String token = (String) mDeviceConfig.getValue("token");
                    if(!TextUtils.isEmpty(token) ) {
                        params.put("token", token);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getCommonParams error");
            }
        }
        return params;
    }

    /**
     * Same as getCommonParams plus current_region_date. It is the same instant formatted as
     * yyyyMMdd in the default time zone, so the date and the timestamp always describe one moment.
     */
    public JSONObject getCommonParamsNew(BaseConfiguration config) {
        JSONObject params = new JSONObject();
        if (config != null) {
            try {
                params.put("token",  mConfig.getValue("token"));
                params.put("clientId",  mConfig.getValue("product_key"));
                long timestamp = System.currentTimeMillis();
                params.put("timestamp", String.valueOf(timestamp));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                params.put("current_region_date",simpleDateFormat.format(timestamp));
                if(mDeviceConfig != null) {
                    String token = (String) mDeviceConfig.getValue("token");
                    if(!TextUtils.isEmpty(token) ) {
                        params.put("token", token);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getCommonParams error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Every field is put as given, and with org.json a null argument removes its key instead of
     * sending null. The body is signed with signParam and posted as JSON to the getPepperUrl host.
     * The return value is whatever requestJsonbody returns.
     */
    @Override
    public CommonStringDataResult feedbackAdd(String contact, String deviceId, String appVersion, String bundleId, String feedbackType, String feedbackContent, String fmsLogIds, String thirdModelType, String osVersion, CLCallback<CommonStringDataResult> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("contact", contact);
            params.put("deviceId", deviceId);
            params.put("appVersion", appVersion);
            params.put("bundleId", bundleId);
            params.put("feedbackType", feedbackType);
            params.put("feedbackContent", feedbackContent);
            params.put("fmsLogIds", fmsLogIds);
            params.put("thirdModelType", thirdModelType);
            params.put("osVersion", osVersion);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getPepperUrl(), URL_FEEDBACK_ADD, params.toString(), CommonStringDataResult.class, callback);
    }

    /**
     * 根据开启分享所用的id换取token
     *
     * @param shareId 分享id
     */
    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId, CLCallback<T> callback) {
        // Uses snake_case keys and the signature helper, storing the result under sig; the body
        // has no timestamp. The event methods ending in SupportShare call this to exchange a share
        // id for the token they send.
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("share_id", shareId);
            params.put("access_token", mConfig.getValue("token"));
            String sig = signature(params.toString());
            params.put("sig", sig);

        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getSharedCameraToken error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN, params.toString(), callback);
    }

    /**
     * 根据开启分享所用的id换取token，回调不切换到主线程
     */
    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraTokenV2(String shareId, CLCallback<T> callback) {
        // Same body and signature as getSharedCameraToken; only the dispatch helper differs, as
        // requestAsyncNotResponseMain is used here.
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("share_id", shareId);
            params.put("access_token", mConfig.getValue("token"));
            String sig = signature(params.toString());
            params.put("sig", sig);

        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getSharedCameraToken error", e);
        }

        requestAsyncNotResponseMain(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN, params.toString(), callback);
    }

    /**
     * 获取区域
     */
    @Override
    public RegionBatchResult getRegionBatch(List<String> deviceIds, CLCallback<RegionBatchResult> callback) {
        // deviceIds is sent as the text of a JSON array, for example ["a","b"], not as a nested
        // array, and is left out when null or empty. The signature goes under sign rather than
        // sig. timestamp is put before signing so that it is covered.
        JSONObject params = new JSONObject();
        try {

            params.put("client_id", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            if (deviceIds != null) {
                JSONArray jsonArray = new JSONArray();
                for (String str : deviceIds) {
                    jsonArray.put(str);
                }
                if (jsonArray.length() > 0) {
                    params.put("deviceIds", jsonArray.toString());
                }
            }
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());
            params.put("sign", sig);

        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
        }

        return request(mDns.getCloudServer(), URL_CLOUD_GET_REGION_BATCH, params.toString(), RegionBatchResult.class, callback);
    }


    /**
     * 根据参数获取对应的事件数
     *
     * @param deviceIds 设备id列表，为空时不传deviceId
     * @param eventType 事件的类型
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param callback  返回参数为 EventCountBean
     */
    @Override
    public void getEventCountBatch(List<String> deviceIds, String eventType, long startTime, long endTime, CLCallback<BaseServiceResponse<EventCountBean>> callback) {
        // Putting clientId and token again after getCommonParamsNew replaces any mDeviceConfig
        // token with the config token. Device ids are joined with a trailing comma that
        // deleteCharAt then removes, so [a, b] gives "a,b," and then "a,b". The emptiness check
        // keeps deleteCharAt from running on an empty builder.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            if (deviceIds != null && !deviceIds.isEmpty()) {
                StringBuilder newDeviceIds = new StringBuilder();
                for (String deviceId : deviceIds) {
                    newDeviceIds.append(deviceId).append(",");
                }
                params.put("deviceId", newDeviceIds.deleteCharAt(newDeviceIds.length() - 1).toString());
            }

            params.put("startTime", startTime);
            params.put("eventType", eventType);
            params.put("endTime", endTime);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_COUNT_BATCH, params.toString(), callback);
    }

    /**
     * 获取某一天是否有事件
     *
     * @param deviceId   设备id
     * @param eventType  事件类型
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param timezoneId 时区
     * @param callback   返回参数列表为 List<EventExistGroupByDay>
     */
    @Override
    public void getEventExistGroupByDay(String deviceId, String eventType, String startDate, String endDate, String timezoneId, CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {
        // As in the other event calls, resetting token drops any device-config token. Dates and
        // timezoneId are passed through as strings without checks.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            params.put("deviceId", deviceId);
            params.put("eventType", eventType);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("timezoneId", timezoneId);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXISTGROUPBYDAY, params.toString(), callback);
    }

    /**
     * With a shareId, the share token is fetched first, and the event request is built and sent
     * inside that callback. There the share token overwrites the account token put just before it.
     * If the token reply is null or has an empty token, no event request is sent and callback is
     * never called. params is created before the token call, so its timestamp reflects when this
     * method ran.
     */
    @Override
    public void getEventExistGroupByDaySupportShare(String deviceId, String shareId, String eventType, String startDate, String endDate, String timezoneId, CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        // A one-element array lets the anonymous callback store the token in a local variable that
        // it captures.
        final String[] shareToken = {""};
        if (!TextUtils.isEmpty(shareId)) {
            getSharedCameraToken(shareId, new CLCallback<ShareIdToTokenResult>() {
                @Override
                public void onResponse(ShareIdToTokenResult response) {
                    if (response != null && !TextUtils.isEmpty(response.getToken())) {
                        shareToken[0] = response.getToken();
                        try {
                            params.put("clientId", mConfig.getValue("product_key"));
                            params.put("token", mConfig.getValue("token"));
                            params.put("token", shareToken[0]);
                            params.put("deviceId", deviceId);
                            params.put("eventType", eventType);
                            params.put("startDate", startDate);
                            params.put("endDate", endDate);
                            params.put("timezoneId", timezoneId);
                            signParam(params);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
                        }
                        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXISTGROUPBYDAY, params.toString(), callback);
                    }
                }
            });
        } else {
            // Without a shareId, shareToken[0] is still empty at this point, so the account token
            // is the one sent.
            try {
                params.put("clientId", mConfig.getValue("product_key"));
                params.put("token", mConfig.getValue("token"));
                if (!TextUtils.isEmpty(shareToken[0]))
                    params.put("token", shareToken[0]);
                params.put("deviceId", deviceId);
                params.put("eventType", eventType);
                params.put("startDate", startDate);
                params.put("endDate", endDate);
                params.put("timezoneId", timezoneId);
                signParam(params);
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
            }
            requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXISTGROUPBYDAY, params.toString(), callback);
        }
    }

    /**
     * 获取某一段时间是否存在事件数据
     *
     * @param deviceId  设备id
     * @param channelId 通道id
     * @param eventType 事件类型
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param byDay     是否为按天查询
     * @param callback  返回参数为 EventExistBean
     */
    @Override
    public void getEventIsExist(String deviceId, String channelId, String eventType, long startTime, long endTime, boolean byDay, CLCallback<BaseServiceResponse<EventExistBean>> callback) {
        // channelId is added only when non-empty. byDay is sent as a JSON boolean and the times as
        // numbers.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            params.put("deviceId", deviceId);
            if (!TextUtils.isEmpty(channelId)) {
                params.put("channelId", channelId);
            }
            params.put("startTime", startTime);
            params.put("eventType", eventType);
            params.put("endTime", endTime);
            params.put("byDay", byDay);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXIST, params.toString(), callback);
    }

    /**
     * Same share-token flow as getEventExistGroupByDaySupportShare, with the getEventIsExist
     * fields plus timezoneId, which getEventIsExist itself does not send.
     */
    @Override
    public void getEventIsExistSupportShare(String deviceId, String shareId, String channelId, String eventType, long startTime, long endTime, boolean byDay, String timezoneId, CLCallback<BaseServiceResponse<EventExistBean>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        final String[] shareToken = {""};
        if (!TextUtils.isEmpty(shareId)) {
            getSharedCameraToken(shareId, new CLCallback<ShareIdToTokenResult>() {
                @Override
                public void onResponse(ShareIdToTokenResult response) {
                    if (response != null && !TextUtils.isEmpty(response.getToken())) {
                        shareToken[0] = response.getToken();
                        try {
                            params.put("clientId", mConfig.getValue("product_key"));
                            params.put("token", mConfig.getValue("token"));
                            params.put("token", shareToken[0]);
                            params.put("deviceId", deviceId);
                            if (!TextUtils.isEmpty(channelId)) {
                                params.put("channelId", channelId);
                            }
                            params.put("startTime", startTime);
                            params.put("eventType", eventType);
                            params.put("endTime", endTime);
                            params.put("byDay", byDay);
                            params.put("timezoneId", timezoneId);
                            signParam(params);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
                        }
                        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXIST, params.toString(), callback);
                    }
                }
            });
        } else {
            try {
                params.put("clientId", mConfig.getValue("product_key"));
                params.put("token", mConfig.getValue("token"));
                if (!TextUtils.isEmpty(shareToken[0])) {
                    params.put("token", shareToken[0]);
                }
                params.put("deviceId", deviceId);
                if (!TextUtils.isEmpty(channelId)) {
                    params.put("channelId", channelId);
                }
                params.put("startTime", startTime);
                params.put("eventType", eventType);
                params.put("endTime", endTime);
                params.put("byDay", byDay);
                params.put("timezoneId", timezoneId);
                signParam(params);
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
            }
            requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_EXIST, params.toString(), callback);
        }
    }

    /**
     * 获取指定设备指定事件的最近的消息
     *
     * @param deviceId  设备id
     * @param eventType 事件类型
     * @param callback  返回参数为 EventRecent
     */
    @Override
    public void getEventRecent(String deviceId, String eventType, CLCallback<BaseServiceResponse<EventRecent>> callback) {
        // The body is the common fields with the account token, plus deviceId and eventType,
        // signed last.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            params.put("deviceId", deviceId);
            params.put("eventType", eventType);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_RECENT, params.toString(), callback);
    }

    /**
     * Same share-token flow as the other SupportShare methods: a failed token lookup sends nothing
     * and leaves callback uncalled.
     */
    @Override
    public void getEventRecentSupportShare(String deviceId, String shareId, String eventType, CLCallback<BaseServiceResponse<EventRecent>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        final String[] shareToken = {""};
        if (!TextUtils.isEmpty(shareId)) {
            getSharedCameraToken(shareId, new CLCallback<ShareIdToTokenResult>() {
                @Override
                public void onResponse(ShareIdToTokenResult response) {
                    if (response != null && !TextUtils.isEmpty(response.getToken())) {
                        shareToken[0] = response.getToken();
                        try {
                            params.put("clientId", mConfig.getValue("product_key"));
                            params.put("token", mConfig.getValue("token"));
                            params.put("token", shareToken[0]);
                            params.put("deviceId", deviceId);
                            params.put("eventType", eventType);
                            signParam(params);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
                        }
                        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_RECENT, params.toString(), callback);
                    }
                }
            });
        } else {
            try {
                params.put("clientId", mConfig.getValue("product_key"));
                params.put("token", mConfig.getValue("token"));
                if (!TextUtils.isEmpty(shareToken[0]))
                    params.put("token", shareToken[0]);
                params.put("deviceId", deviceId);
                params.put("eventType", eventType);
                signParam(params);
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2(TAG, "getTimelineEventSectionList error", e);
            }
            requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_RECENT, params.toString(), callback);
        }
    }

    /**
     * 按设备获取最近的事件
     *
     * @param deviceIds 设备id列表，以逗号拼接后传递
     * @param eventType 事件类型
     * @param callback  返回参数为 EventRecentByDeviceBean
     */
    @Override
    public void getTimelineEventRecentByDevice(List<String> deviceIds, long startTime, long endTime, String channelId, String eventType, boolean startTimeAsc, CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {
        // Device ids are joined with commas and no trailing one, so [a, b, c] gives "a,b,c".
        // endTime is sent only when positive and, like startTime, as a string; eventType and
        // channelId are sent only when non-empty. Unlike the other event calls the token is not
        // reset, so a device-config token from getCommonParamsNew is kept.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(channelId)) {
                params.put("channelId", channelId);
            }
            if (deviceIds != null && deviceIds.size() > 0) {
                StringBuilder newDeviceIds = new StringBuilder();
                for (int i = 0; i < deviceIds.size(); i++) {
                    newDeviceIds.append(deviceIds.get(i));
                    if (i + 1 != deviceIds.size()) {
                        newDeviceIds.append(",");
                    }
                }
                params.put("deviceId", newDeviceIds.toString());
            }

            if (endTime > 0) {
                params.put("endTime", String.valueOf(endTime));
            }
            params.put("startTime", String.valueOf(startTime));
            if (!TextUtils.isEmpty(eventType)) {
                params.put("eventType", eventType);
            }
            if (!startTimeAsc) {
                // Only false is ever sent; true leaves the key out of the body.
                params.put("startTimeAsc", startTimeAsc);
            }

            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventListV6 error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_EVENT_GROUP_BY_DEVICE, params.toString(), callback);
    }

    /**
     * A non-empty token argument replaces the token from getCommonParamsNew; otherwise that token
     * is kept. No time range is sent, and the request goes through requestAsyncNotResponseMain.
     */
    @Override
    public void getTimelineEventRecentByDevice2(List<String> deviceIds, String channelId, String eventType, String token, CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            if(token != null && !token.isEmpty()) {
                params.put("token", token);
            }
            params.put("clientId", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(channelId)) {
                params.put("channelId", channelId);
            }
            if (deviceIds != null && deviceIds.size() > 0) {
                StringBuilder newDeviceIds = new StringBuilder();
                for (int i = 0; i < deviceIds.size(); i++) {
                    newDeviceIds.append(deviceIds.get(i));
                    if (i + 1 != deviceIds.size()) {
                        newDeviceIds.append(",");
                    }
                }
                params.put("deviceId", newDeviceIds.toString());
            }
            if (!TextUtils.isEmpty(eventType)) {
                params.put("eventType", eventType);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getTimelineEventRecentByDevice2 error", e);
        }
        requestAsyncNotResponseMain(mDns.getLokiUrl(), URL_GET_EVENT_GROUP_BY_DEVICE2, params.toString(), callback);
    }

    /**
     * 判断用户是否有未读消息
     *
     * @param callback 返回参数为 Boolean 类型 true: 有未读消息;
     */

    @Override
    public void getMessageExistUnread(CLCallback<BaseServiceResponse<Boolean>> callback) {
        // The body is only the common fields plus the signature. signParam catches its own errors,
        // so no try block is needed here.
        JSONObject params = getCommonParamsNew(mConfig);
        signParam(params);
        requestAsync(mDns.getLokiUrl(), URL_GET_MESSAGE_EXIST_UNREAD, params.toString(), callback);
    }

    /**
     * 获取消息列表
     *
     * @param startTime 开始时间，大于0时才传递
     * @param endTime   结束时间，大于0时才传递
     * @param size      每页大小，大于0时才传递
     * @param next      下一页标志
     * @param callback  返回参数为 NotifyMessageResult
     */
    @Override
    @Deprecated
    public void getMessageList(long startTime, long endTime, int size, String next, CLCallback<BaseServiceResponse<NotifyMessageResult>> callback) {
        // Each optional field is sent only when it passes its check: a time or size of 0 or less,
        // or an empty next, leaves that key out.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            if (startTime > 0) {
                params.put("startTime", startTime);
            }
            if (endTime > 0) {
                params.put("endTime", endTime);
            }
            if (size > 0) {
                params.put("size", size);
            }
            if (!TextUtils.isEmpty(next)) {
                params.put("next", next);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getMessageListByNext error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_MESSAGE_LIST, params.toString(), callback);
    }

    /**
     * 获取所有消息列表
     */
    @Override
    public void getMessageListAll(CLCallback<BaseServiceResponse<NotifyMessageNewResult>> callback) {
        // The body is only the common fields and the signature; there are no paging or time
        // filters.
        JSONObject params = getCommonParamsNew(mConfig);
        signParam(params);
        requestAsync(mDns.getLokiUrl(), URL_MESSAGE_LIST_ALL, params.toString(), callback);
    }

    /**
     * 阅读所有消息
     *
     * @param callback 返回参数为逻辑值
     */
    @Override
    public void readAllMessages(CLCallback<BaseServiceResponse<Boolean>> callback) {
        // Same signed common body as getMessageListAll, sent to the read-all path.
        JSONObject params = getCommonParamsNew(mConfig);
        signParam(params);
        requestAsync(mDns.getLokiUrl(), URL_GET_MESSAGE_READ_ALL, params.toString(), callback);
    }


    /**
     * 批量阅读消息
     *
     * @param msgIds   消息ID列表，以英文逗号（,）拼接后传递
     * @param callback 返回参数为逻辑值
     */
    @Override
    public void readBatchMessages(@NonNull List<String> msgIds, CLCallback<BaseServiceResponse<Boolean>> callback) {
        // All ids go in one request, joined with commas, unlike deleteBatchMessages, which splits
        // them into chunks of 100. An empty list still sends the request, without msgId.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            if (msgIds.size() > 0) {
                String ids = TextUtils.join(",", msgIds);
                params.put("msgId", ids);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "readBatchMessages error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_MESSAGE_READ_BATCH, params.toString(), callback);
    }

    @Override
    public WeatherInfoResult getWeatherInfo(String userIp, String deviceId, CLCallback<WeatherInfoResult> callback) {
        // userIp and deviceId are put as given, and the signed body is posted as JSON to the
        // getMantisUrl host.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("userIp", userIp);
            params.put("deviceId", deviceId);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJsonbody(mDns.getMantisUrl(), URL_WEATHER_INFO, params.toString(), WeatherInfoResult.class,
                callback);
    }

    /**
     * 获取系统文件列表
     *
     * @param type     文件类型
     * @param locale   区域信息，为空时不传递
     * @param callback 返回结果回调
     */
    @Override
    public <T> void getSystemfileList(String type, String locale, CLCallback<BaseServiceResponse<T>> callback) {
        // type is always put, while locale is put only when non-empty; the signature is added
        // after both.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("type", type);
            if (!TextUtils.isEmpty(locale)) {
                params.put("locale", locale);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getSystemfileList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_SYSTEMFILE_LIST, params.toString(), callback);
    }

    /**
     * 获取系统文件
     *
     * @param id       文件ID
     * @param locale   区域信息，为空时不传递
     * @param callback 返回结果回调
     */
    @Override
    public <T> void getSystemfileGetBatch(String id, String locale, CLCallback<BaseServiceResponse<T>> callback) {
        // Same shape as getSystemfileList, with the file id in place of type.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("id", id);
            if (!TextUtils.isEmpty(locale)) {
                params.put("locale", locale);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getSystemfileGetBatch error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_SYSTEMFILE_GETBATCH, params.toString(), callback);
    }

    /**
     * 获取用户文件列表
     *
     * @param type     文件类型
     * @param callback 返回结果回调
     */
    @Override
    public <T> void getUserfileList(String type, CLCallback<BaseServiceResponse<T>> callback) {
        // Only type is added to the common fields before signing.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("type", type);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getUserfileList error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_USERFILE_LIST, params.toString(), callback);
    }

    /**
     * 获取用户文件
     *
     * @param id       文件ID
     * @param callback 返回结果回调
     */
    @Override
    public <T> void getuserfileGetBatch(String id, CLCallback<BaseServiceResponse<T>> callback) {
        // Only the file id is added to the common fields before signing.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("id", id);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getuserfileGetBatch error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_GET_USERFILE_GETBATCH, params.toString(), callback);
    }

    /**
     * 添加用户文件
     *
     * @param type     文件类型
     * @param name     文件名称
     * @param ext      文件格式，为空时不传递
     * @param file     文件本身
     * @param callback 返回结果回调
     */
    @Override
    public <T> void addUserfile(String type, String name, String ext, File file, CLCallback<BaseServiceResponse<T>> callback) {
        // Only the metadata is signed. The file is handed to requestWithFileAsync beside the body,
        // so its content is not part of the signParam signature.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("type", type);
            params.put("name", name);
            if (!TextUtils.isEmpty(ext)) {
                params.put("ext", ext);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "addUserfile error", e);
        }
        requestWithFileAsync(mDns.getLokiUrl(), URL_ADD_USERFILE, params.toString(), file, callback);
    }


    /**
     * 删除用户文件
     *
     * @param id       文件ID
     * @param callback 返回结果回调
     */
    @Override
    public <T> void deleteUserfileDeleteBatch(String id, CLCallback<BaseServiceResponse<T>> callback) {
        // The id is sent as given to the batch delete path, signed with signParam.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("id", id);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "deleteUserfileDeleteBatch error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_DELETE_USERFILE_DELETEBATCH, params.toString(), callback);
    }

    /**
     * 重命名用户文件
     *
     * @param id       文件ID
     * @param name     用户文件名称
     * @param callback 返回结果回调
     */
    @Override
    public <T> void renameUserfile(String id, String name, CLCallback<BaseServiceResponse<T>> callback) {
        // id and the new name are both put before signing, so both are covered by the signature.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("id", id);
            params.put("name", name);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "renameUserfile error", e);
        }
        requestAsync(mDns.getLokiUrl(), URL_RENAME_USERFILE, params.toString(), callback);
    }

    /**
     * 获取模板对应消息模板内容
     *
     * @param locale        语言国家缩写
     * @param templateCodes 消息模板ID列表，以英文逗号（,）拼接后传递
     * @param callback      返回参数为 MessageTemplateResult
     */
    @Override
    public void getMessageTemplateList(String locale, List<String> templateCodes, CLCallback<BaseServiceResponse<MessageTemplateResult>> callback) {
        // Starts from an empty object rather than the common params, so no token, clientId or
        // timestamp is sent, and signs with biServerSign instead of signParam. templateCodes must
        // not be null because size() is called on it; an empty list leaves templateCode out.
        JSONObject params = new JSONObject();
        try {
            if (templateCodes.size() > 0) {
                String ids = TextUtils.join(",", templateCodes);
                params.put("templateCode", ids);
            }
            params.put("locale", locale);
            biServerSign(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.info2(TAG, "getMessageTemplateList error", e);
        }
        requestAsync(mDns.getBiServer(), URL_GET_MESSAGE_TEMPLATE_LIST, params.toString(), callback);
    }

    /**
     * 设置配置参数
     *
     * @param key   配置键
     * @param value 指定新值
     * @return setConfigParams 的结果
     */
    @Override
    public boolean setConfig(String key, String value) {
        // Delegates to the inherited setConfigParams and returns its result unchanged.
        return this.setConfigParams(key, value);
    }
}
