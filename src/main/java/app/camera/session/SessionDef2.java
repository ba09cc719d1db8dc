/*
 * Collects session constants and small helpers for opening camera streams. The session feature
 * bits, the connection flags, the stream names and the channel ids are plain constants for callers
 * to combine or compare. Two mappers turn a stream name or a ChannelName into a channel id string,
 * and each falls back to the 720p channel. The URL formatters build rtpliveview and tcpliveview
 * strings around a logon handle. formatOldP2PUrl also reads the shared LogonSessionProvider and
 * CameraMessageManager singletons, so both must be ready before it is called.
 */
package app.camera.session;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.allarex.model.LogonIPAndPort;
import com.bradevio.allarex.model.LogonPrivsInfo;

import java.util.ArrayList;
import java.util.List;

import app.camera2.CameraMessageManager;
import allarex.core.AllaRexLog;
import session.LogonSessionProvider;
import com.v2.nhe.common.utils.AllaRexUtils;

/**
 * session相关定义，包括session类型，relay和p2p对话连接方式，流名称，直播录像使用的通道id，流的唯一标识资源id
 */
public class SessionDef2 {
    /**
     * The session feature values are distinct single bits (1, 2, 4, 8), so several can be OR-ed
     * into one mask and tested with a bitwise AND.
     */
    public static final int Session_Feature_Relay = 1; //relay mode
    public static final int Session_Feature_OldP2P = 0x0002; //old p2p mode
    public static final int Session_Feature_NewP2P = 0x0004; //new p2p mode
    public static final int Session_Feature_Ap = 0x0008; //ap mode

    /*stream names */
    public static final String STREAMNAME_QVGA = "qvga";
    /**
     * STREAMNAME_P2P and STREAMNAME_FULLRELAY hold the same value, "720p", so a comparison cannot
     * tell them apart, and both map to CHANNEL_ID_720P through the default branch of
     * getChannelIdByStreamName.
     */
    public static final String STREAMNAME_P2P = "720p";
    public static final String STREAMNAME_FULLRELAY = "720p";
    /**
     * The empty name matches no case in getChannelIdByStreamName, so it also yields
     * CHANNEL_ID_720P.
     */
    public static final String STREAMNAME_NULL  = "";
    public static final String STREAMNAME_GUNBALL = "gunball";
    public static final String STREAMNAME_GUN33 = "gun33";
    public static final String STREAMNAME_GUN44 = "gun44";
    public static final String STREAMNAME_DOWNLOAD="download";
    public static final String STREAMNAME_VIDEO_CHAT = "videochat";

    /**
     * Channel ids are decimal strings. Neither mapping method below ever returns CHANNEL_ID_1080P.
     */
    public static final String CHANNEL_ID_QVGA = "1";
    public static final String CHANNEL_ID_720P="2";
    public static final String CHANNEL_ID_1080P="3";
    public static final String CHANNEL_ID_GUNBALL="6";
    public static final String CHANNEL_ID_GUN33="7";
    public static final String CHANNEL_ID_GUN44="8";

    /*码流频道 */
    public enum ChannelName{
        CHANNELNAME_NULL,
        CHANNELNAME_QVGA,
        CHANNELNAME_GUNBALL,
        CHANNELNAME_GUN33,
        CHANNELNAME_GUN44,
        CHANNELNAME_VIDEO_CHAT
    }

    /* 连接方式 */
    public enum ChannelMode{
        CHANNELMODE_RELAY,
        CHANNELMODE_P2P_DYNAMIC,
        @Deprecated
        CHANNELMODE_P2P_DIRECT,
        @Deprecated
        CHANNELMODE_P2P_RETURN,
        CHANNELMODE_P2P_RELAY,
        CHANNELMODE_P2P_RELAY_FORCE_RELAY,
        CHANNELMODE_LAN,
        CHANNELMODE_LAN_RELAY,
        CHANNELMODE_LAN_P2P
    }

    /**
     * PATTERN_CAMERA_P2P accepts four word characters followed by "S_", which is the same shape as
     * this prefix.
     */
    public static final String PrefixP2PCamera = "xxxxS_";
    public static final String PrefixLANAndroid = "ANDLC_";
    public static final String PrefixLANCamera = "CAMLS_";

    /***用于连接relay***/
    public static final int USE_PORT_FROM_ESD = 0x0020;//从esd获取ip，port，再创建连接

    /**
     * These share their values with Session_Feature_NewP2P (0x0004) and Session_Feature_OldP2P
     * (0x0002), so they must not be OR-ed into the same mask as the feature bits.
     */
    public static final int SUPPORT_INSTANCE_VALIDATE = 0x0004; //validate when use ip, port
    public static final int SUPPORT_LOOKUP_SERVER = 0x0002;

    public static final int SUPPORT_PRE_CONNECT = 0x0800;//创建session连接时, 预发起登录请求
    public static final int SUPPORT_LIVE_CONTROL = 0x0200;//创建session连接时, 预发起流控制请求

    /**
     * These flags, together with USE_PORT_FROM_ESD, SUPPORT_PRE_CONNECT, SUPPORT_LIVE_CONTROL and
     * ESD_INIT_WITH_CAFILE, are distinct single bits, so they combine freely with one another.
     */
    public static final int USE_NEW_P2P_ENGINE = 0x1000;//使用新P2P框架
    public static  final int USE_AS_MESSAGE_WRAPPER = 0x0080;
    public static final int USE_IN_AP_MODE = 0x2000; // 使用在AP模式下
    public static final int USE_IN_VIDEO_CALL = 0x4000;//使用在视频通话过程中
    public static final int USE_LAN_PLAY = 0x40000;//局域网视频播放

    public static final int ESD_INIT_WITH_CAFILE = 0x0040;//使用自己ca证书

    //face register
    public static final int FaceRegistrationStep_Start = 0x0009; //开始人脸注册
    public static final int FaceRegistrationStep_Stop = 0x000A; //停止人脸注册
    public static final int FaceRegistrationStep_Cancel = 0x000B; //取消人脸注册
    public static final int FaceRegistrationStep_Prepare = 0x000C; //预启动人脸注册流程
    public static final int FaceRegistration_SaveVideo = 0x000D; //录制人脸注册图像

    // camera src id pattern
    public static final String PATTERN_CAMERA_P2P = "\\w{4}+S_.*";

    public static final int RESOUCE_ID_LEN = 18; //标识流的资源id长度

    public static String formatOldP2PUrl(String peerId){
        String retStr ;
        long logonhandle = LogonSessionProvider.getInstance().getHandle();
        // The online state is only logged here and does not change the URL.
        AllaRexLog.d("SessionDef", String.format("[%s] is logon online: [%s]", peerId, CameraMessageManager.getInstance().isCameraOnline(peerId)));
        String destId = CameraMessageManager.getInstance().getFullPeerId(peerId);
        // If no full peer id is found, the id the caller passed is used unchanged.
        if (destId == null) {
            destId = peerId;
        }
        retStr = String.format("rtpliveview://%s&%s&param=streamname=%s",
                destId, logonhandle, STREAMNAME_P2P
                );
        return retStr ;
    }

    public static String formatNewP2PUrl(long logonhandle){
        return "rtpliveview://tcphandle="+logonhandle;
    }

    public static String formatPlayLiveUrl(long logonhandle){
        return "tcpliveview://tcphandle="+logonhandle;
    }

    /**
     * Each call returns a new mutable list. The empty name, the download name and the duplicate
     * full-relay name are left out.
     */
    public static List<String> getStreamNameList(){
        List<String> streamName = new ArrayList<>();
        streamName.add(STREAMNAME_P2P);
        streamName.add(STREAMNAME_QVGA);
        streamName.add(STREAMNAME_GUNBALL);
        streamName.add(STREAMNAME_GUN33);
        streamName.add(STREAMNAME_GUN44);
        streamName.add(STREAMNAME_VIDEO_CHAT);
        return streamName;
    }

    public static String getSelfSrcId(Context context){
        return AllaRexUtils.getTid(context);
    }

    /**
     * These predicates compare by identity with one enum constant, so a null argument simply
     * returns false.
     */
    public static boolean isUseQvgaChannel(ChannelName channelName){
        return channelName == ChannelName.CHANNELNAME_QVGA;
    }
    public static boolean isUseGunballChannel(ChannelName channelName){
        return channelName == ChannelName.CHANNELNAME_GUNBALL;
    }
    public static boolean isUseGun33Channel(ChannelName channelName){
        return channelName == ChannelName.CHANNELNAME_GUN33;
    }
    public static boolean isUseGun44Channel(ChannelName channelName){
        return channelName == ChannelName.CHANNELNAME_GUN44;
    }

    public static boolean isUseVideoChatChannel(ChannelName channelName){
        return channelName == ChannelName.CHANNELNAME_VIDEO_CHAT;
    }

    /**
     * A null or unrecognised name, including "720p", "videochat" and "download", yields "2". For
     * example, "gun33" yields "7" and "qvga" yields "1".
     */
    public static String getChannelIdByStreamName(String streamName){
        if(null == streamName){
            return CHANNEL_ID_720P;
        }
        String channelId = CHANNEL_ID_720P;
        switch (streamName){
            case  SessionDef2.STREAMNAME_QVGA:
                channelId = CHANNEL_ID_QVGA;
                break;
            case SessionDef2.STREAMNAME_GUNBALL:
                channelId = CHANNEL_ID_GUNBALL;
                break;
            case SessionDef2.STREAMNAME_GUN33:
                channelId = CHANNEL_ID_GUN33;
                break;
            case SessionDef2.STREAMNAME_GUN44:
                channelId = CHANNEL_ID_GUN44;
                break;
            default:
                break;
        }
        return channelId;
    }

    /**
     * The same mapping keyed by enum: CHANNELNAME_NULL and CHANNELNAME_VIDEO_CHAT fall to the
     * default and yield "2", just like a null argument.
     */
    public static String getChannelIdByUseChannel(ChannelName channelName){
        if(null == channelName){
            return CHANNEL_ID_720P;
        }
        String channelId = CHANNEL_ID_720P;
        switch (channelName){
            case CHANNELNAME_QVGA:
                channelId = CHANNEL_ID_QVGA;
                break;
            case CHANNELNAME_GUNBALL:
                channelId = CHANNEL_ID_GUNBALL;
                break;
            case CHANNELNAME_GUN33:
                channelId = CHANNEL_ID_GUN33;
                break;
            case CHANNELNAME_GUN44:
                channelId = CHANNEL_ID_GUN44;
                break;
            default:
                break;
        }
        return channelId;
    }

    public static boolean isCameraSrcId(String srcId){
        // A null or empty id returns false before the regex runs.
        return !TextUtils.isEmpty(srcId) ? srcId.matches(PATTERN_CAMERA_P2P) : false;
    }

    /**
     * Supplies the logon server address, privileges, P2P channel and relay address that session
     * setup needs.
     */
    public interface LogonInfoProvider{
        LogonIPAndPort getLogonServerInfo();
        LogonPrivsInfo getLogonPrivsInfo();
        int getP2PChannel();
        String getRelayIpPort(String ip, String port, int protocolMode,
                              String destSrcId, String includeList);
    }
}
