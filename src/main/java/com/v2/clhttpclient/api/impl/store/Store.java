/*
 * Builds signed JSON request bodies for store, shop, announcement, package, device, file and
 * live-room operations, and hands them to the inherited requestAsync or request methods. Most
 * request methods follow the same steps. They start from getCommonParams, add their own fields
 * plus account values read from CloudManager at call time, and compute a signature over the JSON
 * text built so far. They then send that text to a fixed path on a host chosen for the endpoint.
 * The host is getAPIDomain for most calls, the DNS object's FMS server for file endpoints, the DNS
 * object's SMB domain for the play-limit query, and getTodoListDomain for the to-do summary.
 */
package com.v2.clhttpclient.api.impl.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.store.AddOrUpdateEffectResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateRoomResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateSceneResult;
import com.v2.clhttpclient.api.model.store.AnnounceListResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.CommonStringDataResult;
import com.v2.clhttpclient.api.model.store.DeleteDeviceResult;
import com.v2.clhttpclient.api.model.store.DevicePlayLimitResult;
import com.v2.clhttpclient.api.model.store.EnterStoreListResult;
import com.v2.clhttpclient.api.model.store.GetEffectListResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;
import com.v2.clhttpclient.api.model.store.GetLiveSceneInRoomResult;
import com.v2.clhttpclient.api.model.store.GetMaterialListResult;
import com.v2.clhttpclient.api.model.store.LiveEffectInfo;
import com.v2.clhttpclient.api.model.store.LiveSource;
import com.v2.clhttpclient.api.model.store.PackageInfoResult;
import com.v2.clhttpclient.api.model.store.PackageUsedInfoResult;
import com.v2.clhttpclient.api.model.store.StoreRootListResult;
import com.v2.clhttpclient.api.model.store.TodoListResult;
import com.v2.clhttpclient.api.protocol.store.IStore;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.nhe.dns.CLDNS;

import app.config.AppConfig;

import java.util.List;

import appcontext.AppContextHolder;
import app.preferences.EncryptedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets no per-request state: the constructor only fills the inherited mDns and mConfig, and the
 * path constants are fixed, so each call builds its body from scratch.
 */
public class Store extends BaseRequestWrapper implements IStore {

    /**
     * Paths only; each is joined by requestAsync or request with the host its method picks. The
     * /file/ paths go to the FMS server, the to-do path to getTodoListDomain, this play-limit path
     * to the DNS object's SMB domain, and the rest to getAPIDomain.
     */
    private final String URL_DEVICE_PLAY_LIMIT = "/v1/store/getLimit";
    private final String URL_GET_TODO_LIST = "/v1/todo/summaryList";
    private final String URL_GET_ENTER_STORE_LIST = "/v1/recognize/customer/list";
    private final String URL_ABOLISH_SHOP = "/v1/store/deleteShop";
    private final String URL_STORE_TO_SHOP = "/v1/store/createShop";
    private final String URL_GET_ANNOUNCE_LIST = "/v1/announce/list";
    private final String URL_GET_STORE_ROOT_LIST = "/v3/store/queryStoreByUserId";
    private final String URL_GET_PACKAGE_INFO = "/v1/product/package/getByPK";
    private final String URL_GET_PACKAGE_USED_INFO = "/v1/product/package/usedInfo";
    private final String URL_DELETE_DEVICE = "/v1/device/delete";
    private final String URL_ADD_OR_UPDATE_ROOM = "/v1/live/room/addOrUpdate";
    private final String URL_ADD_OR_UPDATE_SCENE = "/v1/live/scene/addOrUpdate";
    private final String URL_GET_LIVE_PREVIEW_URL = "/v1/live/mixer/pvw/open";
    private final String URL_CLOSE_LIVE_PREVIEW = "/v1/live/mixer/pvw/close";
    private final String URL_GET_LIVE_SCENE_IN_ROOM = "/v1/live/scene/list";
    private final String URL_GET_LIVE_FILE_UPLOAD_URL = "/file/url/upload";
    private final String URL_ADD_OR_UPDATE_EFFECT = "/v1/live/effect/addOrUpdate";
    private final String URL_DELETE_EFFECT = "/v1/live/effect/delete";
    private final String URL_GET_LIVE_EFFECT_IN_ROOM = "/v1/live/effect/list";
    private final String URL_GET_MATERIAL_LIST = "/file/info/list";
    private final String URL_ADD_MATERIAL_LIBRARY = "/file/info/add";

    /**
     * Private so instances come only from createRequest; the DNS resolver and configuration are
     * kept in inherited fields that later calls read for hosts and common params.
     */
    private Store(@NonNull IDns mDns, BaseConfiguration mConfig) {
        this.mDns = mDns;
        this.mConfig = mConfig;
    }

    /**
     * Returns a new instance typed as IStore on every call, so callers see only the interface
     * operations.
     */
    public static IStore createRequest(@NonNull IDns dns, BaseConfiguration configuration) {
        return new Store(dns, configuration);
    }

    /**
     * Sends storeId with the caller's user id, a timestamp and the session id to the delete-shop
     * path.
     */
    @Override
    public <T extends BaseResult> void abolishShop(final String storeId, final CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("storeId", storeId);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            // The timestamp is the current time in milliseconds turned into text by string
            // concatenation, so a clock value of 12345 is sent as "12345".
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            // The signature is computed over params.toString() only after every other field is in
            // place, so a field put after this line would not be covered by it; the same order
            // holds in every signed call below.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            // A JSONException only prints its trace; the request below is still sent with whatever
            // fields were added before the failure, and every method here handles it the same way.
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_ABOLISH_SHOP, params.toString(), callback);
    }

    /**
     * Registers a file in the material library on the FMS server. Unlike the SMB calls, it signs
     * under the key sign, identifies the user with getUid rather than getUserId, and sends no
     * session id.
     */
    @Override
    public <T extends CommonStringDataResult> void addFile2MaterialLibrary(String name, String type, String suffix, String path,
                                                                           String length, String quality, String duration, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // zoneType is "1" when AppConfig.SUPPORT_IPC_INTERNATIONAL is true and "0" otherwise;
            // the other FMS calls apply the same rule.
            if (AppConfig.SUPPORT_IPC_INTERNATIONAL) {
                params.put("zoneType", "1");
            } else {
                params.put("zoneType", "0");
            }
            params.put("name", name);
            params.put("type", type);
            params.put("length", length);
            params.put("path", path);
            params.put("suffix", suffix);
            // quality and duration are optional: a null leaves the key out entirely instead of
            // sending an empty value, which also keeps it out of the signed text.
            if (quality != null) {
                params.put("quality", quality);
            }
            if (duration != null) {
                params.put("duration", duration);
            }
            params.put("userId", CloudManager.getInstance().getAccountInfo().getUid());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sign", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host comes from the DNS object's FMS server rather than getAPIDomain.
        requestAsync(mDns.getFMSServer(), URL_ADD_MATERIAL_LIBRARY, params.toString(), callback);
    }

    /**
     * Sends id, weight, playMode, the interval, width, height, x, y, volume and fileId only when
     * each is non-null. uid is the account's user id while userId is its root uid, and status is
     * always "1".
     */
    @Override
    public <T extends AddOrUpdateEffectResult> void addOrUpdateLiveEffect(LiveEffectInfo liveEffectInfo, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            if (liveEffectInfo.getId() != null) {
                params.put("id", liveEffectInfo.getId().toString());
            }
            if (liveEffectInfo.getWeight() != null) {
                params.put("weight", liveEffectInfo.getWeight().toString());
            }
            params.put("name", liveEffectInfo.getName());
            params.put("roomId", liveEffectInfo.getRoomId());
            params.put("sceneId", liveEffectInfo.getSceneId());
            // playInterval is fixed at "0"; the info object's own play interval travels under
            // displayInterval a few lines below.
            params.put("playInterval", "0");
            if (liveEffectInfo.getPlayMode() != null) {
                params.put("playMode", liveEffectInfo.getPlayMode().toString());
            }
            if (liveEffectInfo.getPlayInterval() != null) {
                params.put("displayInterval", liveEffectInfo.getPlayInterval().toString());
            }
            if (liveEffectInfo.getWidth() != null) {
                params.put("width", liveEffectInfo.getWidth().toString());
            }
            if (liveEffectInfo.getHeight() != null) {
                params.put("height", liveEffectInfo.getHeight().toString());
            }
            if (liveEffectInfo.getX() != null) {
                params.put("x", liveEffectInfo.getX().toString());
            }
            if (liveEffectInfo.getY() != null) {
                params.put("y", liveEffectInfo.getY().toString());
            }
            if (liveEffectInfo.getVolume() != null) {
                params.put("volume", liveEffectInfo.getVolume().toString());
            }
            if (liveEffectInfo.getFileId() != null) {
                params.put("fileId", liveEffectInfo.getFileId());
            }
            // getType must not be null because equals is called on it. Only for type "04" are
            // subtitle and font fields added, and then fontFamily, fontSize and fontStyle must
            // also be non-null, since toString is called on each.
            if (liveEffectInfo.getType().equals("04")) {
                params.put("subtitle", liveEffectInfo.getSubtitle());
                params.put("fontFamily", liveEffectInfo.getFontFamily().toString());
                params.put("fontColor", liveEffectInfo.getFontColor());
                params.put("fontSize", liveEffectInfo.getFontSize().toString());
                params.put("fontStyle", liveEffectInfo.getFontStyle().toString());
            }
            // type is put after the conditional block but before sig, so it is still part of the
            // signed text.
            params.put("type", liveEffectInfo.getType());
            params.put("status", "1");
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_ADD_OR_UPDATE_EFFECT, params.toString(), callback);
    }

    /**
     * id is optional and left out when null. scene, startTime and endTime are required: toString
     * is called on each, so a null throws NullPointerException, which the JSONException handler
     * does not catch. Numbers are sent as decimal strings, so a startTime of 1500 becomes "1500".
     */
    @Override
    public <T extends AddOrUpdateRoomResult> void addOrUpdateLiveRoom(Long id, String name, Integer scene,
                                                                      Long startTime, Long endTime, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            if (id != null) {
                params.put("id", id.toString());
            }
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            params.put("name", name);
            params.put("scene", scene.toString());
            params.put("startTime", startTime.toString());
            params.put("endTime", endTime.toString());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_ADD_OR_UPDATE_ROOM, params.toString(), callback);
    }

    /**
     * Only id and roomId may be null. volume, type, carouselInterval, both frame sizes, frameRate
     * and both bitrates go through toString and must be set; volume is a Float, so 0.5f is sent as
     * "0.5".
     */
    @Override
    public <T extends AddOrUpdateSceneResult> void addOrUpdateLiveScene(Long id, String name, Long roomId, Integer type, Float volume, Long carouselInterval, Integer frameHeight, Integer frameWidth,
                                                                        Integer frameRate, Integer videoBps, Integer audioBps, List<LiveSource> sourceList, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            if (id != null) {
                params.put("id", id.toString());
            }
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            params.put("name", name);
            if (roomId != null) {
                params.put("roomId", roomId.toString());
            }
            params.put("volume", volume.toString());
            params.put("type", type.toString());
            params.put("carouselInterval", carouselInterval.toString());
            params.put("frameHeight", frameHeight.toString());
            params.put("frameWidth", frameWidth.toString());
            params.put("frameRate", frameRate.toString());
            params.put("videoBps", videoBps.toString());
            params.put("audioBps", audioBps.toString());
            // sourceList is serialized with GsonUtils before signing, so the source entries become
            // one value under sourceList and are included in the signed text.
            params.put("sourceList", GsonUtils.toJson(sourceList));
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_ADD_OR_UPDATE_SCENE, params.toString(), callback);
    }

    /**
     * Sends the same account fields and the same optional roomId and sceneId as getLivePreviewUrl,
     * but to the preview-close path, with the callback bounded by BaseResult.
     */
    @Override
    public <T extends BaseResult> void closeLivePreviewStream(Long roomId, Long sceneId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            if (roomId != null) {
                params.put("roomId", roomId.toString());
            }
            if (sceneId != null) {
                params.put("sceneId", sceneId.toString());
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_CLOSE_LIVE_PREVIEW, params.toString(), callback);
    }

    /**
     * storeId and deviceId go in as given; results reach a callback whose type bound is
     * DeleteDeviceResult.
     */
    @Override
    public <T extends DeleteDeviceResult> void deleteDevice(String storeId, String deviceId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("storeId", storeId);
            params.put("deviceId", deviceId);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_DELETE_DEVICE, params.toString(), callback);
    }

    /**
     * Takes the effect id as a String, unlike the Long ids of the add-or-update calls, and sends
     * it unchanged.
     */
    @Override
    public <T extends BaseResult> void deleteLiveEffect(String id, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            params.put("id", id);
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_DELETE_EFFECT, params.toString(), callback);
    }

    /**
     * Resolves the host through the static CLDNS lookup on each call rather than through mDns, so
     * whatever that lookup returns at call time is used.
     */
    public String getAPIDomain() {
        return CLDNS.getSMBDomain();
    }

    /**
     * Paging values are sent as strings, so currentPage 2 and pageSize 20 become "2" and "20"; no
     * range check is made here, so zero or negative values reach the server as given.
     */
    @Override
    public <T extends AnnounceListResult> void getAnnounceList(int currentPage, int pageSize, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("currentPage", String.valueOf(currentPage));
            params.put("pageSize", String.valueOf(pageSize));
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_ANNOUNCE_LIST, params.toString(), callback);
    }

    /**
     * Starts a request body with client_id and token, read from mConfig under product_key and
     * token. With no configuration it returns an empty object, and the request is still built and
     * signed without those two keys. A new object is made on each call, so one request's fields
     * never carry into another.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject cloudCameraParams = new JSONObject();
        if (null != mConfig) {
            try {
                cloudCameraParams.put("client_id", mConfig.getValue("product_key"));
                cloudCameraParams.put("token", mConfig.getValue("token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cloudCameraParams;
    }

    /**
     * Uses the key device_id and sends neither timestamp nor session id, so the signature covers
     * only the common params, device_id and uid.
     */
    @Override
    public <T extends DevicePlayLimitResult> void getDevicePlayLimit(String deviceId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("device_id", deviceId);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host here is the DNS object's SMB domain rather than getAPIDomain.
        requestAsync(mDns.getSMBDomain(), URL_DEVICE_PLAY_LIMIT, params.toString(), callback);
    }

    /**
     * Filters pass through unchanged. org.json drops a key whose value is put as null, so a null
     * libraryId, time bound or personName is simply absent from the body and from the signed text.
     */
    @Override
    public <T extends EnterStoreListResult> void getEnterStoreList(String storeId, String libraryId, String startTime, String endTime, String personName,
                                                                   int currentPage, int pageSize, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("storeId", storeId);
            params.put("libraryId", libraryId);
            params.put("startTime", startTime);
            params.put("endTime", endTime);
            params.put("personName", personName);
            params.put("currentPage", String.valueOf(currentPage));
            params.put("pageSize", String.valueOf(pageSize));
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_ENTER_STORE_LIST, params.toString(), callback);
    }

    /**
     * Both roomId and sceneId are required here because toString is called on them, unlike the
     * preview calls, where either may be null.
     */
    @Override
    public <T extends GetEffectListResult> void getLiveEffectList(Long roomId, Long sceneId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            params.put("roomId", roomId.toString());
            params.put("sceneId", sceneId.toString());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_LIVE_EFFECT_IN_ROOM, params.toString(), callback);
    }

    /**
     * Calls the FMS upload-URL path for a file of the given type and suffix. expiration is
     * required and sent as a string, and the only user field is getUid under userId, with no uid
     * or session id.
     */
    @Override
    public <T extends GetLiveFileUploadUrl> void getLiveFileUploadInfo(String type, String suffix, Long expiration, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (AppConfig.SUPPORT_IPC_INTERNATIONAL) {
                params.put("zoneType", "1");
            } else {
                params.put("zoneType", "0");
            }
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("type", type);
            params.put("suffix", suffix);
            params.put("expiration", expiration.toString());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getUid());
            params.put("sign", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getFMSServer(), URL_GET_LIVE_FILE_UPLOAD_URL, params.toString(), callback);
    }

    /**
     * The only call here that uses request instead of requestAsync. It passes
     * GetMaterialListResult.class along with the callback and returns whatever request returns.
     * Its keys are mixed: sign as on the other FMS calls, but uid, sessionid and the root uid as
     * on the live calls.
     */
    @Override
    public GetMaterialListResult getLiveMaterialList(String fileId, CLCallback<GetMaterialListResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (AppConfig.SUPPORT_IPC_INTERNATIONAL) {
                params.put("zoneType", "1");
            } else {
                params.put("zoneType", "0");
            }
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            params.put("fileId", fileId);
            params.put("sign", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getFMSServer(), URL_GET_MATERIAL_LIST, params.toString(), GetMaterialListResult.class, callback);
    }

    /**
     * roomId and sceneId are each optional and omitted when null; the result type is the
     * string-data result shared with addFile2MaterialLibrary.
     */
    @Override
    public <T extends CommonStringDataResult> void getLivePreviewUrl(Long roomId, Long sceneId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            if (roomId != null) {
                params.put("roomId", roomId.toString());
            }
            if (sceneId != null) {
                params.put("sceneId", sceneId.toString());
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_LIVE_PREVIEW_URL, params.toString(), callback);
    }

    /**
     * A null roomId sends the scene query with no roomId key at all.
     */
    @Override
    public <T extends GetLiveSceneInRoomResult> void getLiveSceneInRoom(Long roomId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("userId", CloudManager.getInstance().getAccountInfo().getRootUid());
            if (roomId != null) {
                params.put("roomId", roomId.toString());
            }
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_LIVE_SCENE_IN_ROOM, params.toString(), callback);
    }

    /**
     * Sends productKey with uid, timestamp and session id; getPackageUsedInfo builds an identical
     * body and differs only in path and result type.
     */
    @Override
    public <T extends PackageInfoResult> void getPackageInfo(String productKey, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("productKey", productKey);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_PACKAGE_INFO, params.toString(), callback);
    }

    @Override
    public <T extends PackageUsedInfoResult> void getPackageUsedInfo(String productKey, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("productKey", productKey);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_PACKAGE_USED_INFO, params.toString(), callback);
    }

    /**
     * storeId and storeName are optional filters: TextUtils.isEmpty is true for both null and "",
     * so either case leaves the key out.
     */
    @Override
    public <T extends StoreRootListResult> void getStoreVirtualList(String storeId, String storeName, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (!TextUtils.isEmpty(storeId)) {
                params.put("storeId", storeId);
            }
            if (!TextUtils.isEmpty(storeName)) {
                params.put("storeName", storeName);
            }
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_GET_STORE_ROOT_LIST, params.toString(), callback);
    }

    /**
     * Sends only uid and timestamp beyond the common params, with no session id, to the host from
     * getTodoListDomain.
     */
    @Override
    public <T extends TodoListResult> void getSummaryTodoList(CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getTodoListDomain(), URL_GET_TODO_LIST, params.toString(), callback);
    }

    /**
     * Reads the Environment boolean from the GeneralInfo encrypted preferences on every call,
     * defaulting to false, so the second host is used unless the flag has been stored as true.
     */
    public String getTodoListDomain() {
        // staging host when the stored environment flag is set
        boolean preEnv = EncryptedPreferences.getInstance(AppContextHolder.INSTANCE, "GeneralInfo").getBoolean("Environment", false);
        return preEnv ? "https://retail.stg.vendor.example/" : "https://retail.vendor.example/";
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    /**
     * Builds the same fields as abolishShop and differs only in sending them to the create-shop
     * path.
     */
    @Override
    public <T extends BaseResult> void storeToShop(String storeId, final CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("storeId", storeId);
            params.put("uid", CloudManager.getInstance().getAccountInfo().getUserId());
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sessionid", CloudManager.getInstance().getAccountInfo().getSessionId());
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(getAPIDomain(), URL_STORE_TO_SHOP, params.toString(), callback);
    }

    @Override
    public GetMaterialListResult getOrderedMaterialList(String fileId, CLCallback<GetMaterialListResult> callback) {
        return null;
    }
}
