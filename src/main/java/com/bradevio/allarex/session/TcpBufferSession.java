/*
 * Wraps one native TCP relay buffer handle and exposes live streaming, playback, audio talk and
 * device commands through it. The static initTcpbuffer() sets up STUN and TURN servers, the log
 * level and the callback on TCPBufferProxy, and uninitTcpbuffer() undoes that setup. The
 * constructor turns a TcpBufferParam into a TCPBufferConfig and creates the handle. Calls that
 * touch the handle first check isValid(), and releaseHandle() sets the handle to 0 under the
 * object lock. Playback start, stop and release are handed to the StreamSessionBuffer's post()
 * when one is set. Most device commands are JSON requests built by XmppRequestFactory and run
 * through sendXmppRequest(); a few go straight out as app messages.
 */
package com.bradevio.allarex.session;

import android.text.TextUtils;

import app.camera2.PtzControlType;
import com.bradevio.allarex.SendCmdMessageTask;
import com.bradevio.allarex.StreamSessionBuffer;
import com.bradevio.allarex.VIoTZoomType;
import app.camera2.XmppRequestFactory;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.TcpBufferParam;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.bradevio.allarex.model.XmppRequest;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateRequest;
import com.bradevio.allarex.protocol.CLAbstractStreamSession;
import com.bradevio.allarex.protocol.CLCmdSession;
import com.bradevio.allarex.protocol.IThumbnailCallback;
import app.camera.events.CommandRequest;
import com.ts.fullrelayjni.APModeParam;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TCPBufferCallback;
import com.ts.fullrelayjni.TCPBufferConfig;
import com.ts.fullrelayjni.TCPBufferInit;
import com.ts.fullrelayjni.TCPBufferProxy;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.player.IRawDataCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import nog.stream.StreamChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TcpBufferSession extends CLAbstractStreamSession implements CLCmdSession {

    public static int ipv6;
    private static final String logTag = "TcpBufferSession";
    private static final String encryptedKey = "0P7Z4VfPa27R0N2T1YaD8T8H414D160S1T1X6I2IeJ1R7N5G7I7M0L4D6511247E";
    private String srcId;
    private String relayHost;
    private int relayPort;
    private String streamChannel;
    /**
     * Holds -1 until startLiveStream() stores the caller's mode. stopPlayback(),
     * getSessionFeature() and isViaNewP2P() read it, so before the first start no P2P or relay bit
     * is reported.
     */
    private int channelMode = -1;
    private TCPBufferProxy tcpBufferProxy;
    /**
     * Native handle returned by AM_Tcp_Buffer_Create. The value 0 means it was never created or
     * has been released, and isValid() then keeps each guarded call away from the native layer.
     */
    private long handle;
    /**
     * When set, startLiveStream(), stopLiveStream() and uninit() hand their native work to its
     * post() rather than running it on the calling thread.
     */
    private StreamSessionBuffer sessionBuffer = null;
    /**
     * Copied from param.iv2 in the constructor. A non-empty value means AP mode parameters were
     * put in the config, and it adds bit 8 to getSessionFeature().
     */
    private String iv;

    /**
     * Process-wide setup on TCPBufferProxy's static entry points. The files directory becomes the
     * config path, and the callback is registered before AM_Tcp_Buffer_Init runs. Any positive
     * CLLog level maps to native level 1 and anything else to 0. The init return code is only
     * logged, never returned.
     */
    public static void initTcpbuffer(String stunHost, int stunPort, String turnHost, int turnPort, TCPBufferCallback callback) {
        TCPBufferInit init = new TCPBufferInit();
        init.setStunServer(stunHost);
        init.setStunServerPort(stunPort);
        init.setTurnServer(turnHost);
        init.setTurnServerPort(turnPort);
        init.setConfigPath(NHEDirectoryUtils.getAppFilesDir());
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(CLLog.getLogLevel() > 0 ? 1 : 0);
        TCPBufferProxy.SetTCPBufferCB(callback);
        CLLog.d(logTag, "initTcpbuffer start");
        int ret = TCPBufferProxy.AM_Tcp_Buffer_Init(init);
        CLLog.d(logTag, "initTcpbuffer end, ret=" + ret);
    }

    /**
     * The native return code is only logged, so a caller cannot tell whether uninit succeeded.
     */
    public static void uninitTcpbuffer() {
        int ret = TCPBufferProxy.AM_Tcp_Buffer_Uninit();
        CLLog.d(logTag, "uninitTcpbuffer ret=" + ret);
    }

    /**
     * Builds the native config from the parameter object and creates the handle. A failed create
     * leaves handle at 0, and the session then stays invalid for its whole life.
     */
    public TcpBufferSession(TcpBufferParam param) {
        srcId = param.srcId;
        int shareMode = param.getShareMode();
        String androidSrcId = param.androidSrcId;
        relayHost = param.relayHost;
        relayPort = param.relayPort;
        // The stream channel comes from a static getter on TcpBufferParam, not from the param
        // instance.
        streamChannel = TcpBufferParam.getStreamChannel();
        TCPBufferConfig config;
        // With both sn and key2 present, the server is relayHost alone and androidSrcId fills all
        // four client-info slots. Otherwise lookupServer is appended to relayHost with no
        // separator, so "a" and "b" give "ab", and account and password fill the first two slots.
        if (!TextUtils.isEmpty(param.sn) && !TextUtils.isEmpty(param.key2)) {
            config = new TCPBufferConfig(shareMode, true, param.relayHost, streamChannel, param.relayPort, true, param.sn);
            config.setClientInfo(androidSrcId, androidSrcId, androidSrcId, androidSrcId);
        } else {
            config = new TCPBufferConfig(shareMode, true, param.relayHost +param.lookupServer, streamChannel, param.relayPort,
                    true, param.sn);
            config.setClientInfo(param.account, param.password,androidSrcId, androidSrcId);
        }
        config.setPrivateIdConf(srcId, param.unifiedId, param.token);
        config.setPurchaseInfo(param.iniFilePath, "");
        config.setProductInfo(param.productKey);
        config.setFlowinfo(param.flowInfo);
        // Multichannel is switched on only for channelNo >= 0. Channel 0 gives multichannel with
        // channel 0, while any negative value sends -1 with multichannel left at its default.
        int channelno = -1;
        if (param.channelNo >= 0) {
            config.setMultichannel(true);
            channelno = param.channelNo;
        }
        config.setChannelno(channelno);
        iv = param.iv2;
        // AP mode parameters are set only when iv2 is non-empty, and key2 is passed with them
        // whether or not it is empty.
        if (!TextUtils.isEmpty(iv)) {
            config.setAPModeParam(param.key2, param.iv2);
        }
        // sn is used twice: as the last constructor argument above and here as the DES key.
        config.setDeskey(param.sn);

        // init/create
        tcpBufferProxy = new TCPBufferProxy();
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(CLLog.getLogLevel() > 0 ? 1 : 0);
        // The handle must be stored before setStreamCallbackEnabled() below, because that call
        // only reaches the native layer when isValid() already sees a non-zero handle.
        handle = tcpBufferProxy.AM_Tcp_Buffer_Create(config,param.getFlags());
        CLLog.d(logTag, "init tcpbuffer " +srcId + " handle = " + handle);
        setStreamCallbackEnabled(true);
    }

    @Override
    public void connect(String cloudDomain, String sessionId, String host, String port, String token, boolean useBXP) {

    }

    @Override
    public void reconnect() {

    }

    @Override
    public void disconnect() {

    }



    @Override
    public void setSessionBuffer(StreamSessionBuffer buffer) {
        sessionBuffer = buffer;
    }

    /**
     * Reports true whatever the handle state; isValid() is what decides whether native calls run.
     */
    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void setNetworkStatus(boolean isNetworkOn) {
    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    /**
     * Decimal string form of the handle, which reads "0" once releaseHandle() has run.
     */
    @Override
    public String getHandleS() {
        return String.valueOf(handle);
    }

    @Override
    public long getHandle() {
        return handle;
    }

    @Override
    public StreamChannel getSession() {
        return null;
    }

    @Override
    public boolean isValid() {
        return (tcpBufferProxy != null && handle != 0);
    }

    /**
     * The log line runs even when the session is invalid. The relayHost and relayPort fields are
     * not updated, so getServerHost() and getServerPort() keep returning the constructor's values.
     */
    @Override
    public void updateRelayIPAndPort(String relayIp, int relayPort) {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Update_Relay_Address(handle, relayIp, relayPort);
        }
        CLLog.d(logTag, String.format("updateRelayIPAndPort srcId:[%s], streamSession:[%s], handle=[%s], tcpBufferProxy [%s]", getSrcId(), this, handle, tcpBufferProxy));
    }

    /**
     * Does nothing but log when the handle is 0 or the proxy is gone.
     */
    @Override
    public void preSetupP2PChannel(String destDev) {
        if (isValid()) {
            CLLog.d(logTag, String.format("HolePunch start newP2P,srcId=[%s],handle=[%s]", getSrcId(), handle));
            tcpBufferProxy.AM_Tcp_Buffer_Pre_Setup_P2P_Channel(handle, destDev);
        } else {
            CLLog.d(logTag, "TcpBufferSession is invalid");
        }
    }

    @Override
    public String getSDKVersion() {
        return TCPBufferProxy.AM_Tcp_Buffer_Get_Version();
    }

    @Override
    public void addAudioBuf(long audioBuf) {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Add_Audiobuffer(handle, audioBuf);
        }
    }

    @Override
    public void removeAudioBuf() {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Remove_Audiobuffer(handle);
        }
    }

    /**
     * A static native call with no handle, and it uses the same mapping as the constructor: any
     * level above 0 becomes 1.
     */
    @Override
    public void setLogLevel(int level) {
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(level > 0 ? 1 : 0);
    }

    /**
     * Returns -1 when invalid, otherwise the native result. The log reports the handle at the time
     * of logging.
     */
    @Override
    public int setConfig(int key, String value) {
        int param = -1;
        if (isValid()) {
            param = tcpBufferProxy.AM_Tcp_Buffer_Set_Config(handle, key, value);
        }
        CLLog.d(logTag, String.format("TcpBufferSession setConfig tcpbuffer=[%s],handle=[%s],ret=[%s]", getSrcId(), handle, param));
        return param;
    }

    @Override
    public List<String> getEventExistGroupByDaySD(String deviceId, String startTime, String endTime) {
        return null;
    }

    /**
     * Loads AudioTalker by name through reflection. A single talker is created and initialised
     * with sampleSize and commitId only when the static field is null. After that, each call
     * restarts the existing talker with the new commitId and attaches its native buffer handle to
     * this session through addAudioBuf(). A later call with a different sampleSize reuses the
     * first talker and its first sampleSize. Any reflection failure is printed, and no buffer is
     * attached in that case.
     */
    @Override
    public void beginAudioTalk(String nickName, int sampleSize, long commitId, int channelId) {
        super.beginAudioTalk(nickName, sampleSize, commitId, channelId);
        try {
            Class clazz = Class.forName("com.v2.nhe.fullrelay.AudioTalker");
            if (audioTalker == null) {
                Object talker = clazz.newInstance();
                Method init = clazz.getDeclaredMethod("init", int.class, long.class);
                init.invoke(talker, sampleSize, commitId);
                audioTalker = talker;
            }
            Method start = clazz.getDeclaredMethod("start", long.class);
            start.invoke(audioTalker, commitId);
            Method getHandle = clazz.getDeclaredMethod("getAudioTalkerHandle");
            // invoke returns an Object, so this cast unboxes it to a long.
            long audioBufHandle = (long) getHandle.invoke(audioTalker);
            addAudioBuf(audioBufHandle);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beginRtcAudioTalk(int commitId, int audioType, byte[] params, int offset, int len) {

    }

    /**
     * Static, so one talker is shared by every TcpBufferSession instance and outlives any single
     * session.
     */
    private static Object audioTalker;

    /**
     * Detaches the audio buffer from this handle first, then stops and uninitialises the shared
     * talker. The field is cleared only when both reflective calls succeed. After a failure the
     * old talker stays in place, and the next beginAudioTalk() reuses it without re-running init.
     */
    @Override
    public void endAudioTalk() {
        super.endAudioTalk();
        removeAudioBuf();
        if (audioTalker != null) {
            try {
                Class clazz = Class.forName("com.v2.nhe.fullrelay.AudioTalker");
                Method stop = clazz.getDeclaredMethod("stop");
                stop.invoke(audioTalker);
                Method uninit = clazz.getDeclaredMethod("uninit");
                uninit.invoke(audioTalker);
                audioTalker = null;
            }  catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops playback while the handle is still valid, then clears the handle under the object
     * lock. Returns -1 when the handle was already 0, so a second call changes nothing.
     */
    private int releaseHandle() {
        stopPlayback();
        CLLog.d(logTag, String.format("Uninit start srcId=[%s], channel=[%s], handle=[%s], session:[%s]", srcId, streamChannel, handle, this));
        int ret = -1;
        synchronized (this) {
            if (handle != 0) {
                // handle is set to 0 before the native destroy, so other threads that check
                // isValid() see the session as invalid at once. Callbacks are turned off before
                // destroy so the handle being torn down no longer reports through them.
                long tmp = handle;
                handle = 0;
                if (tcpBufferProxy != null) {
                    tcpBufferProxy.AM_Tcp_Buffer_Set_Callback(tmp, false);
                    ret = tcpBufferProxy.AM_Tcp_Buffer_Destroy(tmp);
                }
                tcpBufferProxy = null;
            }
        }
        CLLog.d(logTag, String.format("Uninit end  ret=[%s], srcId=[%s], channel=[%s], session=[%s]", ret, srcId, streamChannel, this));
        return ret;
    }

    /**
     * When a session buffer is present, this returns before the release has happened; the handle
     * stays valid until the posted task runs.
     */
    @Override
    public void uninit() {
        if (sessionBuffer != null) {
            sessionBuffer.post(new Runnable() {
                @Override
                public void run() {
                    releaseHandle();
                }
            });
            return;
        }
        CLLog.d(logTag, "Uninit streamBuffer is null");
        releaseHandle();
    }

    /**
     * Like stopSendAudioData(), this logs even when invalid and reports no native result.
     */
    @Override
    public void beginSendAudioData(String filePath) {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Add_Audiofile(handle, filePath);
        }
        CLLog.d(logTag, String.format("TcpBufferSession beginSendAudioData tcpbuffer=[%s],handle=[%s],path=[%s]", getSrcId(), handle, filePath));
    }

    @Override
    public void stopSendAudioData() {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Remove_Audiofile(handle);
        }
        CLLog.d(logTag, String.format("TcpBufferSession stopSendAudioData tcpbuffer=[%s],handle=[%s]", getSrcId(), handle));
    }

    @Override
    public void getThumbnail(int w, int h, String filePath, IThumbnailCallback callback) {
        // The first callback argument is the result, as the stream session and the callers take
        // it: 0 with the relay's picture, -1 without one. An invalid session reports -1 without
        // touching the native layer.
        if (!isValid()) {
            if (callback != null) {
                callback.onThumbnail(-1, srcId, null, null);
            }
            return;
        }
        CLLog.d(logTag, "getThumbnail tcpbuffer " + getSrcId() + " handle = " + handle);
        // Runs synchronously on the calling thread. Any non-null array counts as success, even an
        // empty one.
        byte[] thumbData = tcpBufferProxy.AM_Tcp_Buffer_Get_Thumbnail(handle, w, h, null, filePath);
        if (callback != null) {
            callback.onThumbnail(thumbData != null ? 0 : -1, srcId, thumbData, null);
        }
    }

    /**
     * Stopping uses the same native entry as starting, with the flag false, zero times and no
     * paths. It passes the last mode stored by startLiveStream(), or -1 if none was stored.
     */
    private void stopPlayback() {
        CLLog.d(logTag, String.format("stopLiveStream start.[%s], streamSession:[%s], handle=[%s], tcpBufferProxy [%s]", getSrcId(), this, handle, tcpBufferProxy));
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Start_Playback(handle, false, 0, 0, channelMode, null, null);
        }
        CLLog.d(logTag, String.format("stopLiveStream end.[%s], streamSession:[%s],channel [%d]", getSrcId(), this, channelMode));
    }

    /**
     * An end time equal to the start time is sent as 0. For example, start 1000 and end 1000 sends
     * end 0, while start 1000 and end 2000 sends 2000 unchanged.
     */
    private void startPlayback(long startTime, long endTime, String filePath, String nhFilePaths) {
        CLLog.d(logTag, String.format("startLiveStream start [%s] channel [%d], start=[%s], end=[%s],handle=[%s],pbParam=[%s],streamSession:[%s]", getSrcId(), channelMode, startTime, endTime, handle, nhFilePaths,this));
        if(isValid()){
            tcpBufferProxy.AM_Tcp_Buffer_Start_Playback(handle,true, startTime, (startTime == endTime) ? 0 : endTime, channelMode, filePath, nhFilePaths);
        }
        CLLog.d(logTag, String.format("startLiveStream end [%s] channel [%d],handle=[%s], streamSession:[%s]", getSrcId(), channelMode, handle, this));
    }

    @Override
    public void setStreamCallbackEnabled(boolean isEnable) {
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Set_Callback(handle, isEnable);
        }
    }

    /**
     * channelMode is stored at once on the calling thread, even when playback itself is posted.
     * getSessionFeature() and isViaNewP2P() therefore reflect the new mode before the stream
     * starts.
     */
    @Override
    public void startLiveStream(int channelMode, long startTime, long endTime, String filePath, String nhFilePaths, int inststat) {
        this.channelMode = channelMode;
        if (sessionBuffer != null) {
            sessionBuffer.post(new Runnable() {
                @Override
                public void run() {
                    startPlayback(startTime, endTime, filePath, nhFilePaths);
                }
            });
            return;
        }
       CLLog.d(logTag, "startLiveStream streamBuffer is null");
        startPlayback(startTime, endTime, filePath, nhFilePaths);
    }

    /**
     * A seek is a fresh start over the new range, through the same path as startLiveStream().
     */
    @Override
    public void seekToStream(int channelMode, long startTime, long endTime, String filePath, String nhFilePath, int isIframe) {
        startLiveStream(channelMode, startTime, endTime, filePath, nhFilePath, isIframe);
    }

    /**
     * Posts or runs stopPlayback(), the same step releaseHandle() takes first.
     */
    @Override
    public void stopLiveStream(IRawDataCallback callback, int streamId) {
        if (sessionBuffer != null) {
            sessionBuffer.post(new Runnable() {
                @Override
                public void run() {
                    stopPlayback();
                }
            });
            return;
        }
        CLLog.d(logTag, "stopLiveStream streamBuffer is null");
        stopPlayback();
    }

    /**
     * Returns "" when there is no response or it is not a settings response. Because optString
     * gives "" for a missing key, a message without "value" also yields "". Malformed JSON is
     * printed and yields "".
     */
    @Override
    public String getGpsLocation(String deviceId) {
        String result = "";
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getGpsLocation(deviceId));
        if (response == null
                || !(response instanceof XmppSettingsResponse)) {
            return result;
        }
        XmppSettingsResponse settingsResponse = (XmppSettingsResponse) response;
        String responseJson = settingsResponse.getMessage();
        if (responseJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(responseJson);
                result = jsonObject.optString("value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Compares channelMode with enum ordinals. The three P2P modes give 4, relay gives 1, and a
     * non-empty iv adds bit 8. For example, relay with an iv gives 1 | 8 = 9, and mode -1 with an
     * iv gives 8.
     */
    @Override
    public int getSessionFeature() {
        int feature = 0;
        if (channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal() || channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_DIRECT.ordinal() || channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_RETURN.ordinal()) {
            feature = 4;
        } else if (channelMode == SessionDef.EuChannelMode.CHANNELMODE_RELAY.ordinal()) {
            feature = 1;
        }
        if (!TextUtils.isEmpty(iv)) {
            feature |= 8;
        }
        return feature;
    }

    /**
     * Returns 0 when no response comes back, otherwise the device's response code.
     */
    @Override
    public int syncDoorLockInfo(String deviceId) {
        int result = 0;
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        IXmppResponse response = sendXmppRequest(xmppParam, XmppRequestFactory.syncDoorLockInfo(xmppParam.getDeviceId()));
        if(response != null ){
            result = response.getResponse();
        }
        return result;
    }

    /**
     * Like the other one-line setters, this returns the response code of the factory-built request
     * directly.
     */
    @Override
    public int setPirStatus(String deviceId, int status) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setPirStatus(status)).getResponse();
    }

    @Override
    public int setPirSensitivity(String deviceId, int sensitivity) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setPirSensitivity(sensitivity)).getResponse();
    }
    /**
     * Action 0 is passed to the anti-tamper request, and the method returns -1 when no response
     * comes back.
     */
    @Override
    public int stopAntiTamper(String deviceId) {
        IXmppResponse response =  sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.actionAntiTamper(0));
        return response != null ? response.getResponse() : -1;
    }

    @Override
    public int setImageRotate(String deviceId, int rotate) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setImageRotate(rotate)).getResponse();
    }
    /**
     * Returns 0 when no response comes back. The device id is read back from the CLXMsgParam built
     * from the argument.
     */
    @Override
    public int setDoorLockPassword(String deviceId, String password) {
        int result = 0;
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        IXmppResponse response = sendXmppRequest(xmppParam, XmppRequestFactory.setDoorLockPassword(xmppParam.getDeviceId(), password));
        if(response != null ){
            result = response.getResponse();
        }
        return result;
    }

    /**
     * A null response is mapped to -1879048194, which then fails the check. Any other code, zero
     * or not, still returns the raw message when the response is a settings response.
     */
    @Override
    public String getCurAudioInfo(String deviceId) {
        String result = null;
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getCurAudioInfo());
        int code = response != null ? response.getResponse() : -1879048194;
        if (code != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppResponse = (XmppSettingsResponse) response;
            result =  xmppResponse.getMessage();
        }
        return result;
    }

    /**
     * Parses the first element of a JSON array whose "total" and "remain" are numeric strings. For
     * example, [{"total":"100","remain":"40"}] sets totalsize to 100 and freesize to 40. A parse
     * failure leaves sdcardUsage as it was, yet the response code is still returned. Only a null
     * response gives -1.
     */
    @Override
    public int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getSDCardInfo());
        if (response != null) {
            if (response instanceof XmppSettingsResponse) {
                String jsonStr = ((XmppSettingsResponse) response).getMessage();
                try {
                    JSONObject usageJson = (JSONObject) new JSONArray(jsonStr).get(0);
                    sdcardUsage.totalsize = Long.valueOf(usageJson.optString("total"));
                    sdcardUsage.freesize = Long.valueOf(usageJson.optString("remain"));
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return response.getResponse();
        }
        return -1;
    }

    /**
     * Returns -1 when invalid, otherwise the native count from reading into the given buffer. Each
     * read is logged.
     */
    private int readFrame(ByteBuffer videoBuffer, int length) {
        if (isValid()) {
            int ret = tcpBufferProxy.AM_Tcp_Read_Data(handle, videoBuffer, length);
            CLLog.d(logTag, "innerReadStream readFrame length : " + ret);
            return ret;
        }
        return -1;
    }

    /**
     * Covers the same three modes that make getSessionFeature() report 4.
     */
    @Override
    public boolean isViaNewP2P() {
        return (channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal() ||
                channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_DIRECT.ordinal() ||
                channelMode == SessionDef.EuChannelMode.CHANNELMODE_P2P_RETURN.ordinal());
    }

    @Override
    public int readStreamData(ByteBuffer videoBuffer, int length) {
        return readFrame(videoBuffer, length);
    }

    @Override
    public String getServerHost() {
        return relayHost;
    }

    @Override
    public int getServerPort() {
        return relayPort;
    }

    /**
     * Goes straight to the native layer with a fixed 30 * 1000 = 30000 timeout, without
     * SendCmdMessageTask. Returns -1 when invalid.
     */
    public int sendAppMessage(String json, String reqId) {
        if (isValid()) {
            return tcpBufferProxy.AM_Tcp_Buffer_Send_APP_Message(handle, json, 30 * 1000, reqId);
        }
        CLLog.d(logTag, "sendAppMessage WebsocketSession is not valid");
        return -1;
    }


    /**
     * Returns -1 when invalid. The native call takes fixed values for the remaining slots: true
     * before the timeout, then -1, false, 0 and an empty string.
     */
    public int sendMessage(String dst, String text, int timeout, boolean broadcast, int segid, String reqId, int chType) {
        int ret = -1;
        if (isValid()) {
            CLLog.d(logTag, "TcpBufferSession sendMessage deviceId : " + dst + " channelType : " + chType);
            ret = tcpBufferProxy.AM_Tcp_Buffer_Send_Xmpprelaymsg(handle, dst, text, true, timeout , broadcast, segid, -1,
                    false, 0, "", reqId, chType);
        } else {
            CLLog.d(logTag, "TcpBufferSession is not initialized");
        }
        return ret;
    }


    @Override
    public int sendMessage(CLXMsgParam xmppParam, CommandRequest xmppRequest) {
        // needResponse() fills the broadcast slot, getSession() fills segid, and the long timeout
        // is narrowed to int.
        return sendMessage(xmppParam.getDeviceId(), xmppRequest.toJsonString(), (int)xmppRequest.getTimeout(),
                xmppRequest.needResponse(), xmppRequest.getSession(), xmppRequest.getReqId(),
                xmppRequest.getChannelType());
    }

    @Override
    public boolean sendData(long header, byte[] data, int len, boolean isBuffer) {
        return false;
    }

    @Override
    public int sendData(byte[] data) {
        return 0;
    }

    /**
     * Wraps the request in a SendCmdMessageTask with the count 3, and its callback routes sends
     * back into sendMessage(CLXMsgParam, CommandRequest). The callback ignores its own deviceId
     * argument and uses the captured xmppParam. start() returns the response, and several callers
     * here check it for null.
     */
    IXmppResponse sendXmppRequest(CLXMsgParam xmppParam, CommandRequest xmppRequest) {
        SendCmdMessageTask task = new SendCmdMessageTask(xmppParam, 3, this, new SendCmdMessageTask.ISendCmdCallback() {
            @Override
            public int sendMsg(String deviceId, CommandRequest xmppRequest) {
                return sendMessage(xmppParam, xmppRequest);
            }
        }, xmppRequest);
        return task.start();
    }

    /**
     * The fixed 30 * 1000 = 30000 timeout replaces whatever default the settings request carries.
     */
    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        XmppRequest request = new XmppSettingsRequest(msgType, subType, value, xmppParam.getChannelNo());
        request.setTimeout(30 * 1000);
        return sendXmppRequest(xmppParam, request);
    }

    @Override
    public int formatSDCard(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.formatSDCard(xmppParam.getDeviceId(), xmppParam.getChannelNo());
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    @Override
    public int updateDeviceConfig(String deviceId, int key, String value) {
        return 0;
    }

    @Override
    public int updateDeviceConfigBatch(String deviceId, Map<Integer, String> configs) {
        return 0;
    }

    /**
     * Returns the raw response so the caller can inspect it; no code is pulled out here.
     */
    @Override
    public IXmppResponse captureDeviceLog(String deviceId, int location) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.deviceLog(xmppParam.getDeviceId(), location, xmppParam.getChannelNo());
        return sendXmppRequest(xmppParam, request);
    }

    /**
     * The native error code is only logged. The iv field is not updated, so bit 8 of
     * getSessionFeature() still reflects the constructor's iv2.
     */
    @Override
    public void updateApModeParam(String serverName, int port, String iv, String key) {
        int errCode = -1;
        if (isValid()) {
            APModeParam apModeParam = new APModeParam();
            apModeParam.servername = serverName;
            apModeParam.port = port;
            apModeParam.iv = iv;
            apModeParam.key = key;
            errCode = tcpBufferProxy.AM_Tcp_Buffer_Update_APMode_Param(handle, apModeParam);
        }
        CLLog.d(logTag, String.format("updateApModeParam ret=[%s],srcId=[%s], streamSession=[%s], handle=[%s], tcpBufferProxy [%s]", errCode, getSrcId(), this, handle, tcpBufferProxy));
    }

    @Override
    public int updateApDevicePassword(String deviceId, String oldPassword, String newPassword) {
        return 0;
    }

    @Override
    public int setApSystemTime(String deviceId, int utc, int offset) {
        return 0;
    }

    @Override
    public int setApWifiPassword(String deviceId, String oldPassword, String newPassword) {
        return 0;
    }

    @Override
    public int clearDemolitionsAlarm(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.clearDemolitionsAlarm(xmppParam.getDeviceId(), xmppParam.getChannelNo());
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    @Override
    public int setVideoTalkAck(String deviceId, int status) {
        return -1;
    }

    @Override
    public int setKeepWakeUpTime(String deviceId, long keepWakeUpTime) {
        return -1;
    }

    /**
     * A direct native call, returning -1 when the handle is 0.
     */
    @Override
    public int getCurrentFaceImage(int farep2pId, int channelNo) {
        return isValid() ? tcpBufferProxy.AM_Tcp_Buffer_Get_Face_Image(handle, farep2pId, channelNo) : -1;
    }

    /**
     * Returns {pan, tilt} only when the code is 0 and the response is a PTZ response with position
     * info; otherwise it returns null.
     */
    @Override
    public int[] getPtzPosition(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getPtzPosition(xmppParam.getDeviceId(), xmppParam.getChannelNo());
        IXmppResponse xmppResponse = sendXmppRequest(xmppParam, request);
        if (xmppResponse.getResponse() == 0 && xmppResponse instanceof XmppPtzResponse) {
            XmppPtzResponse ptzResponse = (XmppPtzResponse) xmppResponse;
            if (ptzResponse.getPtzInfo() != null) {
                return new int[]{ptzResponse.getPtzInfo().getPan(), ptzResponse.getPtzInfo().getTilt()};
            }
        }
        return null;
    }

    /**
     * Returns -1 unless the code is 0 and the response carries params. The param value is then
     * narrowed to int.
     */
    @Override
    public int setDeviceAcoustoOptic(String deviceId, int action) {
        int result = -1;
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        IXmppResponse response = sendXmppRequest(xmppParam, XmppRequestFactory.setDeviceAcoustoOptic(action, xmppParam.getChannelNo()));
        if (response != null && response.getResponse() == 0) {
            XmppResponse xmppResponse = (XmppResponse) response;
            XmppResponse.MessageContent.ResponseParams responseParams = xmppResponse.getResponseParams();
            if (responseParams != null) {
                result = (int) responseParams.getValue();
            }
        }
        return result;
    }

    @Override
    public int setSDCardRecordDuration(String deviceId, int duration) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setSDCardRecordDuration(duration)).getResponse();
    }

    @Override
    public int setBinocularPtzPosition(String deviceId, int pan, int tilt) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.binocularPtzPosition(pan, tilt)).getResponse();
    }

    @Override
    public int setBinocularZoom(String deviceId, double zoom) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        return sendXmppRequest(xmppParam, XmppRequestFactory.setBinocularZoom(xmppParam.getDeviceId(), zoom)).getResponse();
    }

    @Override
    public int switchLed(String deviceId, int status) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.switchLed(status)).getResponse();
    }

    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setMotionSensitivity(sensitivity)).getResponse();
    }

    @Override
    public int setSDCardRecordMode(String deviceId, int mode) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setSDCardRecordMode(mode)).getResponse();
    }

    /**
     * Returns 0 when no response comes back.
     */
    @Override
    public int setDeviceSnapshot(String deviceId, String path, int width, int height, boolean iFrame) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        IXmppResponse xmppResponse = sendXmppRequest(xmppParam, XmppRequestFactory.setDeviceSnapshot(path, width, height, iFrame, xmppParam.getChannelNo()));
        return xmppResponse != null ? xmppResponse.getResponse() : 0;
    }

    @Override
    public IXmppResponse setDeviceSelfDef(String deviceId, Object selfDef) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        return sendXmppRequest(xmppParam, XmppRequestFactory.setDeviceSelfDef(selfDef, xmppParam.getChannelNo()));
    }

    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setAntiflickerFrequency(frequency)).getResponse();
    }

    @Override
    public int setCameraZoom(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setCameraZoom(deviceId, zoomType, action, value)).getResponse();
    }

    @Override
    public int setCameraFocus(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setCameraFocus(deviceId, zoomType, action, value)).getResponse();
    }

    @Override
    public int resetCameraZoomAndFocus(String deviceId) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.resetCameraZoomAndFocus(deviceId)).getResponse();
    }

    @Override
    public int panorama(String deviceId, int action, int screenNum, int speed) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.panorama(action, screenNum, speed)).getResponse();
    }

    @Override
    public int startCameraUpdate(String deviceId, String url, int serviceType, String newServiceVersion, String checksum, int timeout) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        // The caller's timeout replaces the request's default timeout.
        XmppRequest request = new XmppUpdateRequest(url, serviceType, newServiceVersion, checksum, xmppParam.getChannelNo());
        request.setTimeout(timeout);
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    /**
     * The device id and channel number both come from the CLXMsgParam built from the argument.
     */
    @Override
    public int setPtzPosition(String deviceId, PtzControlType type, int direction, final int[] position) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.setPtzPosition(xmppParam.getDeviceId(), type, direction, position, xmppParam.getChannelNo());
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    /**
     * Returns 0 when no response comes back, unlike the cruise and alarm setters, which return -1.
     */
    @Override
    public int setDeviceFrighten(String deviceId, final List<BeanAct> actions) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.setDeviceFrighten(actions, xmppParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmppParam, request);
        return response != null ? response.getResponse() : 0;
    }

    @Override
    public Map<Integer, String> getDeviceConfig(String deviceId, List<Integer> keys) {
        return null;
    }

    @Override
    public int stopAudioPlay(String deviceId) {
        CommandRequest request = XmppRequestFactory.stopAudio();
        return sendXmppRequest(new CLXMsgParam(deviceId), request).getResponse();
    }

    @Override
    public int resetDevice(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.resetDevice();
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    @Override
    public int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.querySDCardEventThumbnail(eventType, eventIds);
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    /**
     * Turns the "recordDays" array into a list of strings, so {"recordDays":["d1","d2"]} gives a
     * two-item list. A missing key, bad JSON, a null response or a non-settings response gives
     * null.
     */
    @Override
    public List<String> querySDCardEventSummary(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.querySDCardEventSummary();
        IXmppResponse xmppResponse = sendXmppRequest(xmppParam, request);
        int code = xmppResponse != null ? xmppResponse.getResponse() : -1879048194;
        if (code != -1879048194 && xmppResponse instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) xmppResponse;
            try {
                JSONObject jsonObject = new JSONObject(response.getMessage());
                List<String> list = GsonUtils.gsonToList((jsonObject.getJSONArray("recordDays")).toString(), String[].class);
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int deleteSDCardEvent(String deviceId, List<String> eventIds) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.deleteSDCardEvent(eventIds);
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    /**
     * Returns -1 unless the code is 0 and params are present; the value keeps its full long width
     * here.
     */
    @Override
    public long get4GSignalStrength(String deviceId) {
        long result = -1;
        IXmppResponse xmppResponse = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.get4GSignalStrength(deviceId));
        if (xmppResponse != null && xmppResponse.getResponse() == 0) {
            XmppResponse response = (XmppResponse) xmppResponse;
            XmppResponse.MessageContent.ResponseParams responseParams = response.getResponseParams();
            if (responseParams != null) {
                result = responseParams.getValue();
            }
        }
        return result;
    }

    /**
     * Same flow as get4GSignalStrength(), with the monthly flow-bytes request.
     */
    @Override
    public long get4GSIMFlowBytesCurMonth(String deviceId) {
        long result = -1;
        IXmppResponse xmppResponse = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.get4GFlowBytesCurMonth(deviceId));
        if (xmppResponse != null && xmppResponse.getResponse() == 0) {
            XmppResponse response = (XmppResponse) xmppResponse;
            XmppResponse.MessageContent.ResponseParams responseParams = response.getResponseParams();
            if (responseParams != null) {
                result = responseParams.getValue();
            }
        }
        return result;
    }

    @Override
    public int wakeupDevice(String deviceId, int type) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        // The wake-up JSON carries the type as a string, so type 2 is sent as "2". A JSONException
        // is only printed, and the partly built object is still sent. The timeout here is 50 *
        // 1000 = 50000, longer than the 30000 used by sendAppMessage(), and the reqId is empty.
        if (isValid()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("wake_up", xmppParam.getDeviceId());
                jsonObject.put("channel_no", xmppParam.getChannelNo());
                jsonObject.put("type", "" + type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CLLog.d(logTag, jsonObject.toString());
            int result = tcpBufferProxy.AM_Tcp_Buffer_Send_APP_Message(handle, jsonObject.toString(), 50 * 1000, "");
            return result;
        }
        return -1;
    }

    /**
     * The response is discarded, so the caller learns nothing about the outcome.
     */
    @Override
    public void setDeviceCall(String deviceId, int status) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getDeviceCall(status, xmppParam.getChannelNo());
        sendXmppRequest(xmppParam, request);
    }

    /**
     * Returns -1 when no response comes back.
     */
    @Override
    public int setDevicePTZAutoCruise(String deviceId, boolean enableCruise) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getDevicePTZAutoCruise(enableCruise, xmppParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmppParam, request);
        return response != null ? response.getResponse() : -1;
    }

    @Override
    public int setDevicePTZAutoCruisePos(String deviceId, List<PtzPositionInfo> positions) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getDevicePTZAutoCruisePos(positions, xmppParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmppParam, request);
        return response != null ? response.getResponse() : -1;
    }

    /**
     * Same null-to-sentinel check as getCurAudioInfo(). It returns the settings message as-is and
     * logs it.
     */
    @Override
    public String getDeviceLiveCount(String deviceId) {
        CLXMsgParam xmParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getDeviceLiveCount(xmParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmParam, request);
        String result = null;
        int code = response != null ? response.getResponse() : -1879048194;
        if (code != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppResResponse = (XmppSettingsResponse) response;
            result = xmppResResponse.getMessage();
            CLLog.d(logTag, "getDeviceLiveCount response is "+  result);
        }
        return result;
    }

    /**
     * Same pattern as getDeviceLiveCount(), using the Wi-Fi strength request.
     */
    @Override
    public String getWifiStrength(String deviceId) {
        CLXMsgParam xmParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getWifiStrength(xmParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmParam, request);
        String result = null;
        int code = response != null ? response.getResponse() : -1879048194;
        if (code != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppResResponse = (XmppSettingsResponse) response;
            result = xmppResResponse.getMessage();
            CLLog.d(logTag, "getWifiStrength response is "+  result);
        }
        return result;
    }

    /**
     * Returns the settings message for any code other than the sentinel. The catch returns null,
     * because result is still null when getMessage() throws.
     */
    @Override
    public String getDoorbellPowerStatus(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getDoorbellPowerStatus(xmppParam.getDeviceId(), xmppParam.getChannelNo());

        IXmppResponse xmppResponse = sendXmppRequest(xmppParam, request);
        int code = xmppResponse != null ? xmppResponse.getResponse() : -1879048194;
        if (code != -1879048194 && xmppResponse instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) xmppResponse;
            String result = null;
            try {
                result = response.getMessage();
                return result;
            } catch (Exception e) {
                return result;
            }
        }
        return null;
    }

    /**
     * Same flow as getDoorbellPowerStatus(), using the sub-device battery request keyed by device
     * id only.
     */
    @Override
    public String getSubDeviceBattery(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getSubDeviceBattery(xmppParam.getDeviceId());

        IXmppResponse xmppResponse = sendXmppRequest(xmppParam, request);
        int code = xmppResponse != null ? xmppResponse.getResponse() : -1879048194;
        if (code != -1879048194 && xmppResponse instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) xmppResponse;
            String result = null;
            try {
                result = response.getMessage();
                return result;
            } catch (Exception e) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns -1 when no response comes back.
     */
    @Override
    public int setDeviceAlarm(String deviceId, int enable) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.setDeviceAlarm(enable, xmppParam.getChannelNo());
        IXmppResponse response =  sendXmppRequest(xmppParam, request);
        return response != null ? response.getResponse() : -1;
    }

    /**
     * The response is passed to the parser whether or not it is null, so parsing decides the
     * result.
     */
    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String deviceId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.getCameraWiFiList(xmppParam.getDeviceId(), xmppParam.getChannelNo());
        IXmppResponse response = sendXmppRequest(xmppParam, request);
        return GetCameraWiFiListResult.parse(response);
    }

    /**
     * The request's timeout is set to 0 before sending, which replaces the factory's value.
     */
    @Override
    public int setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo deviceWifiInfo) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        XmppRequest request = XmppRequestFactory.setCameraWiFiInfo(xmppParam.getDeviceId(), deviceWifiInfo, xmppParam.getChannelNo());
        request.setTimeout(0);
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    @Override
    public int bindGateway(String deviceId, String gatewayId) {
        CLXMsgParam xmppParam = new CLXMsgParam(deviceId);
        CommandRequest request = XmppRequestFactory.bindGateway(xmppParam.getDeviceId(), gatewayId, xmppParam.getChannelNo());
        return sendXmppRequest(xmppParam, request).getResponse();
    }

    /**
     * Holds the same lock as releaseHandle(), so the handle cannot be destroyed during the query.
     * The log runs after the lock is dropped and may show a handle of 0.
     */
    @Override
    public int getSDCardTimelineEventList(TimelineDef.InTimeLineParam inTimeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam, String configPath) {
        int ret = -1;
        synchronized (this) {
            if (isValid()) {
                ret = tcpBufferProxy.AM_Tcp_Buffer_Get_Timeline_Event_List(handle, inTimeLineParam, outTimeLineParam, configPath);
            }
        }
        CLLog.d(logTag, String.format("getSDCardTimelineEventList tcpbuffer=[%s],handle=[%s],ret=[%s]", getSrcId(), handle, ret));
        return ret;
    }

    /**
     * Same locking as getSDCardTimelineEventList(), for the section list.
     */
    @Override
    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam inTimeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam, String configPath) {
        int ret = -1;
        synchronized (this) {
            if (isValid()) {
                ret = tcpBufferProxy.AM_Tcp_Buffer_Get_Timeline_Section_List(handle, inTimeLineParam, outTimeLineParam, configPath);
            }
        }
        CLLog.d(logTag, String.format("getSDCardTimeLineSectionList tcpbuffer=[%s],handle=[%s],ret=[%s]", getSrcId(), handle, ret));
        return ret;
    }

    /**
     * Takes no lock, so it can run while a timeline query still holds the monitor.
     */
    @Override
    public int stopSDCardSectionQuery() {
        int ret = -1;
        if (isValid()) {
            ret = tcpBufferProxy.AM_Tcp_Buffer_Stop_SDCard_Query(handle);
        }
        CLLog.d(logTag, String.format("stopSDCardSectionQuery tcpbuffer=[%s],handle=[%s],ret=[%s]", getSrcId(), handle, ret));
        return ret;
    }


    /**
     * Like the other gb methods, this is sent as an app message with a 30000 timeout and the
     * caller's reqId, and the native result is returned without any response parsing.
     */
    @Override
    public int gbMediaCtrl(String deviceId, double scaleCtrl, String reqId){
        return sendAppMessage(XmppRequestFactory.getGBMediaCtrl(deviceId, scaleCtrl), reqId);
    }

    @Override
    public int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String reqId){
        return sendAppMessage(XmppRequestFactory.getGBPTZCtrl(deviceId, ptzCtrl, speed), reqId);
    }

    @Override
    public int gbSendStartPlay(String gbParams, String reqId) {
        return sendAppMessage(XmppRequestFactory.getGBStarPlay(gbParams), reqId);
    }

}
