/*
 * Builds the signed HTTP requests behind ICdn for cloud events, timeline sections, clips, albums,
 * files, images and voice files, and builds signed download and playback URLs. Most request
 * methods start from getCommonParams, getCommonParamsNew or getCommonParamsNewV7, add their own
 * fields, and sign the object as the last step, so every field put before signing is covered by
 * the signature. There are three signing styles: signature() stored as sig or sign,
 * signatureWithMD5V1() stored as sig, and signParam() stored as signature. A device-data token
 * stored through setDeviceDataParams replaces mConfig's token in getCommonParams,
 * getCommonParamsNewV7 and the photo, thumbnail and play URL builders, so it has to be set before
 * those calls to take effect.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageResult;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.v2.clhttpclient.api.model.CloudAudioRequestResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.v2.clhttpclient.api.model.CloudHighlightListResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.v2.clhttpclient.api.model.DevicesItem;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.v2.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.v2.clhttpclient.api.model.GetFileListParam;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.v2.clhttpclient.api.model.GetSectionRecentThumbnailResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.v2.clhttpclient.api.model.GetTimelineDataListResult;
import com.v2.clhttpclient.api.model.GetTimelineEventBatchResult;
import com.v2.clhttpclient.api.model.GetTimelineEventDetailResult;
import com.v2.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result;
import com.v2.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.v2.clhttpclient.api.model.PetFeederTimelineRegionResult;
import com.v2.clhttpclient.api.model.SMBGetEventListResponse;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.clhttpclient.api.model.SummaryResult;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.v2.clhttpclient.api.model.TimelineEventCountResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.v2.clhttpclient.api.model.UserFileDeleteResult;
import com.v2.clhttpclient.api.model.UserFileRequestResult;
import com.v2.clhttpclient.api.protocol.device.ICdn;
import com.v2.nhe.dns.CLDNS;

import allarex.core.AllaRexLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.v2.nhe.common.utils.MD5Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request methods share one pattern: build a JSONObject, fill in fields, sign it, then pass the
 * JSON string and a path constant to request, requestAsync, requestJsonbody or
 * requestWithFileAsync inherited from BaseRequestWrapper. The host comes either from a caller
 * argument or from one of mDns's server getters, depending on the method. Methods that return a
 * result also pass the callback along, while the void methods report only through the callback.
 */
public class Cdn extends BaseRequestWrapper implements ICdn {
    /**
     * 日志标记
     */
    private static final String TAG = "Cdn";
    /**
     * 获取通告返回码HTTP协议的方式
     */
    private final String URL_CLOUD_EVENT_V1 = "/lecam/v1/event/list";

    /**
     * 获取通告返回码HTTP协议的方式
     */
    private final String URL_CLOUD_EVENT_V4 = "/lecam/v4/event/list";

    /**
     * 获取通告返回码V5 HTTP协议的方式
     */
    private final String URL_CLOUD_EVENT_V5 = "/lecam/v5/event/list";

    /**
     * 获取时光轴录像数据 HTTP协议的方式
     */
    private final String URL_CLOUD_SECTION_V1 = "/lecam/v1/section/list";

    /**
     * 获取时光轴录像数据 HTTP协议的方式
     */
    private final String URL_CLOUD_SECTION_V2 = "/lecam/v2/section/list";

    /**
     * 获取时光轴录像数据V3 HTTP协议的方式
     */
    private final String URL_CLOUD_SECTION_V3 = "/lecam/v3/section/list";

    /**
     * 合成timelineClip HTTP协议的方式
     */
    private final String URL_CLOUD_MAKE_CLIP = "/lecam/v1/clip/make";

    /**
     * 合成timelineClip  new HTTP协议的方式
     */
    private final String URL_CLOUD_MAKE_CLIP_NEW = "/lecam/v2/clip/make";

    /**
     * timelineClip存储用量 HTTP协议的方式
     */
    private final String URL_CLOUD_CLIP_STORAGE = "/lecam/v1/clip/storage";

    /**
     * timelineClip存储用量 HTTP协议的方式
     */
    private final String URL_CLOUD_CLIP_STORAGE_NEW = "/app/v1/clip/usedtime";

    /**
     * timelineClip总数 HTTP协议的方式
     */
    private final String URL_CLOUD_CLIP_SUM = "/app/v1/clip/sum";

    /**
     * 删除云端文件 HTTP协议的方式
     */
    private final String URL_CLOUD_DELETE_FILE = "/core/v1/file/delete";

    /**
     * 删除云端文件 HTTP协议的方式
     */
    private final String URL_CLOUD_DELETE_FILE_NEW = "/core/v2/file/delete";

    /**
     * 重命名云端文件 HTTP协议的方式
     */
    private final String URL_CLOUD_RENAME_FILE = "/core/v1/file/rename";
    /**
     * 重命名云端文件 HTTP协议的方式
     */
    private final String URL_CLOUD_RENAME_FILE_NEW = "/core/v2/file/rename";

    /**
     * get region list HTTP协议的方式
     */
    private final String URL_CLOUD_GET_REGION_LIST = "/app/v2/region/list";

    /**
     * 获取文件信息 HTTP协议的方式
     */
    private final String URL_CLOUD_GET_FILE_INFO = "/core/v1/file/get";

    /**
     * 获取文件信息 HTTP协议的方式
     */
    private final String URL_CLOUD_GET_FILE_INFO_NEW = "/core/v2/file/get";

    /**
     * 获取文件信息列表 HTTP协议的方式
     */
    private final String URL_CLOUD_GET_FILE_LIST = "/core/v1/file/list";

    /**
     * 获取文件信息列表 HTTP协议的方式
     */
    private final String URL_CLOUD_GET_FILE_LIST_NEW = "/app/v1/clip/idx/list";

    /**
     * 时间轴删除批量事件 HTTP协议方式
     */
    private final String URL_CLOUD_DELETE_EVENT_BATCH = "/lecam/v1/event/deleteEventBatch";
    /**
     * 时光轴删除时间段录像数据 HTTPS协议方式
     */
    private final String URL_CLOUD_DELETE_SECTION = "/lecam/v1/section/delete";

    /**
     * 时光轴删除时间段录像数据 HTTPS协议方式
     */
    private final String URL_V2_CLOUD_DELETE_SECTION = "/lecam/v2/section/delete";

    /**
     * 时光轴删除指定事件 HTTPS协议方式
     */
    private final String URL_CLOUD_DELETE_EVENT = "/lecam/v1/event/delete";
    /**
     * /timeline/section/list Vis接口获取录像片段 HTTP协议方式
     */
    private final String URL_VIS_SECTION_LIST = "/timeline/section/list";

    /**
     * /loki/timeline/event/list  ivp获取事件列表 HTTP协议方式
     */
    private final String URL_IVP_EVENT_LIST = "/loki/timeline/event/list";
    /**
     * /loki/timeline/event/count  ivp获取事件数量 HTTP协议方式
     */
    private final String URL_TIMELINE_EVENT_COUNT = "/loki/timeline/event/count";

    /**
     * /loki/timeline/event/deleteBatch  ivp批量删除事件列表 HTTP协议方式
     */
    private final String URL_IVP_DELETE_EVENTS = "/loki/timeline/event/deleteBatch";

    /**
     * /timeline/event/updateBatch  ivp批量更新事件列表 HTTP协议方式
     */
    private final String URL_IVP_UPDATE_EVENTS = "/timeline/event/updateBatch";

    /**
     * /loki/timeline/event/getBatch  ivp查询批量事件 HTTP协议方式
     */
    private final String URL_IVP_EVENT_GET_BATCH = "/loki/timeline/event/getBatch";

    /**
     * /loki/timeline/event/get  ivp查询单个事件 HTTP协议方式
     */
    private final String URL_IVP_EVENT_DETAIL = "/loki/timeline/event/get";

    /**
     * /highlight/list  highlight list HTTP协议方式
     */
    private final String URL_LOKI_HIGHLIGHT_LIST = "/highlight/list";

    /**
     * /v1/event/del  根据eventid删除事件 HTTP协议方式
     */
    private final String URL_GATEWAY_DELETE_EVENT = "/v1/event/del";

    /**
     * /cd/v1/region/list  获取区域列表 HTTP协议方式
     */
    private final String URL_GATEWAY_REGION_LIST = "/cd/v1/region/list";

    /**
     *  /v1/section/del  根据请求参数清除某个时间段的固件片段和事件
     */
    private final String URL_GATEWAY_DELETE_SECTION = "/v1/section/del";

    /**
     * /v1/section/list  获取时间轴片段列表
     */
    private final String URL_GATEWAY_SECTION_LIST = "/v1/section/list";

    /**
     * v1/event/list  获取时间轴事件列表
     */
    private final String URL_GATEWAY_EVENT_LIST = "/v1/event/list";

    /**
     * 获取相册列表 HTTP协议方式
     */
    private final String URL_CDS_ALBUM_LIST = "/core/v1/hl/album/list";
    /**
     * 获取相册图片列表 HTTP协议方式
     */
    private final String URL_CDS_ALBUM_PIC_LIST = "/core/v1/hl/album/pic";
    /**
     * 检测是否有新相册 HTTP协议方式
     */
    private final String URL_CDS_ALBUM_NEW = "/core/v1/hl/album/new";
    /**
     * 删除相册图片 HTTP协议方式
     */
    private final String URL_CDS_PICTURE_DELETE = "/core/v1/hl/pic/delete";
    /**
     * 重命名相册图片名称 HTTP协议方式
     */
    private final String URL_CDS_PICTURE_RENAME = "/core/v1/hl/pic/rename";
    /**
     * 删除相册 HTTP协议方式
     */
    private final String URL_CDS_ALBUM_DELETE = "/core/v1/hl/album/delete";
    /**
     * 收藏相册 HTTP协议方式
     */
    private final String URL_CDS_ALBUM_COLLECT = "/core/v1/hl/album/collect";

    /**
     * 分享ID转换为分享token HTTP协议方式
     */
    private final String URL_CLOUD_SHAREID_TO_TOKEN = "/oauth/sharIdToToken";

    /**
     * 获取指定设备事件数量 HTTP协议方式
     */
    private final String URL_CLOUD_EVENT_SUMMARY = "/lecam/v1/event/summary";

    /**
     * 获取最近发生的事件 HTTP协议方式
     */
    private final String URL_CLOUD_RECENTLY_EVENTS = "/lecam/v1/event/recently/list";

    /**
     * 获取时光轴列表 HTTP协议的方式
     */
    private final String URL_CLOUD_SECTION_SUMMARY = "/lecam/v1/section/summary";

    /**
     * 获取时光轴列表 HTTP协议的方式
     */
    private final String URL_CLOUD_SECTION_SUMMARY_V2 = "/lecam/v2/section/summary";

    /**
     * 获取摄像头人脸概要 HTTP协议的方式
     */
    private final String URL_CLOUD_FR_SUMMARY = "/lecam/v1/fr/summary";

    /**
     * 获取图片列表 HTTP协议的方式
     */
    private final String URL_CLOUD_GET_IMAGE_LIST = "/core/v1/image/list";

    /**
     * 获取设备事件列表协议的方式
     */
    private final String URL_NEW_GET_DEVICE_LIST = "/v1/device/eventList";

    /**
     * 上传门铃语音签名URL
     */
    private final String URL_VOICE_UPLOAD = "/cds/voice/upload";

    /**
     * 下载门铃语音签名URL
     */
    private final String URL_VOICE_DOWNLOAD = "/cds/voice/download";

    /**
     * 上传PTZ视频语音URL
     */
    private final String URL_USER_FILE_UPLOAD = "/cds/user/file/upload";

    /**
     * 获取PTZ视频语音URL
     */
    private final String URL_USER_FILE_DOWNLOAD = "/cds/user/file/download";

    /**
     * 删除PTZ视频语音URL
     */
    private final String URL_USER_FILE_DELETE = "/cds/user/file/delete";

    /**
     * Path used only by getPetFeederRegionList, which sends it to the cloud server from mDns with
     * a timestamp and a sign field.
     */
    private final String URL_PET_FEEDER_REGION_LIST = "/ms/v1/region/list";

    /**
     * Path used only by getSectionRecentThumbnail, the one request in this class sent through
     * requestJsonbody.
     */
    private final String URL_TIMELINE_SECTION_RECENTTHUMBNAIL="/loki/timeline/section/recentThumbnail";

    /**
     * Stores the DNS source and the configuration in the inherited fields mDns and mConfig. Every
     * request reads product_key and token from mConfig, and the URL builders also read
     * product_secret, so config must be non-null before any method here is called. The constructor
     * is package-private; outside callers obtain an instance through createRequest.
     */
    Cdn(IDns dns, BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;
    }

    /**
     * Returns whatever CdnInvocationHandler.createInstance builds for Cdn.class with the same dns
     * and config, typed as ICdn, so callers work through the interface rather than through this
     * class directly.
     */
    public static ICdn createRequest(@NonNull IDns dns, BaseConfiguration config) {
        return CdnInvocationHandler.createInstance(Cdn.class, dns, config);
    }

    /**
     * Adds a SHA-256 signature under the key signature. Callers invoke it after every other field
     * has been put, so the digest sees the complete object. If anything throws, the stack trace is
     * printed and the object goes out without a signature key.
     */
    private void signParam(JSONObject jo) {
        try {
            // The Pro and Stg server environments map to the group "china"; any other environment
            // maps to "abroad". CLDNS.getServerEnv() is read twice, once for each comparison.
            String appGroupDomain = CLDNS.getServerEnv() == CLDNS.ServerEnv.Pro || CLDNS.getServerEnv() == CLDNS.ServerEnv.Stg ? "china" : "abroad";
            // The signing inputs are the JSON object, product_secret from mConfig, a fixed
            // literal, the group chosen above and a null last argument. The cast to String throws
            // ClassCastException if product_secret is stored as another type, and the catch below
            // then swallows it.
            String sign =  AccessSignUtils.genSha256Sign(jo, (String) mConfig.getValue("product_secret"),
                    "turkey",
                    appGroupDomain,
                    null);
            // The key is signature, not sig or sign as in the signature()-based methods, so the
            // two signing schemes cannot be mixed within one request.
            jo.put("signature", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String stripDuplicateLokiPrefix(String domain, String path) {
        if (domain != null && domain.contains("/loki") && path != null && path.startsWith("/loki")) {
            return path.substring("/loki".length());
        }
        return path;
    }

    /**
     * 检测是否存在新相册
     *
     * @param callback 结果回调
     */
    @Override
    public <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> callback) {
        // Starts from an empty object rather than getCommonParams, so the token here is always
        // mConfig's token and never the device-data token.
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            // The signature covers client_id, timestamp and token as they stand at this point.
            // sign is added afterwards and is not part of its own input. On a JSONException the
            // request is still sent with whatever fields were put, possibly without sign.
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "checkNewAlbum error", e);
        }
        String api = URL_CDS_ALBUM_NEW;
        // The host is mDns.getCloudServer(), whereas the other album calls take the server from
        // the caller.
        requestAsync(mDns.getCloudServer(), api, params.toString(), callback);
    }

    /**
     * 收藏相册
     */
    @Override
    public <T extends CollectAlbumResult> void collectAlbum(String server, String deviceId, long startTime,
                                                            long endTime, CLCallback<T> callback) {
        // Empty base object, as in checkNewAlbum. The token comes from mConfig and the signature
        // is stored as sign.
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            // Times are sent as decimal strings; for example, startTime 1234L becomes "1234". The
            // range ends are put unconditionally, so 0 is sent as "0".
            params.put("start_time", String.valueOf(startTime));
            params.put("end_time", String.valueOf(endTime));
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "collectAlbum error", e);
        }
        String api = URL_CDS_ALBUM_COLLECT;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 删除相册
     */
    @Override
    public <T extends CloudRequestResult> void deleteAlbum(String server, String deviceId, long startTime,
                                                           long endTime, CLCallback<T> callback) {
        // Same fields and signing as collectAlbum; only the path differs. The call still runs when
        // signing fails, sending the object without sign.
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            params.put("start_time", String.valueOf(startTime));
            params.put("end_time", String.valueOf(endTime));
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "deleteAlbum error", e);
        }
        String api = URL_CDS_ALBUM_DELETE;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 删除相册中的图片
     */
    @Override
    public <T extends CloudRequestResult> void deleteAlbumPicList(String server, String deviceId, List<String> picIds,
                                                                  String startTime, String endTime, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            // pic_ids is sent as the text of a JSON array, a string, not a nested array. For
            // example, ids a and b give the string ["a","b"]. A null list, or one that yields an
            // empty array, leaves pic_ids out.
            if (picIds != null) {
                JSONArray arr = new JSONArray();
                for (String id : picIds) {
                    arr.put(id);
                }
                if (arr.length() > 0) {
                    params.put("pic_ids", arr.toString());
                }
            }
            // Null or empty start and end strings are left out rather than sent blank, so either
            // bound can be omitted on its own.
            if (!TextUtils.isEmpty(startTime)) {
                params.put("start_time", startTime);
            }
            if (!TextUtils.isEmpty(endTime)) {
                params.put("end_time", endTime);
            }
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "deleteAlbumPicList error", e);
        }
        String api = URL_CDS_PICTURE_DELETE;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 删除云端文件
     *
     * @param fileId   文件ID
     * @param callback 结果回调
     */
    @Override
    public <T extends CloudRequestResult> void deleteFile(String fileId, long version, String server, CLCallback<T> callback) {
        // getCommonParams supplies the token, preferring a non-empty device-data token. client_id,
        // fileId and version are added on top, and the signature is stored as sig.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            // version is put as a JSON number here, whereas getFileInfo sends it as a string and
            // only when it is not negative.
            params.put("version", version);
            String sig = signature(params.toString());
            params.put("sig", sig);
            // The REQUEST_DOMAIN fallback runs after signing and changes only the host, not the
            // signed fields. Because it sits inside the try, a JSONException thrown earlier skips
            // it, and server stays null or empty.
            if (TextUtils.isEmpty(server)) {
                server = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "deleteFile error", e);
        }

        String api = URL_CLOUD_DELETE_FILE;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 删除云端文件
     *
     * @param fileId   文件ID
     * @param callback 结果回调
     */
    @Override
    public <T extends CloudRequestResult> void deleteFileNew(String fileId, long version, String server, CLCallback<T> callback) {
        // Same parameters, signing and host fallback as deleteFile, posted to the v2 delete path
        // instead of v1.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            params.put("version", version);
            String sig = signature(params.toString());
            params.put("sig", sig);
            if (TextUtils.isEmpty(server)) {
                server = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "deleteFile error", e);
        }

        String api = URL_CLOUD_DELETE_FILE_NEW;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 删除指定时间轴事件
     *
     * @param callback 结果回调
     */
    @Override
    public CloudRequestResult deleteTimelineEvent(String channelId, String deviceId, String eventId,
                                                  String eventType, long startTime, String server, CLCallback<CloudRequestResult> callback) {
        // Returns whatever request gives back typed as CloudRequestResult, and the callback is
        // handed to request as well. This v1 variant has no timestamp field and stores the
        // signature as sig.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("event_id", eventId);
            params.put("event_type", eventType);
            // start_time is a decimal string and is always sent, so 0 goes out as "0", unlike the
            // section deletes, which omit a non-positive start.
            params.put("start_time", String.valueOf(startTime));
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            // Only the stack trace is printed. The partly filled object is still sent, possibly
            // without sig.
            e.printStackTrace();
        }
        String api = URL_CLOUD_DELETE_EVENT;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 删除指定时间轴事件
     *
     * @param callback 结果回调
     */
    @Override
    public CloudRequestResult deleteTimelineEventV2(String channelId, String deviceId, String eventIds,
                                                    String eventType, long startTime, String server, CLCallback<CloudRequestResult> callback) {
        // The gateway variant sends event_ids exactly as given, so a caller with several ids must
        // join them before calling.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("event_ids", eventIds);
            // Gateway requests add a millisecond timestamp before signing and store the signature
            // as sign rather than sig.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_GATEWAY_DELETE_EVENT;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 批量删除指定时间轴事件
     *
     * @param callback 结果回调
     */
    @Override
    public CloudRequestResult deleteTimelineEvents(String server, String deviceId, List<String> eventIds, CLCallback<CloudRequestResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (eventIds == null) {
                AllaRexLog.e(TAG, "error: eventIds is null!");
            }
            if (eventIds.size() == 0) {
                AllaRexLog.e(TAG, "error: eventIds is empty!");
            }

            // Joins the ids with commas and no trailing comma: a, b, c give "a,b,c". The separator
            // depends on whether the accumulated text is still empty, so a leading empty id is
            // dropped: "", b gives "b".
            String ids = "";
            for (String id : eventIds) {
                ids = ids + (TextUtils.isEmpty(ids) ? "" : ",") + id;
            }

            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("event_ids", ids);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Batch delete on the legacy path, with the signature stored as sig and no timestamp.
        String api = URL_CLOUD_DELETE_EVENT_BATCH;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 批量删除指定时间轴事件
     *
     * @param callback 结果回调
     */
    @Override
    public CloudRequestResult deleteTimelineEventsV2(String server, String deviceId, List<String> eventIds, CLCallback<CloudRequestResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            if (eventIds == null) {
                AllaRexLog.e(TAG, "error: eventIds is null!");
            }
            if (eventIds.size() == 0) {
                AllaRexLog.e(TAG, "error: eventIds is empty!");
            }

            // Same comma joining as deleteTimelineEvents; "x", "y" gives "x,y".
            String ids = "";
            for (String id : eventIds) {
                ids = ids + (TextUtils.isEmpty(ids) ? "" : ",") + id;
            }

            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("event_ids", ids);
            // This batch variant adds a timestamp and signs into sign, matching
            // deleteTimelineEventV2, because both post to URL_GATEWAY_DELETE_EVENT.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_GATEWAY_DELETE_EVENT;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 批量删除指定时间轴事件
     *
     * @param callback 结果回调
     */
    @Override
    public CloudRequestResult deleteTimelineEventsV3(String server, String bizType, List<String> eventIds, CLCallback<CloudRequestResult> callback) {
        // Uses getCommonParamsNew, so the keys are camelCase (clientId, eventId), timestamp and
        // current_region_date are already present, and the device token comes from mDeviceConfig.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            if (eventIds == null) {
                AllaRexLog.e(TAG, "error: eventIds is null!");
            }
            if (eventIds.size() == 0) {
                AllaRexLog.e(TAG, "error: eventIds is empty!");
            }

            // The comma joining works as in deleteTimelineEvents, but the result goes under
            // eventId instead of event_ids.
            String ids = "";
            for (String id : eventIds) {
                ids = ids + (TextUtils.isEmpty(ids) ? "" : ",") + id;
            }
            // bizType is omitted when null or empty, so the service sees no key rather than a
            // blank value.
            if (!TextUtils.isEmpty(bizType)) {
                params.put("bizType", bizType);
            }
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("eventId", ids);
            // signParam runs last so its SHA-256 signature covers bizType, clientId, eventId and
            // the common fields.
            signParam(params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(server, URL_IVP_DELETE_EVENTS,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 时间轴删除时间段录像数据
     *
     * @param channelId   通道ID
     * @param deviceId    设备ID
     * @param ifDeleteClip 是否删除改时间段的clip数据
     * @param startTime   开始时间，绝对时间，单位ms(不包含)
     * @param endTime     结束天时间, 绝对时间，单位ms(包含)
     * @param server      请求的服务器地址
     * @param callback    结果回调
     * @return 请求结果
     */
    @Override
    public CloudRequestResult deleteTimelineSection(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback) {
        // Signs with signature() into sig. Both this method and deleteTimelineSectionNewV2 post to
        // URL_V2_CLOUD_DELETE_SECTION; they differ only in the clip flag key and in sig versus
        // sign.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            // if_delete_clip is a JSON number: 1 when ifDeleteClip is true, 0 otherwise.
            params.put("if_delete_clip", ifDeleteClip ? 1 : 0);
            // start_time is left out when startTime is zero or negative. end_time is always sent,
            // so an end of 0 goes out as "0".
            if (startTime > 0) {
                params.put("start_time", String.valueOf(startTime));
            }
            params.put("end_time", String.valueOf(endTime));
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "deleteTimelineSections error", e);
        }
        String api = URL_V2_CLOUD_DELETE_SECTION;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 时间轴删除时间段录像数据（del_clip参数）
     *
     * @param channelId   通道ID
     * @param deviceId    设备ID
     * @param ifDeleteClip 是否删除改时间段的clip数据
     * @param startTime   开始时间，绝对时间，单位ms(不包含)
     * @param endTime     结束天时间, 绝对时间，单位ms(包含)
     * @param server      请求的服务器地址
     * @param callback    结果回调
     * @return 请求结果
     */
    @Override
    public CloudRequestResult deleteTimelineSectionNewV2(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback) {
        // Same request as deleteTimelineSection except for the del_clip key and the sign key, on
        // the same v2 path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            // del_clip takes the place of if_delete_clip, with the same 1 or 0 encoding.
            params.put("del_clip", ifDeleteClip ? 1 : 0);
            if (startTime > 0) {
                params.put("start_time", String.valueOf(startTime));
            }
            params.put("end_time", String.valueOf(endTime));
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "deleteTimelineSections error", e);
        }
        String api = URL_V2_CLOUD_DELETE_SECTION;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 通过网关删除时间段录像数据
     *
     * @param channelId    通道ID
     * @param deviceId     设备ID
     * @param ifDeleteClip 未使用
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param server       请求的服务器地址
     * @param callback     结果回调
     * @return 请求结果
     */
    @Override
    public CloudRequestResult deleteTimelineSectionV2(String channelId, String deviceId, boolean ifDeleteClip, long startTime, long endTime, String server, CLCallback<CloudRequestResult> callback) {
        // ifDeleteClip is not read. Zero or negative startTime omits start_time.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            if (startTime > 0) {
                params.put("start_time", String.valueOf(startTime));
            }
            params.put("end_time", String.valueOf(endTime));
            // The timestamp is put before signing, so sign covers it. That is the only field this
            // gateway delete adds beyond deleteTimelineSection.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "deleteTimelineSections error", e);
        }
        // Posted to URL_GATEWAY_DELETE_SECTION on the caller's server.
        String api = URL_GATEWAY_DELETE_SECTION;
        return request(server, api,
                params.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 获取相册列表
     */
    @Override
    public GetAlbumListResult getAlbumList(String server, String deviceId, CLCallback<GetAlbumListResult> callback) {
        // Starts from an empty object, so the token is mConfig's token and no device-data token is
        // used. The signature is stored as sign.
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "requestAlbumList error", e);
        }
        String api = URL_CDS_ALBUM_LIST;
        // Returns the value from request typed as GetAlbumListResult; the callback is passed along
        // too.
        return request(server, api,
                params.toString(), GetAlbumListResult.class, callback);
    }

    /**
     * 获取相册图片列表
     */
    @Override
    public <T extends GetAlbumPicListResult> void getAlbumPicList(String server, String deviceId, long startTime, long endTime,
                                                                  CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            // Both time bounds are always sent as decimal strings, so 0 is sent as "0".
            params.put("start_time", String.valueOf(startTime));
            params.put("end_time", String.valueOf(endTime));
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "requestAlbumPicList error", e);
        }
        String api = URL_CDS_ALBUM_PIC_LIST;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 获取指定设备剪辑播放文件存储用量
     *
     * @param deviceId 设备ID
     * @param callback 结果回调
     */
    @Override
    public <T extends ClipStorageResult> void getClipStorage(String deviceId, CLCallback<T> callback) {
        // Uses getCommonParams plus client_id and device_id, signed into sig, without a timestamp.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getClipStorage error", e);
        }

        String api = URL_CLOUD_CLIP_STORAGE;
        // The host is always mDns.getCloudServer(); no server argument exists for this call.
        requestAsync(mDns.getCloudServer(), api, params.toString(), callback);
    }

    /**
     * 获取指定设备剪辑播放文件存储用量
     *
     * @param deviceId 设备ID
     * @param callback 结果回调
     */
    @Override
    public <T extends ClipStorageUsedTime> void getClipStorageNew(String deviceId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // The newer storage call adds a timestamp and stores the signature as sign instead of
            // sig.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("device_id", deviceId);
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "timelineClipStorage error", e);
        }

        String api = URL_CLOUD_CLIP_STORAGE_NEW;
        requestAsync(mDns.getCloudServer(), api, params.toString(), callback);
    }


    /**
     * Builds the same fields as getClipStorageNew (client_id, timestamp, device_id, sign) and
     * sends them to URL_CLOUD_CLIP_SUM on the cloud server.
     */
    @Override
    public <T extends ClipSumResult> void getClipSum(String deviceId, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("device_id", deviceId);
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "get Clip sum error", e);
        }

        String api = URL_CLOUD_CLIP_SUM;
        requestAsync(mDns.getCloudServer(), api, params.toString(), callback);
    }

    /**
     * 获取配置参数
     *
     * @param config 设备信息
     * @return JSONObject 配置参数对象
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        // Returns an empty object when config is null, so callers then send only their own fields.
        // A JSONException is logged, and the partly filled object is still returned.
        JSONObject jsonObj = new JSONObject();
        if (config != null) {
            try {
                // The token comes from the config argument here, whereas getCommonParamsNew and
                // getCommonParamsNewV7 read mConfig whatever argument they get. A null token value
                // leaves the key out, because JSONObject.put with a null value removes the name.
                Object appToken = config.getValue("token");
                jsonObj.put("token", appToken);

                // A non-empty device-data token replaces the app token. An empty or null one keeps
                // the app token.
                if (mDeviceDataConfig != null) {
                    String deviceToken = (String) mDeviceDataConfig.getValue("token");
                    if (!TextUtils.isEmpty(deviceToken)) {
                        jsonObj.put("token", deviceToken);
                    }
                }
                // the token itself is not written to the log
                String loggedToken = TextUtils.isEmpty(jsonObj.optString("token")) ? "" : "***";
                // Integer.toHexString prints the identity hash of config; for example, a hash of
                // 6699 shows as 1a2b. This tells configuration instances apart in the log.
                AllaRexLog.i(TAG, String.format("[TOKEN_TRACE] Cdn getCommonParams config=[%s] token=[%s]",
                        Integer.toHexString(System.identityHashCode(config)), loggedToken));
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error", e);
            }
        }
        return jsonObj;
    }

    /**
     * The argument only gates the work: null gives an empty object, and otherwise every value is
     * read from mConfig. Keys are camelCase, and timestamp is put here, so callers need not add
     * it.
     */
    public JSONObject getCommonParamsNew(BaseConfiguration config) {
        JSONObject jsonObj = new JSONObject();
        if (config != null) {
            try {
                Object appToken = mConfig.getValue("token");
                jsonObj.put("token", appToken);
                // clientId is already set here, so callers that put clientId again overwrite it
                // with the same value.
                jsonObj.put("clientId", mConfig.getValue("product_key"));
                long currTimestamp = System.currentTimeMillis();
                jsonObj.put("timestamp", String.valueOf(currTimestamp));
                // Formats as eight digits, year then month then day. It uses the device's default
                // time zone, so the date can differ from the server's date around
                // midnight.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String dateString = dateFormat.format(currTimestamp);
                jsonObj.put("current_region_date", dateString);

                // The device token comes from mDeviceConfig, not from mDeviceDataConfig as in
                // getCommonParams. A token stored through setDeviceDataParams therefore has no
                // effect on requests built from this method.
                if (mDeviceConfig != null) {
                    String deviceToken = (String) mDeviceConfig.getValue("token");
                    if (!TextUtils.isEmpty(deviceToken)) {
                        jsonObj.put("token", deviceToken);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObj;
    }

    /**
     * Like getCommonParamsNew, but the device token comes from mDeviceDataConfig and is applied
     * before clientId, timestamp and current_region_date are put.
     */
    public JSONObject getCommonParamsNewV7(BaseConfiguration config) {
        JSONObject jsonObj = new JSONObject();
        if (config != null) {
            try {
                Object appToken = mConfig.getValue("token");
                jsonObj.put("token", appToken);

                if (mDeviceDataConfig != null) {
                    String deviceToken = (String) mDeviceDataConfig.getValue("token");
                    if (!TextUtils.isEmpty(deviceToken)) {
                        jsonObj.put("token", deviceToken);
                    }
                }

                jsonObj.put("clientId", mConfig.getValue("product_key"));
                long currTimestamp = System.currentTimeMillis();
                jsonObj.put("timestamp", String.valueOf(currTimestamp));
                // The date is formatted from the same currTimestamp as timestamp, in the device's
                // default time zone, so both fields describe the same instant.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                String dateString = dateFormat.format(currTimestamp);
                jsonObj.put("current_region_date", dateString);

            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObj;
    }

    @Override
    public <T extends SMBGetEventListResponse> void getEventList(String storeId, int needChild, String eventType,
                                                                 String deviceId, long startTime, long endTime, int page, int pageSize, String entryId, CLCallback<T> callback) {

        // Zero numeric values and empty strings are omitted, so 0 cannot be sent for startTime,
        // endTime, page or pageSize.
        JSONObject commonParams = getCommonParams(mConfig);

        try {
            if (!TextUtils.isEmpty(storeId)) {
                commonParams.put("storeId", storeId);
            }

            // needChild is always sent, zero included, unlike the numeric fields below, which are
            // dropped when zero.
            commonParams.put("needChild", needChild);

            if (!TextUtils.isEmpty(eventType)) {
                commonParams.put("eventType", eventType);
            }

            if (!TextUtils.isEmpty(deviceId)) {
                commonParams.put("deviceId", deviceId);
            }

            if (startTime != 0) {
                commonParams.put("startTime", String.valueOf(startTime));
            }

            if (endTime != 0) {
                commonParams.put("endTime", String.valueOf(endTime));
            }

            if (page != 0) {
                commonParams.put("currentPage", page);
            }

            if (pageSize != 0) {
                commonParams.put("pageSize", pageSize);
            }

            if (!TextUtils.isEmpty(entryId)) {
                commonParams.put("entryId", entryId);
            }

            // Signed with signatureWithMD5V1 rather than signature(), and stored as sig. Every
            // optional field must already be in the object at this point to be covered.
            String sig = signatureWithMD5V1(commonParams.toString());

            commonParams.put("sig", sig);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        // Sent to mDns.getSMBDomain() on URL_NEW_GET_DEVICE_LIST, the only call in this class that
        // uses that host.
        requestAsync(mDns.getSMBDomain(), URL_NEW_GET_DEVICE_LIST, commonParams.toString(), callback);
    }

    /**
     * 获取指定设备事件数量
     *
     * @param deviceId  设备ID
     * @param channelId 通道ID
     * @return GetEventSummaryResult 结果
     */
    @Override
    public GetEventSummaryResult getEventSummary(String server, String deviceId, String channelId, CLCallback<GetEventSummaryResult> callback) {
        // Common params plus device and channel, signed into sig. Returns request's result typed
        // as GetEventSummaryResult.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("channel_id", channelId);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_CLOUD_EVENT_SUMMARY;
        return request(server, api, params.toString(), GetEventSummaryResult.class, callback);
    }

    @Override
    public String getEventThumbnailUrl(String server, String eventId) {
        return String.format("%s/lecam/v1/event/thumbnail?client_id=%s&token=%s&event_id=%s",
                server, mConfig.getValue("product_key"), mConfig.getValue("token"), eventId);
    }

    @Override
    public <T extends CloudFileInfo> void getFileInfo(String fileId, String extra, long version, boolean useHttps, String server, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            // extra is omitted when null or empty, so the signed content changes with it.
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
            // version is sent only when it is zero or positive, so -1 leaves it out while 0 is
            // sent as "0".
            if (version >= 0) {
                params.put("version", String.valueOf(version));
            }
            // use_https is a JSON boolean here, whereas getFileList sends it as the string "true"
            // or "false".
            params.put("use_https", useHttps);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getFileInfo error", e);
        }

        String api = URL_CLOUD_GET_FILE_INFO;
        requestAsync(server, api, params.toString(), callback);
    }

    @Override
    public <T extends CloudFileInfo> void getFileInfoNew(String fileId, String extra, long version, boolean useHttps, String server, CLCallback<T> callback) {
        // Same fields and rules as getFileInfo, posted to the v2 file-get path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            if (!TextUtils.isEmpty(extra)) {
                params.put("extra", extra);
            }
            if (version >= 0) {
                params.put("version", String.valueOf(version));
            }
            params.put("use_https", useHttps);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getFileInfo error", e);
        }

        String api = URL_CLOUD_GET_FILE_INFO_NEW;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 获取云端文件列表
     *
     * @param deviceId   设备ID
     * @param extra      视频是否携带额外信息
     * @param fileType   查询文件类型
     * @param lastId     起始文件ID
     * @param order      查询的顺序
     * @param page       页码
     * @param pageSize   分页的大小
     * @param recursion  是否查询子节点的文件
     * @param statusAll  0不查询已删除的文件，1查询已删除文件
     * @param useHttps   是否使用HTTPS协议
     * @param callback   结果回调
     */
    @Override
    public <T extends GetFileListParam.OutParam> void getFileList(String deviceId, String extra, int fileType, String lastId,
                                                                  int order, String orderBy, int page, int pageSize, int recursion,
                                                                  String statusAll, boolean useHttps, String server, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            // extra and last_id are put even when null. Because put with a null value removes the
            // name, a null leaves them out rather than sending null.
            params.put("extra", extra);
            params.put("file_type", fileType);
            params.put("last_id", lastId);
            params.put("order", order);
            // parent is always the number 0. page is sent only when positive, while page_size is
            // always sent, so 0 goes out as 0.
            params.put("parent", 0);
            if (!TextUtils.isEmpty(orderBy)) {
                params.put("order_by", orderBy);
            }
            if (page > 0) {
                params.put("page", page);
            }
            params.put("page_size", pageSize);
            params.put("recursion", recursion);
            if (!TextUtils.isEmpty(statusAll)) {
                params.put("status_all", statusAll);
            }
            // use_https becomes the string "true" or "false" through String.valueOf.
            params.put("use_https", String.valueOf(useHttps));

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getFileList error", e);
        }

        String api = URL_CLOUD_GET_FILE_LIST;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 获取云端文件列表
     *
     * @param deviceId 设备ID
     * @param callback 结果回调
     */
    @Override
    public GetClipFileListResult getFileListNew(String deviceId, long lastClipTime, int pageSize, CLCallback<GetClipFileListResult> callback) {
        // Adds a timestamp and signs into sign. last_clip_time is a decimal string and is always
        // sent, so 0 is sent as "0".
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("device_id", deviceId);
            params.put("last_clip_time", String.valueOf(lastClipTime));
            params.put("page_size", pageSize);
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "getClipFileList error", e);
        }

        String api = URL_CLOUD_GET_FILE_LIST_NEW;
        // The host is always mDns.getCloudServer(), and request's typed result is returned.
        return request(mDns.getCloudServer(), api, params.toString(), GetClipFileListResult.class, callback);
    }

    @Override
    public String getFileUrlWithParams(String url, HashMap<String, String> params) {
        JSONObject jsParams = getCommonParams(mConfig);
        // Caller entries are put after the common params, so a caller key named token replaces the
        // common token, and a null value removes that key.
        for (String key : params.keySet()) {
            try {
                jsParams.put(key, params.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // sig covers the common fields together with every caller entry, because it is
            // computed after the loop.
            String sig = signature(jsParams.toString());
            jsParams.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        Iterator<String> it = jsParams.keys();
        while (it.hasNext()) {
            String key = it.next();
            // optString renders every value as text, so numbers and booleans appear in their
            // string form.
            Object obj = jsParams.optString(key, "");
            sb.append(key);
            sb.append("=");
            sb.append(obj);
            sb.append("&");
        }
        url = url + sb.toString();
        return url;
    }

    /**
     * 获取人脸摘要
     *
     * @param deviceId  设备ID
     * @param channelId 通道ID
     * @return GetFrSummaryResult 结果
     */
    @Override
    public GetFrSummaryResult getFrSummary(String server, String deviceId, String channelId, CLCallback<GetFrSummaryResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // mConfig's token is put again after getCommonParams, replacing any device-data token
            // that getCommonParams chose, so this request always carries the app token.
            params.put("token", mConfig.getValue("token"));
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("channel_id", channelId);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_CLOUD_FR_SUMMARY;
        return request(server, api, params.toString(), GetFrSummaryResult.class, callback);
    }

    @Override
    public CloudHighlightListResult getHighlightList(String server, String deviceId, long startTime, long endTime, CLCallback<CloudHighlightListResult> callback) {
        // clientId repeats the value from getCommonParamsNew, and token is then reset to mConfig's
        // token, replacing any device token from mDeviceConfig.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("token", mConfig.getValue("token"));
            params.put("deviceId", deviceId);
            // startTime and endTime are JSON numbers here, not strings as in the older lecam
            // calls. Both are always sent.
            params.put("startTime", startTime);
            params.put("endTime", endTime);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getHighlightList error", e);
        }
        String api = URL_LOKI_HIGHLIGHT_LIST;
        // The /highlight/list path goes to the caller's server and the result is typed as
        // CloudHighlightListResult.
        return request(server, api, params.toString(), CloudHighlightListResult.class, callback);
    }

    /**
     * 获取图片列表(根据时间)
     *
     * @param deviceId 设备ID
     * @param pageSize  返回大小
     * @param startTime 起始时间
     * @param endTime   终止时间
     * @param callback 结果回调
     */
    @Override
    public GetImageListResult getImageList(String deviceId, long pageSize, long startTime, long endTime, String server, CLCallback<GetImageListResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // A pageSize of zero or less omits page_size.
            if (pageSize > 0) {
                params.put("page_size", String.valueOf(pageSize));
            }
            params.put("device_id", deviceId);
            // start_time and end_time are each omitted when zero or negative, so 0 and -1 both
            // leave the key out.
            if (startTime > 0) {
                params.put("start_time", String.valueOf(startTime));
            }
            if (endTime > 0) {
                params.put("end_time", String.valueOf(endTime));
            }
            String sign = signature(params.toString());
            params.put("sig", sign);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getImageList error", e);
        }

        String api = URL_CLOUD_GET_IMAGE_LIST;

        return request(server, api, params.toString(), GetImageListResult.class, callback);
    }

    @Override
    public PetFeederTimelineRegionResult getPetFeederRegionList(String deviceId, final String accessToken, CLCallback<PetFeederTimelineRegionResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // A non-empty accessToken replaces the token chosen by getCommonParams; null or empty
            // keeps it. The timestamp goes in before signing, and the signature is stored as sign.
            if (!TextUtils.isEmpty(accessToken)) {
                params.put("token", accessToken);
            }
            params.put("device_id", deviceId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());

            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getPetFeederRegionList error", e);
        }

        String api = URL_PET_FEEDER_REGION_LIST;
        // The host is always mDns.getCloudServer(), on the pet feeder region path.
        return request(mDns.getCloudServer(), api, params.toString(), PetFeederTimelineRegionResult.class, callback);
    }

    /**
     * 下载或相册照片下载
     *
     * @param serverHost 服务器地址
     * @param deviceId   设备ID
     * @param fileId     图片ID
     * @return String url地址
     */
    @Override
    public String getPhotoUrl(String serverHost, String deviceId, String fileId) {
        // Token choice mirrors getCommonParams: mConfig's token, replaced by a non-empty
        // device-data token. The same token is signed and placed in the URL.
        String token = (String) mConfig.getValue("token");
        String mAppToken = token;
        if (mDeviceDataConfig != null) {
            String deviceToken = (String) mDeviceDataConfig.getValue("token");
            if (!TextUtils.isEmpty(deviceToken)) {
                mAppToken = deviceToken;
            }
        }
        // The signed text lists client_id, device_id and token in this fixed order; file_id is not
        // part of it.
        String signParams = String.format("client_id=%s&device_id=%s&token=%s",
                mConfig.getValue("product_key"), deviceId, mAppToken);


        // The secret comes first, joined by &. For secret S, key K, device D and token T, the MD5
        // input is S&client_id=K&device_id=D&token=T. String.valueOf turns a missing secret into
        // the text null.
        String sig = String.valueOf(mConfig.getValue("product_secret"));
        sig = sig + "&" + signParams;

        String sign = MD5Utils.md5(sig);
        // file_id follows sig in the URL and is inserted unsigned, as given.
        String downloadUrl = String.format("%s/core/v1/image/download?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s",
                serverHost,
                mConfig.getValue("product_key"), deviceId, mAppToken, sign, fileId);
        return downloadUrl;
    }

    /**
     * 获取v2版本云端视频播放url
     *
     * @param ipAddr      录像存放的ip地址
     * @param deviceId    设备id
     * @param channelId   通道id
     * @param accessToken 作为token参数传递
     * @return String url地址
     */
    @Override
    public String getPlayUrlV2(String ipAddr, String deviceId, String channelId, String accessToken) {
        // Chooses the signed token the same way as getPhotoUrl, preferring a non-empty device-data
        // token over mConfig's token.
        String token = (String) mConfig.getValue("token");
        String mAppToken = token;
        if (mDeviceDataConfig != null) {
            String deviceToken = (String) mDeviceDataConfig.getValue("token");
            if (!TextUtils.isEmpty(deviceToken)) {
                mAppToken = deviceToken;
            }
        }
        // Compared with getPhotoUrl, channel_id is added at the front of the signed text, giving
        // channel_id=C&client_id=K&device_id=D&token=T after the secret.
        String signParams = String.format("channel_id=%s&client_id=%s&device_id=%s&token=%s",
                channelId, mConfig.getValue("product_key"), deviceId, mAppToken);


        String sig = String.valueOf(mConfig.getValue("product_secret"));
        sig = sig + "&" + signParams;

        String sign = MD5Utils.md5(sig);
        // The signature covers the resolved token (mAppToken), but the URL's token parameter
        // carries accessToken instead.
        String downloadUrl = String.format("ipcamera://%s/lecam/v2/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&sig=%s",
                ipAddr, mConfig.getValue("product_key"), accessToken, deviceId, channelId, sign);
        return downloadUrl;
    }

    /**
     * 获取云端视频播放url
     *
     * @param ipAddr      录像存放的ip地址
     * @param deviceId    设备id
     * @param channelId   通道id
     * @param accessToken 作为token参数传递
     * @return String url地址
     */
    @Override
    public String getPlayUrlV6(String ipAddr, String deviceId, String channelId, String accessToken) {
        // Same token choice and MD5 signing as getPlayUrlV2. Only the section download path
        // version in the URL differs.
        String token = (String) mConfig.getValue("token");
        String mAppToken = token;
        if (mDeviceDataConfig != null) {
            String deviceToken = (String) mDeviceDataConfig.getValue("token");
            if (!TextUtils.isEmpty(deviceToken)) {
                mAppToken = deviceToken;
            }
        }
        String signParams = String.format("channel_id=%s&client_id=%s&device_id=%s&token=%s",
                channelId, mConfig.getValue("product_key"), deviceId, mAppToken);


        String sig = String.valueOf(mConfig.getValue("product_secret"));
        sig = sig + "&" + signParams;

        String sign = MD5Utils.md5(sig);
        // As in getPlayUrlV2, the URL's token parameter carries accessToken, while the signature
        // was computed over the resolved token.
        String downloadUrl = String.format("ipcamera://%s/lecam/v6/section/download?client_id=%s&token=%s&device_id=%s&channel_id=%s&sig=%s",
                ipAddr, mConfig.getValue("product_key"), accessToken, deviceId, channelId, sign);
        return downloadUrl;
    }

    @Override
    public String getPtzFileUrl(String fileId, String uid) {
        // Common params plus client_id, uid and file_id, signed into sig, are turned into a query
        // string instead of being sent.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", uid);
            params.put("file_id", fileId);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same query building as getFileUrlWithParams: every key=value pair ends with &, so the
        // URL has a trailing &.
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object obj = params.optString(key, "");
            sb.append(key);
            sb.append("=");
            sb.append(obj);
            sb.append("&");
        }

        String api = URL_USER_FILE_DOWNLOAD + sb.toString();
        return mDns.getCdsServer() + api;
    }

    /**
     * 获取门铃录音播放url
     *
     * @param deviceId 设备id
     * @param fileId   存储的文件id
     * @return String url地址
     */
    @Override
    public String getVoiceUrl(String deviceId, String fileId) {
        // Same as getPtzFileUrl, but with device_id in place of uid and the voice download path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("file_id", fileId);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object obj = params.optString(key, "");
            sb.append(key);
            sb.append("=");
            sb.append(obj);
            sb.append("&");
        }

        String api = URL_VOICE_DOWNLOAD + sb.toString();
        return mDns.getCdsServer() + api;
    }

    /**
     * 获取指定设备的最近事件列表
     *
     * @param deviceId             设备ID
     * @param channelId            通道ID
     * @param limitNum             返回数量
     * @param eventType            需要搜索的事件类型，可为空
     * @param callback             结果回调
     * @return 请求结果
     */
    @Override
    public GetRecentEventListResult getRecentEventList(String deviceId, String channelId, int limitNum,
                                                       String eventType, String server, CLCallback<GetRecentEventListResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);

            // limit_num is sent only when positive, so 0 or a negative number lets the service
            // pick the count.
            if (limitNum > 0) {
                params.put("limit_num", limitNum);
            }

            // An empty or null eventType leaves event_type out.
            if (!TextUtils.isEmpty(eventType)) {
                params.put("event_type", eventType);
            }

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getRecentEventList error", e);
        }

        String api = URL_CLOUD_RECENTLY_EVENTS;
        return request(server, api, params.toString(), GetRecentEventListResult.class, callback);
    }

    @Override
    public TimelineRegionResult getRegionList(String deviceId, String accessToken, CLCallback<TimelineRegionResult> callback) {
        // A non-empty accessToken replaces the common token before signing. The timestamp is added
        // and the signature is stored as sign.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(accessToken)) {
                params.put("token", accessToken);
            }
            params.put("device_id", deviceId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());

            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventSectionList error", e);
        }

        String api = URL_CLOUD_GET_REGION_LIST;
        // Sent to mDns.getCloudServer() on the v2 region list path.
        return request(mDns.getCloudServer(), api, params.toString(), TimelineRegionResult.class, callback);
    }

    @Override
    public TimelineRegionResult getRegionListV3(String deviceId, String accessToken, CLCallback<TimelineRegionResult> callback) {
        // Same fields and signing as getRegionList; only the host and the path differ.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            if (!TextUtils.isEmpty(accessToken)) {
                params.put("token", accessToken);
            }
            params.put("device_id", deviceId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());

            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventSectionList error", e);
        }

        String api = URL_GATEWAY_REGION_LIST;
        // Uses mDns.getGatewayServer() with URL_GATEWAY_REGION_LIST, unlike getRegionList, which
        // uses the cloud server.
        return request(mDns.getGatewayServer(), api, params.toString(), TimelineRegionResult.class, callback);
    }

    @Override
    public GetSectionRecentThumbnailResult getSectionRecentThumbnail(String server, List<DevicesItem> items, CLCallback<GetSectionRecentThumbnailResult> callback) {
        // Uses getCommonParamsNewV7, so the device-data token applies here, and clientId,
        // timestamp and current_region_date are already present.
        JSONObject params = getCommonParamsNewV7(mConfig);
        try {
            List<JSONObject> items_json = new ArrayList<>();
            for (DevicesItem item : items) {
                JSONObject deviceParamItems = new JSONObject();
                deviceParamItems.put("deviceId", item.deviceId);
                String channelId = item.channelId;
                // A null channelId is sent as "2"; an empty string is sent as it is.
                if (channelId == null) {
                    channelId = "2";
                }
                deviceParamItems.put("channelId", channelId);
                items_json.add(deviceParamItems);
            }
            // devices carries one object per item, each with deviceId and channelId, in the list's
            // order.
            params.put("devices", items_json);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getSectionRecentThumbnail error", e);
        }

        String api = URL_TIMELINE_SECTION_RECENTTHUMBNAIL;
        // Sent through requestJsonbody, and the signature from signParam covers the devices field.
        return requestJsonbody(server, api, params.toString(), GetSectionRecentThumbnailResult.class, callback);
    }

    /**
     * 获取时光轴录像片段信息
     *
     * @param deviceId  设备ID
     * @param channelId 通道ID
     * @return GetSectionSummaryResult 结果
     */
    @Override
    public GetSectionSummaryResult getSectionSummary(String server, String deviceId, String channelId, CLCallback<GetSectionSummaryResult> callback) {
        // Common params plus device and channel, signed into sig, on the v1 section summary path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("channel_id", channelId);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_CLOUD_SECTION_SUMMARY;
        return request(server, api, params.toString(), GetSectionSummaryResult.class, callback);
    }

    /**
     * 获取指定设备的时光轴
     *
     * @param deviceId     设备ID
     * @param eventBitmask 作为channel_id参数传递
     * @param callback     结果回调
     */
    @Override
    public SummaryResult getSectionSummaryV2(String server, String deviceId, String channelId, int eventBitmask, CLCallback<SummaryResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("channel_id", eventBitmask);
            // invoke_flag and force_dp_flag are always the string "0".
            params.put("invoke_flag", "0");
            params.put("force_dp_flag", "0");
            // Uses signatureWithMD5V1 like getEventList, not signature(), and stores the result as
            // sig.
            String sig = signatureWithMD5V1(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getSectionSummary error", e);
        }

        String api = URL_CLOUD_SECTION_SUMMARY_V2;
        return request(server, api, params.toString(), SummaryResult.class, callback);
    }

    /**
     * 获取分享设备信息
     *
     * @param shareId 分享ID
     * @param callback 回调结果
     */
    @Override
    public ShareIdToTokenResult getSharedCameraToken(String shareId, CLCallback<ShareIdToTokenResult> callback) {
        // Starts from an empty object, so there is no token key. mConfig's token goes under
        // access_token instead.
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("share_id", shareId);
            params.put("access_token", mConfig.getValue("token"));
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getSharedCameraToken error", e);
        }

        String api = URL_CLOUD_SHAREID_TO_TOKEN;
        // The host is always mDns.getCloudServer(), and request's result is typed as
        // ShareIdToTokenResult.
        return request(mDns.getCloudServer(), api, params.toString(), ShareIdToTokenResult.class, callback);
    }

    /**
     * 获取图片缩略图
     *
     * @param deviceId 设备ID
     * @param fileId   图片ID
     * @return String url地址
     */
    @Override
    public String getThumbnailUrl(String serverHost, String deviceId, String fileId) {
        // Same token choice as getPhotoUrl.
        String token = (String) mConfig.getValue("token");
        String mAppToken = token;
        if (mDeviceDataConfig != null) {
            String deviceToken = (String) mDeviceDataConfig.getValue("token");
            if (!TextUtils.isEmpty(deviceToken)) {
                mAppToken = deviceToken;
            }
        }
        String signParams = String.format("client_id=%s&device_id=%s&token=%s",
                mConfig.getValue("product_key"), deviceId, mAppToken);


        String sig = String.valueOf(mConfig.getValue("product_secret"));
        sig = sig + "&" + signParams;

        String sign = MD5Utils.md5(sig);
        // Signed exactly as in getPhotoUrl; only the path differs (tn/download instead of
        // download). file_id is again appended unsigned.
        String url = String.format("%s/core/v1/image/tn/download?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s",
                serverHost, mConfig.getValue("product_key"), deviceId, mAppToken, sign, fileId);
        return url;
    }

    @Override
    public GetTimelineEventBatchResult getTimelineEventBatch(String server, List<String> eventIdList, boolean needPicUrl, CLCallback<GetTimelineEventBatchResult> callback) {
        // getCommonParamsNew supplies the camelCase keys and a token from mDeviceConfig, and
        // clientId is set again here.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            // Ids are joined by appending a comma after each one and then deleting the last: a, b
            // gives "a,b". The emptiness check keeps deleteCharAt from running on an empty
            // builder. A null or empty list leaves eventId out.
            if (eventIdList != null && !eventIdList.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String eventId : eventIdList) {
                    sb.append(eventId).append(",");
                }
                params.put("eventId", sb.deleteCharAt(sb.length() - 1).toString());
            }
            // addPicUrl is always sent as a JSON boolean, false included.
            params.put("addPicUrl", needPicUrl);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventBatch error", e);
        }
        String api = URL_IVP_EVENT_GET_BATCH;
        // The path passes through stripDuplicateLokiPrefix, so a server that already ends in /loki
        // does not receive /loki twice.
        return request(server, stripDuplicateLokiPrefix(server, api), params.toString(), GetTimelineEventBatchResult.class, callback);
    }

    @Override
    public TimelineEventCountResult getTimelineEventCount(String lokiUrl, String channelId, String bizType, String deviceId, String eventType, long startTime, long endTime, String read, CLCallback<TimelineEventCountResult> callback) {
        // getCommonParamsNew provides timestamp and current_region_date. channelId and deviceId
        // are put unconditionally, so a null removes them.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("channelId", channelId);
            params.put("deviceId", deviceId);
            // A zero or negative end time omits endTime. startTime is always sent.
            if (endTime > 0) {
                params.put("endTime", String.valueOf(endTime));
            }
            params.put("startTime", String.valueOf(startTime));
            // bizType, eventType and read are each omitted when null or empty.
            if (!TextUtils.isEmpty(bizType)) {
                params.put("bizType", bizType);
            }

            if (!TextUtils.isEmpty(eventType)) {
                params.put("eventType", eventType);
            }

            if (!TextUtils.isEmpty(read)) {
                params.put("read", read);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventCount error", e);
        }
        String api = URL_TIMELINE_EVENT_COUNT;
        // lokiUrl is both the host and the reference for stripping a duplicate /loki prefix from
        // the count path.
        return request(lokiUrl, stripDuplicateLokiPrefix(lokiUrl, api), params.toString(), TimelineEventCountResult.class, callback);
    }

    @Override
    public GetTimelineEventDetailResult getTimelineEventDetail(String lokiUrl, String eventId, boolean needPicUrl, CLCallback<GetTimelineEventDetailResult> callback) {
        // The single-event lookup sends only eventId and addPicUrl on top of the new common
        // params, signed by signParam.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("eventId", eventId);
            params.put("addPicUrl", needPicUrl);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventDetail error", e);
        }
        String api = URL_IVP_EVENT_DETAIL;
        // Uses the same prefix stripping as the batch and count calls.
        return request(lokiUrl, stripDuplicateLokiPrefix(lokiUrl, api), params.toString(), GetTimelineEventDetailResult.class, callback);
    }

    @Override
    public GetTimelineDataListResult getTimelineEventListV1(String server, String shareToken, String channelId, boolean filterResult, String deviceId, long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineDataListResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            // end_time and start_time are both always sent here, unlike V4, which omits end_time
            // when it is not positive.
            params.put("end_time", String.valueOf(endTimestamp));
            params.put("start_time", String.valueOf(startTimestamp));
            if (pageSize > 0) {
                params.put("page_size", String.valueOf(pageSize));
            }
            // filter_result carries filterResult as "true" or "false". use_https itself is always
            // true.
            params.put("filter_result", String.valueOf(filterResult));
            if (!TextUtils.isEmpty(shareToken)) {
                // A non-empty shareToken is sent as share_id, not as token.
                params.put("share_id", shareToken);
            }

            // last_time is sent only when positive, as a decimal string.
            if (lastTime > 0) {
                params.put("last_time", String.valueOf(lastTime));
            }
            params.put("use_https", true);

            // The signature is computed after use_https is put, so use_https is covered; it is
            // stored as sig.
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventListV1V2V4 error", e);
        }

        String api = URL_CLOUD_EVENT_V1;
        return request(server, api, params.toString(), GetTimelineDataListResult.class, callback);
    }

    @Override
    public GetTimelineDataListResult getTimelineEventListV4(String server, String shareToken, String channelId, boolean filterResult, String deviceId, long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineDataListResult> callback) {
        // Same fields as getTimelineEventListV1, except that end_time is omitted when not
        // positive. Posted to the v4 event list path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            if (endTimestamp > 0) {
                params.put("end_time", String.valueOf(endTimestamp));
            }
            params.put("start_time", String.valueOf(startTimestamp));
            if (pageSize > 0) {
                params.put("page_size", String.valueOf(pageSize));
            }
            params.put("filter_result", String.valueOf(filterResult));
            if (!TextUtils.isEmpty(shareToken)) {
                params.put("share_id", shareToken);
            }

            if (lastTime > 0) {
                params.put("last_time", String.valueOf(lastTime));
            }
            params.put("use_https", true);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventListV1V2V4 error", e);
        }

        String api = URL_CLOUD_EVENT_V4;
        return request(server, api, params.toString(), GetTimelineDataListResult.class, callback);
    }

    @Override
    public GetTimelineEventListV5Result getTimelineEventListV5(String server, String shareToken, String channelId, boolean ignoreErrors, String eventType, String deviceId, long startTimestamp,
                                                               long endTimestamp, int pageSize, String gbFlag, String personId, String personRelation, String check_payment_status, CLCallback<GetTimelineEventListV5Result> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // String.valueOf turns a null channelId into the text "null" instead of removing the
            // key, unlike the plain put calls.
            params.put("channel_id", String.valueOf(channelId));
            params.put("device_id", deviceId);
            if (endTimestamp > 0) {
                params.put("end_time", String.valueOf(endTimestamp));
            }

            if (!TextUtils.isEmpty(eventType)) {
                // eventType, gbFlag, personId and personRelation are each omitted when empty.
                params.put("event_type", eventType);
            }

            if (!TextUtils.isEmpty(gbFlag)) {
                params.put("gb_flag", gbFlag);
            }

            // page_size is a JSON number here, whereas V1 and V4 send it as a string.
            if (pageSize > 0) {
                params.put("page_size", pageSize);
            }
            if (!TextUtils.isEmpty(shareToken)) {
                params.put("share_id", shareToken);
            }

            if (!TextUtils.isEmpty(personId)) {
                params.put("person_id", personId);
            }

            if (!TextUtils.isEmpty(personRelation)) {
                params.put("person_relation", personRelation);
            }
            params.put("start_time", String.valueOf(startTimestamp));
            // ignoreErrors true sends 0 and false sends 1.
            params.put("filter_result", ignoreErrors ? 0 : 1);
            // The timestamp goes in before signing and the signature is stored as sign, not sig as
            // in V1 and V4.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            if (!TextUtils.isEmpty(check_payment_status)) {
                params.put("check_payment", check_payment_status);//是否获取付费状态
            }

            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventListV5 error", e);
        }

        // Posted to the v5 event list path on the caller's server.
        String api = URL_CLOUD_EVENT_V5;
        return request(server, api, params.toString(), GetTimelineEventListV5Result.class, callback);
    }

    @Override
    public GetTimelineEventListV5Result getTimelineEventListV6(String server, String shareToken, String channelId, boolean filterResult, String deviceId, long startTimestamp, long endTimestamp, int pageSize, long lastTime, CLCallback<GetTimelineEventListV5Result> callback) {
        // The request holds only client_id, channel_id, device_id, the time range, page_size and
        // timestamp on top of the common params, signed into sign, and is posted to the gateway
        // event list.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            if (endTimestamp > 0) {
                params.put("end_time", String.valueOf(endTimestamp));
            }
            params.put("start_time", String.valueOf(startTimestamp));
            if (pageSize > 0) {
                params.put("page_size", String.valueOf(pageSize));
            }

            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventListV6 error", e);
        }

        String api = URL_GATEWAY_EVENT_LIST;
        return request(server, api, params.toString(), GetTimelineEventListV5Result.class, callback);
    }

    @Override
    public GetTimelineEventListV7Result getTimelineEventListV7(String server, String deviceId, long startTimestamp, long endTimestamp, String channelId, String eventType, String personId, int personRelation,
                                                               String next, boolean sortDesc, int size, boolean needPicUrl, String read, CLCallback<GetTimelineEventListV7Result> callback) {
        // getCommonParamsNewV7 supplies clientId, timestamp, current_region_date and a token that
        // prefers the device-data token.
        JSONObject params = getCommonParamsNewV7(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            params.put("channelId", channelId);
            params.put("deviceId", deviceId);
            if (endTimestamp > 0) {
                params.put("endTime", String.valueOf(endTimestamp));
            }
            params.put("startTime", String.valueOf(startTimestamp));
            if (!TextUtils.isEmpty(eventType)) {
                params.put("eventType", eventType);
            }

            if (!TextUtils.isEmpty(personId)) {
                params.put("personId", personId);
                // personRelation is sent only together with a non-empty personId.
                params.put("personRelation", personRelation);
            }

            if (!TextUtils.isEmpty(next)) {
                params.put("next", next);
            }

            // When sortDesc is false, the key startTimeAsc is sent with the value false; when
            // sortDesc is true, the key is left out.
            if (!sortDesc) {
                params.put("startTimeAsc", sortDesc);
            }

            // size is sent only from 1 to 5000 inclusive: 5000 is sent, while 0 or 5001 leaves it
            // out.
            if (size > 0 && size <= 5000) {
                params.put("size", size);
            }

            // addPicUrl is sent only when true, unlike getTimelineEventBatch, which always sends
            // it.
            if (needPicUrl) {
                params.put("addPicUrl", needPicUrl);
            }

            if (!TextUtils.isEmpty(read)) {
                params.put("read", read);
            }
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineEventListV7 error", e);
        }
        String api = URL_IVP_EVENT_LIST;
        // URL_IVP_EVENT_LIST is passed to request as it stands.
        return request(server, api, params.toString(), GetTimelineEventListV7Result.class, callback);
    }

    @Override
    public GetTimelineDataListResult getTimelineSectionListV1(String server, String channelId, String deviceId, long startTime, long endTime,
                                                              long lastTime, int pageSize, String shareToken, CLCallback<GetTimelineDataListResult> callback) {
        // Both time bounds are always sent as strings. page_size is a JSON number and only sent
        // when positive; last_time only when positive.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("start_time", String.valueOf(startTime));
            params.put("end_time", String.valueOf(endTime));
            if (pageSize > 0) {
                params.put("page_size", pageSize);
            }
            if (lastTime > 0) {
                params.put("last_time", String.valueOf(lastTime));
            }
            if (!TextUtils.isEmpty(shareToken)) {
                params.put("share_id", shareToken);
            }
            // use_https is put before signing so that sig covers it.
            params.put("use_https", true);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineSectionListV1 error", e);
        }
        String api = URL_CLOUD_SECTION_V1;
        return request(server, api, params.toString(), GetTimelineDataListResult.class, callback);
    }

    @Override
    public GetTimelineDataListResult getTimelineSectionListV2(String server, String channelId, String deviceId, long startTime, long endTime,
                                                              long lastTime, int pageSize, String shareToken, CLCallback<GetTimelineDataListResult> callback) {
        // Identical fields and signing to getTimelineSectionListV1, posted to the v2 section list
        // path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("start_time", String.valueOf(startTime));
            params.put("end_time", String.valueOf(endTime));
            if (pageSize > 0) {
                params.put("page_size", pageSize);
            }
            if (lastTime > 0) {
                params.put("last_time", String.valueOf(lastTime));
            }
            if (!TextUtils.isEmpty(shareToken)) {
                params.put("share_id", shareToken);
            }
            params.put("use_https", true);
            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineSectionListV1 error", e);
        }
        String api = URL_CLOUD_SECTION_V2;
        return request(server, api, params.toString(), GetTimelineDataListResult.class, callback);
    }

    @Override
    public GetTimelineSectionListV3Result getTimelineSectionListV3(String server, String shareToken, String cameraType, String channelId, String deviceId, long startTimestamp,
                                                                   long endTimestamp, String check_payment_status, String gbFlag, CLCallback<GetTimelineSectionListV3Result> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // share_id is omitted when shareToken is empty.
            if (!TextUtils.isEmpty(shareToken)) {
                params.put("share_id", shareToken);
            }

            // gb_flag is left out when null or empty.
            if (!TextUtils.isEmpty(gbFlag)) {
                params.put("gb_flag", gbFlag);
            }
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            // end_time is omitted when not positive, while start_time is always sent.
            if (endTimestamp > 0) {
                params.put("end_time", String.valueOf(endTimestamp));
            }
            params.put("start_time", String.valueOf(startTimestamp));
            // A timestamp is added and the signature is stored as sign.
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(check_payment_status)) {
                params.put("check_payment", check_payment_status);//是否获取付费状态
            }

            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineSectionListV3 error", e);
        }
        String api = URL_CLOUD_SECTION_V3;
        return request(server, api, params.toString(), GetTimelineSectionListV3Result.class, callback);
    }

    @Override
    public GetTimelineSectionListV3Result getTimelineSectionListV4(String server, String shareId, String token, String channelId, String deviceId, long startTimestamp,
                                                                   long endTimestamp, int pageSize, CLCallback<GetTimelineSectionListV3Result> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            // The token argument is put only when shareId is non-empty, and shareId itself is not
            // sent. A null token then removes the common token as well, because put with a null
            // value removes the name.
            if (!TextUtils.isEmpty(shareId)) {
                params.put("token", token);
            }

            // A pageSize of zero or less omits page_size.
            if (pageSize > 0) {
                params.put("page_size", String.valueOf(pageSize));
            }
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            if (endTimestamp > 0) {
                params.put("end_time", String.valueOf(endTimestamp));
            }
            params.put("start_time", String.valueOf(startTimestamp));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sig = signature(params.toString());
            params.put("sign", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getTimelineSectionListV4 error", e);
        }
        // Posted to the gateway section list path and parsed as GetTimelineSectionListV3Result.
        String api = URL_GATEWAY_SECTION_LIST;
        return request(server, api, params.toString(), GetTimelineSectionListV3Result.class, callback);
    }

    @Override
    public GetTimelineSectionListV3Result getVisSectionList(String server, String deviceId, long startTime, long endTime, CLCallback<GetTimelineSectionListV3Result> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // The account uid comes from the CloudManager singleton and is sent as a string. A
            // null account info throws before any field below is put.
            params.put("uid", String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // deviceId, startTime and endTime use camelCase keys here, while client_id stays
            // snake_case.
            params.put("deviceId", deviceId);
            params.put("endTime", String.valueOf(endTime));
            params.put("startTime", String.valueOf(startTime));
            String sig = signature(params.toString());
            params.put("sig", sig);
            // the token is left out of the logged request
            JSONObject logParams = new JSONObject(params.toString());
            logParams.remove("token");
            AllaRexLog.i(TAG, String.format("smbForgetPassword: request is %s", logParams.toString()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_VIS_SECTION_LIST;
        // Posted to URL_VIS_SECTION_LIST on the caller's server.
        return request(server, api, params.toString(), GetTimelineSectionListV3Result.class, callback);
    }

    /**
     * 合成timelineClip
     *
     * @param channelId 通道ID
     * @param deviceId  设备ID
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param isSync    是否同步方式
     * @param title     合成标题
     * @param callback  结果回调
     * @return 请求结果
     */
    @Override
    public TimelineClipResult makeClip(String channelId, String deviceId, long startTime,
                                       long endTime, boolean isSync, String title, boolean isHighlights, String server, CLCallback<TimelineClipResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("end_time", String.valueOf(endTime));
            params.put("start_time", String.valueOf(startTime));
            // is_sync is the number 1 or 0.
            int sync = isSync ? 1 : 0;
            params.put("is_sync", sync);
            // is_highlights is sent as the string "1" only when true; false leaves the key out.
            if (isHighlights) {
                params.put("is_highlights", "1");
            }
            // A null title removes the key. The timestamp is put before signing, and the signature
            // is stored as sig.
            params.put("title", title);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "makeClip error", e);
        }

        String api = URL_CLOUD_MAKE_CLIP;
        // Posted to the v1 clip make path, and request's result is typed as TimelineClipResult.
        return request(server, api, params.toString(), TimelineClipResult.class, callback);
    }

    /**
     * 合成timelineClip
     *
     * @param channelId     通道ID
     * @param deviceId      设备ID
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param isSync        是否同步方式
     * @param interpolation 是否降帧
     * @param title         合成标题
     * @param callback      结果回调
     * @return 请求结果
     */
    @Override
    public TimelineClipResult makeClipNew(String channelId, String deviceId, long startTime,
                                          long endTime, boolean isSync, String title, boolean isHighlights, String server, int interpolation, CLCallback<TimelineClipResult> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("channel_id", channelId);
            params.put("device_id", deviceId);
            params.put("end_time", String.valueOf(endTime));
            params.put("start_time", String.valueOf(startTime));
            int sync = isSync ? 1 : 0;
            params.put("is_sync", sync);
            if (isHighlights) {
                params.put("is_highlights", "1");
            }
            params.put("title", title);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // interpolation is always sent as a JSON number, 0 included. It is the only field that
            // makeClip lacks.
            params.put("interpolation", interpolation);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "makeClip error", e);
        }

        String api = URL_CLOUD_MAKE_CLIP_NEW;
        return request(server, api, params.toString(), TimelineClipResult.class, callback);
    }

    /**
     * 重命名相册内的图片
     */
    @Override
    public <T extends CloudRequestResult> void renameAlbumPic(String server, String deviceId, String picId, String name,
                                                              CLCallback<T> callback) {
        // Starts from an empty object with mConfig's token, like the other album calls, and is
        // signed into sign.
        JSONObject params = new JSONObject();
        String value = "";
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("token", mConfig.getValue("token"));
            params.put("device_id", deviceId);
            params.put("pic_id", picId);
            params.put("name", name);
            value = signature(params.toString());
            params.put("sign", value);
        } catch (JSONException e) {
            AllaRexLog.i(TAG, "renameAlbumPic error", e);
        }
        String api = URL_CDS_PICTURE_RENAME;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 重命名云端文件
     *
     * @param fileId   文件ID
     * @param callback 结果回调
     */
    @Override
    public <T extends CloudRequestResult> void renameFile(String fileId, String name, String server, CLCallback<T> callback) {
        // The signature is stored as sig. The REQUEST_DOMAIN fallback below affects only the host,
        // and it is skipped if a JSONException is thrown first.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            params.put("name", name);
            String sig = signature(params.toString());
            params.put("sig", sig);

            if (TextUtils.isEmpty(server)) {
                server = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "renameFile error", e);
        }
        String api = URL_CLOUD_RENAME_FILE;
        requestAsync(server, api, params.toString(), callback);
    }

    /**
     * 重命名云端文件
     *
     * @param fileId   文件ID
     * @param callback 结果回调
     */
    @Override
    public <T extends CloudRequestResult> void renameFileNew(String fileId, String name, String server, CLCallback<T> callback) {
        // Same as renameFile, posted to the v2 rename path.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("fileId", fileId);
            params.put("name", name);
            String sig = signature(params.toString());
            params.put("sig", sig);

            if (TextUtils.isEmpty(server)) {
                server = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "renameFile error", e);
        }
        String api = URL_CLOUD_RENAME_FILE_NEW;
        requestAsync(server, api, params.toString(), callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        // Delegates to setConfigParams and returns its result unchanged.
        return setConfigParams(key, value);
    }

    @Override
    public boolean setDeviceDataParams(String key, String value) {
        // Creates mDeviceDataConfig on first use under the instance lock, so two first calls
        // cannot each create a separate configuration. The readers in this class do not take the
        // lock.
        synchronized (this) {
            if (mDeviceDataConfig == null) {
                mDeviceDataConfig = new BaseConfiguration();
                mDeviceDataConfig.setString(key, value);
            } else {
                mDeviceDataConfig.setString(key, value);
            }
        }
        // Always returns true; the outcome of setString is not checked.
        return true;
    }

    @Override
    public CloudRequestResult updateEvents(String server, List<String> eventIdList, int star, CLCallback<CloudRequestResult> callback) {
        // getCommonParamsNew supplies the camelCase base and the token from mDeviceConfig.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            // Ids are joined with commas as in getTimelineEventBatch: a, b gives "a,b". A null or
            // empty list leaves eventId out.
            if (eventIdList != null && !eventIdList.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String eventId : eventIdList) {
                    sb.append(eventId).append(",");
                }
                params.put("eventId", sb.deleteCharAt(sb.length() - 1).toString());
            }
            // star is always sent as a JSON number, 0 included.
            params.put("star", star);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "updateEvents error", e);
        }
        String api = URL_IVP_UPDATE_EVENTS;
        return request(server, api, params.toString(), CloudRequestResult.class, callback);
    }

    @Override
    public CloudRequestResult updateEventsRead(List<String> eventIdList, CLCallback<CloudRequestResult> callback) {
        // Same base and id joining as updateEvents, but with read fixed to 1.
        JSONObject params = getCommonParamsNew(mConfig);
        try {
            params.put("clientId", mConfig.getValue("product_key"));
            if (eventIdList != null && !eventIdList.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String eventId : eventIdList) {
                    sb.append(eventId).append(",");
                }
                params.put("eventId", sb.deleteCharAt(sb.length() - 1).toString());
            }
            params.put("read", 1);
            signParam(params);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "updateEvents error", e);
        }
        String api = URL_IVP_UPDATE_EVENTS;
        // The host comes from mDns.getLokiUrl() instead of a caller argument, and the path is
        // passed as it stands.
        return request(mDns.getLokiUrl(), api, params.toString(), CloudRequestResult.class, callback);
    }

    @Override
    public <T extends UserFileDeleteResult> void userPtzFileDeleted(String uid, String fileId, CLCallback<T> callback) {
        // Common params plus client_id, uid and file_id, signed into sig, sent to the CDS server.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("uid", uid);
            params.put("file_id", fileId);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_USER_FILE_DELETE;
        requestAsync(mDns.getCdsServer(), api, params.toString(), callback);
    }

    @Override
    public <T extends UserFileRequestResult> void userPtzFileUpload(String deviceId, String fileName, File file, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("file_name", fileName);
            // file_type is always the number 1.
            params.put("file_type", 1);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_USER_FILE_UPLOAD;
        // Sent through requestWithFileAsync together with the file, on the CDS server's user file
        // upload path.
        requestWithFileAsync(mDns.getCdsServer(), api, params.toString(), file, callback);
    }

    @Override
    public <T extends CloudAudioRequestResult> void voiceUpload(String deviceId, String fileName, File file, CLCallback<T> callback) {
        // Uses the token chosen by getCommonParams. The overload below uses an explicit token
        // instead.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("file_name", fileName);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_VOICE_UPLOAD;
        requestWithFileAsync(mDns.getCdsServer(), api, params.toString(), file, callback);
    }

    @Override
    public <T extends CloudAudioRequestResult> void voiceUpload(String deviceId, String authToken, String fileName, File file, CLCallback<T> callback) {
        JSONObject params = getCommonParams(mConfig);
        try {
            // authToken replaces the common token before signing; a null authToken removes the
            // token key entirely.
            params.put("token", authToken);
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("file_name", fileName);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String api = URL_VOICE_UPLOAD;
        requestWithFileAsync(mDns.getCdsServer(), api, params.toString(), file, callback);
    }

    @Override
    public String getVoiceUrl(String deviceId, String fileId, String authToken) {
        // Same as getVoiceUrl(deviceId, fileId), except that authToken replaces the common token
        // before signing, and a null authToken removes it.
        JSONObject params = getCommonParams(mConfig);
        try {
            params.put("token", authToken);
            params.put("client_id", mConfig.getValue("product_key"));
            params.put("device_id", deviceId);
            params.put("file_id", fileId);

            String sig = signature(params.toString());
            params.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Query pairs each end with &, so the returned URL has a trailing &.
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        Iterator<String> it = params.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object obj = params.optString(key, "");
            sb.append(key);
            sb.append("=");
            sb.append(obj);
            sb.append("&");
        }

        String api = URL_VOICE_DOWNLOAD + sb.toString();
        return mDns.getCdsServer() + api;
    }
}
