/*
 * Downloads recorded playback from a device over a VIRtcDownload session. The constructor builds
 * the GB command client, the downloader and an RtcProxy for outgoing signalling. It then installs
 * a context that sends the local cmds SDP through requestCmdsSdp, feeds the answer back with
 * setDownloadSdp, and passes recording callbacks to the RecordListener. Callers construct the
 * object, call startDownload to request the range held in config.timelineArr, and finish with
 * stop.
 */
package com.v4.nhe.rtc;

import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import org.jose4j.json.JsonUtil;
import org.jose4j.lang.JoseException;
import com.v4.nhe.rtc.model.NHEGbPlayRsp;
import com.v4.nhe.rtc.model.NHERtcPlayReq;
import com.v4.nhe.rtc.proxy.RtcProxy;

import java.util.Map;

import app.gb.GbCommandWrapper;
import org.webrtc.virtcsdk.RtcStreamParam;
import org.webrtc.virtcsdk.TracePointData;
import org.webrtc.virtcsdk.VIRtcDownload;

public class NHERtcDownload {

    private VIRtcDownload downloader;

    private RtcChannelConfig config;

    /**
     * Built from the device id and testDomain; it carries the cmds SDP request to the cloud.
     */
    private GbCommandWrapper playbackClient;

    private String channelId;

    /**
     * Passed to the downloader as 1 when true and 0 when false.
     */
    private boolean downloadMode;

    private RtcProxy proxy;

    public NHERtcDownload(RtcChannelConfig config, String channelId, boolean downloadMode, RecordListener mp4Reorder) {
        this.playbackClient = new GbCommandWrapper(config.getDeviceId(), config.testDomain);
        this.config = config;

        this.channelId = channelId;
        this.downloadMode = downloadMode;
        downloader = new VIRtcDownload("");
        // The proxy is assigned before setContext, because the context's OnSignallingOutgoing
        // sends through this field.
        proxy = new RtcProxy(downloader, config);
        // RtcContextAdapter supplies empty defaults for part of the callback set. The callbacks
        // written out here are left empty unless they handle SDP, signalling or recording.
        downloader.setContext(new RtcContextAdapter() {

            @Override
            public void OnLocalSdpReady(String channelType, String localSdp) {
                // Only the cmds channel gets an SDP exchange. A JoseException from parsing the
                // local SDP is printed, and then no remote SDP is set.
                if (channelType.equals("cmds")) {
                    try {
                        requestCmdsSdp(localSdp, new AppConfig.SdpCallback() {
                            @Override
                            public void onSdpReceive(String remoteSdp) {
                                downloader.setDownloadSdp("cmds", remoteSdp);
                            }
                        });
                    } catch (JoseException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void OnIceCandidate(String iceCandidateSdp) {

            }


            @Override
            public void OnRecordFilePath(String filePath) {
                String logMessage = String.format("OnRecordFilePath : filePath = [%s]", filePath);
                com.v2.nhe.common.CLLog.d("NHERtcDownload", logMessage);

                // The listener may be null; record events are then only logged, and the error and
                // progress callbacks act the same way.
                if (mp4Reorder != null) {
                    mp4Reorder.onRecordFilePath(filePath);
                }
            }

            @Override
            public void OnRecordError(int errorCode, String errorMsg) {
                String logMessage = String.format("OnRecordError : errorCode = [%s], errorString = [%s]", errorCode, errorMsg);
                com.v2.nhe.common.CLLog.d("NHERtcDownload", logMessage);

                if (mp4Reorder != null) {
                    mp4Reorder.onRecordError(errorCode, errorMsg);
                }
            }

            @Override
            public void OnRecordProgress(int total, int progress) {
                String logMessage = String.format("OnRecordProgress : recordTime = [%s], completed = [%s]", total, progress);
                com.v2.nhe.common.CLLog.d("NHERtcDownload", logMessage);
                if (mp4Reorder != null) {
                    mp4Reorder.onRecordProgress(total, progress);
                }
            }

            // Only method and message reach the proxy; channelType and tag are dropped.
            @Override
            public void OnSignallingOutgoing(String channelType, int method, String message, String tag) {
                if (proxy != null) {
                    proxy.sendMessage(method, message);
                }
            }

            @Override
            public void OnPlayUTCPosition(long utcPosition) {

            }

            @Override
            public void OnQosInfo(String qosJsonString) {

            }

            @Override
            public void OnBitrateUpdate(int channelType, int bitrate) {

            }

            @Override
            public void OnFrameRateUpdate(int channelType, double framerate) {

            }

            @Override
            public void OnResolutionChanged(int channelType, int width, int height) {

            }

            @Override
            public void OnCurrentChannel(String channelName) {

            }

            @Override
            public void OnRecordAudioData(int dataType, int samples, byte[] audioData) {

            }

            // No trace id is supplied for download sessions.
            @Override
            public String OnTraceId() {
                return null;
            }

            @Override
            public void OnTracePoint(TracePointData data) {

            }
        });

    }

    // Sends the local cmds SDP to the cloud and hands back the remote SDP ("" on failure)
    private void requestCmdsSdp(String sdp, final AppConfig.SdpCallback callback) throws JoseException {
        // The local SDP is a JSON string whose sdp, stream and app entries must be present. A
        // missing key makes toString throw NullPointerException.
        Map joParsed = JsonUtil.parseJson(sdp);
        NHERtcPlayReq req = new NHERtcPlayReq();
        req.setSchema(4);
        req.sdp = joParsed.get("sdp").toString();
        req.stream = joParsed.get("stream").toString();
        req.app = joParsed.get("app").toString();
        req.expireTime = "3600";
        if (playbackClient != null) {

            playbackClient.cmdsPlaybackSdcard("", req, new OnResultListener<NHEGbPlayRsp>() {
                @Override
                public void onError(NHEError error) {
                    com.v2.nhe.common.CLLog.d("NHERtcDownload", "onError:" + error.toString());
                    // A request error produces an empty SDP for the downloader.
                    callback.onSdpReceive("");
                }

                @Override
                public void onResult(NHEGbPlayRsp result) {
                    int code = result.getCode();
                    com.v2.nhe.common.CLLog.d("NHERtcDownload", "onResult:" + "code" + code + "msg:" + result.getMsg());
                    String remoteSdp = "";
                    // Codes 200 and 0 both count as success, but a null data object still produces
                    // an empty SDP.
                    if ((code == 200 || code == 0) && result.getData() != null) {
                        remoteSdp = result.getData().getSdp();
                    }

                    callback.onSdpReceive(remoteSdp);
                }
            });


        }

    }

    public void startDownload() {
        RtcStreamParam streamParam = new RtcStreamParam();
        // config.timelineArr must hold at least three entries; indices 1 and 2 give the start and
        // end, and speed is fixed at 1.0.
        streamParam.startTime = config.timelineArr[1];
        streamParam.endTime = config.timelineArr[2];
        streamParam.speed = 1.0f;
        int isDownloadMode = downloadMode == false ? 0 : 1;
        downloader.startDownload(streamParam, channelId, isDownloadMode);

    }


    /**
     * Stops before releasing, then releases the proxy so no signalling reaches the released
     * downloader. The downloader must not be used after this call.
     */
    public void stop() {
        downloader.stopDownload();
        downloader.release();
        proxy.release();

    }

}
