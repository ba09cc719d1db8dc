package com.bradevio.allarex.constants;

import android.content.Context;
import android.text.TextUtils;

import com.bradevio.allarex.protocol.CLStreamSession;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.nhe.proto.IMInner;
import org.jose4j.base64url.Base64;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionDef {
    private static final String TAG = "SessionDef";
    public static final int ESD_INIT_WITH_CAFILE = 64;
    /**
     * Four word characters, then "S_", then anything, matched against the whole string: "ab12S_x"
     * matches, while "ab1S_x" and "xab12S_x" do not.
     */
    public static final String PATTERN_CAMERA_P2P = "\\w{4}+S_.*";
    public static final String PrefixLANAndroid = "ANDLC_";
    public static final String PrefixLANCamera = "CAMLS_";
    public static final String PrefixP2PCamera = "xxxxS_";
    public static final int RESOUCE_ID_LEN = 18;
    public static final int USE_AS_MESSAGE_LOG = 65536;
    public static final int USE_AS_MESSAGE_WRAPPER = 128;
    public static final int SUPPORT_LIVE_CONTROL = 512;
    public static final int SUPPORT_PRE_CONNECT = 2048;
    public static final int SUPPORT_WORKAS_CAMERA = 16384;
    public static final int USE_IN_AP_MODE = 8192;
    public static final int USE_IN_VIDEO_CALL = 16384;
    public static final int USE_NEW_P2P_ENGINE = 4096;
    public static final int USE_PORT_FROM_ESD = 32;
    public static final int SUPPORT_LOOKUP_SERVER = 2;
    public static final int SUPPORT_INSTANCE_VALIDATE = 4;
    /**
     * The Session_Feature values are the distinct bits 1, 2, 4 and 8, so relay plus AP combine to
     * 9 and each feature can be tested with a bitwise AND.
     */
    public static final int Session_Feature_Relay = 1;
    public static final int Session_Feature_OldP2P = 2;
    public static final int Session_Feature_NewP2P = 4;
    public static final int Session_Feature_Ap = 8;
    public static final String CHANNELNAME_QVGA = "qvga";
    public static final String CHANNELNAME_FULLRELAY = "720p";
    public static final String CHANNELNAME_P2P = "720p";
    public static final String CHANNELNAME_LOG = "log";
    public static final int FaceRegistrationStep_Start = 9;
    public static final int FaceRegistrationStep_Stop = 10;
    public static final int FaceRegistrationStep_Cancel = 11;
    public static final int FaceRegistrationStep_Prepare = 12;
    public static final int FaceRegistration_SaveVideo = 13;
    /**
     * Filled only by getSelfSrcId; null until then.
     */
    private static String selfSrcId;

    public static String formatDownloadUrl(int webcamDid, boolean isPlayBack, String deviceId, long startTime,
                                           long endTime, String deviceIp, String authzCode) {
        // A fresh random UUID with its dashes removed (32 hex characters) is the subscribe id, so
        // each call yields a different URL.
        String subscribeId = UUID.randomUUID().toString().replaceAll("-", "");
        JSONObject params = new JSONObject();

        try {
            // Action 3 for playback and 4 otherwise.
            params.put("action", isPlayBack ? 3 : 4);
            params.put("clientId", VIoTConfigCenter.getInstance().getProductKey());
            params.put("devToken", VIoTUserInfoCenter.getInstance().getToken());
            params.put("deviceId", deviceId);
            params.put("secretKey", VIoTConfigCenter.getInstance().getProductSecret());
            params.put("srcId", VIoTConfigCenter.getInstance().getDeviceUUID());
            params.put("webcamDid", webcamDid);
            params.put("startTime", startTime);
            params.put("endTime", endTime);
            params.put("subscribeId", subscribeId);
            params.put("userToken", VIoTUserInfoCenter.getInstance().getToken());
            // Ids carry a type prefix and a hex value: a uid of 255 becomes "2:ff" and a webcamDid
            // of 26 becomes "1:1a"; a negative webcamDid is sign-extended to long first, so -1
            // becomes "1:ffffffffffffffff".
            String uid = String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid()));
            params.put("uid", uid);
            String devId = String.format("1:%s", Long.toHexString(webcamDid));
            params.put("devId", devId);
            params.put("dns", ServerConfigWrapper.getInstance().getSoulDomainKey());
            // Only the presence of an authorization code is sent, as 1 or 0; the code itself is
            // not put into the JSON.
            int authzType = !TextUtils.isEmpty(authzCode) ? 1 : 0;
            params.put("authzType", authzType);
            if (!TextUtils.isEmpty(deviceIp) && deviceIp.startsWith("http")) {
                params.put("host", deviceIp);
            } else {
                params.put("host", String.format("https://%s-" + ServerConfigWrapper.getInstance().getSoulDomainKey(), deviceIp));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "edgeplaybackhttp://" + params.toString();

    }

    /**
     * Builds a live-preview URL with action 1, the strategy table, device and user ids and a route
     * context; the host follows the same http-prefix rule as playback, with a direct-flow case
     * that uses plain http and also sends the given ip and port.
     */
    public static String formatLiveUrlV5(String strategyTable, int webcamDid, String deviceIp, String authzCode, long srcSession, boolean isDirFlow, String host, int port) {
        String subscribeId = UUID.randomUUID().toString().replaceAll("-", "");
        JSONObject param = new JSONObject();
        try {
            param.put("action", 1);
            param.put("extra", "");
            param.put("strategy", strategyTable);
            param.put("webcamDid", webcamDid);
            String devId = String.format("1:%s", Long.toHexString(webcamDid));
            param.put("devId", devId);
            param.put("srcId", VIoTConfigCenter.getInstance().getDeviceUUID());
            param.put("subscribeId", subscribeId);
            param.put("userToken", VIoTUserInfoCenter.getInstance().getToken());
            String uid = String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid()));
            param.put("uid", uid);
            param.put("clientId", VIoTConfigCenter.getInstance().getProductKey());
            param.put("secretKey", VIoTConfigCenter.getInstance().getProductSecret());
            int authzType = !TextUtils.isEmpty(authzCode) ? 1 : 0;
            param.put("authzType", authzType);
            if (!TextUtils.isEmpty(deviceIp) && deviceIp.startsWith("http")) {
                param.put("host", deviceIp);
            } else if (isDirFlow) {
                param.put("host", String.format("http://%s", deviceIp));
                param.put("ip", host);
                param.put("port", port);
            } else {
                param.put("host", String.format("https://%s-" + ServerConfigWrapper.getInstance().getSoulDomainKey(), deviceIp));
            }
            // One timestamp serves both as the JSON seq and inside the RouteExt, so the two always
            // agree.
            long seq = System.currentTimeMillis();
            param.put("seq", seq);
            IMInner.RouteExt routeExt = IMInner.RouteExt.newBuilder()
                    .setSeq(seq)
                    .setSrc(uid)
                    .setSrcSession(String.valueOf(srcSession))
                    .build();
            // The RouteExt protobuf bytes are Base64 encoded so that they fit in a JSON string
            // field.
            byte[] bytes = routeExt.toByteArray();
            String route = Base64.encode(bytes);
            param.put("srcRouteCtx", route);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "edgelivepreviewhttp://" + param.toString();

    }

    /**
     * The V4 variants return exactly the same strings as their plain counterparts: the new-P2P
     * form uses the rtpliveview scheme and the play-live form uses tcpliveview, each followed by
     * "tcphandle=" and the handle.
     */
    public static String formatNewP2PUrl(String handle) {
        return "rtpliveview://tcphandle=" + handle;
    }

    public static String formatNewP2PUrlV4(String handle) {
        return "rtpliveview://tcphandle=" + handle;
    }

    public static String formatPlayLiveUrl(String handle) {
        return "tcpliveview://tcphandle=" + handle;
    }

    public static String formatPlayLiveUrlV4(String handle) {
        return "tcpliveview://tcphandle=" + handle;
    }

    public static String formatPlaybackUrlV5(String strategyTable, int webcamDid, boolean isPlayback, String deviceId, long startTime,
                                             long endTime, String deviceIp, String authzCode, long srcSession, boolean isDirFlow, String host, int port) {
        String subscribeId = UUID.randomUUID().toString().replaceAll("-", "");
        JSONObject param = new JSONObject();
        try {
            // Direct flow uses action 10 whatever isPlayback is; otherwise the action is 3 for
            // playback and 4 for the other case, as in formatDownloadUrl.
            int action = isDirFlow ? 10 : (isPlayback ? 3 : 4);
            param.put("action", action);
            param.put("strategy", strategyTable);
            param.put("clientId", VIoTConfigCenter.getInstance().getProductKey());
            param.put("devToken", VIoTUserInfoCenter.getInstance().getToken());
            param.put("deviceId", deviceId);
            param.put("secretKey", VIoTConfigCenter.getInstance().getProductSecret());
            param.put("srcId", VIoTConfigCenter.getInstance().getDeviceUUID());
            param.put("webcamDid", webcamDid);
            param.put("startTime", startTime);
            // An endTime of 0 leaves the field out of the JSON.
            if (endTime != 0) {
                param.put("endTime", endTime);
            }
            param.put("subscribeId", subscribeId);
            param.put("userToken", VIoTUserInfoCenter.getInstance().getToken());
            String uid = String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid()));
            param.put("uid", uid);
            String devId = String.format("1:%s", Long.toHexString(webcamDid));
            param.put("devId", devId);
            param.put("dns", ServerConfigWrapper.getInstance().getSoulDomainKey());
            int authzType = !TextUtils.isEmpty(authzCode) ? 1 : 0;
            param.put("authzType", authzType);
            if (!TextUtils.isEmpty(deviceIp) && deviceIp.startsWith("http")) {
                param.put("host", deviceIp);
            } else if (isDirFlow) {
                param.put("host", String.format("http://%s", deviceIp));
                param.put("ip", host);
                param.put("port", port);
            } else {
                param.put("host", String.format("https://%s-" + ServerConfigWrapper.getInstance().getSoulDomainKey(), deviceIp));
            }
            long seq = System.currentTimeMillis();
            param.put("seq", seq);
            IMInner.RouteExt routeExt = IMInner.RouteExt.newBuilder()
                    .setSeq(seq)
                    .setSrc(uid)
                    .setSrcSession(String.valueOf(srcSession))
                    .build();
            byte[] bytes = routeExt.toByteArray();
            String route = Base64.encode(bytes);
            param.put("srcRouteCtx", route);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "edgeplaybackhttp://" + param.toString();
    }

    public static String getCacheSelfSrcId() {
        // Returns "" instead of null until getSelfSrcId has stored a non-empty id.
        return !TextUtils.isEmpty(selfSrcId) ? selfSrcId : "";
    }

    public static String getSelfSrcId(Context context) {
        // Each call reads the tid again and overwrites the cache, even when the value is empty.
        selfSrcId = AllaRexUtils.getTid(context);
        return selfSrcId;
    }

    public static boolean isCameraSrcId(String srcId) {
        boolean is = false;
        // Null or empty ids are never camera ids; the pattern is compiled on every call and must
        // match the whole string.
        if (!TextUtils.isEmpty(srcId)) {
            Pattern pattern = Pattern.compile(PATTERN_CAMERA_P2P);
            Matcher matcher = pattern.matcher(srcId);
            is = matcher.matches();
        }
        return is;
    }

    /**
     * CLXSessionConsole.getP2PChannel returns the ordinals, where RELAY is 0, P2P_DYNAMIC is 1 and
     * AUTO is 4, so reordering the constants changes the channel numbers it returns.
     */
    public enum EuChannelMode {
        CHANNELMODE_RELAY,
        CHANNELMODE_P2P_DYNAMIC,
        CHANNELMODE_P2P_DIRECT,
        CHANNELMODE_P2P_RETURN,
        CHANNELMODE_AUTO
    }

    public interface IStreamRetryCallback {
        long getStartTime();

        boolean isMultiChannel();

        boolean isPlaySDCard();

        void onRetry(CLStreamSession session, long time);

        boolean switchChannel();
    }

    public interface IGetLogonServerInfo {
        int getP2PChannel();

        String getRelayIpPort(String deviceId, String relayHost, int relayPort, String ipv6Host, String relaySrcId);

        String getStreamAgentRelayIpPort(String deviceId);
    }

}
