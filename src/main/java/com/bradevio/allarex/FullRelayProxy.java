/*
 * Relay event broadcaster shared across the process through a lazily created singleton. Callbacks
 * are held through WeakReferences in a copy-on-write list, so registering one does not keep it
 * alive. Each notify method walks a snapshot of the list and calls every callback still reachable,
 * synchronously on the notifying thread. Cleared references stay in the list until
 * removeFullRelayCallback prunes them. A static helper turns a relay channel number into an error
 * JSON string and touches no callback state.
 */
package com.bradevio.allarex;

import com.v2.nhe.common.CLLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FullRelayProxy {
    private static final String TAG = "FULLRELAYPROXY";
    /**
     * Copy-on-write: iterators see the list as it was when they were created and never throw
     * ConcurrentModificationException, so callbacks added or removed during a notify take effect
     * from the next one.
     */
    private List<WeakReference<FullRelayProxyCallback>> fullRelayCBList = new CopyOnWriteArrayList<>();

    /**
     * Worked example: channelNo 29897 gives errCode -103, the switch reads 103, and the result is
     * {"channelno":29897,"deviceid":...,"data":"{\"errcode\":-103,\"errStr\":\"tcp connect relay
     * fail\"}"}. Exactly 30000, or codes outside 101 to 112, keep errcode but get no errStr.
     */
    public static String createStreamPlayErrorJson(String deviceId, int channelNo) {
        int errCode = channelNo - 30000;
        // Any channel number above 30000 is not treated as an error code here; callers get an
        // empty string instead of JSON.
        if (errCode > 0) {
            return "";
        }
        JSONObject result = new JSONObject();
        try {
            result.put("channelno", channelNo);
            result.put("deviceid", deviceId);
            JSONObject data = new JSONObject();
            data.put("errcode", errCode);
            String errStr;
            switch (-errCode) {
                case 101:
                    errStr = "lookup relay ip fail";
                    data.put("errStr", errStr);
                    break;
                case 102:
                    errStr = "lookup relay ip timeout";
                    data.put("errStr", errStr);
                    break;
                case 103:
                    errStr = "tcp connect relay fail";
                    data.put("errStr", errStr);
                    break;
                case 104:
                    errStr = "tcp connect timeout";
                    data.put("errStr", errStr);
                    break;
                case 105:
                    errStr = "ssl connect relay fail";
                    data.put("errStr", errStr);
                    break;
                case 106:
                    errStr = "ssl connect timeout";
                    data.put("errStr", errStr);
                    break;
                case 107:
                    errStr = "login relay fail";
                    data.put("errStr", errStr);
                    break;
                case 108:
                    errStr = "login timeout";
                    data.put("errStr", errStr);
                    break;
                case 109:
                    errStr = "device offline";
                    data.put("errStr", errStr);
                    break;
                case 110:
                    errStr = "disconnect";
                    data.put("errStr", errStr);
                    break;
                case 111:
                    errStr = "ping pong timeout";
                    data.put("errStr", errStr);
                    break;
                case 112:
                    errStr = "no video";
                    data.put("errStr", errStr);
                    break;
                default:
                    break;
            }
            // data is stored as a string, not as a nested object, so a reader must parse the data
            // field a second time.
            result.put("data", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result.toString();
    }

    public static FullRelayProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Compares by identity against live referents. A cleared reference returns null from get(), so
     * passing null while any reference has been cleared returns early without adding.
     */
    public void addFullRelayCallback(FullRelayProxyCallback callback) {
        for (WeakReference<FullRelayProxyCallback> cb : fullRelayCBList) {
            if (cb.get() == callback) {
                return;
            }
        }

        fullRelayCBList.add(new WeakReference<>(callback));
    }

    public void notifyAudioTalkStatusChanged(String deviceId, int status) {
        Iterator<WeakReference<FullRelayProxyCallback>> iterator = fullRelayCBList.iterator();

        while (iterator.hasNext()) {
            WeakReference<FullRelayProxyCallback> next = iterator.next();
            FullRelayProxyCallback callback = next.get();
            if (callback != null) {
                callback.onAudioTalkStatusChanged(deviceId, status);
            }
        }

    }

    /**
     * Same pattern as the other notify methods: a dead referent is skipped, not removed, and an
     * exception thrown by one callback stops the remaining callbacks from being called.
     */
    public void notifyTCPBufferCommonMsg(String msg) {
        Iterator<WeakReference<FullRelayProxyCallback>> iterator = fullRelayCBList.iterator();

        while (iterator.hasNext()) {
            WeakReference<FullRelayProxyCallback> next = iterator.next();
            FullRelayProxyCallback callback = next.get();
            if (callback != null) {
                callback.onCommon(msg);
            }
        }
    }

    /**
     * count covers only callbacks still reachable, while size() also includes cleared references,
     * so the log can read, for example, count 2 in total 3.
     */
    public void notifyTCPBufferTypeMsg(int type, int subType, String deviceId, byte[] data) {
        int count = 0;
        Iterator<WeakReference<FullRelayProxyCallback>> iterator = fullRelayCBList.iterator();
        while (iterator.hasNext()) {
            WeakReference<FullRelayProxyCallback> next = iterator.next();
            FullRelayProxyCallback callback = next.get();
            if (callback != null) {
                count++;
                callback.onMessage(type, subType, deviceId, data);
            }
        }
        CLLog.d(TAG, String.format("not null callback count %s in total:%s:", count, fullRelayCBList.size()));
    }

    /**
     * Also prunes every cleared reference. Removing through the list inside the loop is allowed
     * because the iterator walks a snapshot. remove(next) matches that element by identity, since
     * WeakReference does not override equals.
     */
    public void removeFullRelayCallback(FullRelayProxyCallback callback) {
        Iterator<WeakReference<FullRelayProxyCallback>> iterator = fullRelayCBList.iterator();

        while (iterator.hasNext()) {
            WeakReference<FullRelayProxyCallback> next = iterator.next();
            if (next.get() == callback || next.get() == null) {
                fullRelayCBList.remove(next);
            }
        }
    }

    public interface AudioDataCallback {
        void HandleAudioBufferCB(byte[] buffer, int len, int pts, int channel);
    }

    /**
     * Constants fall into overlapping numeric groups: AudioTalkStatus_Busy and
     * MessageType_LowDownstream are both 2, so a value only has meaning within the group it is
     * read against.
     */
    public interface FullRelayProxyCallback {

        @Deprecated
        final static int AudioTalkStatus_Connecting = 0; // 对讲 连接中
        final static int AudioTalkStatus_Idle = 1; // 对讲 空闲
        final static int AudioTalkStatus_Busy = 2; // 对讲 忙
        @Deprecated
        final static int MessageType_LowDownstream = 2; // 下行带宽过低
        @Deprecated
        final static int MessageType_LowUpstream = 3; // 上行数据发送过慢
        final static int MessageType_InvalidToken = 7; // 登录信息已过期
        @Deprecated
        final static int MessageType_Timeline_Starttime = 13; // 录像时间轴起始时间
        @Deprecated
        final static int MessageType_SDCard_Plug = 14; // SD卡插拔
        final static int MessageType_NewP2P_StartTime = 0x000F;
        final static int MessageType_NewP2P_ReachMaxClientConnection = 0x0010; // 达到手机端与ipc直连个数上限
        final static int MessageType_NewP2P_Channel_Status = 0x0012;
        final static int MessageType_NewP2P_Channel_RTT = 0x0013;
        final static int MessageType_TCPBuffer_Log_Report = 0x0011;
        @Deprecated
        final static int MessageType_SDCard_Playback_Busy = 12; // SD卡录像播放忙
        @Deprecated
        final static int MessageType_ShareCancelled = 0x00B;
        @Deprecated
        final static int MessageType_CurrentWatcherCount = 20; // 当前观看人数回调
        @Deprecated
        final static int MessageType_DeviceMessage = 21; // 设备上报的消息
        final static int MessageType_PTZ_PANO = 22; // 全景摄像头矫正资源的
        final static int MessageType_Face = 24; //人脸数据相关
        final static int MessageType_Channel_Switch = 25; // 通道切换

        final static int MessageType_Channel_Info = 0x001A; // 26 资源使用情况
        final static int MessageType_Send_Audio_Complete = 0x001B; // 发送语音完成 27
        final static int MessageType_Send_Audio_Progress = 0x001C; // 发送语音进度 28
        final static int MessageType_Send_Log_Progress = 0x001F; // 发送日志进度 31
        final static int MessageType_Send_Log_Close = 0x0020; // 关闭日志 32
        final static int MessageType_SDCard_Event_Thumbnail = 34;// SD卡事件摘要

        final static int MessageType_Relay_Play_Error = 0x0023; // 流转发播放失败回调  35

        /**
         * 对讲状态回调
         */
        void onAudioTalkStatusChanged(String deviceId, int status);

        /**
         * tcpbuffer 上报信息回调
         */
        void onCommon(String msg);

        /**
         * tcpbuffer 上报信息回调
         */
        void onMessage(int type, int status, String deviceId, byte[] payload);
    }

    /**
     * Holder idiom: INSTANCE is built when the JVM initializes this class, which first happens
     * inside getInstance, and class initialization runs once even under concurrent calls.
     */
    static class InstanceHolder {
        static FullRelayProxy INSTANCE = new FullRelayProxy();
    }
}
