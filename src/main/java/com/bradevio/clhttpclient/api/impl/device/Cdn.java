/*
 * Builds request bodies for cloud clips, albums, timeline sections and events, regions, thumbnails
 * and signed links, then hands each one to the request helpers inherited from BaseRequestWrapper.
 * Flat bodies start from getCommonParams, add client_id and end with a signature over the JSON
 * text built so far. Nested bodies put their fields under a data key and pass a token beside the
 * body. The shareToken set through setShareToken is the one piece of shared state: when non-empty
 * it replaces the account token in getCommonParams and in getToken(false), while getToken(true)
 * always returns the account token. getRegionListV2 chains queryRegionListV2, an age filter,
 * getEdgeAllList and mergeChildEdgeRegion.
 */
package com.bradevio.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams;
import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckNewAlbumResult;
import com.bradevio.clhttpclient.api.model.ClipStorageUsedTime;
import com.bradevio.clhttpclient.api.model.ClipSumResult;
import com.bradevio.clhttpclient.api.model.CloudFileInfo;
import com.bradevio.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.CollectAlbumResult;
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.GetAlbumListResult;
import com.bradevio.clhttpclient.api.model.GetAlbumPicListResult;
import com.bradevio.clhttpclient.api.model.GetClipFileListResult;
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult;
import com.bradevio.clhttpclient.api.model.GetFrSummaryResult;
import com.bradevio.clhttpclient.api.model.GetImageListResult;
import com.bradevio.clhttpclient.api.model.GetRecentEventListResult;
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult;
import com.bradevio.clhttpclient.api.model.GetTimelineEventListV5Result;
import com.bradevio.clhttpclient.api.model.GetTimelineSectionListV3Result;
import com.bradevio.clhttpclient.api.model.SectionDeleteResult;
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult;
import com.bradevio.clhttpclient.api.model.StreamRateInfo;
import com.v2.clhttpclient.api.model.TimelineClipResult;
import com.bradevio.clhttpclient.api.model.TimelineRegionResult;
import com.bradevio.clhttpclient.api.model.bms.EdgeListInfo;
import com.bradevio.clhttpclient.api.model.cloud.ClipDescResult;
import com.bradevio.clhttpclient.api.model.cloud.ClipListResult;
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult;
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult;
import com.bradevio.clhttpclient.api.model.cloud.MakeClipResult;
import com.bradevio.clhttpclient.api.model.cloud.RecentEventListResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineEventResult;
import com.bradevio.clhttpclient.api.model.cloud.TimelineSectionResult;
import com.bradevio.clhttpclient.api.protocol.device.ICdn;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.VideoEstimateUsageResult;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.common.utils.NHEBaseResponse;
import com.v2.nhe.dns.ServerConfigWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method builds fresh JSONObjects on every call, so no request body is shared between
 * calls. Apart from the IDns stored at construction, the only field that changes is shareToken,
 * and it shapes the token of every request built after it is set. Hosts come either from a
 * caller's domain, baseUrl or cloudServer argument, or from mDns when the method takes no host.
 */
public class Cdn extends BaseRequestWrapper implements ICdn {
    private static final String TAG = "Cdn";
    /**
     * Holds the override token. When it is non-empty, getCommonParams puts it under token and
     * getToken(false) returns it. When it is null or empty, both fall back to VIoTUserInfoCenter's
     * account token. It is written in setShareToken and read by every request built after that
     * write.
     */
    private String shareToken;

    /**
     * 查询主存储区用户视频文件列表
     */
    private final String URL_CLOUD_GET_FILE_LIST_NEW = "/app/v1/clip/idx/list";
    /**
     * 查询视频文件信息
     */
    private final String URL_CLOUD_GET_FILE_INFO_NEW = "/core/v2/file/get";
    /**
     * 删除视频
     */
    private final String URL_CLOUD_DELETE_FILE_NEW = "/core/v2/file/delete";
    /**
     * 重命名视频
     */
    private final String URL_CLOUD_RENAME_FILE_NEW = "/core/v2/file/rename";
    /**
     * 创建视频克隆
     */
    private final String URL_CLOUD_MAKE_CLIP_NEW = "/lecam/v2/clip/make";
    /**
     * 获取视频克隆容量
     */
    private final String URL_CLOUD_CLIP_STORAGE_NEW = "/app/v1/clip/usedtime";
    /**
     * 获取视频克隆条数
     */
    private final String URL_CLOUD_CLIP_SUM = "/app/v1/clip/sum";
    /**
     * 查询用户时间轴下某时间范围内的事件列表
     */
    private final String URL_CLOUD_EVENT_V5 = "/lecam/v5/event/list";
    /**
     * 获取事件区间列表
     */
    private final String URL_CLOUD_SECTION_V3 = "/lecam/v3/section/list";
    /**
     * 获取时间轴区间列表
     */
    private final String URL_CLOUD_GET_REGION_LIST = "/app/v2/region/list";

    /**
     * 删除事件区间
     */
    private final String URL_CLOUD_DELETE_SECTION = "/lecam/v1/section/delete";
    /**
     * 批量删除时间轴事件
     */
    private final String URL_CLOUD_DELETE_EVENT_BATCH = "/lecam/v1/event/deleteEventBatch";
    /**
     * 删除指定事件
     */
    private final String URL_CLOUD_DELETE_EVENT = "/lecam/v1/event/delete";


    /**
     * 获取区域列表信息
     */
    private final String URL_NERVE_REGION_LIST = "/device/region/v2/list";

    /**
     * 删除事件基础信息（时间轴和图片）
     */
    private final String URL_VRS_DELETE_EVENT = "/timeline/event/delete";

    /**
     * 删除指定设备时间轴事件区间
     */
    private final String URL_VRS_DELETE_SECTION = "/timeline/section/delete";

    /**
     * 获取指定设备所有时间轴时间区间
     */
    private final String URL_VRS_GET_SECTION = "/timeline/section/list";

    /**
     * 获取时间轴区间描述信息
     */
    private final String URL_VRS_DESC_SECTION = "/timeline/section/desc";

    /**
     * 获取时间轴区间统计信息
     */
    private final String URL_VRS_SUMMARY_SECTION = "/timeline/section/summary";

    /**
     * 获取时间轴事件列表
     */
    private final String URL_VRS_GET_EVENT = "/timeline/event/list";

    /**
     * 批量获取时间轴时间的指定尺寸缩略图
     */
    private final String URL_VRS_BATCH_EVENT_THUMBNAIL = "/timeline/batch/event/thumbnail";

    /**
     * 获取指定的时间轴可回放时间范围
     */
    private final String URL_VRS_DESC_EVENT = "/timeline/event/desc";

    /**
     * 查询指定的某些事件信息
     */
    private final String URL_VRS_EVENT = "/timeline/event/query";

    /**
     * 获取事件统计信息
     */
    private final String URL_VRS_SUMMARY_EVENT = "/timeline/event/summary";

    /**
     * 获取指定的某些时间轴での切割图像和切割元数据
     */
    private final String URL_VRS_DETAIL_EVENT = "/timeline/event/detail";

    /**
     * 获取区域列表信息
     */
    private final String URL_VRS_GET_REGION = "/device/region/list";

    /**
     * 获取视频流播放地址
     */
    private final String URL_VRS_MAKE_STREAM = "/third/make/stream";

    /**
     * 整体事件清除
     */
    private final String URL_VRS_DELETE_WHOLE = "/timeline/whole/delete";

    /**
     * 获取指定的时间轴时间的实时播放缩略图
     */
    private final String URL_VRS_SECTION_THUMBNAIL = "/timeline/section/thumbnail";

    /**
     * 获取当前用户当前设备预估可观看时间范围查询
     */
    private final String URL_VRS_THIRD_VIDEO_ESTIMATE_USAGE = "/third/video/estimate/usage";


    private final String URL_VRS_MAKE_CLIP = "/clip/make";
    private final String URL_VRS_LATEST_EVENT_LIST = "/timeline/event/latest/list";
    private final String URL_VRS_CLIP_LIST = "/clip/query/list";
    private final String URL_VRS_CLIP_DESC = "/clip/query/desc";
    private final String URL_VRS_CLIP_DELETE = "/clip/delete";
    private final String URL_VRS_RENAME_CLIP = "/clip/rename";


    /**
     * 多SD卡：获取用户设备某时间范围下的事件列表
     */
    private final String URL_VRM_GET_EVENT = "/client/camera/timeline/special/list";

    /**
     * 多SD卡：获取用户设备时间轴
     */
    private final String URL_VRM_GET_SECTION = "/client/camera/timeline/section/list";

    /**
     * 多SD卡：获取用户某设备指定类型SD时间轴
     */
    private final String URL_VRM_SECTION_DESC = "/client/camera/timeline/section/desc";

    /**
     * 多SD卡：获取用户指定设备事件描述信息
     */
    private final String URL_VRM_EVENT_DESC = "/client/camera/timeline/special/desc";

    /**
     * 多SD卡：删除指定设备类型的某些special事件
     */
    private final String URL_VRM_DELETE_EVENT_SECTION = "/client/camera/timeline/special/delete";

    /**
     * 多SD卡：删除指定设备类型录制片段
     */
    private final String URL_VRM_DELETE_SECTION = "/client/camera/timeline/section/delete";

    /**
     * 多SD卡：删除指定设备的所有录制片段
     */
    private final String URL_VRM_DELETE_WHOLE = "/client/camera/timeline/whole/delete";

    /**
     * 多SD卡：获取区间统计信息
     */
    private final String URL_VRM_SECTION_SUMMARY = "/client/camera/timeline/section/summary";

    /**
     * 多SD卡：获取事件统计信息
     */
    private final String URL_VRM_EVENT_SUMMARY = "/client/camera/timeline/special/summary";

    /**
     * 多SD卡：获取指定的某些时间轴での切割图像缩略图
     */
    private final String URL_VRM_EVENT_THUMBNAIL = "/client/camera/timeline/special/batch/thumbnail";

    /**
     * 多SD卡：获取指定的某些时间轴での切割图像和切割元数据
     */
    private final String URL_VRM_EVENT_DETAIL = "/client/camera/timeline/special/detail";

    /**
     * SD卡：获取用户设备时间轴区间列表
     */
    private final String URL_SD_SECTION_LIST = "/client/camera/timeline/section/list";

    /**
     * 查询边缘服务器列表
     */
    private final String URL_VRM_EDGE_ALL_LIST = "/client/camera/video/edge/all/list";

    /**
     * 网关：删除事件
     */
    private final String URL_GATEWAY_DELETE_EVENT = "/v1/event/del";
    /**
     * 网关：获取时间轴区间列表
     */
    private final String URL_GATEWAY_REGION_LIST = "/cd/v1/region/list";
    /**
     * 网关：删除事件区间
     */
    private final String URL_GATEWAY_DELETE_SECTION = "/v1/section/del";
    /**
     * 网关：获取事件区间列表
     */
    private final String URL_GATEWAY_SECTION_LIST = "/v1/section/list";
    /**
     * 网关：获取事件列表
     */
    private final String URL_GATEWAY_EVENT_LIST = "/v1/event/list";

    /**
     * 相册列表接口
     */
    private final String URL_CDS_ALBUM_LIST = "/core/v1/hl/album/list";

    /**
     * 相册图片列表接口
     */
    private final String URL_CDS_ALBUM_PIC_LIST = "/core/v1/hl/album/pic";

    /**
     * 检查是否有新相册
     */
    private final String URL_CDS_ALBUM_NEW = "/core/v1/hl/album/new";

    /**
     * 相册中图片的删除
     */
    private final String URL_CDS_PICTURE_DELETE = "/core/v1/hl/pic/delete";

    /**
     * 重命名相册中的图片
     */
    private final String URL_CDS_PICTURE_RENAME = "/core/v1/hl/pic/rename";

    /**
     * 相册中的删除
     */
    private final String URL_CDS_ALBUM_DELETE = "/core/v1/hl/album/delete";

    /**
     * 收藏相册
     */
    private final String URL_CDS_ALBUM_COLLECT = "/core/v1/hl/album/collect";

    /**
     * 查询用户当前 视频云存录制比特率峰均值 的接口
     */
    private final String URL_CDS_STREAM_RATE = "/lecam/v1/stream/rate";

    /**
     * 获取事件统计信息
     */
    private final String URL_CLOUD_EVENT_SUMMARY = "/lecam/v1/event/summary";

    /**
     * 查询对应设备/channel_id 最近的事件列表
     */
    private final String URL_CLOUD_RECENTLY_EVENTS = "/lecam/v1/event/recently/list";

    /**
     * 获取事件区间统计信息
     */
    private final String URL_CLOUD_SECTION_SUMMARY = "/lecam/v1/section/summary";

    /**
     * 获取FR汇总总数
     */
    private final String URL_CLOUD_FR_SUMMARY = "/lecam/v1/fr/summary";

    /**
     * 分页拉取图片列表
     */
    private final String URL_CLOUD_GET_IMAGE_LIST = "/core/v1/image/list";

    /**
     * The constructor is private, so instances come only from createRequest. It stores the IDns
     * whose getCloudServer, getGatewayServer and getSoulServer supply the host for each method
     * that takes no domain of its own.
     */
    private Cdn(IDns mDns) {
        this.mDns = mDns;
    }


    /**
     * Each call returns a new instance with its own shareToken, so a share token set on one ICdn
     * has no effect on requests built by another.
     */
    public static ICdn createRequest(@NonNull IDns dns) {
        return new Cdn(dns);
    }

    /**
     * Seeds every flat body with a single key, token: the share token when non-empty, otherwise
     * the account token. If the put fails, the failure is logged and the object is returned
     * without token, so callers always get a non-null object to add keys to. Callers that later
     * put token again, such as getRegionList and getTimelineSectionListV3, replace this value
     * because JSONObject.put overwrites an existing key.
     */
    private JSONObject getCommonParams() {
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("token", !TextUtils.isEmpty(shareToken) ?
                    shareToken : VIoTUserInfoCenter.getInstance().getToken());
        } catch (Exception e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error", e);
        }
        return requestParams;
    }

    /**
     * Sends only token, client_id, timestamp and sign to the cloud server host. Unlike the other
     * album calls, it takes no domain and no device. The timestamp is put before the signature, so
     * it is part of the signed text.
     */
    @Override
    public <T extends CheckNewAlbumResult> void checkNewAlbum(CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            // signature receives the JSON text as it stands at this point. Every key put above
            // this line is covered, and any key put after it is not. A new key that must be signed
            // has to be added above the signature line, here and in every other flat method.
            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "checkNewAlbum error", e);
        }
        requestAsync(mDns.getCloudServer(), URL_CDS_ALBUM_NEW, requestParams.toString(), callback);
    }

    /**
     * Builds the same body as deleteAlbum: token, client_id, timestamp, device_id and both times,
     * then sign. Only the path differs. The request goes to the caller's domain rather than to an
     * mDns host.
     */
    @Override
    public <T extends CollectAlbumResult> void collectAlbum(String domain, String deviceId,
                                                            long startTime, long endTime,
                                                            CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", deviceId);
            // The times go out as JSON strings rather than numbers, so a startTime of 1500 is sent
            // as "1500". Both times are always sent, including 0.
            requestParams.put("start_time", String.valueOf(startTime));
            requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "collectAlbum error", e);
        }
        requestAsync(domain, URL_CDS_ALBUM_COLLECT, requestParams.toString(), callback);
    }

    /**
     * Deletes album content for one device over a time span. The body matches collectAlbum key for
     * key, and only the album delete path differs.
     */
    @Override
    public <T extends CloudRequestResult> void deleteAlbum(String domain, String deviceId,
                                                           long startTime, long endTime,
                                                           CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", deviceId);
            requestParams.put("start_time", String.valueOf(startTime));
            requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "deleteAlbum error", e);
        }
        requestAsync(domain, URL_CDS_ALBUM_DELETE, requestParams.toString(), callback);
    }

    /**
     * Deletes selected pictures, a time span, or both, since each selector is optional. Unlike
     * deleteAlbum, the times arrive as strings and are left out when null or empty instead of
     * always being sent.
     */
    @Override
    public <T extends CloudRequestResult> void deleteAlbumPicList(String domain, String deviceID,
                                                                  List<String> picIDs,
                                                                  String startTime, String endTime,
                                                                  CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", deviceID);

            // pic_ids is sent as the text of a JSON array, not as a nested array. The ids p1 and
            // p2 become the single string value ["p1","p2"]. A null list, or one that yields an
            // empty array, leaves the key out entirely.
            if (picIDs != null) {
                JSONArray pic_ids = new JSONArray();
                for (String picID : picIDs) {
                    pic_ids.put(picID);
                }
                if (pic_ids.length() > 0)
                    requestParams.put("pic_ids", pic_ids.toString());
            }
            if (!TextUtils.isEmpty(startTime))
                requestParams.put("start_time", startTime);
            if (!TextUtils.isEmpty(endTime))
                requestParams.put("end_time", endTime);

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "deleteAlbumPicList error", e);
        }
        requestAsync(domain, URL_CDS_PICTURE_DELETE, requestParams.toString(), callback);
    }


    /**
     * Queries one file's details on the given domain. Here the signature key is sig and no
     * timestamp is added, unlike the album calls, which sign under sign after a timestamp.
     */
    @Override
    public <T extends CloudFileInfo> void getFileInfoNew(String fileId, String extra, long version,
                                                         boolean useHttps, String domain, CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("fileId", fileId);
            // extra is sent only when non-empty.
            if (!TextUtils.isEmpty(extra)) {
                requestParams.put("extra", extra);
            }
            // A negative version leaves the key out, while 0 and above are sent as decimal
            // strings. Passing -1 queries without a version, and passing 0 sends "0".
            if (version >= 0) {
                requestParams.put("version", String.valueOf(version));
            }
            // use_https is put as a JSON boolean, not as 0 or 1, and it lies inside the signed
            // text.
            requestParams.put("use_https", useHttps);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getFileInfo error", e);
        }
        requestAsync(domain, URL_CLOUD_GET_FILE_INFO_NEW, requestParams.toString(), callback);
    }

    /**
     * version is always sent here, and as a JSON number, unlike getFileInfoNew, which sends it as
     * a string and can omit it. The body is signed under sig with no timestamp.
     */
    @Override
    public <T extends CloudRequestResult> void deleteFileNew(String fileId, long version, String domain,
                                                             CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("fileId", fileId);
            requestParams.put("version", version);

            requestParams.put("sig", signature(requestParams.toString()));

            // An empty or null domain falls back to the inherited REQUEST_DOMAIN. The fallback
            // sits inside the try block after signing, so it runs only when every put above
            // succeeds.
            if (TextUtils.isEmpty(domain)) {
                domain = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "deleteFile error", e);
        }
        requestAsync(domain, URL_CLOUD_DELETE_FILE_NEW, requestParams.toString(), callback);
    }

    /**
     * Renames one file. It has the same shape and the same domain fallback as deleteFileNew, with
     * name in place of version.
     */
    @Override
    public <T extends CloudRequestResult> void renameFileNew(String fileId, String newName,
                                                             String domain, CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("fileId", fileId);
            requestParams.put("name", newName);

            requestParams.put("sig", signature(requestParams.toString()));

            if (TextUtils.isEmpty(domain)) {
                domain = REQUEST_DOMAIN;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "renameFile error", e);
        }
        requestAsync(domain, URL_CLOUD_RENAME_FILE_NEW, requestParams.toString(), callback);
    }


    /**
     * Queries clip storage use for one device. The body is token, client_id, timestamp, device_id
     * and sign.
     */
    @Override
    public <T extends ClipStorageUsedTime> void getClipStorageNew(String deviceId,
                                                                  CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The request always goes to the cloud server.
            requestParams.put("device_id", deviceId);

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "timelineClipStorage error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_CLIP_STORAGE_NEW,
                requestParams.toString(), callback);
    }

    /**
     * Builds the same body as getClipStorageNew, with did as the device id, and sends it to the
     * clip sum path on the cloud server.
     */
    @Override
    public <T extends ClipSumResult> void getClipSum(String did, CLCallback<T> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", did);

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "get Clip sum error", e);
        }

        requestAsync(mDns.getCloudServer(), URL_CLOUD_CLIP_SUM,
                requestParams.toString(), callback);
    }

    /*
     * 获取时间轴支持区域
     */
    @Override
    public TimelineRegionResult getRegionList(String deviceId, String token,
                                              CLCallback<TimelineRegionResult> callback) {
        // getRegionList and getRegionListV3 build identical bodies and differ only in host and
        // path. This one posts to the cloud server's region list path. A non-empty token argument
        // replaces the token seeded by getCommonParams, and an empty one keeps it.
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            if (!TextUtils.isEmpty(token)) {
                requestParams.put("token", token);
            }
            requestParams.put("device_id", deviceId);
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineEventSectionList error", e);
        }

        return request(mDns.getCloudServer(), URL_CLOUD_GET_REGION_LIST,
                requestParams.toString(), TimelineRegionResult.class, callback);
    }

    @Override
    public TimelineRegionResult getRegionListV3(String deviceId, String token, CLCallback<TimelineRegionResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            if (!TextUtils.isEmpty(token)) {
                requestParams.put("token", token);
            }
            requestParams.put("device_id", deviceId);
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineEventSectionList error", e);
        }

        // Only this host, the gateway server, and the gateway region path differ from
        // getRegionList. The token override and the signed keys are the same.
        return request(mDns.getGatewayServer(), URL_GATEWAY_REGION_LIST,
                requestParams.toString(), TimelineRegionResult.class, callback);
    }

    /**
     * Nested form with only deviceId under data. The share argument is an empty string, but the
     * token argument is getToken(false), so a share token set on this instance is still sent as
     * the token.
     */
    @Override
    public TimelineRegionResult queryRegionList(String deviceId, CLCallback<TimelineRegionResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("deviceId", deviceId);
            // The host is always the soul server.
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(mDns.getSoulServer(), URL_VRS_GET_REGION, "",
                getToken(false), reqParams.toString(), 1, TimelineRegionResult.class);
    }

    /**
     * 获取事件区间列表
     */
    @Override
    public GetTimelineSectionListV3Result getTimelineSectionListV3(String domain, String shareToken,
                                                                   String shareWith, int channelId,
                                                                   String deviceId,
                                                                   long startTime, long endTime,
                                                                   int pageSize, String gbFlag,
                                                                   JSONObject productConfig,
                                                                   CLCallback<GetTimelineSectionListV3Result> callback) {
        // productConfig may supply its own product_key, token and product_secret. Each is used only
        // when non-empty; otherwise the configured value stays. share_id and gb_flag are sent only
        // when non-empty.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", productConfig != null &&
                    !TextUtils.isEmpty(productConfig.optString("product_key")) ?
                    productConfig.optString("product_key") : VIoTConfigCenter.getInstance().getProductKey());
            // put replaces the token seeded by getCommonParams, so a non-empty productConfig token
            // takes precedence over both the share token and the account token for this request.
            if (productConfig != null && !TextUtils.isEmpty(productConfig.optString("token"))) {
                requestParams.put("token", productConfig.optString("token"));
            }

            //后台分享token
            if (!TextUtils.isEmpty(shareToken))
                requestParams.put("share_id", shareToken);
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);

            // page_size and end_time are left out when 0 or negative, and go out as strings when
            // present. start_time is always sent, so 0 becomes "0". channel_id stays a JSON number
            // in this method.
            if (pageSize > 0)
                requestParams.put("page_size", String.valueOf(pageSize));
            if (endTime > 0)
                requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("start_time", String.valueOf(startTime));
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(gbFlag))
                requestParams.put("gb_flag", gbFlag);
            // With a product_secret in productConfig, the sign uses that secret; otherwise the
            // default signature applies.
            requestParams.put("sign", (productConfig != null && !TextUtils.isEmpty(productConfig.optString("product_secret"))) ?
                    signature(requestParams.toString(), productConfig.optString("product_secret")) :
                    signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineSectionListV3 error", e);
        }
        return request(domain, URL_CLOUD_SECTION_V3, requestParams.toString(),
                GetTimelineSectionListV3Result.class, callback);
    }

    /**
     * Gateway section list with the configured client_id and the default signature. It takes no
     * productConfig and no gb_flag, and it never sends share_id. start_time and timestamp are
     * always sent.
     */
    @Override
    public GetTimelineSectionListV3Result getTimelineSectionListV4(String domain, String packType,
                                                                   String shareToken,
                                                                   int channelId,
                                                                   String deviceId,
                                                                   long startTime, long endTime,
                                                                   int pageSize,
                                                                   CLCallback<GetTimelineSectionListV3Result> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());

            //后台分享token
            if (!TextUtils.isEmpty(packType))
                requestParams.put("token", shareToken);

            // page_size goes out as a string when positive, and channel_id as a JSON number,
            // matching getTimelineSectionListV3.
            if (pageSize > 0)
                requestParams.put("page_size", String.valueOf(pageSize));
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);

            if (endTime > 0)
                requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("start_time", String.valueOf(startTime));
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineSectionListV4 error", e);
        }
        return request(domain, URL_GATEWAY_SECTION_LIST, requestParams.toString(),
                GetTimelineSectionListV3Result.class, callback);
    }

    /**
     * 获取时间轴事件列表
     */
    @Override
    public GetTimelineEventListV5Result getTimelineEventListV5(String server, String shareToken, int channelId,
                                                               boolean ignoreErrors,
                                                               String eventType,
                                                               String deviceId, long startTime, long endTime,
                                                               int pageSize, String gbFlag,
                                                               String personIds, String personTypes,
                                                               String packageType, JSONObject productConfig,
                                                               CLCallback<GetTimelineEventListV5Result> callback) {
        // Same productConfig rules as getTimelineSectionListV3. Here channel_id is sent as a string
        // and page_size as a number. getTimelineEventListV6 sends channel_id as a number and
        // page_size as a string.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", productConfig != null && !TextUtils.isEmpty(productConfig.optString("product_key")) ?
                    productConfig.optString("product_key") : VIoTConfigCenter.getInstance().getProductKey());
            if (productConfig != null && !TextUtils.isEmpty(productConfig.optString("token"))) {
                requestParams.put("token", productConfig.optString("token"));
            }
            //通道ID
            requestParams.put("channel_id", String.valueOf(channelId));
            //设备ID
            requestParams.put("device_id", deviceId);
            if (endTime > 0)
                requestParams.put("end_time", String.valueOf(endTime));
            if (!TextUtils.isEmpty(eventType))
                requestParams.put("event_type", eventType);
            if (!TextUtils.isEmpty(gbFlag))
                requestParams.put("gb_flag", gbFlag);
            if (pageSize > 0)
                requestParams.put("page_size", pageSize);
            // share_id, person_id and person_relation are each added only when non-empty.
            // personIds and personTypes are sent as the strings given; they are not split into
            // arrays, unlike eventTypeList in queryEventList.
            if (!TextUtils.isEmpty(shareToken))
                requestParams.put("share_id", shareToken);
            if (!TextUtils.isEmpty(personIds))
                requestParams.put("person_id", personIds);
            if (!TextUtils.isEmpty(personTypes))
                requestParams.put("person_relation", personTypes);

            requestParams.put("start_time", String.valueOf(startTime));

            //主存储区事件返回结果处理方式 1:存在错误返回整体请求失败 0:存在错误不返回整体请求失败
            requestParams.put("filter_result", ignoreErrors ? 0 : 1);
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // package_type is the last optional key and is put before the signature, so it is
            // signed along with filter_result and timestamp.
            if (!TextUtils.isEmpty(packageType))
                requestParams.put("package_type", packageType);
            requestParams.put("sign", (productConfig != null && !TextUtils.isEmpty(productConfig.optString("product_secret"))) ?
                    signature(requestParams.toString(), productConfig.optString("product_secret")) :
                    signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineEventListV5 error", e);
        }
        return request(server, URL_CLOUD_EVENT_V5, requestParams.toString(),
                GetTimelineEventListV5Result.class, callback);
    }

    /**
     * Gateway event list. Compared with V5, it sends no productConfig values, share_id, person
     * keys, gb_flag, filter_result or package_type, and it always uses the default signature over
     * the configured client_id.
     */
    @Override
    public GetTimelineEventListV5Result getTimelineEventListV6(String domain, String shareToken,
                                                               int channelId, boolean ignoreErrors,
                                                               String eventType, String deviceId,
                                                               long startTime, long endTime,
                                                               int pageSize, long order,
                                                               CLCallback<GetTimelineEventListV5Result> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);
            if (endTime > 0)
                requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("start_time", String.valueOf(startTime));

            if (!TextUtils.isEmpty(eventType))
                requestParams.put("event_type", eventType);
            if (pageSize > 0)
                requestParams.put("page_size", String.valueOf(pageSize));

            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getTimelineEventListV6 error", e);
        }
        return request(domain, URL_GATEWAY_EVENT_LIST, requestParams.toString(),
                GetTimelineEventListV5Result.class, callback);
    }

    /**
     * Builds an unsigned thumbnail link by formatting server, the product key, getToken(false) and
     * eventId into the query string. server becomes the link prefix exactly as given, with no
     * scheme added, so it must already carry one.
     */
    @Override
    public String getEventThumbnailUrl(String server, String eventId) {
        return String.format("%s/lecam/v1/event/thumbnail?client_id=%s&" +
                        "token=%s&event_id=%s",
                server, VIoTConfigCenter.getInstance().getProductKey(), getToken(false), eventId);
    }

    /**
     * 删除指定的时间轴时间区间
     */
    @Override
    public CloudRequestResult deleteTimelineSection(String channelId, String did, boolean ifDeleteClip,
                                                    long startTime, long endTime,
                                                    String baseUrl,
                                                    CLCallback<CloudRequestResult> callback) {
        // The request is sent to the server in baseUrl.
        JSONObject requestParams = getCommonParams();
        try {

            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", did);
            //是否删除剪切文件，0不删除，1删除
            requestParams.put("if_delete_clip", ifDeleteClip ? 1 : 0);
            // start_time is left out when 0 or negative, while end_time is always sent. For
            // example, startTime 0 with endTime 900 sends only end_time "900". channel_id is
            // passed as a string, and if_delete_clip is 1 or 0.
            if (startTime > 0) {
                //开始时间
                requestParams.put("start_time", String.valueOf(startTime));

            }
            //结束时间
            requestParams.put("end_time", String.valueOf(endTime));

            // This flat delete is signed under sig with no timestamp. deleteTimelineSectionV2
            // drops if_delete_clip, adds a timestamp and signs under sign before posting to the
            // gateway path.
            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "deleteTimelineSections error", e);
        }

        return request(baseUrl, URL_CLOUD_DELETE_SECTION, requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * Gateway section delete on baseUrl. It uses the same start_time and end_time rules as
     * deleteTimelineSection: start only when positive, end always.
     */
    @Override
    public CloudRequestResult deleteTimelineSectionV2(String channelId, String did, boolean ifDeleteClip,
                                                      long startTime, long endTime,
                                                      String baseUrl,
                                                      CLCallback<CloudRequestResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {

            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", did);
            if (startTime > 0) {
                //开始时间
                requestParams.put("start_time", String.valueOf(startTime));
            }
            //结束时间

            requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "deleteTimelineSections error", e);
        }

        return request(baseUrl, URL_GATEWAY_DELETE_SECTION, requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 删除指定的时间轴事件图片及事件本身
     */
    @Override
    public CloudRequestResult deleteTimelineEvent(String channelId, String deviceId, String eventId,
                                                  String eventType, long startTime,
                                                  String baseUrl, CLCallback<CloudRequestResult> callback) {
        // The request goes to baseUrl. start_time is always sent, even 0.
        JSONObject requestParams = getCommonParams();
        try {

            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);
            //事件ID
            requestParams.put("event_id", eventId);
            //事件类型
            requestParams.put("event_type", eventType);
            //开始时间
            requestParams.put("start_time", String.valueOf(startTime));

            // event_id, event_type and start_time are all covered by this sig. No timestamp is
            // added, matching the other sig-signed flat calls.
            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(baseUrl, URL_CLOUD_DELETE_EVENT, requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * Gateway single delete. The one eventId goes under the plural key event_ids, the same key
     * that deleteTimelineEventsV2 fills with a comma-joined list, and it is sent to the same
     * gateway delete path.
     */
    @Override
    public CloudRequestResult deleteTimelineEventV2(String channelId, String deviceId, String eventId,
                                                    String eventType, long startTime,
                                                    String baseUrl, CLCallback<CloudRequestResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {

            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);

            requestParams.put("event_ids", eventId);

            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(baseUrl, URL_GATEWAY_DELETE_EVENT, requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 批量删除时间轴事件
     */
    @Override
    public CloudRequestResult deleteTimelineEvents(String domain, String did, List<String> eventIds,
                                                   CLCallback<CloudRequestResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            String valueBuffer = "";
            // eventIds must not be null. The null check only logs, and the size() call then
            // throws NullPointerException, which the JSONException catch does not handle. An empty
            // list only logs and still sends the request with no ids.
            if (eventIds == null)
                CLLog.e(TAG, "error: eventIds is null!");
            if (eventIds.size() == 0)
                CLLog.e(TAG, "error: eventIds is empty!");
            // Joins the ids with commas, adding a comma only once the buffer is non-empty. [a, b,
            // c] gives a,b,c. ["", b] gives b, because the empty first id leaves the buffer empty.
            // [a, "", c] gives a,,c.
            for (String eventId : eventIds) {
                valueBuffer = valueBuffer + (TextUtils.isEmpty(valueBuffer) ? "" : ",") + eventId;
            }
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //设备ID
            requestParams.put("device_id", did);
            //事件ID
            requestParams.put("event_ids", valueBuffer);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(domain, URL_CLOUD_DELETE_EVENT_BATCH,
                requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * Gateway batch delete with the same comma join and null and empty handling as
     * deleteTimelineEvents, plus a timestamp and the sign key. It shares its path with
     * deleteTimelineEventV2.
     */
    @Override
    public CloudRequestResult deleteTimelineEventsV2(String domain, String did, List<String> eventIds,
                                                     CLCallback<CloudRequestResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            String valueBuffer = "";
            if (eventIds == null)
                CLLog.e(TAG, "error: eventIds is null!");
            if (eventIds.size() == 0)
                CLLog.e(TAG, "error: eventIds is empty!");
            for (String eventId : eventIds) {
                valueBuffer = valueBuffer + (TextUtils.isEmpty(valueBuffer) ? "" : ",") + eventId;
            }
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //设备ID
            requestParams.put("device_id", did);
            //事件ID
            requestParams.put("event_ids", valueBuffer);
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(domain, URL_GATEWAY_DELETE_EVENT, requestParams.toString(), CloudRequestResult.class, callback);
    }

    /**
     * 获取事件统计信息
     */
    @Override
    public GetEventSummaryResult getEventSummary(String domain, String did, int channelId,
                                                 CLCallback<GetEventSummaryResult> callback) {
        // Summary for one device and channel. channel_id is a JSON number here, while
        // getSectionSummary takes it as a string. The body is signed under sig with no timestamp.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //设备ID
            requestParams.put("device_id", did);
            //通道ID
            requestParams.put("channel_id", channelId);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(domain, URL_CLOUD_EVENT_SUMMARY, requestParams.toString(),
                GetEventSummaryResult.class, callback);
    }

    /**
     * 查询对应设备最新的事件
     */
    @Override
    public GetRecentEventListResult getRecentEventList(String deviceId, String channelId,
                                                       int limitNum,
                                                       String eventType,
                                                       String domain,
                                                       CLCallback<GetRecentEventListResult> callback) {
        // limit_num is sent as a number and only when positive. event_type is sent only when
        // non-empty. channel_id is passed as a string, and no timestamp is added.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);

            //返回条数
            if (limitNum > 0)
                requestParams.put("limit_num", limitNum);

            if (!TextUtils.isEmpty(eventType))
                requestParams.put("event_type", eventType);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getRecentEventList error", e);
        }

        return request(domain, URL_CLOUD_RECENTLY_EVENTS, requestParams.toString(),
                GetRecentEventListResult.class, callback);
    }

    /**
     * 获取事件区间统计信息
     */
    @Override
    public GetSectionSummaryResult getSectionSummary(String domain, String deviceId, String channelId,
                                                     CLCallback<GetSectionSummaryResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //设备ID
            requestParams.put("device_id", deviceId);
            //通道ID
            requestParams.put("channel_id", channelId);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(domain, URL_CLOUD_SECTION_SUMMARY,
                requestParams.toString(), GetSectionSummaryResult.class, callback);
    }

    /**
     * Builds the same body as getEventSummary, with channel_id as a number, and posts it to the fr
     * summary path on the caller's domain.
     */
    @Override
    public GetFrSummaryResult getFrSummary(String domain, String deviceId, int channelId,
                                           CLCallback<GetFrSummaryResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //设备ID
            requestParams.put("device_id", deviceId);
            //通道ID
            requestParams.put("channel_id", channelId);

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(domain, URL_CLOUD_FR_SUMMARY,
                requestParams.toString(), GetFrSummaryResult.class, callback);
    }

    /**
     * Flat clip request on baseUrl. start_time and end_time always go out as strings, is_sync as 1
     * or 0, and title is put unconditionally. A timestamp is added, yet the signature key is sig
     * rather than sign.
     */
    @Override
    public TimelineClipResult makeClipNew(int channelId, String deviceId, long startTime,
                                          long endTime,
                                          boolean isSync,
                                          String title, boolean isHighlights,
                                          String baseUrl, String ignoreStorage,
                                          CLCallback<TimelineClipResult> callback) {
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", channelId);
            //设备ID
            requestParams.put("device_id", deviceId);
            //结束时间
            requestParams.put("end_time", String.valueOf(endTime));
            //开始时间
            requestParams.put("start_time", String.valueOf(startTime));
            //是否同步，0不同步，1同步
            requestParams.put("is_sync", isSync ? 1 : 0);
            //是否精彩时刻
            if (isHighlights) {
                // is_highlights is sent only when set, as the string "1". ignore_storage is sent
                // only when ignoreStorage is non-empty.
                requestParams.put("is_highlights", "1");
            }
            //云服务可用空间不足时，是否忽略 0不忽略，1忽略
            if (!TextUtils.isEmpty(ignoreStorage))
                requestParams.put("ignore_storage", ignoreStorage);
            //视频名称
            requestParams.put("title", title);

            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "makeClip error", e);
        }
        return request(baseUrl, URL_CLOUD_MAKE_CLIP_NEW,
                requestParams.toString(), TimelineClipResult.class, callback);
    }

    @Override
    public MakeClipResult makeClip(String token, int did, long startTime, long endTime,
                                   String fileName, boolean sync) {
        // Nested body for the soul server. did and both times are JSON numbers rather than
        // strings, sync is a boolean, and fileName is added only when non-empty.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("did", did);

            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //剪辑名称
            if (!TextUtils.isEmpty(fileName))
                reqBody.put("fileName", fileName);
            //是否同步
            reqBody.put("sync", sync);

            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The token argument is passed as is, not through getToken, so a share token does not
        // apply here.
        return request(mDns.getSoulServer(), URL_VRS_MAKE_CLIP, "", token, reqParams.toString(), 1, MakeClipResult.class);
    }

    @Override
    public void transferVideo(String storeMode, String mode, String token, String deviceId,
                              String webCamDid, String cloudDid, String deviceName,
                              long startTime, long endTime, JSONObject params,
                              OnResultListener<NHEBaseModel> callback) {
        // Three levels of JSON: data holds mode, storeMode, params and req, and req holds the
        // token, the three device ids, deviceName and both times as strings. The token travels
        // only inside req, because the third argument to requestAsync is an empty string, whereas
        // queryEvent passes getToken(false) in that position.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        JSONObject reqTransferVideo = new JSONObject();
        try {
            //token
            reqTransferVideo.put("token", token);
            //摄像机设备ID
            reqTransferVideo.put("webCamDid", webCamDid);
            //录制设备ID
            reqTransferVideo.put("cloudDid", cloudDid);
            //设备ID
            reqTransferVideo.put("deviceId", deviceId);
            //设备名称
            reqTransferVideo.put("deviceName", deviceName);
            //开始时间
            reqTransferVideo.put("startTime", String.valueOf(startTime));
            //结束时间
            reqTransferVideo.put("endTime", String.valueOf(endTime));

            reqBody.put("mode", mode);
            reqBody.put("req", reqTransferVideo);
            reqBody.put("storeMode", storeMode);
            reqBody.put("params", params);
            reqParams.put("data", reqBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_VRS_MAKE_STREAM, "", reqParams.toString(), 1, callback);
    }

    @Override
    public void videoEstimateUsage(String cloudDid, String deviceId, long startTime, long endTime,
                                   OnResultListener<VideoEstimateUsageResult> callback) {
        // Sends cloudDid, deviceId and both times as JSON numbers under data. Unlike
        // transferVideo, no token is placed in the body, and the third requestAsync argument is an
        // empty string.
        JSONObject req = new JSONObject();
        JSONObject reqBody = new JSONObject();
        try {
            reqBody.put("cloudDid", cloudDid);
            reqBody.put("deviceId", deviceId);
            reqBody.put("startTime", startTime);
            reqBody.put("endTime", endTime);
            req.put("data", reqBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_VRS_THIRD_VIDEO_ESTIMATE_USAGE, "", req.toString(), 1, callback);
    }

    @Override
    public StreamRateInfo streamRate(String domain, String deviceId, long startTime, long endTime,
                                     int mode, CLCallback<StreamRateInfo> callback) {
        // channel_id is fixed and does not depend on the arguments. mode goes out as a string.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            //通道ID
            requestParams.put("channel_id", "2");
            //设备ID
            requestParams.put("device_id", deviceId);
            //开始时间
            requestParams.put("start_time", String.valueOf(startTime));
            //结束时间
            requestParams.put("end_time", String.valueOf(endTime));
            //模式
            requestParams.put("mode", String.valueOf(mode));

            // Signed under sig with no timestamp. mode and both times are strings inside the
            // signed text.
            requestParams.put("sig", signature(requestParams.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "streamRate error", e);
        }
        return request(domain, URL_CDS_STREAM_RATE, requestParams.toString(),
                StreamRateInfo.class, callback);
    }

    /**
     * 重命名相册中的图片
     */
    @Override
    public <T extends CloudRequestResult> void renameAlbumPic(String domain, String did, String picId,
                                                              String name, CLCallback<T> callback) {
        // Renames one album picture on the caller's domain. The timestamp, device_id, pic_id and
        // name are all put before the signature, so all of them are signed under sign.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", did);
            requestParams.put("pic_id", picId);
            requestParams.put("name", name);

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "renameAlbumPic error", e);
        }
        requestAsync(domain, URL_CDS_PICTURE_RENAME, requestParams.toString(), callback);
    }

    /**
     * 重命名剪辑
     */
    @Override
    public NHEBaseModel renameClip(int clipId, String fileName) {
        // clipId goes out as a number and fileName as given, under data. The token is
        // getToken(false), so a share token set on this instance is sent.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            reqBody.put("clipId", clipId);
            reqBody.put("fileName", fileName);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(mDns.getSoulServer(), URL_VRS_RENAME_CLIP, "",
                getToken(false), reqParams.toString(), 1, NHEBaseModel.class);
    }

    @Override
    public GetAlbumListResult getAlbumList(String domain, String deviceID, CLCallback<GetAlbumListResult> callback) {
        // Album list for one device on the caller's domain. The body is the checkNewAlbum set plus
        // device_id.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", deviceID);
            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "requestAlbumList error", e);
        }
        return request(domain, URL_CDS_ALBUM_LIST, requestParams.toString(), GetAlbumListResult.class, callback);
    }

    @Override
    public <T extends GetAlbumPicListResult> void getAlbumPicList(String domain, String deviceID, long startTime, long endTime, CLCallback<T> callback) {
        // Both times go out as strings and are always sent, 0 included, unlike deleteAlbumPicList,
        // where they are optional.
        JSONObject requestParams = getCommonParams();
        try {
            //产品key
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestParams.put("device_id", deviceID);
            requestParams.put("start_time", String.valueOf(startTime));
            requestParams.put("end_time", String.valueOf(endTime));

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "requestAlbumPicList error", e);
        }
        requestAsync(domain, URL_CDS_ALBUM_PIC_LIST, requestParams.toString(), callback);
    }

    @Override
    public SectionDeleteResult deleteSection(String cloudServer, String shareToken, int cloudDid, long startTime, long endTime,
                                             boolean detectTimeNotDelete, OnResultListener<SectionDeleteResult> callback) {
        // detectTimeNotDelete goes out as a JSON boolean and the times as numbers. The caller's
        // shareToken and getToken(false) are passed separately, so when this instance has its own
        // share token, that value is the one sent as the token.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            reqBody.put("detectTimeNotDelete", detectTimeNotDelete);

            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRS_DELETE_SECTION, shareToken, getToken(false), reqParams.toString(), 1, SectionDeleteResult.class);

    }

    /**
     * 删除指定的某些时间轴事件
     */
    @Override
    public CloudRequestResult deleteEvents(String cloudServer, String shareToken, int cloudDid,
                                           JSONArray eventIds,
                                           OnResultListener<CloudRequestResult> callback) {
        // eventIds is put as the caller's JSONArray object itself, so its elements go out in
        // whatever form and type the caller built them.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //事件ID
            reqBody.put("eventIds", eventIds);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_DELETE_EVENT, shareToken, getToken(false), reqParams.toString(), 1, CloudRequestResult.class);
    }

    /**
     * 查询指定的某些时间轴での切割图像缩略图
     */
    @Override
    public EventThumbnailBatchResult queryBatchEventThumbnail(String cloudServer, String shareToken, int cloudDid,
                                                              List<VIoTQueryEventThumbnailParams.Events> events,
                                                              OnResultListener<EventThumbnailBatchResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        JSONArray eventsArray = new JSONArray();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            // events must not be null. A null list throws inside the try, catch(Exception)
            // swallows it, and data is never added, so an empty JSON object is sent. An empty list
            // sends cloudDid with an empty events array.
            for (VIoTQueryEventThumbnailParams.Events anEvents : events) {
                JSONObject events_item = new JSONObject();
                //事件ID
                events_item.put("eventId", anEvents.getEventId());
                //图像宽度
                events_item.put("width", anEvents.getWidth());
                //图像高度
                events_item.put("height", anEvents.getHeight());
                eventsArray.put(events_item);
            }
            reqBody.put("events", eventsArray);
            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_BATCH_EVENT_THUMBNAIL, shareToken,
                getToken(false), reqParams.toString(), 1, EventThumbnailBatchResult.class);
    }

    /**
     * 查询指定的某些时间轴での切割图像缩略图
     */
    @Override
    public EventThumbnailBatchResult queryVrmBatchEventThumbnail(String cloudServer, String shareToken,
                                                                 int webcamDid, String type,
                                                                 List<VIoTQueryEventThumbnailParams.Events> events,
                                                                 OnResultListener<EventThumbnailBatchResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        JSONArray eventsArray = new JSONArray();
        try {
            //设备ID
            reqBody.put("webcamDid", webcamDid);
            // Each event id must contain an underscore. 12_34 gives abnormalId 12 and specialId
            // 34, and any text after a second underscore is dropped, so 12_34_56 also gives 34. An
            // id without an underscore throws ArrayIndexOutOfBoundsException, which the catch
            // swallows, so data is never added and an empty object is sent.
            for (VIoTQueryEventThumbnailParams.Events anEvents : events) {
                JSONObject events_item = new JSONObject();
                String[] eventId = anEvents.getEventId().split("_");

                //事件ID
                events_item.put("abnormalId", eventId[0]);
                events_item.put("specialId", eventId[1]);
                //图像宽度
                events_item.put("width", anEvents.getWidth());
                //图像高度
                events_item.put("height", anEvents.getHeight());
                eventsArray.put(events_item);
            }
            reqBody.put("tags", eventsArray);
            reqBody.put("type", type);
            // authzType is 1, with authzInfo.shareId, when a share token is given, and 0 without
            // one. The same pattern recurs in every VRM body in this class. The token argument is
            // getToken(true), the account token, while the sharing travels in authzType and
            // authzInfo.
            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_EVENT_THUMBNAIL, shareToken,
                getToken(true), reqParams.toString(), 1, EventThumbnailBatchResult.class);
    }

    /**
     * 查询时间轴都某些事件信息
     */
    @Override
    public TimelineEventResult queryEventList(String cloudServer, String shareToken, int cloudDid,
                                              long startTime, long endTime, int pageSize,
                                              String eventTypeList, String packageType, String faceType,
                                              JSONArray personIds, boolean vlDetailRequired,
                                              List<String> keywords, String personRelation,
                                              OnResultListener<TimelineEventResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //查询条数
            reqBody.put("pageSize", pageSize);
            // eventTypeList is split on commas into an array of strings: 1,2,3 gives
            // ["1","2","3"], and 1,,2 gives an empty middle element. A null or empty string leaves
            // eventTypes out.
            if (!TextUtils.isEmpty(eventTypeList)) {
                String[] arrayBuffer = eventTypeList.split(",");
                JSONArray eventTypes = new JSONArray();
                for (String anArrayBuffer : arrayBuffer) {
                    eventTypes.put(anArrayBuffer);
                }
                reqBody.put("eventTypes", eventTypes);
            }
            //分包类型
            reqBody.put("packageType", packageType);
            // personExtra is sent only when faceType is non-empty.
            if (!TextUtils.isEmpty(faceType)) {
                JSONObject personExtra = new JSONObject();
                //人脸类型
                personExtra.put("faceType", faceType);
                //记录展示查询Person列表
                personExtra.put("personIds", personIds);
                //家庭关系
                personExtra.put("personRelation", personRelation);
                reqBody.put("personExtra", personExtra);
            }

            // A null keywords list leaves out vlExtra, while an empty list sends vlExtra with an
            // empty keys array.
            if (keywords != null) {
                JSONObject vlExtra = new JSONObject();
                //用户自定义关键字
                JSONArray keys = new JSONArray();
                for (String keyword : keywords) {
                    keys.put(keyword);
                }
                vlExtra.put("keys", keys);
                reqBody.put("vlExtra", vlExtra);
            }

            // vlDetailRequired is always sent as a boolean, and packageType is put
            // unconditionally.
            reqBody.put("vlDetailRequired", vlDetailRequired);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_GET_EVENT, shareToken, getToken(false), reqParams.toString(), 1, TimelineEventResult.class);
    }

    /**
     * 获取时间轴区间列表
     */
    @Override
    public TimelineSectionResult querySectionList(String cloudServer, String shareToken, int cloudDid,
                                                  long startTime, long endTime,
                                                  int pageSize, OnResultListener<TimelineSectionResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // All four fields are always sent as JSON numbers, including a pageSize of 0 and an
        // endTime of 0.
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //查询条数
            reqBody.put("pageSize", pageSize);

            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_GET_SECTION, shareToken, getToken(false), reqParams.toString(), 1, TimelineSectionResult.class);
    }

    @Override
    public GetSectionSummaryResult querySectionSummary(String cloudServer, String shareToken, int cloudDid,
                                                       long startTime, long endTime,
                                                       String timeZone, String timeUnit,
                                                       OnResultListener<GetSectionSummaryResult> callback) {
        // timeZone is left out when empty. timeUnit is always sent.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //时区
            if (!TextUtils.isEmpty(timeZone))
                reqBody.put("timeZone", timeZone);
            //时间单位
            reqBody.put("timeUnit", timeUnit);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_SUMMARY_SECTION, shareToken, getToken(false), reqParams.toString(), 1, GetSectionSummaryResult.class);
    }

    /**
     * 查询SD卡已录制时间轴时间区间
     */
    @Override
    public TimelineSectionResult querySDSectionList(String cloudServer, String shareToken, int webcamDid,
                                                    long startTime, long endTime,
                                                    int pageSize, OnResultListener<TimelineSectionResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // Uses the same path as queryVrmSectionList. The only body difference is type 3 here
        // against 4 there. Both times and pageSize are always sent.
        try {
            reqBody.put("webcamDid", webcamDid);
            reqBody.put("type", 3);
            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //查询条数
            reqBody.put("pageSize", pageSize);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_GET_SECTION, shareToken, getToken(true), reqParams.toString(), 1, TimelineSectionResult.class);
    }


    /**
     * 获取指定的时间轴时间区间
     */
    @Override
    public TimelineSectionResult queryVrmSectionList(String cloudServer, String shareToken, int webcamDid,
                                                     long startTime, long endTime,
                                                     int pageSize, OnResultListener<TimelineSectionResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            reqBody.put("webcamDid", webcamDid);
            //开始时间
            reqBody.put("startTime", startTime);
            reqBody.put("type", 4);
            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            //结束时间
            reqBody.put("endTime", endTime);
            //查询条数
            reqBody.put("pageSize", pageSize);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_GET_SECTION, shareToken, getToken(true), reqParams.toString(), 1, TimelineSectionResult.class);
    }

    /**
     * 获取时间轴区间描述信息
     */
    @Override
    public TimelineDescResult querySectionDesc(String cloudServer, String shareToken, int cloudDid,
                                               boolean getEarliestTime, OnResultListener<TimelineDescResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // querySectionDesc and queryEventDesc build the same body, cloudDid plus getEarliestTime
        // as a boolean, and differ only in path.
        try {
            reqBody.put("cloudDid", cloudDid);
            reqBody.put("getEarliestTime", getEarliestTime);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_DESC_SECTION, shareToken, getToken(false), reqParams.toString(), 1, TimelineDescResult.class);
    }

    /**
     * 获取时间轴事件描述信息
     */
    @Override
    public TimelineDescResult queryEventDesc(String cloudServer, String shareToken, int cloudDid,
                                             boolean getEarliestTime, OnResultListener<TimelineDescResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            reqBody.put("cloudDid", cloudDid);
            reqBody.put("getEarliestTime", getEarliestTime);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_DESC_EVENT, shareToken, getToken(false), reqParams.toString(), 1, TimelineDescResult.class);
    }

    /**
     * 获取指定类型的时间轴中事件图片的时间戳信息
     */
    @Override
    public TimelineDescResult queryVrmEventDesc(String cloudServer, String shareToken, int webcamDid,
                                                String type, OnResultListener<TimelineDescResult> callback) {
        // queryVrmEventDesc and queryVrmSectionDesc share this exact body shape, webcamDid, authz
        // fields and type, and differ only in path. Both pass getToken(true).
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        try {
            mData.put("webcamDid", webcamDid);
            mData.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);
            // type is sent as the string given.
            mData.put("type", type);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                mData.put("authzInfo", authzInfo);
            }

            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRM_EVENT_DESC, shareToken,
                getToken(true), mParams.toString(), 1, TimelineDescResult.class);

    }

    /**
     * 获取指定类型的时间轴区间描述信息
     */
    @Override
    public TimelineDescResult queryVrmSectionDesc(String cloudServer, String shareToken, int webcamDid,
                                                  String type, OnResultListener<TimelineDescResult> callback) {
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        try {
            mData.put("webcamDid", webcamDid);
            mData.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);
            mData.put("type", type);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                mData.put("authzInfo", authzInfo);
            }

            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRM_SECTION_DESC, shareToken,
                getToken(true), mParams.toString(), 1, TimelineDescResult.class);

    }

    /**
     * 查询Vrm区间统计信息
     */
    @Override
    public GetSectionSummaryResult queryVrmSectionSummary(String cloudServer, String shareToken, int webcamDid,
                                                          String type, long startTime, long endTime,
                                                          String timeZone, String timeUnit,
                                                          OnResultListener<GetSectionSummaryResult> callback) {
        // Unlike querySectionSummary, type is sent and the authz fields follow the share token.
        // timeZone is optional, while timeUnit is always put.
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        try {
            mData.put("webcamDid", webcamDid);
            mData.put("startTime", startTime);
            mData.put("endTime", endTime);
            mData.put("type", type);
            mData.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                mData.put("authzInfo", authzInfo);
            }

            if (!TextUtils.isEmpty(timeZone))
                mData.put("timeZone", timeZone);
            mData.put("timeUnit", timeUnit);

            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRM_SECTION_SUMMARY, shareToken,
                getToken(true), mParams.toString(), 1, GetSectionSummaryResult.class);
    }

    /**
     * 查询事件统计信息
     */
    @Override
    public GetEventSummaryResult queryEventSummary(String cloudServer, String shareToken, int cloudDid,
                                                   long startTime, long endTime,
                                                   String timeZone, OnResultListener<GetEventSummaryResult> callback) {
        // Same as querySectionSummary without timeUnit. timeZone is added only when non-empty, and
        // both times are always sent as numbers.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            reqBody.put("cloudDid", cloudDid);
            reqBody.put("startTime", startTime);
            reqBody.put("endTime", endTime);

            if (!TextUtils.isEmpty(timeZone))
                reqBody.put("timeZone", timeZone);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_SUMMARY_EVENT, shareToken, getToken(false), reqParams.toString(), 1, GetEventSummaryResult.class);
    }

    /**
     * 查询Vrm事件统计信息
     */
    @Override
    public GetEventSummaryResult queryVrmEventSummary(String cloudServer, String shareToken, int webcamDid,
                                                      String type, long startTime, long endTime,
                                                      String timeZone,
                                                      OnResultListener<GetEventSummaryResult> callback) {
        // VRM form of queryEventSummary. It adds type and the authz fields and has no timeUnit.
        // timeZone is added only when non-empty.
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        try {
            mData.put("webcamDid", webcamDid);
            mData.put("startTime", startTime);
            mData.put("endTime", endTime);
            mData.put("type", type);
            mData.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                mData.put("authzInfo", authzInfo);
            }

            if (!TextUtils.isEmpty(timeZone))
                mData.put("timeZone", timeZone);

            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRM_EVENT_SUMMARY, shareToken,
                getToken(true), mParams.toString(), 1, GetEventSummaryResult.class);
    }

    /**
     * 查询时间轴都某些事件信息
     */
    @Override
    public TimelineEventResult queryVrmEventLists(String cloudServer, String shareToken, int webcamDid,
                                                  long startTime, long endTime, int pageSize,
                                                  String specialType, String packageType,
                                                  String faceType, JSONArray personIds,
                                                  String personRelation,
                                                  OnResultListener<TimelineEventResult> callback) {
        // type is always 4. specialType and packageType are sent as the strings given. Unlike
        // queryEventList, there is no keyword part and no vlDetailRequired, and eventTypes are not
        // split from a list.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("webcamDid", webcamDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);
            //查询条数
            reqBody.put("pageSize", pageSize);
            //事件类型
            reqBody.put("specialType", specialType);

            //分包类型
            reqBody.put("packageType", packageType);

            reqBody.put("type", 4);
            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            // personExtra is sent only when faceType is non-empty.
            if (!TextUtils.isEmpty(faceType)) {
                JSONObject personExtra = new JSONObject();
                //人脸类型
                personExtra.put("faceType", faceType);
                //记录展示查询Person列表
                personExtra.put("personIds", personIds);
                //家庭关系
                personExtra.put("personRelation", personRelation);
                reqBody.put("personExtra", personExtra);
            }

            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_GET_EVENT, shareToken, getToken(true), reqParams.toString(), 1, TimelineEventResult.class);
    }

    /**
     * 查询指定的某些时间轴での切割图像和切割元数据
     */
    @Override
    public EventDetailResult queryEventDetail(String cloudServer, String shareToken, int cloudDid,
                                              JSONArray eventIds, int eventType,
                                              OnResultListener<EventDetailResult> callback) {
        // eventType goes out as a JSON number, and eventIds as the caller's array, unchanged.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //事件ID
            reqBody.put("eventIds", eventIds);
            //事件类型
            reqBody.put("eventType", eventType);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_DETAIL_EVENT, shareToken, getToken(false), reqParams.toString(), 1, EventDetailResult.class);
    }

    /**
     * 查询指定的某些时间轴での切割图像和切割元数据
     */
    @Override
    public EventDetailResult queryVrmEventDetail(String cloudServer, String shareToken, int webcamDid,
                                                 JSONArray eventIds, int eventType,
                                                 String type,
                                                 OnResultListener<EventDetailResult> callback) {
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            mData.put("webcamDid", webcamDid);
            mData.put("type", type);

            // Each id is cast to String and split on the underscore, as in
            // queryVrmBatchEventThumbnail. A non-string element throws ClassCastException, an id
            // without an underscore throws ArrayIndexOutOfBoundsException, and a null eventIds
            // throws NullPointerException. Each is swallowed, and the body stays an empty object.
            for (int i = 0; i < eventIds.length(); i++) {
                String[] idParts = ((String) eventIds.get(i)).split("_");
                JSONObject uniqueId = new JSONObject();
                uniqueId.put("abnormalId", idParts[0]);
                uniqueId.put("specialId", idParts[1]);
                jsonArray.put(uniqueId);
            }


            mData.put("specialUniqueIds", jsonArray);

            // The int eventType goes under specialType as a number, while the string argument
            // fills type.
            mData.put("specialType", eventType);
            mData.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                mData.put("authzInfo", authzInfo);
            }

            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request(cloudServer, URL_VRM_EVENT_DETAIL, shareToken,
                getToken(true), mParams.toString(), 1, EventDetailResult.class);
    }

    /**
     * 整体删除时间轴
     */
    @Override
    public CloudRequestResult deleteWhole(String cloudServer, String cloudDid,
                                           long startTime, long endTime,
                                           OnResultListener<CloudRequestResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // cloudDid is a String here, unlike the int ids elsewhere. startTime and endTime are left
        // out only when exactly 0, so negative values are still sent. deleteBoundary is always
        // true.
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);

            //开始时间
            if (startTime != 0)
                reqBody.put("startTime", startTime);
            //结束时间
            if (endTime != 0)
                reqBody.put("endTime", endTime);

            //是否是边界点
            reqBody.put("deleteBoundary", true);

            reqParams.put("data", reqBody);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // No share argument is passed, but getToken(false) still returns a share token set on this
        // instance as the token.
        return request(cloudServer, URL_VRS_DELETE_WHOLE, "", getToken(false), reqParams.toString(), 1, CloudRequestResult.class);

    }


    /**
     * 删除指定设备类型录制片段
     */
    @Override
    public CloudRequestResult deleteVrmSections(String cloudServer, String shareToken, int webcamDid,
                                                long startTime, long endTime,
                                                OnResultListener<CloudRequestResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // type is fixed at 4, and both times are always sent. Compare deleteWhole, which leaves
        // out zero times.
        try {
            //设备ID
            reqBody.put("webcamDid", webcamDid);

            //视频类型
            reqBody.put("type", 4);

            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            //开始时间
            reqBody.put("startTime", startTime);

            //结束时间
            reqBody.put("endTime", endTime);
            reqParams.put("data", reqBody);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_DELETE_SECTION, shareToken, getToken(true), reqParams.toString(), 1, CloudRequestResult.class);

    }


    /**
     * 删除指定的某些时间轴事件资源以及相应的缩略图像
     */
    @Override
    public CloudRequestResult deleteVrmEvents(String cloudServer, String shareToken, int webcamDid,
                                              JSONArray eventIds,
                                              String eventType, OnResultListener<CloudRequestResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            //设备ID
            reqBody.put("webcamDid", webcamDid);

            // Uses the same underscore split and exception behaviour as queryVrmEventDetail. Here
            // the type key carries the eventType string, and no specialType is sent.
            for (int i = 0; i < eventIds.length(); i++) {
                String[] idParts = ((String) eventIds.get(i)).split("_");
                JSONObject uniqueId = new JSONObject();
                uniqueId.put("abnormalId", idParts[0]);
                uniqueId.put("specialId", idParts[1]);
                jsonArray.put(uniqueId);
            }

            reqBody.put("specialUniqueIds", jsonArray);

            reqBody.put("type", eventType);

            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRM_DELETE_EVENT_SECTION, shareToken, getToken(true), reqParams.toString(), 1, CloudRequestResult.class);

    }

    /**
     * 整体事件清除
     */
    @Override
    public CloudRequestResult deleteVrmWhole(String cloudServer, String shareToken, int webcamDid,
                                             OnResultListener<CloudRequestResult> callback) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // Clears all type 4 records for webcamDid. The body holds only the device, type and authz
        // fields, with no time span.
        try {
            //设备ID
            reqBody.put("webcamDid", webcamDid);

            reqBody.put("type", 4);

            reqBody.put("authzType", !TextUtils.isEmpty(shareToken) ? 1 : 0);

            if (!TextUtils.isEmpty(shareToken)) {
                JSONObject authzInfo = new JSONObject();
                authzInfo.put("shareId", shareToken);
                reqBody.put("authzInfo", authzInfo);
            }

            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }


        return request(cloudServer, URL_VRM_DELETE_WHOLE, shareToken, getToken(true), reqParams.toString(), 1, CloudRequestResult.class);

    }

    /**
     * 获取区间回放地址
     */
    @Override
    public String getPlayUrlV6(String cloudServer, String deviceID,
                                                  String channelId, String token) {
        // The signed text is the product secret, an ampersand, then the channel_id, client_id,
        // device_id and token pairs in that order, passed to MD5Utils.md5. The resulting sig is
        // placed in a link with the ipcamera scheme. Changing the order or the values in params
        // changes the sig.
        String params = String.format("channel_id=%s&client_id=%s&device_id=%s&token=%s",
                channelId, VIoTConfigCenter.getInstance().getProductKey(), deviceID, getToken(false));
        String md5 = MD5Utils.md5(VIoTConfigCenter.getInstance().getProductSecret() + "&" + params);
        return String.format("ipcamera://%s/lecam/v6/section/download" +
                        "?client_id=%s&token=%s&device_id=%s&channel_id=%s&sig=%s",
                cloudServer, VIoTConfigCenter.getInstance().getProductKey(), token, deviceID, channelId, md5);
    }

    /**
     * 获取图片下载地址
     */
    @Override
    public String getPhotoUrl(String cloudServer, String deviceID, String fileId) {
        // The sig covers the secret plus client_id, device_id and token, in that order. file_id is
        // appended after sig and is not part of the signed text, so every fileId of one device
        // under the same token gets the same sig.
        String params = String.format("client_id=%s&device_id=%s&token=%s", VIoTConfigCenter.getInstance().getProductKey(), deviceID, getToken(false));
        String md5 = MD5Utils.md5(VIoTConfigCenter.getInstance().getProductSecret() + "&" + params);
        return String.format("%s/core/v1/image/download" +
                        "?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s",
                cloudServer, VIoTConfigCenter.getInstance().getProductKey(), deviceID, getToken(false), md5, fileId);
    }

    /**
     * 获取缩略图下载地址
     */
    @Override
    public String getThumbnailUrl(String cloudServer, String deviceID, String fileId) {
        // Same signing as getPhotoUrl. Only the path, the thumbnail download path, differs.
        String params = String.format("client_id=%s&device_id=%s&token=%s",
                VIoTConfigCenter.getInstance().getProductKey(), deviceID, getToken(false));
        String md5 = MD5Utils.md5(VIoTConfigCenter.getInstance().getProductSecret() + "&" + params);
        return String.format("%s/core/v1/image/tn/download" +
                        "?client_id=%s&device_id=%s&token=%s&sig=%s&file_id=%s",
                cloudServer, VIoTConfigCenter.getInstance().getProductKey(),
                deviceID, getToken(false), md5, fileId);
    }

    @Override
    public GetClipFileListResult getFileListNew(String deviceId, long lastClipTime,
                                                int pageSize,
                                                CLCallback<GetClipFileListResult> callback) {
        // Flat paging request to the cloud server. last_clip_time is always sent, so 0 is sent
        // too. page_size always goes out as a JSON number, even 0. The body is signed under sign
        // after a timestamp.
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));

            requestParams.put("device_id", deviceId);
            // last_clip_time goes out as a string.
            requestParams.put("last_clip_time", String.valueOf(lastClipTime));

            requestParams.put("page_size", pageSize);

            requestParams.put("sign", signature(requestParams.toString()));
        } catch (JSONException e) {
            CLLog.i(TAG, "getClipFileList error", e);
        }

        return request(mDns.getCloudServer(), URL_CLOUD_GET_FILE_LIST_NEW, requestParams.toString(),
                GetClipFileListResult.class,callback);
    }

    @Override
    public RecentEventListResult queryVrsRecentEventList(String domain, String shareToken, int cloudDid,
                                                   List<Integer> eventTypes, int packageType,
                                                   int pageSize, OnResultListener<RecentEventListResult> callback) {
        // eventTypes is wrapped with the JSONArray collection constructor, so [1, 3] gives [1,3].
        // null leaves the key out, and an empty list sends []. packageType and pageSize are always
        // sent as numbers. The host is the domain argument, not the soul server.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("cloudDid", cloudDid);
            //查询条数
            reqBody.put("pageSize", pageSize);

            //事件类型
            if (eventTypes != null)
                reqBody.put("eventTypes", new JSONArray(eventTypes));


            reqBody.put("packageType", packageType);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(domain, URL_VRS_LATEST_EVENT_LIST, shareToken, getToken(false), reqParams.toString(), 1, RecentEventListResult.class);
    }

    @Override
    public GetImageListResult getImageList(String deviceId, long pageSize, long startTime, long endTime,
                                           String domain, CLCallback<GetImageListResult> callback) {
        // page_size goes out as a string and only when positive. start_time and end_time are added
        // only when positive.
        JSONObject requestParams = getCommonParams();
        try {
            requestParams.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            if (pageSize > 0)
                requestParams.put("page_size", String.valueOf(pageSize));
            requestParams.put("device_id", deviceId);
            requestParams.put("sig", signature(requestParams.toString()));

            //开始时间
            if (startTime > 0)
                requestParams.put("start_time", String.valueOf(startTime));

            //结束时间
            if (endTime > 0)
                requestParams.put("end_time", String.valueOf(endTime));

        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getImageList error", e);
        }
        return request(domain, URL_CLOUD_GET_IMAGE_LIST, requestParams.toString(), GetImageListResult.class, callback);
    }

    /**
     * 获取时间轴区间缩略图
     */
    @Override
    public SectionThumbnailResult querySectionThumbnail(String cloudServer, String shareToken,
                                                        int cloudDid, long startTime, int width,
                                                        int height) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();

        // The variable roles are reversed here: reqParams holds the fields and reqBody wraps them
        // under data. The body therefore still has the same shape as the other nested calls.
        try {
            reqParams.put("cloudDid", cloudDid);
            reqParams.put("startTime", startTime);
            reqParams.put("width", width);
            reqParams.put("height", height);

            reqBody.put("data", reqParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(cloudServer, URL_VRS_SECTION_THUMBNAIL, shareToken, getToken(false), reqBody.toString(), 1, SectionThumbnailResult.class);
    }

    /**
     * 查询剪辑描述信息
     */
    @Override
    public ClipDescResult queryClipDesc(List<Integer> didList, List<String> optionList) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // A null list leaves out its key, and an empty list sends an empty array. The options go
        // under the singular key option.
        try {
            if (didList != null) {
                JSONArray ids = new JSONArray();
                for (Integer did : didList) {
                    ids.put(did);
                }
                reqBody.put("dids", ids);
            }
            if (optionList != null) {
                JSONArray options = new JSONArray();
                for (String option : optionList) {
                    options.put(option);
                }
                reqBody.put("option", options);
            }
            reqParams.put("data", reqBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(mDns.getSoulServer(), URL_VRS_CLIP_DESC, "", getToken(false), reqParams.toString(), 1, ClipDescResult.class);
    }
    @Override
    public ClipListResult queryClipList(int did, long pageSize, long startTime, long endTime) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // did, startTime and pageSize are always sent. endTime is added only when positive.
        try {
            //设备ID
            reqBody.put("did", did);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            if (endTime > 0)
                reqBody.put("endTime", endTime);
            reqBody.put("pageSize", pageSize);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return request(mDns.getSoulServer(), URL_VRS_CLIP_LIST, "", getToken(false), reqParams.toString(), 1, ClipListResult.class);
    }

    @Override
    public NHEBaseModel deleteClip(List<Integer> clipIds) {
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        // A null clipIds throws inside the try and is swallowed, so an empty object is sent. An
        // empty list sends clipIds as [].
        try {
            JSONArray npcArray = new JSONArray();
            for (Integer clipId : clipIds) {
                npcArray.put(clipId);
            }
            reqBody.put("clipIds", npcArray);
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(mDns.getSoulServer(), URL_VRS_CLIP_DELETE, "", getToken(false), reqParams.toString(), 1, NHEBaseModel.class);
    }

    /**
     * Returns the share token only when it is non-empty and isSerialization is false; otherwise it
     * returns the account token. Every VRM call and getEdgeAllList pass true. Every other caller
     * passes false.
     */
    private String getToken(boolean isSerialization) {
        return !TextUtils.isEmpty(shareToken) && !isSerialization ? shareToken : VIoTUserInfoCenter.getInstance().getToken();
    }

    /**
     * Queries the edge servers covering [startTime, endTime] for webcamDid cloudDid. It
     * always uses the account token.
     */
    private EdgeListInfo getEdgeAllList(int cloudDid, long startTime, long endTime) {
        // Only getRegionListV2 calls this, passing the span gathered from the edge regions. Both
        // times go out as JSON numbers.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("webcamDid", cloudDid);
            //开始时间
            reqBody.put("startTime", startTime);
            //结束时间
            reqBody.put("endTime", endTime);

            reqParams.put("data", reqBody);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(mDns.getSoulServer(), URL_VRM_EDGE_ALL_LIST, "", getToken(true), reqParams.toString(), 1, EdgeListInfo.class);
    }

    /**
     * 查询边缘云regionlist，并匹配到子云，过滤距离不在保存时间内的region
     */
    @Override
    public DeviceRegionResult getRegionListV2(String deviceId, int cloudDid, long startTime) {
        // Runs in three steps: fetch the regions, drop stale ones, then replace each edge-capable
        // region with one item per overlapping edge server. Each step needs the one before it to
        // succeed. If any step fails, or finds nothing to merge, the region list from
        // queryRegionListV2 is returned after the stale filter. startTime is used only as the start
        // time of that query.
        DeviceRegionResult mRegionResult = queryRegionListV2(deviceId, startTime);
        // A null result, a code other than 200, or null data skips every step, and the query
        // result is returned as is.
        if (mRegionResult != null) {
            if (mRegionResult.getCode() == 200 && mRegionResult.getData() != null) {
                // The age filter runs only for two or more regions, so a single region is kept
                // even when old. A region survives when its end time is 0, meaning still open, or
                // is not before showDate.
                if (mRegionResult.getData().size() > 1) {
                    //先过滤数据，将规定天数之前的数据进行过滤
                    int maxDays = VIoTUserInfoCenter.getInstance()
                            .getRegionFetchMaxDays();
                    // With maxDays 7, showDate is now minus 604800000 ms. The first three products
                    // use int arithmetic before the 1000L widens the result, so this value holds
                    // while maxDays * 86400 fits in an int.
                    long showDate = System.currentTimeMillis() - (
                            maxDays * 24 * 60 * 60 * 1000L);
                    List<DeviceRegionResult.BeanData> list = new ArrayList<>();
                    for (DeviceRegionResult.BeanData region : mRegionResult.getData()) {
                        if (region.getEndTime() == 0L
                                || region.getEndTime() >= showDate) {
                            list.add(region);
                        }
                    }
                    // setData replaces the list on mRegionResult itself, so the filtered list is
                    // what the caller gets even when no edge merge follows.
                    mRegionResult.setData(list);
                }
                // edgeRegionFound becomes 1 once any region has supportEdge 1. edgeStartTime and
                // edgeEndTime then hold the earliest start and the latest end across those
                // regions, and these bound the edge query. Example: edge regions [100, 500] and
                // [300, 0] give edgeStartTime 100 and edgeEndTime equal to the current time.
                int edgeRegionFound = 0;
                long edgeEndTime = 0L;
                long edgeStartTime = -1L;
                for (DeviceRegionResult.BeanData region : mRegionResult.getData()) {
                    if (region.getSupportEdge() == 1) {
                        if (edgeStartTime < 0) {
                            edgeStartTime = region.getStartTime();
                        } else {
                            edgeStartTime = Math.min(region.getStartTime(), edgeStartTime);
                        }
                        if (region.getEndTime() == 0L) {
                            edgeEndTime = System.currentTimeMillis();
                        } else {
                            edgeEndTime = Math.max(region.getEndTime(), edgeEndTime);
                        }
                        edgeRegionFound = 1;
                    }
                }

                // The edge query needs a span and a device. edgeStartTime still -1 or edgeEndTime
                // still 0 means no edge region was seen. cloudDid 0 skips the query even when edge
                // regions exist.
                if (edgeRegionFound != 0
                        && edgeStartTime != -1L && edgeEndTime != 0L && cloudDid != 0) {
                    EdgeListInfo edgeList = getEdgeAllList(cloudDid, edgeStartTime,
                            edgeEndTime);
                    if (edgeList != null && edgeList.getCode() == 200 && edgeList.getData() != null
                            && edgeList.getData().getDeviceEdges() != null
                            && !edgeList.getData().getDeviceEdges().isEmpty()) {
                        // A new result receives the merged list, copying code and msg from the
                        // query result. Items are added in the order regions and edges are
                        // visited, then re-sorted below.
                        DeviceRegionResult resultItem = new DeviceRegionResult();
                        resultItem.setCode(mRegionResult.getCode());
                        resultItem.setMsg(mRegionResult.getMsg());
                        DeviceRegionResult.BeanData lastRegion = null;
                        long lastRegionStartTime = 0L;
                        // Regions without supportEdge 1 pass through unchanged. Each edge-capable
                        // region is replaced by zero or more items, one per overlapping edge, and
                        // is not added itself, so a region that overlaps no edge drops out of the
                        // result.
                        for (DeviceRegionResult.BeanData region : mRegionResult.getData()) {
                            if (region.getSupportEdge() == 1) {
                                for (EdgeListInfo.DeviceEdge deviceEdge : edgeList.getData()
                                        .getDeviceEdges()) {
                                    DeviceRegionResult.BeanData item = null;
                                    // For an open region, the edge span is clipped only at the
                                    // region start. If the region starts before the edge, the
                                    // whole edge span is kept. If it starts inside [edge start,
                                    // edge end], the item is [region start, edge end]. If it
                                    // starts after the edge end, nothing is added. A closed region
                                    // has four cases: an edge sticking out on the left gives
                                    // [region start, edge end]; an edge lying inside gives the
                                    // edge span; an edge sticking out on the right gives [edge
                                    // start, region end]. An edge that starts before the region
                                    // and ends after it gives the region span. Touching ends,
                                    // such as edge end equal to region start, give a
                                    // zero-length item.
                                    if (region.getEndTime() == 0L) {
                                        //空间时间与当前有交集
                                        if (region.getStartTime() < deviceEdge.getStartTime()) {
                                            item = mergeChildEdgeRegion(region,
                                                    deviceEdge.getStartTime(), deviceEdge.getEndTime(),
                                                    deviceEdge);
                                        } else if (region.getStartTime() >= deviceEdge.getStartTime()
                                                && region.getStartTime() <= deviceEdge.getEndTime()) {
                                            item = mergeChildEdgeRegion(region, region.getStartTime(), deviceEdge.getEndTime(),
                                                    deviceEdge);
                                        }
                                    } else {
                                        //空间时间有交集
                                        if (deviceEdge.getEndTime() >= region.getStartTime()
                                                && deviceEdge.getEndTime() <= region.getEndTime()
                                                && deviceEdge.getStartTime() < region.getStartTime()) {
                                            //边缘的开始时间小于空间的起始时间时点->重新计算边缘时间与空间的交集
                                            item = mergeChildEdgeRegion(region,
                                                    region.getStartTime(), deviceEdge.getEndTime(),
                                                    deviceEdge);
                                        } else if (deviceEdge.getStartTime() >= region.getStartTime() && deviceEdge.getEndTime() <= region.getEndTime()) {
                                            //边缘在空间内，合并边缘的region
                                            item = mergeChildEdgeRegion(region,
                                                    deviceEdge.getStartTime(), deviceEdge.getEndTime(),
                                                    deviceEdge);
                                        } else if (deviceEdge.getStartTime() >= region.getStartTime() && deviceEdge.getStartTime() <= region.getEndTime() && deviceEdge.getEndTime() > region.getEndTime()) {
                                            //边缘的结束时间超过空间的结束时间->重新计算边缘时间与空间的交集
                                            item = mergeChildEdgeRegion(region,
                                                    deviceEdge.getStartTime(), region.getEndTime(),
                                                    deviceEdge);
                                        } else if (deviceEdge.getStartTime() < region.getStartTime() && deviceEdge.getEndTime() > region.getEndTime()) {
                                            //空间在边缘内，取空间的时间范围
                                            item = mergeChildEdgeRegion(region,
                                                    region.getStartTime(), region.getEndTime(),
                                                    deviceEdge);
                                        }
                                    }
                                    if (item != null) {
                                        // lastRegion tracks the item with the latest start. On a
                                        // tie, the later item wins because of <=. Items starting
                                        // at 100, 400 and 400 leave the third one as lastRegion.
                                        if (lastRegion == null || lastRegionStartTime <= item.getStartTime()) {
                                            lastRegion = item;
                                            lastRegionStartTime = item.getStartTime();
                                        }
                                        resultItem.addData(item);
                                    }
                                }
                            } else {
                                resultItem.addData(region);
                            }
                        }
                        // The latest-starting item is made open-ended with end time 0, the same
                        // marker the age filter treats as still open.
                        if (lastRegion != null) {
                            lastRegion.setEndTime(0L);
                        }
                        if (resultItem.getData() != null) {
                            // Sorts newest first: the comparator returns 1 when o1 starts earlier,
                            // so starts of 100, 300 and 200 end up as 300, 200, 100. Equal starts
                            // compare as 0, and Collections.sort is stable, so such items keep
                            // their insertion order.
                            Collections.sort(resultItem.getData(), new Comparator<DeviceRegionResult.BeanData>() {
                                @Override
                                public int compare(DeviceRegionResult.BeanData o1, DeviceRegionResult.BeanData o2) {
                                    if (o1.getStartTime() < o2.getStartTime()) {
                                        return 1;
                                    } else if (o1.getStartTime() > o2.getStartTime()) {
                                        return -1;
                                    }
                                    return 0;
                                }
                            });
                        }
                        return resultItem;
                    }
                }
            }
        }
        // Reached when any step fails or no merge happened. The value is the query result,
        // filtered when the age step ran.
        return mRegionResult;
    }

    /**
     * Sets or clears the override. Null or empty clears it, since both readers test the value with
     * TextUtils.isEmpty. The lock covers only this write.
     */
    @Override
    public void setShareToken(String shareToken) {
        synchronized (this) {
            this.shareToken = shareToken;
        }
    }

    /**
     * 查询区域列表信息
     */
    private DeviceRegionResult queryRegionListV2(String deviceId, long startTime) {
        // startTime is sent only when positive.
        JSONObject reqBody = new JSONObject();
        JSONObject reqParams = new JSONObject();
        try {
            //设备ID
            reqBody.put("deviceId", deviceId);
            //开始时间
            if (startTime > 0) {
                reqBody.put("startTime", startTime);
            }
            reqParams.put("data", reqBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same host and token rule as queryRegionList, but sent on the URL_NERVE_REGION_LIST path
        // and with an optional startTime.
        return request(mDns.getSoulServer(), URL_NERVE_REGION_LIST, "", getToken(false), reqParams.toString(), 1, DeviceRegionResult.class);
    }

    /**
     * Builds the item for one edge from region.copy(), using the edge's region name and the span
     * [startTime, endTime]. Returns null when either input is null; the caller skips null items.
     */
    private DeviceRegionResult.BeanData mergeChildEdgeRegion(DeviceRegionResult.BeanData region,
                                                             long startTime,
                                                             long endTime, EdgeListInfo.DeviceEdge edge) {
        if (region != null && edge != null) {
            DeviceRegionResult.BeanData item = region.copy();
            item.setRegion(edge.getRegion());
            item.setStartTime(startTime);
            item.setEndTime(endTime);
            String serverDomain = "";
            // Gateway 1 builds an https host from edge, the edge mark, a hyphen and the soul
            // domain key, then a colon and the port when the port is non-empty: mark M, key K and
            // port P give edgeM-K:P after the scheme. Gateway 0 uses the region name in place of
            // edge plus mark. Any other gateway value leaves the server addresses as region.copy()
            // returned them.
            if (edge.getGateway() == 1) {
                serverDomain = String.format("https://edge%s-%s%s",
                        edge.getMark(),
                        ServerConfigWrapper.getInstance().getSoulDomainKey(),
                        !TextUtils.isEmpty(edge.getPort()) ? ":" + edge.getPort() : "");
                // Only the VRM server of the copy is set. Its other server addresses are left
                // untouched.
                item.getServerAddresses().setVrmServer(serverDomain);

            } else if (edge.getGateway() == 0) {
                serverDomain = String.format("https://%s-%s%s",
                        edge.getRegion(),
                        ServerConfigWrapper.getInstance().getSoulDomainKey(),
                        !TextUtils.isEmpty(edge.getPort()) ? ":" + edge.getPort() : "");
                item.getServerAddresses().setVrmServer(serverDomain);
            }
            return item;
        }
        return null;
    }

    @Override
    public void queryEvent(String cloudServer, int cloudDid,
                           OnResultListener<NHEBaseResponse<List<EventInfo>>> callback,
                           String... eventIds) {
        // Varargs: a call with no ids sends an empty eventIds array, and only an explicit null
        // array leaves the key out. The ids stay strings, unlike queryEventDetail, which takes a
        // JSONArray.
        JSONObject mParams = new JSONObject();
        JSONObject mData = new JSONObject();
        try {
            mData.put("cloudDid", cloudDid);
            if (eventIds != null) {
                JSONArray ids = new JSONArray();
                for (String id : eventIds) {
                    ids.put(id);
                }
                mData.put("eventIds", ids);
            }
            mParams.put("data", mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestAsync(cloudServer, URL_VRS_EVENT, getToken(false),
                mParams.toString(), 1, callback);
    }
}
