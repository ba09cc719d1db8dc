/*
 * Gives stream sessions a do-nothing default for most CLStreamSession and CLSession methods, so a
 * concrete subclass overrides only the calls its transport supports. Every default here ignores
 * its arguments: void methods return at once, object getters return null, int and long results are
 * 0 and booleans are false, while getChannelType alone returns an empty string. Interface methods
 * without a body here, such as getSession, startLiveStream, seekToStream and removeAudioBuf, stay
 * abstract, and each concrete subclass must implement them.
 */
package com.bradevio.allarex.protocol;

import app.camera.events.CommandRequest;

import app.camera2.PtzControlType;
import com.bradevio.allarex.StreamSessionBuffer;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.IXmppResponse;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.player.IRawDataCallback;

import java.nio.ByteBuffer;

/**
 * Being abstract, the class cannot be instantiated, and a caller holding a subclass through
 * CLStreamSession cannot tell a default from a real result, because 0 or null comes back whether
 * or not anything was sent.
 */
public abstract class CLAbstractStreamSession implements CLStreamSession {

    @Override
    public void updateApModeParam(String serverName, int port, String iv, String key) {

    }

    @Override
    public String getHandleS() {
        // Null here, unlike getChannelType's empty string, so callers that read the handle string
        // must check for null.
        return null;
    }

    @Override
    public String getSDKVersion() {
        return null;
    }

    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        return null;
    }

    @Override
    public void getThumbnail(int nModuleID, int nFileID, String szDeviceId, IThumbnailCallback callback) {

    }

    @Override
    public void querySDCardEventThumbnail(String szDeviceId, int nModuleID, String jpgList) {
    }

    @Override
    public void getTimelineFromSDCard(TimelineDef.InTimeLineParam inParam,ITimelineSDCardCallback cb) {
    }

    @Override
    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam otParam, String szDeviceId) {
        // Both synchronous SD card timeline queries report 0 without touching otParam, so its
        // contents stay as the caller passed them.
        return 0;
    }

    @Override
    public int getSDCardTimelineEventList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam otParam, String szDeviceId) {
        return 0;
    }

    @Override
    public void getTimelineEventFromSDCard(TimelineDef.InTimeLineParam inParam,ITimelineEventDataCallback cb) {

    }

    @Override
    public int stopSDCardSectionQuery() {
        return 0;
    }

    @Override
    public void preSetupP2PChannel(String szDeviceId) {}

    @Override
    public int getSessionFeature() {
        return 0;
    }

    @Override
    public String getSrcId() {
        return null;
    }

    @Override
    public String getSubscribeId() {
        return null;
    }

    @Override
    public String getServerHost() {
        return null;
    }

    @Override
    public int getServerPort() {
        return 0;
    }

    @Override
    public boolean isViaNewP2P() {
        return false;
    }

    @Override
    public void updateRelayIPAndPort(String host, int port) {

    }

    @Override
    public void uninit() {

    }

    @Override
    public void connect(String szDeviceId, String szCameraName, String szCameraToken, String szModuleName, String szRelayServer, boolean bIsEventSer){

    }

    @Override
    public int setConfig(int key, String value) {
        return 0;
    }

    @Override
    public long getHandle() {
        // A zero handle is what a session that does not override this reports.
        return 0;
    }

    @Override
    public int sendMessage(CLXMsgParam msg, CommandRequest request) {
        return 0;
    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean isValid() {
        // Defaults to false, so a session that does not override this reads as invalid to any
        // isValid check.
        return false;
    }

    @Override
    public void setLogLevel(int nLevel) {

    }

    @Override
    public String getChannelType() {
        // Empty string rather than null, so callers can compare or log it without a null check in
        // this default.
        return "";
    }

    @Override
    public void setSessionBuffer(StreamSessionBuffer buffer) {

    }

    @Override
    public int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position) {
        return 0;
    }

    @Override
    public void beginAudioTalk(String guid, int bSupportChangeSpeaker, long bindAudioTalkFlag, int chnId) {
    }

    @Override
    public void endAudioTalk() {

    }

    @Override
    public void setStreamCallbackEnabled(boolean enable) {

    }

    @Override
    public void readStreamData(ByteBuffer buffer, IRawDataCallback callback) {

    }

    @Override
    public int readStreamData(ByteBuffer buffer,int length) {
        // Reports 0 and leaves the buffer's position and contents untouched.
        return 0;
    }

    @Override
    public void stopLiveStream(IRawDataCallback callback, int streamId) {

    }

    @Override
    public int getCurrentFaceImage(int faceRectNum, int faceIDList) {
        return 0;
    }

    @Override
    public void addAudioBuf(long audioTalkFlag) {
    }

    @Override
    public void beginSendAudioData(String szDeviceId) {

    }

    @Override
    public void stopSendAudioData() {

    }
}
