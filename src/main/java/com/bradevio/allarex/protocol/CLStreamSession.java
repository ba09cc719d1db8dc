/*
 * Declares the stream-side session: reading live stream data, SD card timeline and event queries,
 * audio talk and a set of device settings, on top of CLSession. Timeline data comes either through
 * callback methods that hand results to ITimelineSDCardCallback, ITimelineEventDataCallback or
 * IThumbnailCallback, or through int-returning methods that take in and out parameter objects.
 * CLAbstractStreamSession defaults most of these to no-ops.
 */
package com.bradevio.allarex.protocol;

import app.camera.events.CommandRequest;

import app.camera2.PtzControlType;
import com.bradevio.allarex.StreamSessionBuffer;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.IXmppResponse;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.player.IRawDataCallback;

import java.nio.ByteBuffer;
import java.util.List;

import nog.stream.StreamChannel;

public interface CLStreamSession extends CLSession {
    /**
     * Pull form of reading, returning an int; the overload further down takes an IRawDataCallback
     * and returns nothing.
     */
    int readStreamData(ByteBuffer buffer, int length);

    String getHandleS();

    String getSubscribeId();

    boolean isValid();

    void getTimelineFromSDCard(TimelineDef.InTimeLineParam inParam,ITimelineSDCardCallback cb);

    void getTimelineEventFromSDCard(TimelineDef.InTimeLineParam inParam,ITimelineEventDataCallback cb);

    String getDeviceLiveCount(String deviceId);

    int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage);

    void updateRelayIPAndPort(String ip, int port);

    void updateApModeParam(String serverName, int port, String iv, String key);

    void setSessionBuffer(StreamSessionBuffer streamSessionBuffer);

    int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position);

    /**
     * Overloaded with the void querySDCardEventThumbnail further down, which takes a single String
     * instead of this List of event ids.
     */
    int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds);

    int deleteSDCardEvent(String deviceId, List<String> eventIds);

    /**
     * Still part of the contract despite deprecation; the abstract default returns false.
     */
    @Deprecated
    boolean isViaNewP2P();

    int getSessionFeature();

    String getChannelType();

    void stopLiveStream(IRawDataCallback cb, int streamId);

    void endAudioTalk();

    void setStreamCallbackEnabled(boolean enable);

    void readStreamData(ByteBuffer buffer, IRawDataCallback cb);

    @Deprecated
    int getCurrentFaceImage(int faceRectNum, int faceIDList);

    /**
     * Not defaulted by CLAbstractStreamSession, so every subclass of it must return its own
     * StreamChannel.
     */
    StreamChannel getSession();

    /**
     * Only addAudioBuf has a default in CLAbstractStreamSession; removeAudioBuf must be
     * implemented by each subclass.
     */
    void addAudioBuf(long bindFlag);

    void beginAudioTalk(String szDeviceId, int channelId, long bindFlag, int audioType);

    List<String> querySDCardEventSummary(String deviceId);

    String getSrcId();

    void removeAudioBuf();

    int stopSDCardSectionQuery();

    IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value);

    void startLiveStream(int module, long startTime, long endTime, String handleEvent, String srcId, int freeSpace);

    void seekToStream(int module, long startTime, long endTime, String handleEvent, String srcId, int freeSpace);

    void beginSendAudioData(String szDeviceId);

    void stopSendAudioData();

    int setSDCardRecordMode(String deviceId, int mode);

    int setSDCardRecordDuration(String deviceId, int duration);

    long getHandle();

    void preSetupP2PChannel(String dateFlag);

    int setAntiflickerFrequency(String deviceId, int frequency);

    int setImageRotate(String deviceId, int rotate);

    int setPirStatus(String deviceId, int status);

    int setPirSensitivity(String deviceId, int sensitivity);

    int setMotionSensitivity(String deviceId, int sensitivity);

    int switchLed(String deviceId, int state);

    /**
     * Synchronous counterparts of the callback timeline queries, taking an InTimeLineParam plus an
     * OutTimeLineParam and returning int.
     */
    int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam otParam, String szDeviceId);

    int getSDCardTimelineEventList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam otParam, String szDeviceId);

    void querySDCardEventThumbnail(String deviceID,int fileId,String snapJPEGList);

    void getThumbnail(int nModuleID, int nFileID, String szDeviceId, IThumbnailCallback thumbnailCallback);

    int setConfig(int key, String value);

    void beginRtcAudioTalk(int nAudioType, int bSupportChangeSpeaker, byte[] pbySessionBuf, int nBufLen, int bVideo);

    @Override
    int sendMessage(CLXMsgParam stMsg, CommandRequest stReq);
}
