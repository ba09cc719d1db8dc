/*
 * Builds JSON request bodies for device, sharing, branch, camera-control and AI-task calls and
 * sends each one to a single server host through the inherited request methods, giving the outcome
 * to the caller's OnResultListener. Every public method wraps its fields in a {"data": {...}}
 * object and sends it to a fixed path on the host that Dns supplies when the object is made. The
 * methods that act on one camera's settings or hardware first call applyAksCredentials. That call
 * stores the webcam id and device token on this instance through the inherited setters, plus a
 * decrypted key and secret when a matching tenant is found. Because that state lives on the
 * instance, it stays set for later calls on the same object. The device-move call wraps the
 * caller's listener so that a success also starts a device-token request for the new branch.
 */
package com.v4.nhe.libsaas.device;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.CLXEncryptUtils;
import org.jose4j.json.JsonUtil;
import com.v4.nhe.libsaas.SaasSessionStore;
import com.v4.nhe.libsaas.SaasVideoHelper;
import com.v4.nhe.libsaas.http.SaasRequestWrapper;
import com.v4.nhe.libsaas.model.AKSInfoRsp;
import com.v4.nhe.libsaas.model.AiTaskListResult;
import com.v4.nhe.libsaas.model.AiTaskRequestDto;
import com.v4.nhe.libsaas.model.CameraInfoResult;
import com.v4.nhe.libsaas.model.DeviceBeHaviorResult;
import com.v4.nhe.libsaas.model.DeviceInfoResult;
import com.v4.nhe.libsaas.model.DeviceInitStatusResult;
import com.v4.nhe.libsaas.model.DeviceListResult;
import com.v4.nhe.libsaas.model.ExecuteCronsDto;
import com.v4.nhe.libsaas.model.OrgDeviceDTO;
import com.v4.nhe.libsaas.model.OrgDeviceOnlineStatusResult;
import com.v4.nhe.libsaas.model.SaasDeviceCheckResult;
import com.v4.nhe.libsaas.model.SaasDeviceQrcodeResult;
import com.v4.nhe.libsaas.model.ShareDescDTO;
import com.v4.nhe.libsaas.model.ShareListResult;
import com.v4.nhe.libsaas.model.WiredBindAuthorizeResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaasDeviceImpl extends SaasRequestWrapper {

    /**
     * Server host for every request from this instance; it is read once in the constructor, so a
     * later change in what Dns returns is not seen by an existing instance.
     */
    private String soulServer;
    /**
     * Log tag used by the credential lookup in applyAksCredentials.
     */
    public static final String TAG = "Aks_Value";

    public SaasDeviceImpl() {
        soulServer = Dns.createInstance().getSoulServer();
    }

    /**
     * Requests one page of the device list; with maxWebcamId 120 and pageSize 20 the body is
     * {"data":{"maxWebcamId":120,"pageSize":20,"attributeIdList":[...]}}, and a null maxWebcamId
     * leaves that key out entirely.
     */
    public void deviceListPage(Integer maxWebcamId, int pageSize, List<Integer> attributeIdList, OnResultListener<DeviceListResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            if (maxWebcamId != null) {
                data.put("maxWebcamId", maxWebcamId);
            }
            data.put("pageSize", pageSize);
            data.put("attributeIdList", JsonUtil.listToJsonArray(attributeIdList));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/device/list/page", top.toString(), 1, listener);
    }

    /**
     * Asks for a camera's description. The body carries no webcam id; the device id goes out only
     * through the state that applyAksCredentials stores on this instance, so that call comes
     * first. With an empty attribute list and a null snapType the body is just {"data":{}}.
     */
    public void deviceInfoQuery(long webcamId, List<SettingAttributeModel> ayAttributeModel,Integer snapType, OnResultListener<DeviceInfoResult> listener) {
        applyAksCredentials(webcamId);
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Only the ids of the models are sent, under data.canary.attributeIdList; a null or
            // empty list omits the whole canary object.
            if (ayAttributeModel != null && ayAttributeModel.size() > 0) {
                JSONArray attributeIdList = new JSONArray();
                for (int i = 0; i < ayAttributeModel.size(); i++) {
                    attributeIdList.put(ayAttributeModel.get(i).getId());
                }
                JSONObject canary = new JSONObject();
                canary.put("attributeIdList", attributeIdList);
                data.put("canary", canary);
            }
            // The snap object is added only for a non-null snapType, for example snapType 2 gives
            // "snap":{"snapType":2}.
            if (snapType != null) {
                JSONObject snap = new JSONObject();
                snap.put("snapType", snapType);
                data.put("snap", snap);
            }

            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsyncOnThread(soulServer, "/sclient/camera/desc", top.toString(), 1, false, listener);
    }

    /**
     * Sends only the webcam id and does not refresh credentials first, so any key, secret and
     * token an earlier camera call left on this instance stay as they were.
     */
    public void deviceUnbind(long webcamId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/device/unbind", top.toString(), 1, listener);
    }

    public void deviceNameModify(long webcamId, String deviceName, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            data.put("deviceName", deviceName);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/client/device/name/modify", top.toString(), 1, listener);
    }

    public void shareList(long webcamId, OnResultListener<ShareListResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/client/share/list", top.toString(), 1, listener);
    }

    public void shareCancel(int shrId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("shrId", shrId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/client/share/cancel", top.toString(), 1, listener);
    }

    public void shareNickNameModify(int shrId, String nickname, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("shrId", shrId);
            data.put("nickname", nickname);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/client/share/nickname/modify", top.toString(), 1, listener);
    }

    /**
     * Shares a device with another tenant. sharedUniqueKey and sharedUniqueId are each left out
     * when null or empty, while sharedTenantName and authScope are always put, and a null value
     * passed to put drops that key rather than sending null.
     */
    public void deviceShare(long webcamId, String sharedUniqueKey, String sharedUniqueId, String sharedTenantName, String authScope, ShareDescDTO shareDesc, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            if (!TextUtils.isEmpty(sharedUniqueKey))
                data.put("sharedUniqueKey", sharedUniqueKey);
            if (!TextUtils.isEmpty(sharedUniqueId))
                data.put("sharedUniqueId", sharedUniqueId);
            data.put("sharedTenantName", sharedTenantName);
            data.put("authScope", authScope);
            // A non-null shareDesc is reduced to its nickname only, sent as {"nickname": ...}.
            if (shareDesc != null)
                data.put("shareDesc", new JSONObject().put("nickname", shareDesc.nickname));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/client/device/share", top.toString(), 1, listener);
    }

    public void deviceDelete(long webcamId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/org/device/delete", top.toString(), 1, listener);
    }

    /**
     * Saves attribute values for the camera set by applyAksCredentials. Each model becomes
     * {"id":..,"value":..} in data.ayAttributeModel in list order, so models with ids 3 and 7 give
     * a two-element array; a null or empty list sends {"data":{}} with no attributes.
     */
    public void deviceCanarySave(long webcamId, List<SettingAttributeModel> ayAttributeModel, OnResultListener<NHEBaseModel> listener) {
        applyAksCredentials(webcamId);
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray ayAttributeModelArr = new JSONArray();
            if (ayAttributeModel != null && ayAttributeModel.size() > 0) {
                for (int i = 0; i < ayAttributeModel.size(); i++) {
                    JSONObject param = new JSONObject();
                    param.put("id", ayAttributeModel.get(i).getId());
                    param.put("value", ayAttributeModel.get(i).getValue());
                    ayAttributeModelArr.put(param);
                }
                data.put("ayAttributeModel", ayAttributeModelArr);
            }

            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/attr/save", top.toString(), 1, listener);
    }

    /**
     * The store names are sent as a JSON array in the order of the given list.
     */
    public void waterMarkUpload(long webcamId, List<String> storeNames, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            data.put("storeNames", new JSONArray(storeNames));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/watermark/names/upload", top.toString(), 1, listener);
    }

    public void waterMarkDelete(long webcamId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/watermark/delete", top.toString(), 1, listener);
    }

    public void orgDeviceSearch(int rootBranchId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("rootBranchId", rootBranchId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/org/branch/device/search", top.toString(), 1, listener);
    }

    /**
     * Requests a binding QR code. SSID and password are sent as given, while encryptMode and
     * locale are left out when null or empty, so with both empty the body holds only the first
     * four fields.
     */
    public void orgDeviceQrcode(int accessType, String cameraCode, String wifiSsid, String wifiPassword, String encryptMode, String locale, OnResultListener<SaasDeviceQrcodeResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessType", accessType);
            data.put("cameraCode", cameraCode);
            data.put("wifiSsid", wifiSsid);
            data.put("wifiPassword", wifiPassword);
            if (!TextUtils.isEmpty(encryptMode))
                data.put("encryptMode", encryptMode);
            if (!TextUtils.isEmpty(locale))
                data.put("locale", locale);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/bind/qrcode", top.toString(), 1, listener);
    }

    /**
     * Uses the same accessType and cameraCode pair as orgDeviceQrcode, sent to the bind-check
     * path.
     */
    public void orgDeviceCheck(int accessType, String cameraCode, OnResultListener<SaasDeviceCheckResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("accessType", accessType);
            data.put("cameraCode", cameraCode);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/bind/check", top.toString(), 1, listener);
    }

    /**
     * The body is identical to orgDeviceOpen; only the path differs, so a change to one body shape
     * likely needs the same change in the other.
     */
    public void orgDeviceAdd(int deviceType, int branchId, String qrCodeStr, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceType", deviceType);
            data.put("branchId", branchId);
            data.put("qrCodeStr", qrCodeStr);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/device/add", top.toString(), 1, listener);
    }

    public void orgDeviceOpen(int deviceType, int branchId, String qrCodeStr, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceType", deviceType);
            data.put("branchId", branchId);
            data.put("qrCodeStr", qrCodeStr);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/device/open", top.toString(), 1, listener);
    }

    /**
     * The ids keep their list order in the array, so the list must already be in the order wanted
     * for the branch.
     */
    public void deviceSort(int branchId, List<Long> sortedIds, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("branchId", branchId);
            data.put("sortedIds", JsonUtil.listToJsonArray(sortedIds));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/branch/device/sort", top.toString(), 1, listener);
    }

    /**
     * branchId is an Integer, so put takes the Object overload and a null branchId drops the key;
     * outTid is checked first to the same effect. With branchId 5 and outTid null the body holds
     * branchId and mac only.
     */
    public void deviceInitStatus(Integer branchId, Integer outTid, String mac, OnResultListener<DeviceInitStatusResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("branchId", branchId);
            if (outTid != null) {
                data.put("outTid", outTid);
            }
            data.put("mac", mac);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/initStatus", top.toString(), 1, listener);
    }

    /**
     * The type is the only body field; the camera is the one whose id applyAksCredentials stores
     * on this instance.
     */
    public void cameraInfo(long webcamId, int type, OnResultListener<CameraInfoResult> listener) {
        applyAksCredentials(webcamId);
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/info", top.toString(), 1, listener);
    }

    /**
     * Tenant and webcam ids travel in the body here rather than through applyAksCredentials, so no
     * credential state on the instance is changed.
     */
    public void orgDeviceOnlineStatus(int outTenantId, long webcamId, OnResultListener<OrgDeviceOnlineStatusResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("outTenantId", outTenantId);
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/online/status", top.toString(), 1, listener);
    }

    /**
     * Builds the same body as orgDeviceOnlineStatus, sent to the behavior path.
     */
    public void deviceBehavior(int outTenantId, long webcamId, OnResultListener<DeviceBeHaviorResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("outTenantId", outTenantId);
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/behavior", top.toString(), 1, listener);
    }

    /**
     * All four ids are boxed types, so put takes the Object overload and a null id is dropped from
     * the body instead of being sent as null.
     */
    public void orgDeviceMove(Integer rawBranchId, Integer newBranchId, Integer outTid, Long webcamId, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("rawBranchId", rawBranchId);
            data.put("newBranchId", newBranchId);
            data.put("outTid", outTid);
            data.put("webcamId", webcamId);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The caller's listener is wrapped so that a success can also refresh the device token for
        // the new branch.
        requestAsync(soulServer, "/sclient/org/device/move", top.toString(), 1, new OnResultListener<NHEBaseModel>() {
            @Override
            public void onError(NHEError error) {
                // Transport errors pass to the caller unchanged.
                listener.onError(error);
            }

            // Any non-200 code is turned into an error that carries the server's code and message,
            // and a null model into -1 and "empty response". The caller's onResult fires only for
            // code 200.
            @Override
            public void onResult(NHEBaseModel nheBaseModel) {
                if (nheBaseModel != null && nheBaseModel.getCode() == 200) {
                    listener.onResult(nheBaseModel);
                    // Runs after the caller's onResult, with the ids turned into text by
                    // concatenation: newBranchId 12 and outTid 3 give "12" and "3", while a null
                    // id gives the text "null".
                    SaasVideoHelper.requestDeviceToken(webcamId, newBranchId + "", outTid + "");
                } else {
                    listener.onError(new NHEError(nheBaseModel == null ? -1 : nheBaseModel.getCode(), nheBaseModel == null ? "empty response" : nheBaseModel.getMsg()));
                }
            }
        });
    }

    /**
     * The branch, tenant and webcam ids are primitives, so they are always present; only a null
     * name is dropped.
     */
    public void orgDeviceNameUpdate(int branchId, int outTid, long webcamId, String name, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("branchId", branchId);
            data.put("outTid", outTid);
            data.put("webcamId", webcamId);
            data.put("name", name);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/org/device/name/update", top.toString(), 1, listener);
    }

    // Sets the device token and the access key/secret of the tenant the device belongs to.
    private void applyAksCredentials(long webcamId) {
        // The id and token are set before the tenant lookup, so they are updated even when no
        // matching key is found.
        setWebcamId(webcamId);
        String deviceToken = SaasSessionStore.getInstance().getDeviceToken(webcamId);
        setDeviceToken(deviceToken);
        // When the session store holds no tenant key list, the method ends after setting id and
        // token, and any key and secret set earlier on this instance are not changed.
        AKSInfoRsp.DataDTO dataDTO = SaasSessionStore.getInstance().getAksInfoDT0();
        CLLog.d(TAG, String.format("dataDTO is %s", "prepare"));
        if (dataDTO != null) {
            CLLog.d(TAG, String.format("dataDTO is null == %s", dataDTO == null));
            // Walks the tenant entries in order and stops at the first whose outer tenant id
            // matches the device's, so if a tenant appears twice the earliest entry wins; entries
            // with no desc are skipped.
            for (int i = 0; dataDTO != null && i < dataDTO.getAks().size(); i++) {
                AKSInfoRsp.DataDTO.AksDTO aksDTO = dataDTO.getAks().get(i);
                if (aksDTO != null && aksDTO.getDesc() != null) {
                    OrgDeviceDTO dto = SaasSessionStore.getInstance().getDeviceInfo(webcamId);
                    // The match is a string comparison: a device outTenantId of 42 becomes "42"
                    // and must equal getOuterTid() exactly.
                    if (aksDTO.getDesc().getOuterTid().equals(dto.outTenantId + "")) {
                        String productKey = aksDTO.getDesc().getAccessKey();
                        String productSecret = aksDTO.getDesc().getSecretEncrypt();
                        CLLog.d(TAG, String.format("key:%s,secret decrypt before", productKey));
                        // The secret passes through CLXEncryptUtils.decrypt before it is set; the
                        // log lines around this step record the key but not the secret.
                        String productSecretDecode = CLXEncryptUtils.decrypt(productSecret);
                        CLLog.d(TAG, String.format("key:%s,secret decrypt after", productKey));
                        // If the key or the decrypted secret is null or empty, nothing is set, yet
                        // the loop still ends at the break, so later entries for the same tenant
                        // are never tried.
                        if (!TextUtils.isEmpty(productKey) && !TextUtils.isEmpty(productSecretDecode)) {
                            setProductKey(productKey);
                            setProductSecret(productSecretDecode);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The reboot type is the only body field; the target camera comes from applyAksCredentials.
     */
    public void cameraReboot(long webcamId, int rebootType, final OnResultListener<NHEBaseModel> listener) {
        applyAksCredentials(webcamId);
        final JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("rebootType", rebootType);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/reboot", top.toString(), 1, listener);

    }

    /**
     * The body uses short keys, dId for webcamId and oTid for outTid, with algorithmIds sent as an
     * array.
     */
    public void aiTaskList(int outTid, long webcamId, List<Integer> algorithmIds, OnResultListener<AiTaskListResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("dId", webcamId);
            data.put("oTid", outTid);
            data.put("algorithmIds", JsonUtil.listToJsonArray(algorithmIds));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/job/ai/list", top.toString(), 1, listener);
    }

    /**
     * Builds cameraDimension, taskDetail and algorithmConfig, plus alarmConfig for the
     * crowd-gathering algorithm only. aiTaskRequestDto and its algorithmId must be non-null, since
     * algorithmId.intValue() is called without a check and a NullPointerException is not caught
     * here.
     */
    public void aiTaskUpdate(int outTid, long webcamId, AiTaskRequestDto aiTaskRequestDto, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject cameraDimension = new JSONObject();
        JSONObject taskDetail = new JSONObject();
        JSONObject algorithmConfig = new JSONObject();
        JSONObject alarmConfig = new JSONObject();
        try {
            cameraDimension.put("dId", webcamId);
            cameraDimension.put("oTid", outTid);
            data.put("cameraDimension", cameraDimension);
            // taskId is what sets this body apart from aiTaskCreate; the rest of the shape is the
            // same.
            taskDetail.put("taskId", aiTaskRequestDto.taskId);
            taskDetail.put("taskName", aiTaskRequestDto.taskName);
            taskDetail.put("taskType", aiTaskRequestDto.taskType);

            // The schedule is optional; when executeCrons is null, taskDetail has no executeCrons
            // key at all.
            if (aiTaskRequestDto.executeCrons != null) {
                JSONArray executeCronsArray = new JSONArray();
                for (ExecuteCronsDto e : aiTaskRequestDto.executeCrons) {
                    JSONObject executeCron = new JSONObject();
                    // Each time must be "HH:mm" or "HH:mm:ss"; a string with no colon makes
                    // start[1] throw ArrayIndexOutOfBoundsException, which the JSONException catch
                    // does not stop, so no request is sent.
                    String[] start = e.execStartCron.split(":");
                    String[] end = e.execEndCron.split(":");
                    // Reorders the time parts into a six-field cron expression of seconds, minutes
                    // and hours that fires every day: "08:30" gives "0 30 08 * * ?" and "21:15:45"
                    // gives "45 15 21 * * ?", with seconds set to 0 when only two parts are given.
                    executeCron.put("execStartCron", String.format("%s %s %s * * ?", start.length > 2 ? start[2] : "0", start[1], start[0]));
                    executeCron.put("execEndCron", String.format("%s %s %s * * ?", end.length > 2 ? end[2] : "0", end[1], end[0]));
                    executeCronsArray.put(executeCron);
                }
                taskDetail.put("executeCrons", executeCronsArray);
            }

            data.put("taskDetail", taskDetail);
            algorithmConfig.put("algorithmId", aiTaskRequestDto.algorithmId);
            algorithmConfig.put("status", aiTaskRequestDto.status);
            // detectInterval and confidence are sent only when set, so the server receives just
            // algorithmId and status when both are null.
            if (aiTaskRequestDto.detectInterval != null)
                algorithmConfig.put("detectInterval", aiTaskRequestDto.detectInterval);
            if (aiTaskRequestDto.confidence != null)
                algorithmConfig.put("confidence", aiTaskRequestDto.confidence);
            data.put("algorithmConfig", algorithmConfig);
            // Only the crowd-gathering algorithm gets an alarm rule, a single condition that
            // countLimit exceeds extra; with extra 10 it sends
            // {"name":"countLimit","value":10,"operator":">"} in alarmConfig.conditions. For other
            // algorithms alarmConfig stays empty and is never attached.
            if (aiTaskRequestDto.algorithmId.intValue() == AiTaskCodes.AI_TASK_CROWDS_GATHER) {
                JSONArray alarmConfigArray = new JSONArray();
                JSONObject alarmConfigJson = new JSONObject();
                alarmConfigJson.put("name", "countLimit");
                alarmConfigJson.put("value", aiTaskRequestDto.extra);
                alarmConfigJson.put("operator", ">");
                alarmConfigArray.put(alarmConfigJson);
                alarmConfig.put("conditions", alarmConfigArray);
                data.put("alarmConfig", alarmConfig);
            }
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/job/ai/update", top.toString(), 1, listener);
    }

    /**
     * Same body as aiTaskUpdate except that taskDetail carries no taskId; the same time-format,
     * non-null and crowd-gathering rules apply.
     */
    public void aiTaskCreate(int outTid, long webcamId, AiTaskRequestDto aiTaskRequestDto, OnResultListener<NHEBaseModel> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject cameraDimension = new JSONObject();
        JSONObject taskDetail = new JSONObject();
        JSONObject algorithmConfig = new JSONObject();
        JSONObject alarmConfig = new JSONObject();
        try {
            cameraDimension.put("dId", webcamId);
            cameraDimension.put("oTid", outTid);
            data.put("cameraDimension", cameraDimension);
            taskDetail.put("taskName", aiTaskRequestDto.taskName);
            taskDetail.put("taskType", aiTaskRequestDto.taskType);

            if (aiTaskRequestDto.executeCrons != null) {
                JSONArray executeCronsArray = new JSONArray();
                for (ExecuteCronsDto e : aiTaskRequestDto.executeCrons) {
                    JSONObject executeCron = new JSONObject();
                    String[] start = e.execStartCron.split(":");
                    String[] end = e.execEndCron.split(":");
                    executeCron.put("execStartCron", String.format("%s %s %s * * ?", start.length > 2 ? start[2] : "0", start[1], start[0]));
                    executeCron.put("execEndCron", String.format("%s %s %s * * ?", end.length > 2 ? end[2] : "0", end[1], end[0]));
                    executeCronsArray.put(executeCron);
                }
                taskDetail.put("executeCrons", executeCronsArray);
            }

            data.put("taskDetail", taskDetail);
            algorithmConfig.put("algorithmId", aiTaskRequestDto.algorithmId);
            algorithmConfig.put("status", aiTaskRequestDto.status);
            if (aiTaskRequestDto.detectInterval != null)
                algorithmConfig.put("detectInterval", aiTaskRequestDto.detectInterval);
            if (aiTaskRequestDto.confidence != null)
                algorithmConfig.put("confidence", aiTaskRequestDto.confidence);
            data.put("algorithmConfig", algorithmConfig);
            if (aiTaskRequestDto.algorithmId.intValue() == AiTaskCodes.AI_TASK_CROWDS_GATHER) {
                JSONArray alarmConfigArray = new JSONArray();
                JSONObject alarmConfigJson = new JSONObject();
                alarmConfigJson.put("name", "countLimit");
                alarmConfigJson.put("value", aiTaskRequestDto.extra);
                alarmConfigJson.put("operator", ">");
                alarmConfigArray.put(alarmConfigJson);
                alarmConfig.put("conditions", alarmConfigArray);
                data.put("alarmConfig", alarmConfig);
            }
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/job/ai/create", top.toString(), 1, listener);
    }

    /**
     * Same body rules as deviceShare, sent to the share-sync path, but here sharedTenantName comes
     * before sharedUniqueKey in the parameter list, so arguments must not be passed in
     * deviceShare's order.
     */
    public void ShareSync(long webcamId,String sharedTenantName,String sharedUniqueKey,String sharedUniqueId,String authScope,ShareDescDTO shareDesc,OnResultListener<NHEBaseModel> listener){
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("webcamId", webcamId);
            if (!TextUtils.isEmpty(sharedUniqueKey))
                data.put("sharedUniqueKey", sharedUniqueKey);
            if (!TextUtils.isEmpty(sharedUniqueId))
                data.put("sharedUniqueId", sharedUniqueId);
            data.put("sharedTenantName", sharedTenantName);
            data.put("authScope",authScope);
            if (shareDesc != null)
                data.put("shareDesc", new JSONObject().put("nickname", shareDesc.nickname));
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/server/share/sync", top.toString(), 1, listener);
    }

    /**
     * Sends a PTZ command type and its value as a string for the camera set by
     * applyAksCredentials.
     */
    public void cameraPtzControl(long webcamId, int type, String value,OnResultListener<NHEBaseModel> listener) {
        applyAksCredentials(webcamId);
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("value", value);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer, "/sclient/camera/ptz/control", top.toString(), 1, listener);
    }

    /**
     * No device or credential state is involved; only bundleId and timeZone are sent, and a null
     * one is dropped from the body.
     */
    public void wiredBindAuthorize(String bundleId, String timeZone,OnResultListener<WiredBindAuthorizeResult> listener) {
        JSONObject top = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("bundleId",bundleId);
            data.put("timeZone",timeZone);
            top.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(soulServer,"/client/wired/bind/authorize",top.toString(),1,listener);
    }
}
