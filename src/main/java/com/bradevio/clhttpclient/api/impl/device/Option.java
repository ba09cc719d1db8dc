/*
 * Builds, sends and post-processes cloud requests about devices: the device list, private and
 * batch sharing, cancelling shares, share tokens, unregistering and sub-device online status. Most
 * bodies start from getCommonParams with the current user token, are serialized to a JSON string
 * and sent through base-class helpers (performWithEncryptText, requestAsync or the blocking
 * request) to a host taken from mDns. The device-list path is the richest: it merges setting paths
 * and attribute codes into the request, then rewrites each returned device in the response
 * callback, recording region and id mappings in CloudManager, optionally fetching online status
 * through the relay, attaching its settingExtends entry and dropping devices of other product
 * keys. Signed bodies put every field first and the signature last, because the signature is
 * computed over the JSON text built so far.
 */
package com.bradevio.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.SharedManager;
import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.AllowShareResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.bradevio.clhttpclient.api.model.ShareIdToTokenResult;
import com.bradevio.clhttpclient.api.model.ShareTokenBatch;
import com.bradevio.clhttpclient.api.model.UpdateDeviceShareStatusResult;
import com.bradevio.clhttpclient.api.protocol.device.IOption;
import com.bradevio.httpclient.http.CLResponse;
import com.bradevio.httpclient.http.InnerCallback;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.cfg.SDKCfg;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>The option class is cloud platform apis on the device dimension
 * @see IOption
 * @see BaseRequestWrapper
 */
public class Option extends BaseRequestWrapper implements IOption {

    /**
     * Log tag passed to every CLLog call in this class.
     */
    private final static String TAG = "Option";



    // cancel shared device
    private final static String URL_CANCEL_SHAREDEVICE = "/lecam/service/device/deviceShareCancel";

    /**
     * Paths are relative; each request pairs one with a host from mDns at call time, the purchase
     * server for the lecam paths and the cloud server for the oauth paths.
     */
    private final static String URL_SHAREDEVICE = "/lecam/service/device/devicePrivateShare";

    private final static String URL_UNREGISTER_DEVICE = "/lecam/service/device/deviceUnregist";

    private final static String URL_GET_DEVICELIST = "/lecam/service/device/deviceListApp";

    private final static String URL_GET_PRIVATE_SHARELIST = "/lecam/service/device/getPrivateShareList";

    private final static String URL_DEVICE_ONLINE_STATUS = "/lecam/sig/device/sub/onlineStatus";

    /**
     * The openapiSig and sigV2 paths are sent through requestAsync with an MD5 signature field in
     * the body rather than through performWithEncryptText.
     */
    private static final String URL_SHARE_STATUS = "/lecam/openapiSig/device/share/status/update";

    private static final String URL_CANCEL_SHARE_BATCH = "/lecam/sigV2/device/shareCancelBatch";

    private static final String URL_ALLOW_SHARE="/lecam/sigV2/device/share/allow";

    private static final String URL_SHAREDEVICE_BY_BATCH = "/lecam/openapiSig/device/privateShareBatch";


    // 根据shareID获取token的接口
    private final String URL_CLOUD_SHAREID_TO_TOKEN = "/oauth/sharIdToToken";
    /**
     * Used by both getShareTokenByBatch and getShareTokenByBatchSync, always against
     * mDns.getCloudServer().
     */
    private final String URL_CLOUD_SHAREID_TO_TOKEN_BATCH = "/oauth/batch/shareIdToToken";

    // setting path -> setting attribute code
    private final static Map<String, Integer> xmlToCanary;

    static {
        // Only paths listed here turn into attribute codes in suppleSettingCode; a requested path
        // missing from this map, such as profile/general/sdCard/status, adds no code.
        Map<String, Integer> map = new HashMap<>();
        map.put("profile/general/timeZone", SettingAttributeModel.AttributeId_TimeZone.getId());
        map.put("profile/general/wifiNetWork", SettingAttributeModel.AttributeId_WifiNetwork.getId());
        map.put("profile/general/volumeMute", SettingAttributeModel.AttributeId_VolumeMute.getId());
        map.put("profile/general/motionDetection", SettingAttributeModel.AttributeId_MotionDetection.getId());
        map.put("profile/general/motionSensitivity", SettingAttributeModel.AttributeId_MotionSensitivity.getId());
        map.put("profile/general/soundDetection", SettingAttributeModel.AttributeId_SoundDetection.getId());
        map.put("profile/general/soundSensitivity", SettingAttributeModel.AttributeId_SoundSensitivity.getId());
        map.put("profile/general/peopleDetection", SettingAttributeModel.AttributeId_PeopleDetection.getId());

        map.put("profile/general/peopleDetectionNotify", SettingAttributeModel.AttributeId_PeopleDetectionNotify.getId());
        map.put("profile/general/HDVideo", SettingAttributeModel.AttributeId_HDVideo.getId());
        map.put("profile/general/PIRSensitivity", SettingAttributeModel.AttributeId_PIRSensitivity.getId());
        map.put("profile/general/nightVision", SettingAttributeModel.AttributeId_NightVision.getId());
        map.put("profile/general/PIRStatus", SettingAttributeModel.AttributeId_PIRStatus.getId());
        map.put("profile/general/statusLight", SettingAttributeModel.AttributeId_StatusLight.getId());
        map.put("profile/general/sdCard", SettingAttributeModel.AttributeId_SDCard.getId());


        map.put("profile/general/motionTrack", SettingAttributeModel.AttributeId_MotionTrack.getId());
        map.put("profile/general/motionTrackBackTime", SettingAttributeModel.AttributeId_MotionTrackBackTime.getId());
        map.put("profile/general/antiFlicker", SettingAttributeModel.AttributeId_AntiFlicker.getId());
        map.put("profile/general/cameraImageRotate", SettingAttributeModel.AttributeId_CameraImageRotate.getId());
        map.put("profile/general/status", SettingAttributeModel.AttributeId_Status.getId());
        map.put("profile/general/scheduleTurnOff", SettingAttributeModel.AttributeId_ScheduleTurnOff.getId());
        map.put("profile/general/motionRegions", SettingAttributeModel.AttributeId_MotionRegions.getId());
        map.put("profile/general/title", SettingAttributeModel.AttributeId_Title.getId());
        // The only key outside profile/general; neither default path list contains it, so its code
        // is added only when a caller passes this path.
        map.put("profile/alerts/scheduleNotSendAlerts", SettingAttributeModel.AttributeId_ScheduleNotSendAlerts.getId());
        map.put("profile/general/faceActivityRecognition", SettingAttributeModel.AttributeId_FaceActivityRecognition.getId());

        map.put("profile/general/viewTimeline", SettingAttributeModel.AttributeId_ViewTimeline.getId());
        map.put("profile/general/cruisePoint", SettingAttributeModel.AttributeId_CruisePoint.getId());
        map.put("profile/general/description", SettingAttributeModel.AttributeId_VideoDescription.getId());
        map.put("profile/general/model", SettingAttributeModel.AttributeId_Model.getId());
        map.put("profile/general/deviceType", SettingAttributeModel.AttributeId_DeviceType.getId());
        map.put("profile/general/acoustoOptic", SettingAttributeModel.AttributeId_AcoustoOptic.getId());
        map.put("profile/general/timeOSD", SettingAttributeModel.AttributeId_TimeWatermark.getId());
        map.put("profile/general/resolution", SettingAttributeModel.AttributeId_Resolution.getId());
        map.put("profile/general/autoCruise", SettingAttributeModel.AttributeId_AutoCruise.getId());
        map.put("profile/general/deviceAngle", SettingAttributeModel.AttributeId_DeviceAngle.getId());
        map.put("profile/general/acoustoOpticAlarmDur", SettingAttributeModel.AttributeId_AcoustoOpticAlarmDur.getId());
        map.put("profile/general/videoAdjust", SettingAttributeModel.AttributeId_VideoAdjust.getId());
        map.put("profile/general/cruiseMode", SettingAttributeModel.AttributeId_CruiseMode.getId());
        map.put("profile/general/directStorage", SettingAttributeModel.AttributeId_DirectStorage.getId());
        map.put("profile/general/videoRecord", SettingAttributeModel.AttributeId_VideoRecord.getId());

        // Wrapped read-only after filling, so the static lookup shared by all instances cannot
        // change at run time.
        xmlToCanary = Collections.unmodifiableMap(map);
    }

    /**
     * construcuter with {@link IDns} config
     *
     * @param mDns
     */
    public Option(@NonNull IDns mDns) {
        // Every request method reads the purchase or cloud server from mDns, so it must be set
        // before any call.
        this.mDns = mDns;
    }

    /**
     * Default list sent as settingPaths and also fed to suppleSettingCode as the config paths; a
     * new mutable list is built on every call, so callers may change it freely.
     */
    public static List<String> getCameraConfigSettingPaths() {
        List<String> settingPaths = new ArrayList<>();
        settingPaths.add("profile/general/sdCard/status");
        settingPaths.add("profile/general/description");
        settingPaths.add("profile/general/deviceType");
        settingPaths.add("profile/general/viewTimeline");
        settingPaths.add("profile/general/sdCardRecordDuration");
        settingPaths.add("profile/general/model");
        settingPaths.add("profile/general/imageType");
        settingPaths.add("profile/general/opticalZoom");
        settingPaths.add("profile/general/light");
        settingPaths.add("profile/general/acoustoOptic");
        settingPaths.add("profile/general/lightFeature");
        settingPaths.add("profile/general/acoustoOpticFeature");
        settingPaths.add("profile/general/timeOSD");
        settingPaths.add("profile/general/lightIntensity");
        settingPaths.add("profile/general/resolution");
        settingPaths.add("profile/general/autoCruise");
        settingPaths.add("profile/general/deviceAngle");
        settingPaths.add("profile/general/motionTrack");
        settingPaths.add("profile/general/cameraFocus");
        settingPaths.add("profile/general/zoomRatio");
        settingPaths.add("profile/general/acoustoOpticAlarmDur");
        settingPaths.add("profile/general/acoustoOpticAlarmFeature");
        settingPaths.add("profile/general/videoAdjust");
        settingPaths.add("profile/general/videoRecord");
        settingPaths.add("profile/general/videoAdjustData");
        settingPaths.add("profile/general/cruiseMode");
        settingPaths.add("profile/general/directStorage");
        settingPaths.add("profile/general/localPlaybackMode");
        settingPaths.add("profile/general/cruiseInterval");
        settingPaths.add("profile/general/PtzPreset");
        settingPaths.add("profile/general/HDVideo");
        settingPaths.add("profile/general/nightVision");
        settingPaths.add("profile/general/faceActivityRecognition");
        settingPaths.add("profile/general/timeZone");
        settingPaths.add("profile/general/cameraImageRotate");
        settingPaths.add("profile/general/status");
        settingPaths.add("profile/general/batteryMode");
        settingPaths.add("profile/general/phoneNotification");
        return settingPaths;
    }

    /**
     * Default list sent as supportPaths; it overlaps the config list (timeZone, HDVideo and
     * others), and suppleSettingCode skips the duplicate codes this causes.
     */
    public static List<String> getCameraSupportSettingPaths() {
        List<String> settingPaths = new ArrayList<>();
        settingPaths.add("profile/general/sdCard");
        settingPaths.add("profile/general/webSocket");
        settingPaths.add("profile/general/fullDuplexTalk");
        settingPaths.add("profile/general/liveCtrl");
        settingPaths.add("profile/general/viewTimeline");
        settingPaths.add("profile/general/sdCardRecordDuration");
        settingPaths.add("profile/general/wifiNetWork");
        settingPaths.add("profile/general/opticalZoom");
        settingPaths.add("profile/general/light");
        settingPaths.add("profile/general/acoustoOptic");
        settingPaths.add("profile/general/localRecording");
        settingPaths.add("profile/general/autoTracking");
        settingPaths.add("profile/general/timeOSD");
        settingPaths.add("profile/general/lightIntensity");
        settingPaths.add("profile/general/motionDetection");
        settingPaths.add("profile/general/soundDetection");
        settingPaths.add("profile/general/faceDetection");
        settingPaths.add("profile/general/peopleDetection");
        settingPaths.add("profile/general/ptzPano");
        settingPaths.add("profile/general/autoCruise");
        settingPaths.add("profile/general/cameraFocus");
        settingPaths.add("profile/general/sdcardFeature");
        settingPaths.add("profile/general/motionTrack");
        settingPaths.add("profile/general/localPlaybackMode");
        settingPaths.add("profile/general/acoustoOpticAlarmDur");
        settingPaths.add("profile/general/acoustoOpticAlarmFeature");
        settingPaths.add("profile/general/videoAdjust");
        settingPaths.add("profile/general/videoRecord");
        settingPaths.add("profile/general/cruiseMode");
        settingPaths.add("profile/general/directStorage");
        settingPaths.add("profile/general/cruiseInterval");
        settingPaths.add("profile/general/PtzPreset");
        settingPaths.add("profile/general/newp2p");
        settingPaths.add("profile/general/g4NetWork");
        settingPaths.add("profile/general/nightVision");
        settingPaths.add("profile/general/motionSensitivity");
        settingPaths.add("profile/general/soundSensitivity");
        settingPaths.add("profile/general/PIRSensitivity");
        settingPaths.add("profile/general/HDVideo");
        settingPaths.add("profile/general/PIRStatus");
        settingPaths.add("profile/general/statusLight");
        settingPaths.add("profile/general/motionTrackBackTime");
        settingPaths.add("profile/general/cameraImageRotate");
        settingPaths.add("profile/general/status");
        settingPaths.add("profile/general/scheduleTurnOff");
        settingPaths.add("profile/general/motionRegions");
        settingPaths.add("profile/general/notificationInterval");
        settingPaths.add("profile/general/volumeMute");
        settingPaths.add("profile/general/antiFlicker");
        settingPaths.add("profile/general/timeZone");
        settingPaths.add("profile/general/batteryMode");
        settingPaths.add("profile/general/phoneNotification");
        return settingPaths;
    }

    /**
     * On a JSONException the object is still returned, only without the token; getDeviceList
     * overwrites the token afterwards anyway.
     */
    private JSONObject getCommonParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error");
        }
        return json;
    }


    /**
     * Adds onlineStatus, aliveStatus, extraMsg and iplist to the given device object in place. It
     * finds the lookup server for the device's region, fetching and storing the region list from
     * the relay when the region is unknown, picks a token, then asks the relay for the device's
     * extra info. The relay calls return their results directly, so this runs inline on the thread
     * of the device-list callback.
     */
    private void getDeviceInfo(JSONObject devicelistInSigV1, String nowRegion, String shareId, String deviceId) {

        IRelay mIRelay = CLInvocationHandler.getRelay();
        String lookupServer = "";
        try {
            // Any exception in this chain, such as a region missing from RegionManager, leaves
            // lookupServer empty so that the relay fallback below runs.
            lookupServer = RegionManager.getInstance().getRegionInfo(nowRegion).getServerAddresses().getLookupServer();
        } catch (Exception e) {
            // region not known yet, lookup server stays empty
        }

        if (TextUtils.isEmpty(lookupServer)) {
            // The stored region list is replaced and the lookup retried only for a non-null result
            // with code 200; otherwise lookupServer stays empty and is still passed to
            // getDeviceExtraInfo.
            RegionDescResult regionDescResult = mIRelay.getRegionInfo();
            if (regionDescResult != null && regionDescResult.getCode() == 200) {
                RegionDescResult.BeanData mRegionDescData = regionDescResult.getData();
                if (mRegionDescData != null) {
                    RegionManager.getInstance().setRegionInfoList(mRegionDescData.getRegionInfoList());
                }
                lookupServer = "";
                try {
                    lookupServer = RegionManager.getInstance().getRegionInfo(nowRegion).getServerAddresses().getLookupServer();
                } catch (Exception e) {

                }
            }
        }

        String token = VIoTUserInfoCenter.getInstance().getToken();

        if (!TextUtils.isEmpty(shareId)) {
            // Shared devices use a share token when one is available; an empty result keeps the
            // account token.
            String shareToken = SharedTokenManager.getSharedToken(deviceId, shareId, "", false);
            if (!TextUtils.isEmpty(shareToken)) {
                token = shareToken;
            }
        }


        NHEDeviceInfo mDeviceExtraInfo = mIRelay.getDeviceExtraInfo(lookupServer, token, deviceId);
        if (mDeviceExtraInfo != null && mDeviceExtraInfo.getData() != null) {
            try {
                // Status mapping: 1 gives available; 0 and 3 give unavailable; 2 gives unavailable
                // plus aliveStatus available; any other value leaves onlineStatus unset.
                if (mDeviceExtraInfo.getData().getOnlineStatus() == 0) {
                    devicelistInSigV1.put("onlineStatus", "unavailable");
                } else if (mDeviceExtraInfo.getData().getOnlineStatus() == 1) {
                    devicelistInSigV1.put("onlineStatus", "available");
                } else if (mDeviceExtraInfo.getData().getOnlineStatus() == 2) {
                    devicelistInSigV1.put("onlineStatus", "unavailable");
                    devicelistInSigV1.put("aliveStatus", "available");
                } else if (mDeviceExtraInfo.getData().getOnlineStatus() == 3) {
                    devicelistInSigV1.put("onlineStatus", "unavailable");
                }

                if (mDeviceExtraInfo.getData().getExtraMsg() != null && !mDeviceExtraInfo.getData().getExtraMsg().isJsonNull()) {

                    // extraMsg comes as a Gson element and is converted to an org.json object by
                    // round-tripping it through its JSON text.
                    JSONObject extraMsg = new JSONObject(new Gson().toJson(mDeviceExtraInfo.getData().getExtraMsg()));
                    devicelistInSigV1.put("extraMsg", extraMsg);
                }

                JSONArray ipList = GetDeviceListResult.parse(deviceId, mDeviceExtraInfo);
                if (ipList != null) {
                    // iplist is added only when the parser returns an array.
                    devicelistInSigV1.put("iplist", ipList);
                }

            } catch (Exception e) {
                // A failure part way keeps the fields already put on the device object.
                e.printStackTrace();
            }
        }
    }


    /**
     * Sent as ignoreReturnParams when SDKCfg.DEVICE_FILTER is on; in that mode getDeviceList fills
     * onlineStatus on the client through getDeviceInfo unless the server lists it in
     * sysAgentParams.
     */
    public static List<String> getWithoutReturnParams() {
        List<String> ret = new ArrayList<>();
        ret.add("onlineStatus");
        return ret;
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callback) {

        // Current user token, default path lists, no device id and no extra codes.
        getDeviceList(getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), null, null, callback);
    }

    @Override
    public GetDeviceListResult getDeviceListSync(String did, List<Integer> settingCodes) {
        // Uses the current user token and leaves the path arguments null.
        return getDeviceListSync(VIoTUserInfoCenter.getInstance().getToken(), null, null, did, settingCodes);
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String token, CLCallback<T> callback) {
        getDeviceList(token, getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), null, null, callback);
    }

    @Override
    public GetDeviceListResult getDeviceListSync(String token, List<String> support, List<String> support2, String did, List<Integer> settingCodes) {
        // Blocking wrapper: the latch is released by the callback and the one-element array
        // carries the result out of the anonymous class, which can only capture effectively final
        // locals.
        final CountDownLatch down = new CountDownLatch(1);
        final GetDeviceListResult[] result = {null};
        getDeviceList(token, getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), did, settingCodes, new CLCallback<GetDeviceListResult>() {
            @Override
            public void onResponse(GetDeviceListResult success) {
                result[0] = success;
                down.countDown();
            }
        });
        try {
            // The await result is not checked, so a timeout after 15 seconds or an interruption
            // returns null, the same as a null result from the callback.
            down.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String token,
                                                              List<String> support,
                                                              List<String> support2,
                                                              final String did,
                                                              List<Integer> settingCodes,
                                                              final CLCallback<T> callback) {
        JSONObject jsonObject = getCommonParams();

        final CLCallback<T> outerCallback = callback;

        // Only null lists are swapped for the defaults; an empty list is sent as given.
        if (support2 == null) {
            support2 = getCameraConfigSettingPaths();
        }


        if (support == null) {
            support = getCameraSupportSettingPaths();
        }

        JSONArray settingPathsJsonArray = new JSONArray(support2);

        JSONArray supportJsonArray = new JSONArray(support);
        JSONArray withoutReturnJsonArray = new JSONArray(getWithoutReturnParams());
        try {
            jsonObject.put("token", token);
            jsonObject.put("useremail", VIoTUserInfoCenter.getInstance().getAccount());
            jsonObject.put("oemcode", VIoTConfigCenter.getInstance().getProductKey());
            // did is always sent empty; the device id goes in deviceid, and only when did is
            // non-empty.
            jsonObject.put("did", "");

            if (!TextUtils.isEmpty(did)) {
                jsonObject.put("deviceid", did);
            }

            jsonObject.put("settingPaths", settingPathsJsonArray);
            jsonObject.put("supportPaths", supportJsonArray);

            if (SDKCfg.DEVICE_FILTER) {
                jsonObject.put("ignoreReturnParams", withoutReturnJsonArray);
            }
            // When the caller passes a non-null list, the codes are appended to that same list, so
            // the caller sees it grow.
            settingCodes = suppleSettingCode(settingCodes,support2,support);

            JSONArray settingCodesJsonArray = new JSONArray(settingCodes);
            jsonObject.put("settingCodes", settingCodesJsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback serializes the response object back to JSON text with GsonUtils so it can
        // be edited as org.json objects before being parsed into the caller's type.
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_DEVICELIST, jsonObject.toString(), false, new CLCallback<Object>() {
            @Override
            public void onResponse(Object response) {

                String str = GsonUtils.toJson(response);
                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(str);
                    // If devicelist is missing or empty, the response object goes to the callback
                    // unchanged.
                    JSONArray jsonArray = jsonObject.optJSONArray("devicelist");
                    // settingExtends is a top-level string holding a JSON array of objects, each
                    // with an id and an attributeList, matched to devices by id below.
                    String settingExtends = jsonObject.optString("settingExtends");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        JSONArray resultArray = new JSONArray();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject json = (JSONObject) jsonArray.get(i);

                            String region = json.optString("nowRegion");
                            String deviceId = json.optString("deviceid");
                            String shareId = json.optString("shareid");
                            String webCamId = json.optString("did");
                            // Region and id mappings are recorded for every returned device,
                            // including those later dropped by the product-key filter.
                            CloudManager.getInstance().putNowRegionMap(deviceId, region);
                            CloudManager.getInstance().putDeviceIdAndWebCamIdMap(webCamId, deviceId);
                            JSONArray agentArray = json.optJSONArray("sysAgentParams");
                            // The relay lookup runs only when DEVICE_FILTER is on and
                            // sysAgentParams does not contain onlineStatus in any letter case.
                            boolean needGetOnlineStatus = true;

                            if (agentArray != null) {
                                for (int j = 0; j < agentArray.length(); j++) {
                                    if (agentArray.get(j) instanceof String) {
                                        String agentStr = (String) agentArray.get(j);
                                        if ("onlineStatus".equalsIgnoreCase(agentStr)) {
                                            needGetOnlineStatus = false;
                                        }
                                    }
                                }
                            }

                            if (needGetOnlineStatus && SDKCfg.DEVICE_FILTER) {
                                getDeviceInfo(json, region, shareId, deviceId);
                            }

                            if (!TextUtils.isEmpty(settingExtends)) {

                                JSONArray settingExtendsArray = new JSONArray(settingExtends);
                                if (settingExtendsArray.length() > 0) {
                                    for (int j = 0; j < settingExtendsArray.length(); j++) {
                                        // A settingExtends item is attached only when its
                                        // attributeList is non-empty and its id equals this
                                        // device's deviceid, ignoring case; if several items
                                        // match, the last one wins, stored as a string.
                                        JSONObject jsonObjectItem = (JSONObject) settingExtendsArray.get(j);
                                        if (jsonObjectItem != null) {
                                            String attributeList = jsonObjectItem.optString("attributeList");
                                            String id = jsonObjectItem.optString("id");

                                            if (!TextUtils.isEmpty(attributeList)) {

                                                if (id.equalsIgnoreCase(json.optString("deviceid"))) {
                                                    json.put("settingExtends", jsonObjectItem.toString());
                                                }
                                            }
                                        }
                                    }

                                }
                            }


                            String productKey = json.optString("productkey");
                            // Keeps only devices whose productkey matches the configured product
                            // key, ignoring case; with a configured key A and devices with A and
                            // B, only the A device stays.
                            if (productKey.equalsIgnoreCase(VIoTConfigCenter.getInstance().getProductKey())) {
                                resultArray.put(json);
                            }
                        }

                        // Replaces devicelist with the filtered array; a JSONException earlier in
                        // the loop skips this, so the unfiltered list is kept.
                        jsonObject.put("devicelist", resultArray);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The target class is read from the callback's first generic interface, so the
                // callback must be an object of a class that directly implements CLCallback with a
                // concrete type argument, as the anonymous class in getDeviceListSync does;
                // otherwise the cast throws.
                Class<T> cls = (Class<T>) ((ParameterizedType) outerCallback.getClass()
                        .getGenericInterfaces()[0]).getActualTypeArguments()[0];
                T result = null;
                // jsonObject is null only when the serialized response failed to parse; the
                // callback then receives null.
                if (jsonObject != null) {
                    CLLog.d(TAG, "getDeviceList json object is " + jsonObject.toString());
                    result = GsonUtils.gsonToModel(jsonObject.toString(), cls);
                } else {
                    CLLog.d(TAG, "getDeviceList json object is null");
                }

                if (outerCallback != null) {
                    outerCallback.onResponse(result);
                }
            }
        });
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> support,
                                                              List<String> support2,
                                                              final String did,
                                                              List<Integer> settingCodes,
                                                              final CLCallback<T> callback) {
        // Same as the token overload, using the current user token.
        getDeviceList(VIoTUserInfoCenter.getInstance().getToken(), support, support2, did, settingCodes, callback);
    }

    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String shareId, int cancelType, CLCallback<T> callback) {

        JSONObject json = getCommonParams();

        try {
            json.put("deviceid", deviceId);
            // A null shareId is sent as an empty string so the key is always present.
            if (shareId == null) {
                shareId = "";
            }
            json.put("shareid", shareId);
            json.put("canceltype", cancelType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The region cache and the shared map are cleared before the request is sent, whether or
        // not it succeeds.
        CloudManager.getInstance().clearRegionCache(deviceId);
        SharedManager.clearSharedMap();
        performWithEncryptText(mDns.getPurchaseServer(), URL_CANCEL_SHAREDEVICE, json.toString(), callback);

    }

    @Override
    public <T extends EsdRequestResult> void cancelDeviceShareByBatch(String deviceId, String shareInfos, String invokeService, CLCallback<T> callback) {
        JSONObject json = getCommonParams();
        try {
            // accessKey carries the configured product key, as in the other signed endpoints.
            json.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
            json.put("deviceId", deviceId);
            json.put("shareInfos", shareInfos);
            json.put("invokeService", invokeService);




            // The signature covers the JSON text of token, accessKey, deviceId, shareInfos and
            // invokeService as built so far, so any new field must be put before this line or it
            // falls outside the signature.
            json.put("signature", signatureWithMD5(json.toString()));


        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "cancelDeviceShareByBatch error", e);
        }

        // Sent with requestAsync, like the other signed endpoints, rather than
        // performWithEncryptText.
        requestAsync(mDns.getPurchaseServer(), URL_CANCEL_SHARE_BATCH, json.toString(), callback);
    }

    @Override
    public void confirmIfAllowShare(String deviceId, String shareType, CLCallback<AllowShareResult> callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("shareTypes", shareType);
            jsonObject.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
            // Signed last, over the token, deviceId, shareTypes and accessKey text built above.
            jsonObject.put("signature", signatureWithMD5(jsonObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getPurchaseServer(), URL_ALLOW_SHARE, jsonObject.toString(), callback);
    }


    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String deviceId, CLCallback<T> callback) {

        // Body is just the user token and deviceid.
        JSONObject json = getCommonParams();

        try {
            json.put("deviceid", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PRIVATE_SHARELIST, json.toString(), callback);

    }

    @Override
    public <T extends ShareTokenBatch> void getShareTokenByBatch(String productKey, JSONArray jsonArray, CLCallback<T> callback) {
        // This body has no user token; the user array is sent as a string value, not a nested
        // array.
        JSONObject json = new JSONObject();

        try {
            json.put("client_id", productKey);
            json.put("shared_user_infos", jsonArray.toString());
            // The signing key comes from CloudManager's map keyed by product key, so a different
            // product key can use a different key.
            String pk = (String) CloudManager.getInstance().getPkMap().get(productKey);
            json.put("sig", signature(json.toString(), pk));

        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getSharedCameraToken error", e);
        }


        requestAsync(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN_BATCH, json.toString(), callback);
    }

    @Override
    public ShareTokenBatch getShareTokenByBatchSync(String productKey, JSONArray jsonArray) {
        JSONObject json = new JSONObject();
        try {
            json.put("client_id", productKey);
            json.put("shared_user_infos", jsonArray.toString());


            String pk = (String) CloudManager.getInstance().getPkMap().get(productKey);
            json.put("sig", signature(json.toString(), pk));

        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getSharedCameraToken error", e);
        }


        // Blocking variant with the same body; the result is parsed into ShareTokenBatch and the
        // last argument is null.
        return request(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN_BATCH, json.toString(), ShareTokenBatch.class, null);
    }


    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId, CLCallback<T> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            json.put("share_id", shareId);
            json.put("access_token", VIoTUserInfoCenter.getInstance().getToken());
            // The sig covers client_id, share_id and access_token in the order put above, using
            // the single-argument signature.
            json.put("sig", signature(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getSharedCameraToken error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN, json.toString(), callback);

    }


    @Override
    public ShareIdToTokenResult getSharedCameraTokenSync(String shareId) {
        JSONObject json = new JSONObject();
        try {
            json.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            json.put("share_id", shareId);
            json.put("access_token", VIoTUserInfoCenter.getInstance().getToken());
            json.put("sig", signature(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getSharedCameraToken error", e);
        }

        // Blocking variant with the same body, parsed into ShareIdToTokenResult.
        return request(mDns.getCloudServer(), URL_CLOUD_SHAREID_TO_TOKEN, json.toString(), ShareIdToTokenResult.class, null);

    }

    @Override
    public void getSubDeviceStatus(String subDeviceIds, final CLCallback<String> callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            jsonObject.put("device_ids", subDeviceIds);
            // A millisecond timestamp string is added before signing, so each request body and its
            // sig differ from call to call.
            jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            jsonObject.put("sig", signature(jsonObject.toString()));

        } catch (Exception e) {
            e.printStackTrace();
            CLLog.i(TAG, "getSubDeviceStatus error", e);
        }


        // Uses a raw InnerCallback and hands the caller only the response message string; a null
        // response or null callback means no callback call.
        requestAsync(mDns.getPurchaseServer(), URL_DEVICE_ONLINE_STATUS, jsonObject.toString(), new InnerCallback() {
            @Override
            public void onResponse(CLResponse result) {
                if (callback != null && result != null) {
                    callback.onResponse(result.getMessage());
                }
            }
        });


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends ShareDeviceResult> void shareDevice(String token, String deviceId, String useremail, CLCallback<T> callback) {
        // The token is taken from the argument instead of getCommonParams, so the caller chooses
        // whose account shares the device.
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("deviceid", deviceId);
            json.put("useremail", useremail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_SHAREDEVICE, json.toString(), callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String deviceId, String mobiles, String shareInfos, String  invokeService,CLCallback<T> callback) {

        JSONObject json = getCommonParams();
        try {
            json.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
            json.put("deviceId", deviceId);
            // Optional fields are put only when non-empty, so the signature covers exactly the
            // fields present.
            if(!TextUtils.isEmpty(mobiles)) {
                json.put("mobiles", mobiles);
            }
            if(!TextUtils.isEmpty(invokeService)) {
                json.put("invokeService", invokeService);
            }
            if(!TextUtils.isEmpty(shareInfos)) {
                json.put("shareInfos", shareInfos);
            }
            json.put("signature", signatureWithMD5(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getPurchaseServer(), URL_SHAREDEVICE_BY_BATCH, json.toString(), callback);

    }

    /**
     * Merges attribute codes: starts from the caller's list or a new one, appends seven fixed
     * codes, then the codes of the config paths, then those of the support paths, skipping any
     * code already present, so the first-seen order is kept. For example, with null codes and
     * timeZone in both path lists, the timeZone code is added once, after the fixed codes.
     */
    private List<Integer> suppleSettingCode(List<Integer> settingCodes, List<String> configSettingPaths, List<String> allSettingPaths) {

        if (settingCodes == null) {
            settingCodes = new ArrayList<>();
        }



        SettingAttributeModel linkconfig = SettingAttributeModel.AttributeId_LinkConfig;
        if (!settingCodes.contains(linkconfig.getId())) {
            settingCodes.add(linkconfig.getId());
        }

        SettingAttributeModel mediaOption = SettingAttributeModel.AttributeId_Media_Option;
        if (!settingCodes.contains(mediaOption.getId())) {
            settingCodes.add(mediaOption.getId());
        }

        SettingAttributeModel sdBackStrategy = SettingAttributeModel.AttributeId_SDBackStrategy;
        if (!settingCodes.contains(sdBackStrategy.getId())) {
            settingCodes.add(sdBackStrategy.getId());
        }

        SettingAttributeModel xml2Json = SettingAttributeModel.AttributeId_Xml2Json;
        if (!settingCodes.contains(xml2Json.getId())) {
            settingCodes.add(xml2Json.getId());
        }

        SettingAttributeModel deviceVersionModel = SettingAttributeModel.AttributeId_DeviceVersion;
        if (!settingCodes.contains(deviceVersionModel.getId())) {
            settingCodes.add(deviceVersionModel.getId());
        }

        SettingAttributeModel voiceGain = SettingAttributeModel.AttributeId_VoiceGain;
        if (!settingCodes.contains(voiceGain.getId())) {
            settingCodes.add(voiceGain.getId());
        }

        SettingAttributeModel noiseReduction = SettingAttributeModel.AttributeId_NoiseReduction;
        if (!settingCodes.contains(noiseReduction.getId())) {
            settingCodes.add(noiseReduction.getId());
        }

        for (String path :configSettingPaths) {
            // Paths missing from xmlToCanary give null and are skipped.
            Integer code = xmlToCanary.get(path);

            if (code != null) {
                if(!settingCodes.contains(code)) {
                    settingCodes.add(code);
                }
            }
        }

        for (String path :allSettingPaths) {
            Integer code = xmlToCanary.get(path);

            if (code != null) {
                if(!settingCodes.contains(code)) {
                    settingCodes.add(code);
                }
            }
        }

        return settingCodes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends EsdRequestResult> void unregisterDevice(String useremail, String deviceId, int channelNo, int isUnsubscribe, CLCallback<T> callback) {
        // channelNo is put only when it is zero or more, so a negative value omits it.
        JSONObject json = getCommonParams();

        try {
            json.put("useremail", useremail);
            json.put("deviceid", deviceId);
            json.put("unsubscribe", isUnsubscribe);
            if (channelNo >= 0) {
                json.put("channelNo", channelNo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The region cache for the device is cleared before the request is sent, whatever the
        // outcome.
        CloudManager.getInstance().clearRegionCache(deviceId);

        performWithEncryptText(mDns.getPurchaseServer(), URL_UNREGISTER_DEVICE, json.toString(), callback);
    }

    @Override
    public <T extends UpdateDeviceShareStatusResult> void updateDeviceShareStatus(String deviceId, String shareId, String status, CLCallback<T> callback) {
        JSONObject json = getCommonParams();
        try {
            json.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
            json.put("deviceId", deviceId);
            json.put("shareId", shareId);
            json.put("status", status);

            // Signature last, over token, accessKey, deviceId, shareId and status as serialized so
            // far.
            json.put("signature", signatureWithMD5(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "updateDeviceShareStatus error", e);
        }

        requestAsync(mDns.getPurchaseServer(), URL_SHARE_STATUS, json.toString(), callback);

    }

}
