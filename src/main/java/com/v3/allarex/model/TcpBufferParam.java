package com.v3.allarex.model;

import com.bradevio.allarex.model.RouterParam;

import android.text.TextUtils;

import app.camera.session.SessionDef2;

/**
 * Connection parameters of a TcpBuffer session of the older session layer (session.SessionRouter,
 * session.TcpBufferSession2). Besides the relay and AP-mode data of the newer parameters it holds
 * the share id, the stream channel asked for, the relay key (key3) and the LAN address of the
 * device.
 */
public class TcpBufferParam extends com.bradevio.allarex.model.TcpBufferParam {
    private static final int CAMERA_MODE_SELF = 0;
    private static final int CAMERA_MODE_SHARED = 1;
    public String certFilePath;
    public String deviceType;
    public boolean isShared;
    public String shareId;
    public String key3;
    public int apPlayMode;
    public SessionDef2.ChannelName useChannel;
    public String lanIp;
    public int lanPort;

    public TcpBufferParam(RouterParam routerParam, String account, String password, String unifiedId, String token,
                          String arcConfigFilePath, String srcId, int cameraModel, String deviceType,
                          String lookupServer, String relayHost, int relayPort, boolean isShared, String shareId,
                          String flowInfo, boolean isMulti, String iv2, String key2, String key3, int apPlayMode,
                          String relaySrcId, int channelNo, SessionDef2.ChannelName useChannel, String lanIp,
                          int lanPort) {
        this.androidSrcId = routerParam.androidSrcId;
        this.productKey = routerParam.productKey;
        this.iniFilePath = routerParam.iniFilePath;
        this.certFilePath = routerParam.certFilePath;
        this.account = account;
        this.password = password;
        this.unifiedId = unifiedId;
        this.token = token;
        this.arcConfigFilePath = arcConfigFilePath;
        // A non-empty relaySrcId replaces srcId and turns on relay mode, as the session key does.
        this.srcId = !TextUtils.isEmpty(relaySrcId) ? relaySrcId : srcId;
        this.isRelayMode = !TextUtils.isEmpty(relaySrcId);
        this.cameraModel = cameraModel;
        this.deviceType = deviceType;
        this.lookupServer = lookupServer;
        this.relayHost = relayHost;
        this.relayPort = relayPort;
        this.isShared = isShared;
        this.shareId = shareId;
        this.flowInfo = flowInfo;
        this.isMulti = isMulti;
        this.iv2 = iv2;
        this.key2 = key2;
        this.key3 = key3;
        this.apPlayMode = apPlayMode;
        this.channelNo = channelNo;
        this.useChannel = useChannel;
        this.lanIp = lanIp;
        this.lanPort = lanPort;
    }

    /**
     * The stream name of the channel asked for; CHANNELNAME_NULL (and any other) is the 720p stream.
     */
    public static String getStreamChannel(boolean isMulti, int cameraModel, SessionDef2.ChannelName useChannel) {
        if (SessionDef2.isUseQvgaChannel(useChannel)) {
            return SessionDef2.STREAMNAME_QVGA;
        } else if (SessionDef2.isUseGunballChannel(useChannel)) {
            return SessionDef2.STREAMNAME_GUNBALL;
        } else if (SessionDef2.isUseGun33Channel(useChannel)) {
            return SessionDef2.STREAMNAME_GUN33;
        } else if (SessionDef2.isUseGun44Channel(useChannel)) {
            return SessionDef2.STREAMNAME_GUN44;
        } else if (SessionDef2.isUseVideoChatChannel(useChannel)) {
            return SessionDef2.STREAMNAME_VIDEO_CHAT;
        }
        return SessionDef2.STREAMNAME_FULLRELAY;
    }

    /**
     * A shared camera (one with a share id) connects in shared mode.
     */
    @Override
    public int getShareMode() {
        return isShared ? CAMERA_MODE_SHARED : CAMERA_MODE_SELF;
    }
}
