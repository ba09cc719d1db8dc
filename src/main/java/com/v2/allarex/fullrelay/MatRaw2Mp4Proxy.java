/*
 * Records a stretch of camera playback into an MP4 file through a native muxer. Each of the four
 * start variants builds a playback URL for the time range timelineArr[1] to timelineArr[2],
 * creates the muxer, sets its output path and name, and starts it with that URL, request headers
 * and the whole array. The listener passed in receives the muxer's progress. startAp and the NVR
 * branch of start first open a download session with the credentials from setDataSource and start
 * its stream, sending a wake-up for some device kinds. stop tears down session and muxer once per
 * start, and every start whose muxer setup throws calls stop itself.
 */
package com.v2.allarex.fullrelay;

import android.content.Context;
import android.text.TextUtils;

import com.arcsoft.privarex.Privarex;
import com.privarex.devicecomponents.model.CLXDeviceSession;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.v2.clhttpclient.api.model.GBCameraAwakeResult;
import com.v2.clhttpclient.api.model.GetCameraRegionResult;
import com.v2.allarex.CameraRegionCache;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.allarex.player.CLXPlayerControllerInterface;
import com.v2.allarex.player.PlayerUtils;
import allarex.core.AllaRexLog;
import app.credentials.AbstractCredentials;
import app.camera.events.CameraSessionApi;
import app.camera.session.SessionDef2;
import session.SessionRouter;
import com.v2.nhe.common.utils.FlowUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MatRaw2Mp4Proxy {
    public static final int MP4_MUX_PROGRESS = 1;
    public static final int MP4_MUX_FILEPATH = 2;

    private CMMFRaw2Mp4 muxer;
    /**
     * Set only by startAp and the NVR branch of start; the region and token starts do not touch
     * it. The GB awake reply reads it when that reply arrives.
     */
    private CameraSessionApi downloadSession;
    /**
     * Passed into every download session built here. stop clears it, so setDataSource has to be
     * called again before the next startAp or NVR start, or those pass null.
     */
    private AbstractCredentials dataSource;
    /**
     * Set by stop and cleared by each start, so teardown happens once per start.
     */
    private boolean stopped = false;


    private void awakeGbCamera(final String srcId, final String token, String region, final Long startTime, final Long endTime) {
        // Mode "3" is sent with the start and end times as strings. The reply switches the
        // session's relay address only when it names an IP and a download port and a download
        // session is still open.
        Privarex.getInstance().gbCameraAwake(region, token, srcId, "3", String.valueOf(startTime), String.valueOf(endTime), new CLCallback<GBCameraAwakeResult>() {
            @Override
            public void onResponse(GBCameraAwakeResult retslt) {
                if (retslt != null && retslt.getIp() != null && retslt.getDownloadPort() != null && downloadSession != null) {
                    downloadSession.updateRelayIPAndPort(retslt.getIp(), retslt.getDownloadPort());
                }
            }
        });
    }

    private void fetchRegionThenAwake(final String srcId, final String token, final long startTime, final long endTime) {
        // A cached region is used at once. Otherwise it is fetched, cached on a code "0" reply
        // with data, and used; any other reply ends the chain without an awake.
        String region = CameraRegionCache.getInstance().getCameraRegion(srcId);
        if (region != null) {
            awakeGbCamera(srcId, token, region, startTime, endTime);
        } else {
            Privarex.getInstance().getCameraRegion(srcId, new CLCallback<GetCameraRegionResult>() {
                @Override
                public void onResponse(GetCameraRegionResult result) {
                    if (result != null && "0".equals(result.getCode())
                            && result.getData() != null) {
                        CameraRegionCache.getInstance().setCameraRegion(srcId, result.getData());
                        awakeGbCamera(srcId, token, result.getData(), startTime, endTime);
                    }
                }
            });
        }
    }

    /**
     * Build the time range JSON for playback requests
     */
    private String buildTimeRangeJson(long startTime, long endTime) {
        // Returned as is if building fails, so callers get an empty string rather than null.
        String timerangeJsonStr = "";
        // Example: 1000 and 2000 give an object with hd_sd 1, start_time 1000 and end_time 2000,
        // serialized to a JSON string.
        try {
            JSONObject mainObj = new JSONObject();
            mainObj.put("hd_sd", 1);
            mainObj.put("start_time", startTime);
            mainObj.put("end_time", endTime);
            timerangeJsonStr = mainObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timerangeJsonStr;
    }

    /**
     * Wake up the device via bell wake-up request
     */
    private void wakeUpByBell(Context context, String srcId) {
        JsonObject data = new JsonObject();
        // This device's own src id goes under the key mac, and the request uses type "14". The
        // result is only logged, so recording goes ahead whether or not the wake-up succeeds.
        String mac = SessionDef2.getSelfSrcId(context);
        data.addProperty("mac", mac);

        Privarex.getInstance().bellWakeUp(srcId, "14", data, false, new CLCallback<BellWakeUpResult>() {
            @Override
            public void onResponse(BellWakeUpResult result) {
                AllaRexLog.d("MatRaw2Mp4Proxy", result == null ? "wakeup result is null" : result.toString());
            }
        });
    }


    /**
     * Only stores the reference; a null argument clears any earlier credentials.
     */
    public void setDataSource(AbstractCredentials AbstractCredentials) {
        AllaRexLog.d("MatRaw2Mp4Proxy", "setDataSource");
        if (AbstractCredentials != null) {
            AllaRexLog.d("CLSessionRouter",
                    "setDataSource DataSource value not null , UnifiledId: " + AbstractCredentials.getUnifiledId() + ",Account: " + AbstractCredentials.getAccount());
        }
        this.dataSource = AbstractCredentials;
    }

    /***
     * 按回看时间段录制 MP4
     *
     * @param context
     * @param deviceId          设备id
     * @param channelNo         通道号
     * @param filePathForSave   保存路径
     * @param fileName          保存名字
     * @param region            区域
     * @param timelineArr       网关需要的数组
     * @param listener          监听接口
     * @return 是否启动成功
     */
    public boolean start(Context context, String deviceId, int channelNo, String filePathForSave, String fileName, String region, long[] timelineArr, CMMFRaw2Mp4.OnProgressListener listener, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {
        // Validation runs before stopped is reset, so on bad input the earlier stop state is kept
        // and nothing is created. timelineArr is checked for null but not for length; indexes 1
        // and 2 are read as start and end, so it needs at least three entries.
        if (TextUtils.isEmpty(filePathForSave) || TextUtils.isEmpty(region) || TextUtils.isEmpty(deviceId) || timelineArr == null) {
            AllaRexLog.d("MatRaw2Mp4Proxy", String.format("start failed, params is error, and params=[filePath=[%s],region=[%s],deviceId=[%s]]", filePathForSave, region, deviceId));
            return false;
        }
        // No download session and no token are used here. The region comes from the caller, and
        // the muxer gets the plain flow headers, not the download ones.
        String playUrlParams = PlayerUtils.formatPlaybackUrl(deviceId, timelineArr[1], timelineArr[2], "", "", null, region, channelNo, playbackType, channelName);
        AllaRexLog.d("MatRaw2Mp4Proxy", String.format("Start, filePath = %s, region = %s", filePathForSave, region));
        // Reset before the muxer exists, so a failure below can reach stop and tear down what was
        // built.
        stopped = false;
        muxer = new CMMFRaw2Mp4();
        try {
            muxer.create(AllaRexLog.getPlayerLogLevel(), listener);
            if (!TextUtils.isEmpty(filePathForSave)) {
                muxer.setMp4Path(filePathForSave);
            }
            if (!TextUtils.isEmpty(fileName)) {
                muxer.setMp4BaseFileName(fileName);
            }
            // The full timeline array goes to the muxer, not only the two times used for the URL.
            muxer.start(playUrlParams, FlowUtils.getFlowInfoHeaders(context), timelineArr);
        } catch (Exception e) {
            AllaRexLog.e("MatRaw2Mp4Proxy", String.format("Exception : %s", e.toString()));
            e.printStackTrace();
            // stop releases the half-built muxer and any download session and marks this start as
            // stopped, so a later stop returns false.
            stop();
            return false;
        }
        return true;
    }

    /**
     * Nothing is checked here: cameraInfoOrigin, filePath and timelineArr go straight into the
     * session, URL and muxer.
     */
    public boolean startAp(Context context, CameraInfo2 cameraInfoOrigin, String filePath, String fileName, long[] timelineArr, CMMFRaw2Mp4.OnProgressListener listener, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {
        AllaRexLog.d("MatRaw2Mp4Proxy", "apap startAp 开始录制 ");
        stopped = false;
        // The download session is built from a fresh device session for the camera, its LAN
        // address and the stored credentials.
        CLXDeviceSession clxDeviceSession = new CLXDeviceSession(cameraInfoOrigin);
        downloadSession = SessionRouter.getInstance().getDownloadSession(
                context,
                clxDeviceSession.getDeviceId(),
                clxDeviceSession.getCameraModel(),
                clxDeviceSession.getDeviceType(),
                CLDNS.getLookupServer(),
                clxDeviceSession.getRelayHost(),
                clxDeviceSession.getRelayPort(),
                !TextUtils.isEmpty(clxDeviceSession.getShareId()),
                clxDeviceSession.getShareId(),
                false,
                clxDeviceSession.getIv2(),
                clxDeviceSession.getKey2(),
                clxDeviceSession.getKey3(),
                clxDeviceSession.getApPlayMode(),
                dataSource,
                clxDeviceSession.getRelaySrcId(),
                clxDeviceSession.getChannelNo(),
                cameraInfoOrigin.getLanIP(),
                cameraInfoOrigin.getLanPort()
        );
        // The stream starts with mode 8 at timelineArr[1], a new request id and no time-range
        // JSON, before the URL is formed from the session.
        downloadSession.startLiveStream(8, timelineArr[1], ProtoLogManager.generateRequestId(), null, 2);
        AllaRexLog.d("MatRaw2Mp4Proxy", "apap startAp downloadSession ：" + downloadSession.getHandle());
        // The URL gets the session and an empty region, while the cloud starts pass a region.
        String playUrlParams = PlayerUtils.formatPlaybackUrl(clxDeviceSession.getDeviceId(), timelineArr[1], timelineArr[2], "", "", downloadSession, "", cameraInfoOrigin.getChannelNo(), playbackType,
                channelName);
        AllaRexLog.d("MatRaw2Mp4Proxy", "apap playbackUrl is " + playUrlParams + " ,filePath is" + filePath + " fileName is " + fileName + " timelineArr[1] is" + timelineArr[1] + " timelineArr[2] is " + timelineArr[2]);
        muxer = new CMMFRaw2Mp4();
        try {
            muxer.create(AllaRexLog.getPlayerLogLevel(), listener);
            // As in the NVR start, the path is set without an emptiness check.
            muxer.setMp4Path(filePath);
            if (!TextUtils.isEmpty(fileName)) {
                muxer.setMp4BaseFileName(fileName);
            }
            // The download headers are used here, as in the NVR start; the region and token starts
            // use the plain ones.
            muxer.start(playUrlParams, FlowUtils.getFlowInfoDownloadHeaders(context), timelineArr);
        } catch (Exception e) {
            AllaRexLog.e("MatRaw2Mp4Proxy", String.format("Exception : %s", e.toString()));
            e.printStackTrace();
            stop();
            return false;
        }
        return true;
    }

    public boolean start(Context context, boolean isNVRCam, boolean isP2PAPMode, final CameraInfo2 cameraInfoOrigin, String filePath, String fileName, String region, long[] timelineArr, CMMFRaw2Mp4.OnProgressListener listener, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {

        stopped = false;
        String playUrlParams = null;
        // Only NVR cameras get a download session; otherwise the URL is built from the src id with
        // no session, like the token start.
        if (isNVRCam) {
            CLXDeviceSession clxDeviceSession = new CLXDeviceSession(cameraInfoOrigin);
            downloadSession = SessionRouter.getInstance().getDownloadSession(
                    context,
                    clxDeviceSession.getDeviceId(),
                    clxDeviceSession.getCameraModel(),
                    clxDeviceSession.getDeviceType(),
                    CLDNS.getLookupServer(),
                    clxDeviceSession.getRelayHost(),
                    clxDeviceSession.getRelayPort(),
                    !TextUtils.isEmpty(clxDeviceSession.getShareId()),
                    clxDeviceSession.getShareId(),
                    false,
                    clxDeviceSession.getIv2(),
                    clxDeviceSession.getKey2(),
                    clxDeviceSession.getKey3(),
                    clxDeviceSession.getApPlayMode(),
                    dataSource,
                    clxDeviceSession.getRelaySrcId(),
                    clxDeviceSession.getChannelNo(),
                    cameraInfoOrigin.getLanIP(),
                    cameraInfoOrigin.getLanPort()
            );
            // GB is checked first, so a GB device that is also NVR takes this branch. GB devices
            // start the stream with the time-range JSON and then resolve the region and awake
            // asynchronously. NVR devices and P2P AP mode send the bell wake-up before starting
            // with the same JSON. Any other camera starts with mode 1 and no JSON.
            if (cameraInfoOrigin.isGBDevice()) {
                downloadSession.startLiveStream(0, timelineArr[1], ProtoLogManager.generateRequestId(), buildTimeRangeJson(timelineArr[1], timelineArr[2]), 2);
                fetchRegionThenAwake(cameraInfoOrigin.getSrcId(), cameraInfoOrigin.getToken(), timelineArr[1], timelineArr[2]);
            } else if (cameraInfoOrigin.isNVRDevice() || isP2PAPMode) {
                wakeUpByBell(context, cameraInfoOrigin.getSrcId());
                downloadSession.startLiveStream(0, timelineArr[1], ProtoLogManager.generateRequestId(), buildTimeRangeJson(timelineArr[1], timelineArr[2]), 2);
            } else {
                downloadSession.startLiveStream(1, timelineArr[1], ProtoLogManager.generateRequestId(), null, 2);
            }
            playUrlParams = PlayerUtils.formatPlaybackUrl(clxDeviceSession.getDeviceId(), timelineArr[1], timelineArr[2], "", "", downloadSession, region, cameraInfoOrigin.getChannelNo(), playbackType, channelName);
        } else {
            playUrlParams = PlayerUtils.formatPlaybackUrl(cameraInfoOrigin.getSrcId(), timelineArr[1], timelineArr[2], "", "", null, region, cameraInfoOrigin.getChannelNo(), playbackType, channelName);
        }

        AllaRexLog.d("MatRaw2Mp4Proxy", "playbackUrl is " + playUrlParams + " ,filePath is" + filePath + " fileName is " + fileName + " timelineArr[1] is" + timelineArr[1] + " timelineArr[2] is " + timelineArr[2]);
        muxer = new CMMFRaw2Mp4();
        try {
            muxer.create(AllaRexLog.getPlayerLogLevel(), listener);
            muxer.setMp4Path(filePath);
            if (!TextUtils.isEmpty(fileName)) {
                muxer.setMp4BaseFileName(fileName);
            }
            muxer.start(playUrlParams, FlowUtils.getFlowInfoDownloadHeaders(context), timelineArr);
        } catch (Exception e) {
            AllaRexLog.e("MatRaw2Mp4Proxy", String.format("Exception : %s", e.toString()));
            e.printStackTrace();
            stop();
            return false;
        }
        return true;
    }

    /**
     * Same checks and muxer setup as the region start, but the URL carries the token and unified
     * id, and Integer.MIN_VALUE in the channel slot.
     */
    public boolean startByToken(Context context, String deviceId, String token, String unifiedId, String filePath, String fileName, String region, long[] timelineArr, CMMFRaw2Mp4.OnProgressListener listener, CLXPlayerControllerInterface.PLAYBACK_TYPE playbackType, SessionDef2.ChannelName channelName) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(region) || TextUtils.isEmpty(deviceId) || timelineArr == null) {
            AllaRexLog.d("MatRaw2Mp4Proxy", String.format("start failed, params is error, and params=[filePath=[%s],region=[%s],deviceId=[%s]]", filePath, region, deviceId));
            return false;
        }
        String playUrlParams = PlayerUtils.formatPlaybackUrl(deviceId, timelineArr[1], timelineArr[2], token, unifiedId, null, region, Integer.MIN_VALUE, playbackType, channelName);
        AllaRexLog.d("MatRaw2Mp4Proxy", String.format("Start, filePath = %s, region = %s", filePath, region));
        stopped = false;
        muxer = new CMMFRaw2Mp4();
        try {
            muxer.create(AllaRexLog.getPlayerLogLevel(), listener);
            if (!TextUtils.isEmpty(filePath)) {
                muxer.setMp4Path(filePath);
            }
            if (!TextUtils.isEmpty(fileName)) {
                muxer.setMp4BaseFileName(fileName);
            }
            muxer.start(playUrlParams, FlowUtils.getFlowInfoHeaders(context), timelineArr);
        } catch (Exception e) {
            AllaRexLog.e("MatRaw2Mp4Proxy", String.format("Exception : %s",e.toString()));
            e.printStackTrace();
            stop();
            return false;
        }
        return true;
    }

    /**
     * Only the first call after a start tears down and returns true. Later calls return false. The
     * session is stopped before the muxer.
     */
    public boolean stop() {
        // A new instance starts with stopped false, so a stop before any start still runs once and
        // returns true.
        if (stopped) {
            return false;
        }

        stopped = true;
        AllaRexLog.d("MatRaw2Mp4Proxy", "Stop");

        if (downloadSession != null) {
            downloadSession.stopLiveStream();
            downloadSession = null;
        }

        if (muxer != null) {
            muxer.stop();
            muxer.destroy();
            muxer = null;
        }
        if (dataSource != null) {
            dataSource = null;
        }

        return true;
    }
}
