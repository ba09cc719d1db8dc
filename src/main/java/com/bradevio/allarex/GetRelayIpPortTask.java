/*
 * One relay address lookup, run once on a worker thread. It asks the server info for the relay
 * address, wraps the raw reply with the request's identifiers in a StreamResultInfo, and hands it
 * to the callback on that same thread.
 */
package com.bradevio.allarex;

import app.camera2.StoppableTask;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.StreamResultInfo;
import com.v2.nhe.common.CLLog;

public class GetRelayIpPortTask implements StoppableTask {
    private static final String TAG = "GetRelayIpPortTask";

    SessionDef.IGetLogonServerInfo serverInfo;
    String deviceId;
    private String channelKey;
    String localipport;
    int channelno;
    String playback;
    String callId;
    CLCallback<StreamResultInfo> callback;

    public GetRelayIpPortTask(SessionDef.IGetLogonServerInfo serverInfo, CLCallback<StreamResultInfo> callback, String deviceId, String channelKey, String localipport, final int channelnoInput, final String playbackInput, final String callId) {
        this.deviceId = deviceId;
        this.channelKey = channelKey;
        this.localipport = localipport;
        this.channelno = channelnoInput;
        this.playback = playbackInput;
        this.callId = callId;
        this.serverInfo = serverInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        CLLog.d(TAG, String.format("getRelayIpPort:%s_%s_%s,start", deviceId, channelKey, playback));
        // channelKey is not sent in the request; it only labels the result and the log lines.
        String resultStr = serverInfo.getRelayIpPort(deviceId, localipport, channelno, playback, callId);
        StreamResultInfo resultInfo = new StreamResultInfo(deviceId, channelKey, playback, resultStr);
        CLLog.d(TAG, String.format("getRelayIpPort:%s_%s_%s,end", deviceId, channelKey, playback));
        // With a null callback the lookup still runs and its result is dropped.
        if (callback != null) {
            callback.onResponse(resultInfo);
        }
    }

    @Override
    public void stop() {

    }
}
