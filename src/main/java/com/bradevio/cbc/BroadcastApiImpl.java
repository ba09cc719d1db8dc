/*
 * Turns each BroadcastApi call into a single request: it builds a JSONObject of the call's fields,
 * wraps it as {"data": {...}}, and hands the serialized string, a path and the caller's listener
 * to the inherited requestAsync. The host comes from the IDns given to the constructor:
 * getSoulServer for the custom-audio upload URL and the define-file save under /zud, and
 * getNerveServer for every other call. Apart from mDns, no state is kept between calls.
 */
package com.bradevio.cbc;

import android.text.TextUtils;

import com.bradevio.cbc.model.VIoTCbcAudioUrlModel;
import com.bradevio.cbc.model.VIoTCbcGroupDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcGroupInfoModel;
import com.bradevio.cbc.model.VIoTCbcGroupListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeDeviceListModel;
import com.bradevio.cbc.model.VIoTCbcRealtimeListModel;
import com.bradevio.cbc.model.VIoTCbcSaveFileInfoModel;
import com.bradevio.cbc.model.VIoTCbcTimedDetailModel;
import com.bradevio.cbc.model.VIoTCbcTimedListModel;
import com.bradevio.cbc.model.VIoTCbcUploadUrlModel;
import com.bradevio.cbc.model.VIoTStreamPushAddr;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底层的net层的网络实现
 *
 */
public class BroadcastApiImpl extends NHERequestWrapper implements BroadcastApi {

    /**
     * Stores the resolver that every method reads on each request to choose its host; a null dns
     * is accepted here, but the first request then throws a NullPointerException.
     */
    public BroadcastApiImpl(IDns dns) {
        mDns = dns;
    }

    @Override
    public void addBroadcastGroup(String name, OnResultListener<NHEBaseModel> resultListener) {
        // Every method builds data first and nests it under body at the end.
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        // A JSONException is only printed, so if a put fails the request still goes out with
        // whatever was built, which is just {} when the failure comes before body.put.
        try {
            // With Android's org.json, putting a null value removes the key, so a null name sends
            // {"data":{}}.
            data.put("groupName", name);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is passed through unchanged, and requestAsync receives the serialized body
        // string rather than the JSONObject.
        requestAsync(mDns.getNerveServer(), "/broadcast/group/add", body.toString(), 1, resultListener);
    }

    @Override
    public void addBroadcastGroupDevice(String groupId, List<device.DeviceInfo2> deviceInfos, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            JSONArray deviceArray = new JSONArray();
            // Iterating a null list throws a NullPointerException, which the JSONException catch
            // does not stop, so no request is sent; an empty list sends an empty deviceList.
            for (device.DeviceInfo2 deviceInfo : deviceInfos) {
                // Each DeviceInfo2 becomes one object with the four keys bmsDid, esdDid (read from
                // getEsdDis), deviceId and cameraName, appended in list order.
                JSONObject object = new JSONObject();
                object.put("bmsDid", deviceInfo.getBmsDid());
                object.put("esdDid", deviceInfo.getEsdDis());
                object.put("deviceId", deviceInfo.getDeviceId());
                object.put("cameraName", deviceInfo.getCameraName());
                deviceArray.put(object);
            }
            data.put("deviceList", deviceArray);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/device/add", body.toString(), 1, resultListener);
    }

    @Override
    public void addTimedBroadcast(int source, String audioId, int broadcastType, List<String> deviceIds, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The source argument is sent under contentType.
            data.put("contentType", source);
            data.put("audioId", audioId);
            data.put("broadcastType", broadcastType);
            JSONArray idArray = new JSONArray();
            // deviceIds become the bcRange array in list order; a null list throws here before any
            // request, and an empty list sends an empty bcRange.
            for (String deviceId : deviceIds) {
                idArray.put(deviceId);
            }
            data.put("bcRange", idArray);
            // TextUtils.isEmpty is true for both null and "", so each of these four optional
            // fields is omitted in either case; for example timedName "" with content "hi" sends
            // content but no title.
            if (!TextUtils.isEmpty(timedName)) {
                data.put("title", timedName);
            }
            if (!TextUtils.isEmpty(content)) {
                data.put("content", content);
            }
            if (!TextUtils.isEmpty(broadcastTime)) {
                data.put("timedTime", broadcastTime);
            }
            if (!TextUtils.isEmpty(timedZone)) {
                data.put("timedZone", timedZone);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/add", body.toString(), 1, resultListener);

    }

    @Override
    public void deleteBroadcastGroup(String groupId, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/delete", body.toString(), 1, resultListener);
    }

    @Override
    public void deleteBroadcastGroupDevice(String groupId, List<String> deviceBmsList, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            JSONArray deviceArray = new JSONArray();
            // Only the bmsDid strings identify the devices to remove, whereas the add call sends
            // four keys per device; a null list throws before any request.
            for (String bmsDid : deviceBmsList) {
                deviceArray.put(bmsDid);
            }
            data.put("bmsDidList", deviceArray);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/device/delete", body.toString(), 1, resultListener);
    }

    @Override
    public void deleteTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // timedId is the only field for delete, detail and start alike; only the path differs.
            data.put("timedId", timedId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/delete", body.toString(), 1, resultListener);
    }

    @Override
    public void getAudioUploadUrl(int isTemp, int opcode, String newFileName, OnResultListener<VIoTCbcUploadUrlModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // isTemp and type are always sent; newFileName goes under day only when it is
            // non-empty.
            data.put("isTemp", isTemp);
            data.put("type", opcode);
            if (!TextUtils.isEmpty(newFileName)) {
                data.put("day", newFileName);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the nerve server; getCustomAudioUploadUrl builds an identical body but sends it to
        // the soul server at /zud/audio/url/create.
        requestAsync(mDns.getNerveServer(), "/audio/url/create", body.toString(), 1, resultListener);
    }

    @Override
    public void getBroadcastGroupDevice(String groupId, OnResultListener<VIoTCbcGroupDeviceListModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/device/list", body.toString(), 1, resultListener);
    }

    @Override
    public void getBroadcastGroupList(int pageIndex, int pageSize, OnResultListener<VIoTCbcGroupListModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // pageIndex is sent as currentPage without any range check.
            data.put("currentPage", pageIndex);
            // Caps only the top: 250 becomes 100, while 0 or -5 are sent unchanged because
            // Math.min leaves values below 100 alone.
            data.put("pageSize", Math.min(pageSize, 100));
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/list", body.toString(), 1, resultListener);
    }

    @Override
    public void getCustomAudioUploadUrl(int isTemp, int opcode, String newFileName, OnResultListener<VIoTCbcUploadUrlModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("isTemp", isTemp);
            data.put("type", opcode);
            if (!TextUtils.isEmpty(newFileName)) {
                data.put("day", newFileName);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same body as getAudioUploadUrl; only the host (getSoulServer) and the path differ.
        requestAsync(mDns.getSoulServer(), "/zud/audio/url/create", body.toString(), 1, resultListener);
    }

    @Override
    public void getDownloadAudioUrl(List<device.DeviceStatus> deviceStatusList, OnResultListener<VIoTCbcAudioUrlModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray audioArray = new JSONArray();
            // Each DeviceStatus contributes an object holding its id and isTemp, in list order,
            // under downloadUrls; a null list throws before any request.
            for (device.DeviceStatus deviceStatus : deviceStatusList) {
                JSONObject audio = new JSONObject();
                audio.put("id", deviceStatus.getId());
                audio.put("isTemp", deviceStatus.getIsTemp());
                audioArray.put(audio);
            }
            data.put("downloadUrls", audioArray);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/audio/download", body.toString(), 1, resultListener);
    }

    @Override
    public void getGroupInfo(List<String> groupIdList, OnResultListener<VIoTCbcGroupInfoModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray groupIdArray = new JSONArray();
            // The ids are copied as given, duplicates included, into groupIds.
            for (String groupId : groupIdList) {
                groupIdArray.put(groupId);
            }
            data.put("groupIds", groupIdArray);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/info", body.toString(), 1, resultListener);
    }

    @Override
    public void getRealtimeBroadcastDeviceList(String realtimeId, OnResultListener<VIoTCbcRealtimeDeviceListModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // realtimeId is the only field; a null id removes the key and sends an empty data
            // object.
            data.put("realtimeId", realtimeId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/realtime/device/detail", body.toString(), 1, resultListener);
    }

    @Override
    public void getRealtimeBroadcastList(int pageIndex, int pageSize, OnResultListener<VIoTCbcRealtimeListModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("currentPage", pageIndex);
            // Unlike the other list calls, an out-of-range pageSize is dropped rather than
            // clamped: 150 or -1 sends only currentPage.
            if (0 <= pageSize && pageSize <= 100) {
                data.put("pageSize", pageSize);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/realtime/list", body.toString(), 1, resultListener);
    }

    @Override
    public void getStreamPushAddr(List<String> groupIds, long seq, String sdp, long expireTime, OnResultListener<VIoTStreamPushAddr> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (String groupId : groupIds) {
                array.put(groupId);
            }
            data.put("groupIds", array);
            // seq and sdp are always set (a null sdp drops the key under org.json); expireTime is
            // sent only when positive, so 0 or a negative value leaves it out.
            data.put("seq", seq);
            data.put("sdp", sdp);
            if (expireTime > 0) {
                data.put("expireTime", expireTime);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // stopStreamPush sends a seq under the same key to /broadcast/lowlatency/stop.
        requestAsync(mDns.getNerveServer(), "/broadcast/lowlatency/start", body.toString(), 1, resultListener);
    }

    @Override
    public void getTimedBroadcastDetail(String timedId, OnResultListener<VIoTCbcTimedDetailModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("timedId", timedId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/detail", body.toString(), 1, resultListener);
    }

    @Override
    public void getTimedBroadcastList(int pageIndex, int pageSize, OnResultListener<VIoTCbcTimedListModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("currentPage", pageIndex);
            // Here an out-of-range size is replaced by 100: -1 and 150 both send 100, while 0 and
            // 100 pass through unchanged.
            if (0 > pageSize || pageSize > 100) {
                pageSize = 100;
            }
            data.put("pageSize", pageSize);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/list", body.toString(), 1, resultListener);
    }

    @Override
    public void modifyBroadcastGroup(String groupId, String newname, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("groupId", groupId);
            // An empty or null newname leaves groupName out, so the request carries only groupId.
            if (!TextUtils.isEmpty(newname)) {
                data.put("groupName", newname);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/group/modify", body.toString(), 1, resultListener);
    }

    @Override
    public void realtimeBroadcast(List<String> groupIds, String userId, String audioId, String duration, String broadcastTime, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray groupArray = new JSONArray();
            // A null groupIds list throws a NullPointerException before any request; an empty list
            // sends an empty groupIds array.
            for (String groupId : groupIds) {
                groupArray.put(groupId);
            }
            data.put("groupIds", groupArray);
            // userId is sent under the key uuid; duration and broadcastTime are sent on every
            // call, not only when non-empty as in the timed calls.
            data.put("uuid", userId);
            data.put("audioId", audioId);
            data.put("duration", duration);
            data.put("broadcastTime", broadcastTime);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/realtime", body.toString(), 1, resultListener);

    }

    @Override
    public void saveDefineFileInfo(String targetName, String fileDuration, String filePath, String fileId, String fileKey, OnResultListener<VIoTCbcSaveFileInfoModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The strings map by position: targetName goes to type, fileDuration to fileDuration,
            // filePath to id, fileId to parentId, and fileKey, if non-empty, to name.
            data.put("type", targetName);
            data.put("fileDuration", fileDuration);
            data.put("id", filePath);
            data.put("parentId", fileId);
            if (!TextUtils.isEmpty(fileKey)) {
                data.put("name", fileKey);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent to the soul server at /zud/audio/file/save; saveFileInfo builds the same body for
        // the nerve server.
        requestAsync(mDns.getSoulServer(), "/zud/audio/file/save", body.toString(), 1, resultListener);
    }

    @Override
    public void saveFileInfo(String targetId, String fileKey, String saveDuration, String fileURL, String newFileName, OnResultListener<VIoTCbcSaveFileInfoModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // By position, targetId goes to type, fileKey to fileDuration, saveDuration to id,
            // fileURL to parentId, and newFileName, if non-empty, to name.
            data.put("type", targetId);
            data.put("fileDuration", fileKey);
            data.put("id", saveDuration);
            data.put("parentId", fileURL);
            if (!TextUtils.isEmpty(newFileName)) {
                data.put("name", newFileName);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/audio/file/save", body.toString(), 1, resultListener);
    }

    @Override
    public void startTimedBroadcast(String timedId, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("timedId", timedId);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/start", body.toString(), 1, resultListener);
    }

    @Override
    public void stopStreamPush(long seq, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Only seq is sent, under the same key that getStreamPushAddr uses.
            data.put("seq", seq);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/lowlatency/stop", body.toString(), 1, resultListener);
    }

    @Override
    public void updateTimedBroadcast(String timedId, int source, String audioId, int broadcastType, List<String> deviceIds, String timedName, String content, String broadcastTime, String timedZone, OnResultListener<NHEBaseModel> resultListener) {
        JSONObject body = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Builds the same body as addTimedBroadcast with timedId added first, so a change to
            // any shared field mapping has to be made in both methods to keep the two requests
            // alike.
            data.put("timedId", timedId);
            data.put("contentType", source);
            data.put("audioId", audioId);
            data.put("broadcastType", broadcastType);
            JSONArray idArray = new JSONArray();
            for (String deviceId : deviceIds) {
                idArray.put(deviceId);
            }
            data.put("bcRange", idArray);
            // Empty optional strings are omitted rather than sent as "", so this call never sends
            // an empty title, content, timedTime or timedZone.
            if (!TextUtils.isEmpty(timedName)) {
                data.put("title", timedName);
            }
            if (!TextUtils.isEmpty(content)) {
                data.put("content", content);
            }
            if (!TextUtils.isEmpty(broadcastTime)) {
                data.put("timedTime", broadcastTime);
            }
            if (!TextUtils.isEmpty(timedZone)) {
                data.put("timedZone", timedZone);
            }
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getNerveServer(), "/broadcast/timed/update", body.toString(), 1, resultListener);
    }
}
