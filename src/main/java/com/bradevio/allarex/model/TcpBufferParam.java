/*
 * Carries the parameters for opening one device session. It copies the base SessionParam
 * identifiers, then records device address data (lookup server, relay host and port, IPv6 host),
 * credentials and crypto values. The long constructor picks the source ID and relay mode from
 * preSrcId and may swap the credentials for fixed placeholders. getFlags later turns the stored
 * sn, iv2 and cameraModel into a bitmask of connection options.
 */
package com.bradevio.allarex.model;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

public class TcpBufferParam extends SessionParam {
    public static final String AP_DEFAULT_TOKEN = "3242525245235252352";
    private static final String TAG = "TcpBufferParam";
    private static final int CAMERA_MODE_SELF = 0;
    private static final int CAMERA_MODE_SHARED = 1;
    public String srcId;
    public String arcConfigFilePath;
    /**
     * Holds a CameraModel.MODEL_* code; getFlags checks it for the doorbell, low-power and relay
     * values.
     */
    public int cameraModel;
    public String lookupServer;
    public String relayHost;
    public int relayPort = 0;
    public String ipv6Host;
    public String flowInfo;
    public boolean isMulti;
    public String iv2;
    public String key2;
    public String sn;
    public boolean isRelayMode;
    public int channelNo;
    public TcpBufferParam() {
    }


    /**
     * A non-empty preSrcId replaces srcId and sets isRelayMode; otherwise the srcId argument is
     * used and isRelayMode is false. The fields account, password, unifiedId and token are
     * inherited from SessionParam.
     */
    public TcpBufferParam(SessionParam sessionParam, String account, String password, String unifiedId, String arcConfigFilePath, String srcId, int cameraModel, String lookupServer, String relayHost, int relayPort,
                          String ipv6Host, String deviceToken, String flowInfo, boolean isMulti, String iv2, String key2, String sn,String preSrcId, int channelNo) {
        super(sessionParam.androidSrcId, sessionParam.productKey, sessionParam.iniFilePath);
        this.account = account;
        this.password = password;
        this.unifiedId = unifiedId;
        this.srcId = !TextUtils.isEmpty(preSrcId)? preSrcId: srcId;
        this.isRelayMode = !TextUtils.isEmpty(preSrcId);
        this.arcConfigFilePath = arcConfigFilePath;
        this.cameraModel = cameraModel;
        this.lookupServer = lookupServer;
        this.relayHost = relayHost;
        this.relayPort = relayPort;
        this.ipv6Host = ipv6Host;
        this.token = deviceToken;
        this.flowInfo = flowInfo;
        this.isMulti = isMulti;
        this.iv2 = iv2;
        this.key2 = key2;
        this.sn = sn;
        this.channelNo = channelNo;
        // token is already assigned from deviceToken above, so an empty deviceToken triggers this
        // block. Whenever key2 is non-empty or the token is empty, the caller's account, password
        // and unifiedId are discarded for fixed literals, and the token becomes AP_DEFAULT_TOKEN.
        if (!TextUtils.isEmpty(key2) || TextUtils.isEmpty(this.token)) {
            this.account = "account";
            this.password = "password";
            this.unifiedId = "unifiedId";
            this.token = AP_DEFAULT_TOKEN;
        }
    }

    public static String getStreamChannel() {
        return "720p";
    }

    public int getFlags() {
        // Starts at 6 when sn is empty and 4 otherwise, so only the 0x2 bit depends on sn; every
        // later step only ORs bits in. Example with sn empty, iv2 set and a doorbell model: 6 |
        // 0x220 = 0x226, then | 0x2000 = 0x2226, | 0x800 = 0x2A26, and | 0x1000 = 0x3A26.
        int commonFlags = TextUtils.isEmpty(sn) ? 6 : 4;
        commonFlags |= 0x220;
        if (!TextUtils.isEmpty(iv2)) {
            commonFlags |= 0x2000; // USE_IN_AP_MODE
            CLLog.d(TAG, "Device adds USE_IN_AP_MODE flag for P2P: " + srcId);
        }
        if (this.cameraModel == CameraModel.MODEL_DOOR_BELL || this.cameraModel == CameraModel.MODEL_LOWPOWER_CAM
                || this.cameraModel == CameraModel.MODEL_RELAY_DEVICE) {
            commonFlags |= 0x800; // PRE_CONNECT
            CLLog.d(TAG, String.format("Device adds PRE_CONNECT for relay, device id = %s, channelno = %s",
                    srcId, channelNo));
        } else {
            CLLog.d(TAG, String.format("camera model = %s", cameraModel));
        }
        commonFlags |= 0x1000; // USE_NEW_P2P_ENGINE
        CLLog.d(TAG, "Product adds USE_NEW_P2P_ENGINE flag for P2P: " + srcId);
        return commonFlags;
    }

    /**
     * Returns CAMERA_MODE_SELF (0) whatever the fields hold.
     */
    public int getShareMode() {
        return CAMERA_MODE_SELF;
    }

    @Override
    public String toString() {
        return "TcpBufferParam{" +
                "srcId='" + srcId + '\'' +
                ", cameraModel=" + cameraModel +
                ", lookupServer='" + lookupServer + '\'' +
                ", relayHost='" + relayHost + '\'' +
                ", relayPort=" + relayPort +
                ", ipv6Host=" + ipv6Host +
                ", deviceToken='" + token + '\'' +
                ", flowInfo='" + flowInfo + '\'' +
                ", isMulti=" + isMulti +
                ", arcConfigFilePath='" + arcConfigFilePath + '\'' +
                ", iv2='" + iv2 + '\'' +
                ", key2='" + key2 + '\'' +
                ", sn='" + sn + '\'' +
                ", channelNo=" + channelNo +
                ", isRelayMode=" + isRelayMode +
                '}';
    }
}
