/*
 * Declares the calls a client makes to an AP-mode device over IM, on top of the raw sending that
 * IMSender provides. These include edge-event lists, file upload and download addresses, section
 * and GOP metadata, canary configuration and device password or clock changes. Start calls for
 * live view, audio talk and SD or cloud playback return a StreamAccessHost. The stop calls for
 * live, talk and SD playback each take a token string and return a DeviceNotifyRsp.
 */
package app.im;

import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;

import java.util.List;
import java.util.Map;

/**
 * Any implementer must also supply IMSender's sequence numbers and sendMessage variants.
 */
public interface ApCommandApi extends IMSender {

    IMCore.DeviceEdgeList deviceEdgeList(int did, String attachment, long beginTimeStamp, long endTimeStamp);

    //申请上传地址
    IMCore.FileUploadInfo getUploadUrl(final int did, int expect_use);

    //获取多个文件的下载信息
    IMCore.MultiFileDownloadInfo getMultiFileDownloadInfo(final int did, Map<Integer, String> keys);

    IMCore.FileDownloadInfo getThumbnail(int did, String cloudRecID);

    IMCore.SectionList getSectionList(final int did, String deviceId, int type, long startTime, long endTime);

    // 查询时间段内所有的Gop信息
    IMCore.GopMetaList getGopMeta(final int did, String deviceId, int channel, long startTime, long endTime);

    //上报埋点事件
    IMCore.EventTracking uploadTrack(String trackList);

    IMCore.CanaryConfig getCanaryConfig(final int did, String deviceId, String shareId, List<Integer> applicationIds);

    //更新设备灰度发布信息
    ServerCommon.DeviceNotifyRsp updateCanaryConfig(final int did, String deviceId, String shareId, Map<Integer, String> configMap);

    IMCore.DeviceTransRsp resetApDevice(int did, String attachment);

    /**
     * Paired with stopLive, which takes the same did and deviceId plus a token.
     */
    IMCore.StreamAccessHost startLive(int did, String deviceId);

    IMCore.StreamAccessHost startAudioTalk(int did, String deviceId);

    ServerCommon.DeviceNotifyRsp stopLive(int did, String deviceId, String token);

    ServerCommon.DeviceNotifyRsp stopAudioTalk(int did, String deviceId, String token);

    IMCore.DeviceTransRsp changeApDevicePassword(int did, String attachment, String oldPwd, String newPwd);

    IMCore.DeviceTransRsp changeApWifiPassword(int did, String attachment, String ssid, String newPwd);

    /**
     * Both the local time and the time zone are passed as long values.
     */
    IMCore.DeviceTransRsp syncApSystemTime(int did, String attachment, long localTime,long timeZone);

    /**
     * Unlike startLive, this addresses the device through an attachment string rather than a
     * deviceId.
     */
    IMCore.StreamAccessHost startSDPlayback(int did, String attachment);
    ServerCommon.DeviceNotifyRsp stopSDPlayback(int did, String attachment, String token);
    ServerCommon.DeviceNotifyRsp uploadFile(final int did, String deviceId, String epLogId);
    IMCore.StreamAccessHost startCloudPlayback(int did, String attachment, int playMode);

}
