/*
 * Builds JSON request bodies for the cloud's device endpoints and sends each one through the
 * inherited requestAsync, to the host that the injected IDns returns from getSoulServer. The two
 * device-list flows do more than send. They keep only devices whose product key matches the
 * configured one, and they record device region and web-cam id in CloudManager. They may also fill
 * in online status, extra message and relay addresses through a synchronous relay lookup for each
 * device. The full-list flow does this work inside the response callback, while the paged flow
 * moves it to a ThreadManager worker and posts the finished result to the main thread. Setting
 * paths are turned into numeric attribute codes through the static xmlToCanary table, and most
 * other methods wrap a single endpoint each.
 */
package com.bradevio.v4.http.api.impl.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.api.impl.device.Option;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.AlexaOauthCodeResult;
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult;
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult;
import com.bradevio.clhttpclient.api.model.GetAutoRenewServiceResult;
import com.bradevio.clhttpclient.api.model.GetClipQueryDescResult;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.GetReportGuardNewsResult;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHECameraStatusResult;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEDeviceListResult;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.http.api.model.NHEShareListResult;
import com.bradevio.v4.http.api.model.NHEShareTypeListResult;
import com.bradevio.v4.http.api.model.NHESimInfoResult;
import com.bradevio.v4.http.api.model.VIoTShareDeviceParams;
import com.bradevio.v4.http.api.protocol.device.IOption;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.cfg.SDKCfg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An IDns must be supplied at construction. Every request reads its host from mDns.getSoulServer()
 * at call time, so a change in what the IDns returns affects the next call without rebuilding this
 * object.
 */
public class OptionImpl extends NHERequestWrapper implements IOption {
    /**
     * Endpoint paths passed to requestAsync together with the host from mDns.getSoulServer(). Each
     * request body built below is a root object whose "data" member holds that endpoint's fields.
     */
    private static final String URL_OAUTH_CODE = "/oauth/authorize/code";

    private static final String URL_USER_SHARE_TOKEN = "/user/share/token";
    private static final String URL_DEVICE_SHARE_V2 = "/user/share/token/v2";

    /**
     * The three paged-list paths all go through realQueryDeviceListPage. It compares the path it
     * receives against the two search constants to decide whether its keyword is sent as
     * searchDeviceName, as imei, or not at all.
     */
    private static final String URL_DEVICE_LIST_PAGE = "/device/list/page";
    private static final String URL_DEVICE_LIST_PAGE_SEARCH = "/device/list/page/search";
    private static final String URL_DEVICE_LIST_PAGE_SN_SEARCH = "/pica/device/list/page/sn/search";
    private static final String URL_DEVICE_SHARE = "/device/share/batch";
    private static final String URL_DEVICE_SHARE_TYPE_LIST = "/device/share/type/list";
    private static final String URL_MODIFY_SHARE_NICKNAME = "/pica/device/share/nickname/modify";
    // 设备列表
    private static final String URL_GET_DEVICELIST = "/sclient/compatible/device/list";
    private static final String URL_DEVICE_status_latest = "/client/device/status/latest";
    private static final String URL_DEVICE_ABILITY_LATEST = "/client/device/ability/latest";
    // 获取4G卡商信息
    private static final String URL_SIM_VENDOR_VENDOR_INFO = "/cmm/simMg/vendor/info";
    private static final String URL_DEVICE_BIND_AUTHORIZATION = "/client/device/bind/authorization";

    private static final String URL_NOONLIGHT_ALARMER_LIST = "/sclient/guppy/noonlight/alarmer/list";

    private static final String URL_ASSISTANT_NOTIFY = "/sclient/guppy/noonlight/assistance/event/notify";

    private static final String URL_ASSISTANT_NO_THREAT = "/sclient/guppy/noonlight/assistance/nothreat";

    private static final String URL_AUTO_RENEW_SERVICE_INFO = "/sclient/autorenew/serviceInfo";

    private static final String URL_GET_TRACK_ASSISTANCE = "/sclient/guppy/noonlight/assistance/track";

    private static final String URL_CLIP_QUERY_DES = "/clip/query/desc";

    private static final String URL_GET_PRODUCTKEY_INFO = "/sclient/tenant/attribute/get";

    private static final String URL_REPORT_GUARD_NEWS = "/task/statistics/result/user/query";


    /**
     * Bound to the main looper. Only the paged flow uses it, to hand its worker-built result back
     * to the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Full device list with no device filter and no extra codes. It uses this class's own default
     * path lists and falls through to the overload that adds the current user's token.
     */
    @Override
    public void getDeviceList(OnResultListener<NHEGetDeviceListResult> callback) {
        getDeviceList(getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), null, null, callback);
    }

    /**
     * Fills live state into one paged-list device through the relay and returns the same object it
     * was given. It finds the lookup server for the device's region, picks a token, asks the relay
     * for extra info, and then maps the reply onto online status, alive status, extra message and
     * IP list. Nothing is changed when the relay returns null or a reply with no data.
     */
    private NHEDeviceListResult.DeviceList getDeviceInfo(String shareId, NHEDeviceListResult.DeviceList device) {
        IRelay iRelay = CLInvocationHandler.getRelay();
        //优先取缓存中的注册服务器地址
        String serverHost = "";
        // Any exception here is swallowed, including a null anywhere in the
        // region-to-lookup-server chain for an unknown region. serverHost then stays empty and the
        // fallback below runs.
        try {
            serverHost = RegionManager.getInstance().getRegionInfo(device.getNowRegion()).getServerAddresses().getLookupServer();
        } catch (Exception e) {
        }

        // On a cache miss, the region table is fetched once from the relay and stored in
        // RegionManager, and the lookup is retried. If the retry also fails, an empty host is
        // passed on to getDeviceExtraInfo.
        if (TextUtils.isEmpty(serverHost)) {
            RegionDescResult descResult = iRelay.getRegionInfo();
            if (descResult != null && descResult.getCode() == 200) {
                RegionDescResult.BeanData beanData = descResult.getData();
                if (beanData != null) {
                    RegionManager.getInstance().setRegionInfoList(beanData.getRegionInfoList());
                }
                // Reset before the retry so that a failed second lookup leaves an empty host
                // rather than a stale value.
                serverHost = "";
                try {
                    serverHost = RegionManager.getInstance().getRegionInfo(device.getNowRegion()).getServerAddresses().getLookupServer();
                } catch (Exception e) {
                }
            }
        }
        // The user's token is the default. When a share id is given and SharedTokenManager returns
        // a non-empty token for that device and share, that token is used instead. The paged flow
        // passes "" for the share id, so it always uses the user token.
        String token = VIoTUserInfoCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(shareId)) {
            String tempToken = SharedTokenManager.getSharedToken(device.getDeviceId(), shareId, "", false);
            if (!TextUtils.isEmpty(tempToken)) {
                token = tempToken;
            }
        }
        // This is a blocking call on the caller's thread; in the paged flow that is the
        // ThreadManager worker.
        NHEDeviceInfo extraInfo = iRelay.getDeviceExtraInfo(serverHost, token, device.getDeviceId());
        if (extraInfo != null && extraInfo.getData() != null) {
            // Reply status codes map as follows: 0 and 3 give "unavailable"; 1 gives "available";
            // 2 gives "unavailable" with alive status "available". Any other value, for example 5,
            // leaves both fields as the list response sent them.
            if (extraInfo.getData().getOnlineStatus() == 0) {
                device.setOnlineStatus("unavailable");
            } else if (extraInfo.getData().getOnlineStatus() == 1) {
                device.setOnlineStatus("available");
            } else if (extraInfo.getData().getOnlineStatus() == 2) {
                device.setOnlineStatus("unavailable");
                device.setAliveStatus("available");
            } else if (extraInfo.getData().getOnlineStatus() == 3) {
                device.setOnlineStatus("unavailable");
            }
            // A JSON-null extra message is skipped, so an existing extra message is only replaced
            // by a real object.
            if (extraInfo.getData().getExtraMsg() != null && !extraInfo.getData().getExtraMsg().isJsonNull()) {
                device.setExtraMsg(extraInfo.getData().getExtraMsg().getAsJsonObject());
            }
            // This overwrites the IP list even when formatIpInfo returns null, which happens when
            // the reply carries no online list.
            device.setIplist(formatIpInfo(device.getDeviceId(), extraInfo));
        }
        return device;
    }

    /**
     * Turns each online entry of a relay reply into an IpInfo stamped with the given device id. It
     * returns null when the reply, its data or its online list is missing, and an empty list when
     * the online list is empty.
     */
    private List<NHEDeviceListResult.IpInfo> formatIpInfo(String deviceId, NHEDeviceInfo mSystemExtra) {
        if (mSystemExtra == null
                                                              || mSystemExtra.getData() == null
                                                              || mSystemExtra.getData().getOnlineList() == null) {
            return null;
        }
        List<NHEDeviceListResult.IpInfo> ipInfoList = new ArrayList<>();
        for (NHEDeviceInfo.OnlineList onlineList : mSystemExtra.getData().getOnlineList()) {
            // Null entries are dropped, so the result can be shorter than the online list.
            if (onlineList == null) {
                continue;
            }
            NHEDeviceListResult.IpInfo ipInfo = new NHEDeviceListResult.IpInfo();
            ipInfo.setDeviceid(deviceId);
            ipInfo.setRelayhost(onlineList.getRelayIp());
            // The numeric download port is stored as its decimal text; for example, 8443 becomes
            // "8443".
            ipInfo.setRelayport(String.valueOf(onlineList.getDownloadPort()));
            ipInfo.setPublicIpV6(onlineList.getRelayIpv6());
            ipInfo.setChannelname(onlineList.getChannelName());
            ipInfoList.add(ipInfo);
        }
        return ipInfoList;
    }

    /**
     * Default config paths for the full-list flow. A fresh list is built on every call, so callers
     * and the code below can append to it without affecting later calls.
     */
    public static List<String> getCameraConfigSettingPaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("profile/general/description");
        arrayList.add("profile/general/deviceType");
        arrayList.add("profile/general/viewTimeline");
        arrayList.add("profile/general/sdCardRecordDuration");
        arrayList.add("profile/general/model");
        arrayList.add("profile/general/imageType");
        arrayList.add("profile/general/opticalZoom");
        arrayList.add("profile/general/light");
        arrayList.add("profile/general/acoustoOptic");
        arrayList.add("profile/general/lightFeature");
        arrayList.add("profile/general/acoustoOpticFeature");
        arrayList.add("profile/general/timeOSD");
        arrayList.add("profile/general/lightIntensity");
        arrayList.add("profile/general/resolution");
        arrayList.add("profile/general/autoCruise");
        arrayList.add("profile/general/deviceAngle");
        arrayList.add("profile/general/motionTrack");
        arrayList.add("profile/general/cameraFocus");
        arrayList.add("profile/general/zoomRatio");
        arrayList.add("profile/general/acoustoOpticAlarmDur");
        arrayList.add("profile/general/acoustoOpticAlarmFeature");
        arrayList.add("profile/general/videoAdjust");
        arrayList.add("profile/general/videoRecord");
        arrayList.add("profile/general/videoAdjustData");
        arrayList.add("profile/general/cruiseMode");
        arrayList.add("profile/general/directStorage");
        arrayList.add("profile/general/localPlaybackMode");
        arrayList.add("profile/general/cruiseInterval");
        arrayList.add("profile/general/PtzPreset");
        arrayList.add("profile/general/HDVideo");
        arrayList.add("profile/general/nightVision");
        arrayList.add("profile/general/faceActivityRecognition");
        arrayList.add("profile/general/timeZone");
        arrayList.add("profile/general/phoneNotification");
        return arrayList;
    }

    /**
     * Default support paths for the full-list flow. As with the config list, a fresh list is built
     * on every call. suppleSettingCode turns every path that has an entry in xmlToCanary into an
     * attribute code.
     */
    public static List<String> getCameraSupportSettingPaths() {
        ArrayList<String> supportItems = new ArrayList();
        supportItems.add("profile/general/sdCard");
        supportItems.add("profile/general/webSocket");
        supportItems.add("profile/general/fullDuplexTalk");
        supportItems.add("profile/general/liveCtrl");
        supportItems.add("profile/general/viewTimeline");
        supportItems.add("profile/general/sdCardRecordDuration");
        supportItems.add("profile/general/wifiNetWork");
        supportItems.add("profile/general/opticalZoom");
        supportItems.add("profile/general/light");
        supportItems.add("profile/general/acoustoOptic");
        supportItems.add("profile/general/localRecording");
        supportItems.add("profile/general/autoTracking");
        supportItems.add("profile/general/timeOSD");
        supportItems.add("profile/general/lightIntensity");
        supportItems.add("profile/general/motionDetection");
        supportItems.add("profile/general/soundDetection");
        supportItems.add("profile/general/faceDetection");
        supportItems.add("profile/general/peopleDetection");
        supportItems.add("profile/general/ptzPano");
        supportItems.add("profile/general/autoCruise");
        supportItems.add("profile/general/cameraFocus");
        supportItems.add("profile/general/sdcardFeature");
        supportItems.add("profile/general/motionTrack");
        supportItems.add("profile/general/localPlaybackMode");
        supportItems.add("profile/general/acoustoOpticAlarmDur");
        supportItems.add("profile/general/acoustoOpticAlarmFeature");
        supportItems.add("profile/general/videoAdjust");
        supportItems.add("profile/general/videoRecord");
        supportItems.add("profile/general/cruiseMode");
        supportItems.add("profile/general/directStorage");
        supportItems.add("profile/general/cruiseInterval");
        supportItems.add("profile/general/PtzPreset");
        supportItems.add("profile/general/newp2p");
        supportItems.add("profile/general/g4NetWork");

        supportItems.add("profile/general/nightVision");

        supportItems.add("profile/general/motionSensitivity");
        supportItems.add("profile/general/soundSensitivity");
        supportItems.add("profile/general/PIRSensitivity");
        supportItems.add("profile/general/HDVideo");
        supportItems.add("profile/general/PIRStatus");
        supportItems.add("profile/general/statusLight");
        supportItems.add("profile/general/motionTrackBackTime");
        supportItems.add("profile/general/cameraImageRotate");
        supportItems.add("profile/general/status");

        supportItems.add("profile/general/scheduleTurnOff");
        supportItems.add("profile/general/motionRegions");
        supportItems.add("profile/general/notificationInterval");
        supportItems.add("profile/general/volumeMute");
        supportItems.add("profile/general/antiFlicker");
        supportItems.add("profile/general/timeZone");
        supportItems.add("profile/general/phoneNotification");
        return supportItems;
    }

    /**
     * Field names sent as ignoreReturnParams when SDKCfg.DEVICE_FILTER is on. The response handler
     * then compares each device's sysAgentParams with "onlineStatus" to decide whether a relay
     * lookup is still needed.
     */
    public static List<String> getWithoutReturnParams() {
        List<String> withoutReturnParams = new ArrayList<>();
        withoutReturnParams.add("onlineStatus");
        return withoutReturnParams;
    }

    /**
     * First page or next page with defaults. Path lists come from Option's static methods rather
     * than this class's own, and null setting codes make realQueryDeviceListPage send its default
     * attribute ids.
     */
    @Override
    public void getDeviceListPage(final Long maxId, final int pageSize, OnResultListener<NHEDeviceListResult> calback) {
        getDeviceListPage(maxId, pageSize, Option.getCameraConfigSettingPaths(),
                        Option.getCameraSupportSettingPaths(), null, calback);
    }

    /**
     * Name search with the same defaults as getDeviceListPage. The name is sent as
     * searchDeviceName.
     */
    @Override
    public void searchDeviceListPage(String deviceName, final Long maxId, final int pageSize,
                                     OnResultListener<NHEDeviceListResult> calback) {
        searchDeviceListPage(deviceName, maxId, pageSize, Option.getCameraConfigSettingPaths(),
                        Option.getCameraSupportSettingPaths(), null, calback);
    }

    /**
     * Same as the full list but restricted to one device: a non-empty deviceId is put into the
     * request body. Support paths come before config paths in this overload's argument order.
     */
    @Override
    public void getDeviceList(String deviceId, OnResultListener<NHEGetDeviceListResult> callback) {
        getDeviceList(getCameraSupportSettingPaths(), getCameraConfigSettingPaths(), deviceId, null, callback);
    }

    /**
     * Plain paging with no keyword. realQueryDeviceListPage only writes the keyword for the two
     * search paths, so the "" here never reaches the body.
     */
    @Override
    public void getDeviceListPage(final Long maxId, final int pageSize, List<String> configSettingPaths,
                                  List<String> supportSettingPaths, List<Integer> extraSettingCodes,
                                  OnResultListener<NHEDeviceListResult> calback) {
        realQueryDeviceListPage(URL_DEVICE_LIST_PAGE, "", maxId, pageSize,
                        configSettingPaths, supportSettingPaths, extraSettingCodes, calback);
    }

    /**
     * The device name becomes searchDeviceName in the request body.
     */
    @Override
    public void searchDeviceListPage(String deviceName, final Long maxId, final int pageSize, List<String> configSettingPaths,
                                     List<String> supportSettingPaths, List<Integer> extraSettingCodes,
                                     OnResultListener<NHEDeviceListResult> calback) {
        realQueryDeviceListPage(URL_DEVICE_LIST_PAGE_SEARCH, deviceName, maxId, pageSize,
                        configSettingPaths, supportSettingPaths, extraSettingCodes, calback);
    }

    /**
     * The serial number is sent in the body's imei field, because realQueryDeviceListPage matches
     * this endpoint path.
     */
    @Override
    public void searchDeviceBySn(String sn, Long maxId, int pageSize, List<String> configSettingPaths,
                                 List<String> supportSettingPaths, List<Integer> extraSettingCodes,
                                 OnResultListener<NHEDeviceListResult> calback) {
        realQueryDeviceListPage(URL_DEVICE_LIST_PAGE_SN_SEARCH, sn, maxId, pageSize,
                        configSettingPaths, supportSettingPaths, extraSettingCodes, calback);
    }


    /**
     * Adds the logged-in user's token, read from VIoTUserInfoCenter at call time.
     */
    @Override
    public void getDeviceList(final List<String> supportSettingPaths, final List<String> configSettingPaths, final String wantDeviceId,
                              final List<Integer> extraSettingCodes, final OnResultListener<NHEGetDeviceListResult> callback) {
        getDeviceList(VIoTUserInfoCenter.getInstance().getToken(),
                supportSettingPaths, configSettingPaths, wantDeviceId, extraSettingCodes, callback);
    }

    /**
     * Full device-list request sent with an explicit token. The response keeps only devices whose
     * product key matches the configured one. Before filtering, every returned device's region and
     * web-cam id are recorded in CloudManager. When filtering is on, missing online status is
     * filled from the relay, and each device receives its own entry from settingExtends. The
     * callback is invoked on whatever thread requestAsync delivers to, after all per-device relay
     * lookups have finished.
     */
    @Override
    public void getDeviceList(String token, List<String> supportSettingPaths, List<String> configSettingPaths,
                              final String wantDeviceId, List<Integer> extraSettingCodes, final OnResultListener<NHEGetDeviceListResult> callback) {
        final JSONObject root = new JSONObject();
        final JSONObject data = new JSONObject();
        // Null path lists fall back to this class's defaults. This also guarantees that
        // suppleSettingCode never iterates a null list.
        if (configSettingPaths == null) {
            configSettingPaths = getCameraConfigSettingPaths();
        }
        if (supportSettingPaths == null) {
            supportSettingPaths = getCameraSupportSettingPaths();
        }
        JSONArray settingPathJsonArray = new JSONArray(configSettingPaths);
        JSONArray supportPathJsonArray = new JSONArray(supportSettingPaths);
        JSONArray withoutReturnParamsJsonArray = new JSONArray(getWithoutReturnParams());
        try {
            // "did" is always sent empty. "deviceId" is added only for a non-empty wantDeviceId,
            // so passing null or "" requests every device.
            data.put("did", "");
            if (!TextUtils.isEmpty(wantDeviceId)) {
                data.put("deviceId", wantDeviceId);
            }
            data.put("settingPaths", settingPathJsonArray);
            data.put("supportPaths", supportPathJsonArray);
            // With the filter on, the server is told not to return onlineStatus. The response
            // handler then fetches it from the relay for devices that lack it.
            if (SDKCfg.DEVICE_FILTER) {
                data.put("ignoreReturnParams", withoutReturnParamsJsonArray);
            }
            // Builds the codes from the caller's list in place, so a non-null extraSettingCodes
            // must be modifiable and comes back enlarged.
            List<Integer> emptyList = suppleSettingCode(extraSettingCodes, configSettingPaths, supportSettingPaths);
            data.put("settingCodes", new JSONArray(emptyList));
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_GET_DEVICELIST, root.toString(), token, 1, true,
                        new OnResultListener<NHEGetDeviceListResult>() {
                            @Override
                            public void onResult(NHEGetDeviceListResult result) {
                                // A response without data is sent to this listener's own onError
                                // with the response code and message, which forwards it to the
                                // caller's onError.
                                if (result.getData() != null) {
                                ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceList = result.getData().getDeviceList();
                                ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> filterResultList = new ArrayList<>();
                                String settingExtends = result.getData().getSettingExtends();
                                for (int i = 0; i < deviceList.size(); i++) {
                                    NHEGetDeviceListResult.EsdDeviceInfo info = deviceList.get(i);
                                    CLLog.d("getDeviceList",
                                                    "DeviceName = " + info.getDeviceName() + ", DeviceId = " + info.getDeviceId()
                                                                    + ", OnlineStatus = " + info.getOnlineStatus()
                                                                    + ", AliveStatus = " + info.getAliveStatus());

                                    String deviceId = info.getDeviceId();
                                    String nowRegion = info.getNowRegion();
                                    String webCamId = info.getDid();
                                    // Region and web-cam id maps are filled for every device,
                                    // including those that the product-key check below later
                                    // drops.
                                    CloudManager.getInstance().putNowRegionMap(deviceId, nowRegion);
                                    CloudManager.getInstance().putDeviceIdAndWebCamIdMap(webCamId, deviceId);

                                    // getDeviceInfo
                                    boolean isSelect = false;
                                    // If the device's sysAgentParams holds "onlineStatus" in any
                                    // letter case, the relay lookup is skipped. A null list counts
                                    // as not holding it.
                                    ArrayList<String> params = info.getSysAgentParams();
                                    if (params != null) {
                                        for (int j = 0; j < params.size(); j++) {
                                            String param = params.get(j);
                                            if ("onlineStatus".equalsIgnoreCase(param)) {
                                                isSelect = true;
                                                break;
                                            }
                                        }
                                    }
                                    // The lookup runs inline and blocks this callback once for
                                    // each device that needs it, so a long list means many
                                    // sequential relay calls.
                                    if (!isSelect) {
                                        if (SDKCfg.DEVICE_FILTER) {
                                            getDeviceInfo(info);
                                        }
                                    }
                                    // settingExtends is a JSON array text covering all devices. It
                                    // is reparsed for each device, and an element is attached only
                                    // when its attributeList is non-empty and its "id" equals this
                                    // device id, ignoring case.
                                    try {
                                        if (!TextUtils.isEmpty(settingExtends)) {
                                            JSONArray settingExtendsArray = new JSONArray(settingExtends);
                                            if (settingExtendsArray.length() > 0) {
                                                for (int j = 0; j < settingExtendsArray.length(); j++) {
                                                    JSONObject jsonObject = (JSONObject) settingExtendsArray.get(j);
                                                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString("attributeList"))) {
                                                        String settingExtendDid = jsonObject.optString("id");
                                                        String deviceId1 = info.getDeviceId();
                                                        // If several elements match the same device, the
                                                        // last one wins because each match overwrites the
                                                        // previous.
                                                        if (settingExtendDid.equalsIgnoreCase(deviceId1)) {
                                                            info.setSettingExtends(jsonObject.toString());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        // A parse failure is printed and leaves this device's
                                        // settingExtends as it was. The device is still subject to
                                        // the product-key filter below.
                                        e.printStackTrace();
                                    }
                                    String productKey = info.getProductKey();
                                    // Only devices with the configured product key survive,
                                    // compared ignoring case. A device whose product key is null
                                    // is dropped, because equalsIgnoreCase returns false for null.
                                    if (VIoTConfigCenter.getInstance().getProductKey().equalsIgnoreCase(productKey)) {
                                        filterResultList.add(info);
                                    }
                                }
                                // The filtered list replaces the server's list inside the same
                                // result object, which is then passed to the caller.
                                result.getData().setDeviceList(filterResultList);
                                callback.onResult(result);
                            } else {
                                onError(new NHEError(result.getCode(), result.getMsg()));
                            }
                            }

                            @Override
                            public void onError(NHEError error) {
                                callback.onError(error);
                            }
                        });
    }

    /**
     * Full-list counterpart of the paged getDeviceInfo. It uses the same region lookup, token
     * choice and status mapping, but it reads the share id from the device itself and builds the
     * IP list with NHEGetDeviceListResult.parse. A null device is ignored.
     */
    private void getDeviceInfo(NHEGetDeviceListResult.EsdDeviceInfo info) {
        if (info == null) {
            return;
        }
        IRelay iRelay = CLInvocationHandler.getRelay();
        //优先取缓存中的注册服务器地址
        String serverHost = "";
        // Exceptions from an unknown region or a missing server address are swallowed, which
        // leaves an empty host and triggers the fallback below.
        try {
            serverHost = RegionManager.getInstance().getRegionInfo(info.getNowRegion()).getServerAddresses().getLookupServer();
        } catch (Exception e) {
        }

        // On a cache miss, the region table is fetched from the relay and cached, and the lookup
        // is retried. A still-empty host is passed on unchanged.
        if (TextUtils.isEmpty(serverHost)) {
            RegionDescResult descResult = iRelay.getRegionInfo();
            if (descResult != null && descResult.getCode() == 200) {
                RegionDescResult.BeanData beanData = descResult.getData();
                if (beanData != null) {
                    RegionManager.getInstance().setRegionInfoList(beanData.getRegionInfoList());
                }
                serverHost = "";
                try {
                    serverHost = RegionManager.getInstance().getRegionInfo(info.getNowRegion()).getServerAddresses().getLookupServer();
                } catch (Exception e) {
                }
            }
        }

        // A device shared to this user is queried with its share token when SharedTokenManager
        // returns one; otherwise the user's token is used.
        String token = VIoTUserInfoCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(info.getShareId())) {
            String tempToken = SharedTokenManager.getSharedToken(info.getDeviceId(),
                                                                 info.getShareId(), "", false);
            if (!TextUtils.isEmpty(tempToken)) {
                token = tempToken;
            }
        }

        NHEDeviceInfo extraInfo = iRelay.getDeviceExtraInfo(serverHost, token, info.getDeviceId());
        if (extraInfo != null && extraInfo.getData() != null) {
            // Steps run in order inside one try block. If converting the extra message fails, the
            // online status set before it is kept, but the IP list is not updated.
            try {
                // Same mapping as the paged flow: 0 and 3 give offline, 1 gives online, and 2
                // gives offline but alive. Other codes leave the server's values in place.
                if (extraInfo.getData().getOnlineStatus() == 0) {
                    info.setOnlineStatus("unavailable");
                } else if (extraInfo.getData().getOnlineStatus() == 1) {
                    info.setOnlineStatus("available");
                } else if (extraInfo.getData().getOnlineStatus() == 2) {
                    info.setOnlineStatus("unavailable");
                    info.setAliveStatus("available");
                } else if (extraInfo.getData().getOnlineStatus() == 3) {
                    info.setOnlineStatus("unavailable");
                }

                if (extraInfo.getData().getExtraMsg() != null && !extraInfo.getData().getExtraMsg().isJsonNull()) {
                    // The Gson element is serialized to JSON text and parsed back as an org.json
                    // JSONObject, because this model type stores its extra message in that form.
                    Gson gson = new Gson();
                    String json = gson.toJson(extraInfo.getData().getExtraMsg());
                    String decodeString = json;
                    info.setExtraMsg(new JSONObject(decodeString));
                }
                // The IP list is set only when parse returns a list, so a null result keeps
                // whatever list the device already had.
                ArrayList<NHEGetDeviceListResult.IpInfo> ipList = NHEGetDeviceListResult.parse(info.getDeviceId(), extraInfo);
                if (ipList != null) {
                    info.setIpList(ipList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the DNS source in the mDns field used by every request below.
     */
    public OptionImpl(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * Shared builder and handler for the three paged endpoints. It fills in defaults, appends the
     * required paths and attribute ids, and routes the keyword by endpoint. The response is
     * rebuilt on a ThreadManager worker, with product-key filtering, CloudManager bookkeeping and
     * relay lookups, and the result is posted to the main thread. maxId is sent as maxDid only
     * when non-null.
     */
    private void realQueryDeviceListPage(String api, String keyword, Long maxId, final int pageSize,
                                         List<String> configSettingPaths, List<String> supportSettingPaths, List<Integer> extraSettingCodes,
                                         final OnResultListener<NHEDeviceListResult> callback) {

        final JSONObject root = new JSONObject();
        final JSONObject data = new JSONObject();

        try {
            // A null config list is replaced by a fresh, modifiable copy of Option's defaults, so
            // the appends below never touch Option's list.
            if (configSettingPaths == null) {
                configSettingPaths = new ArrayList<>();
                configSettingPaths.addAll(Option.getCameraConfigSettingPaths());
            }
            // Both paths are appended unconditionally, even when already present. A non-null
            // configSettingPaths from the caller is changed in place and must be modifiable.
            configSettingPaths.add("profile/general/status");
            configSettingPaths.add("profile/general/timeZone");
            JSONArray settingPaths = new JSONArray(configSettingPaths);
            // Unlike the config list, a caller's support list is sent as given, with no extra
            // paths.
            if (supportSettingPaths == null) {
                supportSettingPaths = Option.getCameraSupportSettingPaths();
            }
            JSONArray supportPaths = new JSONArray(supportSettingPaths);
            JSONArray attributeIdList;
            // With no codes supplied, these five attribute ids are sent. They are the same five
            // that suppleSettingCode adds first in the full-list flow, without its two extra ones.
            if (extraSettingCodes == null) {
                List<Integer> tempList = new ArrayList<>();
                tempList.add(SettingAttributeModel.AttributeId_LinkConfig.getId());
                tempList.add(SettingAttributeModel.AttributeId_Media_Option.getId());
                tempList.add(SettingAttributeModel.AttributeId_SDBackStrategy.getId());
                tempList.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
                tempList.add(SettingAttributeModel.AttributeId_DeviceVersion.getId());

                attributeIdList = new JSONArray(tempList);
            } else {
                // The same five ids are added to the caller's list only when missing, so the
                // caller's own codes keep their order and come first. The list is modified in
                // place.
                if (!extraSettingCodes.contains(SettingAttributeModel.AttributeId_LinkConfig.getId())) {
                    extraSettingCodes.add(SettingAttributeModel.AttributeId_LinkConfig.getId());
                }
                if (!extraSettingCodes.contains(SettingAttributeModel.AttributeId_Media_Option.getId())) {
                    extraSettingCodes.add(SettingAttributeModel.AttributeId_Media_Option.getId());
                }
                if (!extraSettingCodes.contains(SettingAttributeModel.AttributeId_SDBackStrategy.getId())) {
                    extraSettingCodes.add(SettingAttributeModel.AttributeId_SDBackStrategy.getId());
                }
                if (!extraSettingCodes.contains(SettingAttributeModel.AttributeId_Xml2Json.getId())) {
                    extraSettingCodes.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
                }
                if (!extraSettingCodes.contains(SettingAttributeModel.AttributeId_DeviceVersion.getId())) {
                    extraSettingCodes.add(SettingAttributeModel.AttributeId_DeviceVersion.getId());
                }

                attributeIdList = new JSONArray(extraSettingCodes);
            }
            // A null maxId leaves maxDid out of the body entirely.
            if (maxId != null) {
                data.put("maxDid", maxId);
            }
            data.put("pageSize", pageSize);

            // Case-insensitive comparison against the constants. Any other endpoint path sends no
            // keyword field.
            if (URL_DEVICE_LIST_PAGE_SEARCH.equalsIgnoreCase(api)) {
                data.put("searchDeviceName", keyword);
            } else if (URL_DEVICE_LIST_PAGE_SN_SEARCH.equalsIgnoreCase(api)) {
                data.put("imei", keyword);
            }

            data.put("settingPaths", settingPaths);
            data.put("supportPaths", supportPaths);
            data.put("attributeIdList", attributeIdList);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This overload takes no token argument, unlike the full-list request.
        requestAsync(mDns.getSoulServer(), api, root.toString(), 1,
                new OnResultListener<NHEDeviceListResult>() {
                    @Override
                    public void onResult(final NHEDeviceListResult data) {
                        // A null response goes straight to the caller on the delivering thread,
                        // without the worker or the main-thread post used below.
                        if (data == null) {
                            callback.onResult(null);
                            return;
                        }
                        // The per-device relay lookups are blocking, so this work runs on a
                        // ThreadManager thread rather than on the thread that delivered the
                        // response.
                        ThreadManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The result is rebuilt rather than modified. It copies the code,
                                // message, minDid and hasMore. A response with no data or no
                                // device list still yields a result with an empty list.
                                NHEDeviceListResult result = new NHEDeviceListResult();
                                result.setCode(data.getCode());
                                result.setMsg(data.getMsg());
                                NHEDeviceListResult.BeanData beanData = new NHEDeviceListResult.BeanData();
                                List<NHEDeviceListResult.DeviceList> deviceList = new ArrayList<>();
                                if (data.getData() != null) {
                                    beanData.setMinDid(data.getData().getMinDid());
                                    beanData.setHasMore(data.getData().isHasMore());
                                    if (data.getData().getDeviceList() != null) {
                                        for (NHEDeviceListResult.DeviceList deviceListItem : data.getData().getDeviceList()) {

                                            String productKey = deviceListItem.getProductKey();
                                            // Devices of another product key are skipped before
                                            // any bookkeeping, so their regions and web-cam ids
                                            // are not recorded here.
                                            if (!VIoTConfigCenter.getInstance().getProductKey().equalsIgnoreCase(productKey)) {
                                                continue;
                                            }

                                            CloudManager.getInstance().putNowRegionMap(
                                                            deviceListItem.getDeviceId(), deviceListItem.getNowRegion());
                                            // The web-cam id is joined with "" so that a numeric
                                            // id is stored as its text, keyed to the device id.
                                            CloudManager.getInstance().putDeviceIdAndWebCamIdMap(
                                                            deviceListItem.getWebcamDid() + "", deviceListItem.getDeviceId());

                                            // A list status of 2 is taken as offline but alive,
                                            // with no relay call. Any other status, including
                                            // null, triggers the relay lookup.
                                            if (deviceListItem.getStatus() != null && deviceListItem.getStatus() == 2) {
                                                deviceListItem.setOnlineStatus("unavailable");
                                                deviceListItem.setAliveStatus("available");
                                            } else {
                                                // An empty share id makes the lookup use the current
                                                // user's token.
                                                deviceListItem = getDeviceInfo("", deviceListItem);
                                            }
                                            deviceList.add(deviceListItem);
                                        }
                                    }
                                }
                                beanData.setDeviceList(deviceList);
                                result.setData(beanData);
                                // The finished result is delivered on the main thread, so callers
                                // of the paged methods may update the UI directly in onResult.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResult(result);
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(NHEError error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * Maps setting paths to the numeric attribute codes sent as settingCodes. suppleSettingCode
     * consults it for both path lists, and paths without an entry add no code. It is built once
     * and wrapped as unmodifiable, so the shared table cannot be changed after class loading.
     */
    private static final Map<String, Integer> xmlToCanary;
    static {
        final Map<String, Integer> xmlToCanaryMap = new HashMap<>();
        xmlToCanaryMap.put("profile/general/timeZone", SettingAttributeModel.AttributeId_TimeZone.getId());
        xmlToCanaryMap.put("profile/general/wifiNetWork", SettingAttributeModel.AttributeId_WifiNetwork.getId());
        xmlToCanaryMap.put("profile/general/volumeMute", SettingAttributeModel.AttributeId_VolumeMute.getId());
        xmlToCanaryMap.put("profile/general/motionDetection", SettingAttributeModel.AttributeId_MotionDetection.getId());
        xmlToCanaryMap.put("profile/general/motionSensitivity", SettingAttributeModel.AttributeId_MotionSensitivity.getId());
        xmlToCanaryMap.put("profile/general/soundDetection", SettingAttributeModel.AttributeId_SoundDetection.getId());
        xmlToCanaryMap.put("profile/general/soundSensitivity", SettingAttributeModel.AttributeId_SoundSensitivity.getId());
        xmlToCanaryMap.put("profile/general/peopleDetection", SettingAttributeModel.AttributeId_PeopleDetection.getId());
        xmlToCanaryMap.put("profile/general/peopleDetectionNotify", SettingAttributeModel.AttributeId_PeopleDetectionNotify.getId());
        xmlToCanaryMap.put("profile/general/HDVideo", SettingAttributeModel.AttributeId_HDVideo.getId());
        xmlToCanaryMap.put("profile/general/PIRSensitivity", SettingAttributeModel.AttributeId_PIRSensitivity.getId());
        xmlToCanaryMap.put("profile/general/nightVision", SettingAttributeModel.AttributeId_NightVision.getId());
        xmlToCanaryMap.put("profile/general/PIRStatus", SettingAttributeModel.AttributeId_PIRStatus.getId());
        xmlToCanaryMap.put("profile/general/statusLight", SettingAttributeModel.AttributeId_StatusLight.getId());
        xmlToCanaryMap.put("profile/general/sdCard", SettingAttributeModel.AttributeId_SDCard.getId());
        xmlToCanaryMap.put("profile/general/motionTrack", SettingAttributeModel.AttributeId_MotionTrack.getId());
        xmlToCanaryMap.put("profile/general/motionTrackBackTime", SettingAttributeModel.AttributeId_MotionTrackBackTime.getId());
        xmlToCanaryMap.put("profile/general/antiFlicker", SettingAttributeModel.AttributeId_AntiFlicker.getId());
        xmlToCanaryMap.put("profile/general/cameraImageRotate", SettingAttributeModel.AttributeId_CameraImageRotate.getId());
        xmlToCanaryMap.put("profile/general/status", SettingAttributeModel.AttributeId_Status.getId());
        xmlToCanaryMap.put("profile/general/scheduleTurnOff", SettingAttributeModel.AttributeId_ScheduleTurnOff.getId());
        xmlToCanaryMap.put("profile/general/motionRegions", SettingAttributeModel.AttributeId_MotionRegions.getId());
        xmlToCanaryMap.put("profile/general/title", SettingAttributeModel.AttributeId_Title.getId());
        xmlToCanaryMap.put("profile/alerts/scheduleNotSendAlerts", SettingAttributeModel.AttributeId_ScheduleNotSendAlerts.getId());
        xmlToCanaryMap.put("profile/general/faceActivityRecognition", SettingAttributeModel.AttributeId_FaceActivityRecognition.getId());
        xmlToCanaryMap.put("profile/general/viewTimeline", SettingAttributeModel.AttributeId_ViewTimeline.getId());
        xmlToCanaryMap.put("profile/general/cruisePoint", SettingAttributeModel.AttributeId_CruisePoint.getId());
        xmlToCanaryMap.put("profile/general/fullDuplexTalk", SettingAttributeModel.AttributeId_CruisePoint.getId());

        xmlToCanaryMap.put("profile/general/description", SettingAttributeModel.AttributeId_VideoDescription.getId());
        xmlToCanaryMap.put("profile/general/model", SettingAttributeModel.AttributeId_Model.getId());

        xmlToCanaryMap.put("profile/general/deviceType", SettingAttributeModel.AttributeId_DeviceType.getId());
        xmlToCanaryMap.put("profile/general/acoustoOptic", SettingAttributeModel.AttributeId_AcoustoOptic.getId());
        xmlToCanaryMap.put("profile/general/timeOSD", SettingAttributeModel.AttributeId_TimeWatermark.getId());
        xmlToCanaryMap.put("profile/general/resolution", SettingAttributeModel.AttributeId_Resolution.getId());
        xmlToCanaryMap.put("profile/general/autoCruise", SettingAttributeModel.AttributeId_AutoCruise.getId());
        xmlToCanaryMap.put("profile/general/deviceAngle", SettingAttributeModel.AttributeId_DeviceAngle.getId());
        xmlToCanaryMap.put("profile/general/acoustoOpticAlarmDur", SettingAttributeModel.AttributeId_AcoustoOpticAlarmDur.getId());
        xmlToCanaryMap.put("profile/general/videoAdjust", SettingAttributeModel.AttributeId_VideoAdjust.getId());
        xmlToCanaryMap.put("profile/general/videoRecord", SettingAttributeModel.AttributeId_VideoRecord.getId());
        xmlToCanaryMap.put("profile/general/cruiseMode", SettingAttributeModel.AttributeId_CruiseMode.getId());
        xmlToCanaryMap.put("profile/general/directStorage", SettingAttributeModel.AttributeId_DirectStorage.getId());
        xmlToCanary = Collections.unmodifiableMap(xmlToCanaryMap);
    }

    /**
     * Builds the settingCodes list for the full-list flow. It starts from the caller's list, or a
     * new one when null, and adds missing ids in order: seven fixed ids, then codes for config
     * paths, then codes for support paths. No id is added twice. For example, with no caller codes
     * and the config path "profile/general/timeZone", the result is the seven fixed ids followed
     * by the time-zone attribute id. Both path lists must be non-null.
     */
    private List<Integer> suppleSettingCode(List<Integer> extraSettingCodes, List<String> configSettingPaths, List<String> supportSettingPaths) {
        // The caller's list is reused and modified, not copied.
        List<Integer> codes = extraSettingCodes != null
                        ? extraSettingCodes
                        : new ArrayList<Integer>();
        // These five fixed ids match the defaults in realQueryDeviceListPage.
        if (!codes.contains(SettingAttributeModel.AttributeId_LinkConfig.getId())) {
            codes.add(SettingAttributeModel.AttributeId_LinkConfig.getId());
        }
        if (!codes.contains(SettingAttributeModel.AttributeId_Media_Option.getId())) {
            codes.add(SettingAttributeModel.AttributeId_Media_Option.getId());
        }
        if (!codes.contains(SettingAttributeModel.AttributeId_SDBackStrategy.getId())) {
            codes.add(SettingAttributeModel.AttributeId_SDBackStrategy.getId());
        }
        if (!codes.contains(SettingAttributeModel.AttributeId_Xml2Json.getId())) {
            codes.add(SettingAttributeModel.AttributeId_Xml2Json.getId());
        }
        if (!codes.contains(SettingAttributeModel.AttributeId_DeviceVersion.getId())) {
            codes.add(SettingAttributeModel.AttributeId_DeviceVersion.getId());
        }

        // These two ids are added only in the full-list flow; the paged flow does not add them.
        if (!codes.contains(SettingAttributeModel.AttributeId_VoiceGain.getId())) {
            codes.add(SettingAttributeModel.AttributeId_VoiceGain.getId());
        }

        if (!codes.contains(SettingAttributeModel.AttributeId_NoiseReduction.getId())) {
            codes.add(SettingAttributeModel.AttributeId_NoiseReduction.getId());
        }

        // Paths with no entry in xmlToCanary, such as "profile/general/light", contribute nothing.
        // contains keeps every code unique, even when a code was already supplied by the caller.
        for (String path : configSettingPaths) {
            Integer code = xmlToCanary.get(path);
            if (code != null && !codes.contains(code)) {
                codes.add(code);
            }
        }

        // Support paths are handled after config paths, so a path present in both lists adds its
        // code only once, at the position of the config path.
        for (String path : supportSettingPaths) {
            Integer code = xmlToCanary.get(path);
            if (code != null && !codes.contains(code)) {
                codes.add(code);
            }
        }


        return codes;
    }

    /**
     * Requests an authorization code for the given authProductKey, the only field in the request
     * body.
     */
    @Override
    public void alexaOauthCode(String authProductKey, OnResultListener<AlexaOauthCodeResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("authProductKey", authProductKey);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_OAUTH_CODE, root.toString(), 1, listener);
    }


    /**
     * Sends an empty data object.
     */
    @Override
    public void clipQueryDesc(OnResultListener<GetClipQueryDescResult> listener) {
        JSONObject root = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject();
            root.put("data", dataObject);
        } catch (JSONException e) {
            // Unlike the other builders, a JSONException here is rethrown as a RuntimeException,
            // so nothing is sent and the caller's thread sees the failure.
            throw new RuntimeException(e);
        }
        requestAsync(mDns.getSoulServer(), URL_CLIP_QUERY_DES, root.toString(), 1, listener);
    }

    /**
     * Looks up the SIM vendor for the given ICCID.
     */
    @Override
    public void get4gSimVendorInfo(String iccid, OnResultListener<NHESimInfoResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("iccid", iccid);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_SIM_VENDOR_VENDOR_INFO,
                root.toString(), 1, listener);
    }

    /**
     * All four arguments go into the body as given. A null string passed to org.json put removes
     * that key rather than sending a JSON null.
     */
    @Override
    public void getAddDeviceAuthorization(String language, String bundleId, int sourceType, String branchTag, OnResultListener<NHEAddDeviceAuthor> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("language", language);
            data.put("bundleId", bundleId);
            data.put("sourceType", sourceType);
            data.put("branchTag", branchTag);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_DEVICE_BIND_AUTHORIZATION,
                root.toString(), 1, listener);
    }

    /**
     * The body sent is the empty JSON object "{}", with no data member.
     */
    @Override
    public void getProductKeyInfoT(String productKey, OnResultListener<NHEProductKeyInfoResult> listener) {
        JSONObject root = new JSONObject();
        String url = URL_GET_PRODUCTKEY_INFO;
        requestAsync(mDns.getSoulServer(), url,
                root.toString(), 1, listener);
    }

    /**
     * Sends an empty data object; the endpoint takes no parameters here.
     */
    @Override
    public void getNoonLightAlarmerList(OnResultListener<GetAlarmerListResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_NOONLIGHT_ALARMER_LIST,
                root.toString(), 1, listener);
    }

    /**
     * The camera is identified by its numeric webcamId. The reply is delivered to the listener
     * named result.
     */
    @Override
    public void getAssistanceTrack(long webcamId, OnResultListener<GetAssistanceTrackResult> result) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_GET_TRACK_ASSISTANCE,
                root.toString(), 1, result);
    }

    /**
     * Sends only the camera's webcamId. The server's reply is passed to the listener unchanged.
     */
    @Override
    public void noThreatAssistance(long webcamId, OnResultListener<NHEBaseModel> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_ASSISTANT_NO_THREAT,
                root.toString(), 1, listener);
    }

    /**
     * Shortcut for notifyAssistancePro with isPro set to 0.
     */
    @Override
    public void notifyAssistance(long eventTime, long eventId, long eventType, long webcamId,
                                 boolean sendEventVideo, OnResultListener<NHEBaseModel> listener) {
        notifyAssistancePro(0, eventTime, eventId, eventType, webcamId, sendEventVideo, listener);
    }

    /**
     * Reports an event for a camera. eventTime, eventType, webcamId, isPro and sendEventVideo are
     * always sent.
     */
    @Override
    public void notifyAssistancePro(int isPro, long eventTime, long eventId, long eventType, long webcamId,
                                    boolean sendEventVideo, OnResultListener<NHEBaseModel> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("eventTime", eventTime);
            // An eventId of 0 means no event id, so the field is left out rather than sent as 0.
            if (eventId != 0) {
                data.put("eventId", eventId);
            }
            data.put("eventType", eventType);
            data.put("webcamId", webcamId);
            data.put("isPro", isPro);
            data.put("sendEventVideo", sendEventVideo);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_ASSISTANT_NOTIFY,
                root.toString(), 1, listener);
    }

    /**
     * Sends the requested service types as a JSON array in the order given. serviceTypes must be
     * non-null, because its length is read directly.
     */
    @Override
    public void getAutoRenewServiceInfo(Integer[] serviceTypes, OnResultListener<GetAutoRenewServiceResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // data is attached to root before it is filled. org.json stores the reference, so
            // serviceTypes added later still appears in the serialized body.
            root.put("data", data);

            JSONArray json = new JSONArray();
            for (int i = 0; i < serviceTypes.length; i++) {
                json.put(serviceTypes[i]);
            }
            data.put("serviceTypes", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_AUTO_RENEW_SERVICE_INFO, root.toString(), 1, listener);
    }

    /**
     * Queries report results between startTime and endTime, with an optional bizTypes filter.
     */
    @Override
    public void getReportGuardNews(long startTime, long endTime, List<String> bizTypes, OnResultListener<GetReportGuardNewsResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("startTime", startTime);
            data.put("endTime", endTime);
            // A null or empty bizTypes list leaves the field out, so no type filter is sent.
            if (bizTypes != null && bizTypes.size() > 0) {
                JSONArray newBizTypes = new JSONArray();
                for (int i = 0; i < bizTypes.size(); i++) {
                    newBizTypes.put(bizTypes.get(i));
                }
                data.put("bizTypes", newBizTypes);
            }

            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = URL_REPORT_GUARD_NEWS;
        requestAsync(mDns.getSoulServer(), url, root.toString(), 1, listener);
    }

    /**
     * The device's last reported value of each asked ability, keyed by ability type. A shared
     * device is asked with its share token, an own device with the user's token.
     */
    @Override
    public void getLatestDeviceAbility(String deviceId, String shareToken, List<Integer> abilityTypes, OnResultListener<NHEDeviceAbility> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            data.put("abilityTypes", new JSONArray(abilityTypes));
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the token-taking requestAsync overload, the same one the full device list uses with
        // the user's token, here carrying shareToken.
        requestAsync(mDns.getSoulServer(), URL_DEVICE_ABILITY_LATEST, root.toString(), shareToken, 1, true, listener);
    }

    /**
     * Asks for the device's latest status timestamp by deviceId. The user-token-free overload of
     * requestAsync is used.
     */
    @Override
    public void queryCameraLastStatusUpdateTime(String deviceId, OnResultListener<NHECameraStatusResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_DEVICE_status_latest, root.toString(), 1, listener);
    }

    /**
     * Both arrays are always sent. A null shareTypes or deviceList becomes an empty JSON array
     * rather than a missing field.
     */
    @Override
    public void queryDeviceSharedList(List<String> shareTypes, List<String> deviceList, OnResultListener<NHEShareTypeListResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArray1 = new JSONArray();
        try {
            if (shareTypes != null) {
                for (String shareType : shareTypes) {
                    jsonArray.put(shareType);
                }
            }
            data.put("shareTypes", jsonArray);

            if (deviceList != null) {
                for (String deviceId : deviceList) {
                    jsonArray1.put(deviceId);
                }
            }
            data.put("deviceList", jsonArray1);

            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_DEVICE_SHARE_TYPE_LIST, root.toString(), 1, listener);
    }

    /**
     * Builds one share entry per VIoTShareDeviceParams under shareInfos. A null list sends an
     * empty array.
     */
    @Override
    public void shareDeviceByBatch(List<VIoTShareDeviceParams> sharedParams, OnResultListener<NHEShareListResult> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            if (sharedParams != null) {
                for (VIoTShareDeviceParams sharedParam : sharedParams) {
                    JSONObject obj = new JSONObject();
                    // Device id, share type, recipient mobile, branch id and nickname are always
                    // put. For any of these that is null, org.json put removes the key rather than
                    // writing a null.
                    obj.put("deviceId", sharedParam.getDeviceId());
                    obj.put("shareType", sharedParam.getShareType());
                    obj.put("toUserMobile", sharedParam.getToUserMobile());
                    obj.put("branchId", sharedParam.getBranchId());
                    obj.put("nickname", sharedParam.getNickname());

                    // -1 marks an absent sender uid, so the field is left out.
                    if (sharedParam.getFromUid() != -1) {
                        obj.put("fromUid", sharedParam.getFromUid());
                    }

                    // Sender mobile, longitude and latitude are sent only when non-empty.
                    if (!TextUtils.isEmpty(sharedParam.getFromMobile())) {
                        obj.put("fromMobile", sharedParam.getFromMobile());
                    }

                    if (!TextUtils.isEmpty(sharedParam.getLongitude())) {
                        obj.put("longitude", sharedParam.getLongitude());
                    }

                    if (!TextUtils.isEmpty(sharedParam.getLatitude())) {
                        obj.put("latitude", sharedParam.getLatitude());
                    }

                    // The permission object is always attached, and it is empty when the parameter
                    // has no permission.
                    JSONObject obj1 = new JSONObject();
                    if (sharedParam.getPermission() != null) {
                        obj1.put("privView", sharedParam.getPermission().getPrivView());
                        // privView goes inside the permission object, while allowPtz and alarmPush
                        // are put on the share entry itself, each only when non-empty.
                        if (!TextUtils.isEmpty(sharedParam.getPermission().getAllowPtz())) {
                            obj.put("allowPtz", sharedParam.getPermission().getAllowPtz());
                        }

                        if (!TextUtils.isEmpty(sharedParam.getPermission().getAlarmPush())) {
                            obj.put("alarmPush", sharedParam.getPermission().getAlarmPush());
                        }
                    }

                    obj.put("permission", obj1);

                    jsonArray.put(obj);
                }
            }
            data.put("shareInfos", jsonArray);

            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_DEVICE_SHARE, root.toString(), 1, listener);
    }


    /**
     * Renames an existing share, identified by shareId, to the given nickname.
     */
    @Override
    public void modifyShareDeviceNickname(String shareId, String nickname, OnResultListener<NHEBaseModel> listener) {
        JSONObject root = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("shareId", shareId);
            data.put("nickname", nickname);
            root.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_MODIFY_SHARE_NICKNAME, root.toString(), 1, listener);
    }
}
