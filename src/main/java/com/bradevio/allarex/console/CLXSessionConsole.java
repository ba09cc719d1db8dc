/*
 * Abstract per-camera console that chooses and hands out command and stream sessions and works out
 * which channel mode to try. Subclasses supply the camera facts, such as ids, relay host and port,
 * keys, token and mode flags, through the abstract getters. The concrete methods pass those values
 * into the singleton CLSessionRouter, or build a VIoTEntrySession when the camera is a VEntry or
 * QUIC is enabled. Channel choice takes two steps: getLiveChannel picks a row of channelTable from
 * camera and service state and a column from retryIndex, which retry() advances; getP2PChannel
 * then turns that value into an EuChannelMode ordinal. SD card, timeline and thumbnail calls first
 * obtain a session and then delegate to it.
 */
package com.bradevio.allarex.console;

import android.text.TextUtils;

import com.bradevio.clhttpclient.SharedManager;
import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.protocol.CLCmdSession;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.bradevio.allarex.protocol.IThumbnailCallback;
import com.bradevio.allarex.protocol.ITimelineSDCardCallback;
import com.bradevio.allarex.session.CLSessionRouter;
import com.bradevio.allarex.session.VIoTEntrySession;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TimelineDef;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ImageUtils;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.proto.IMCore;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.cfg.SDKCfg;

import app.im.QuicManager;

public abstract class CLXSessionConsole {
    protected static final String TAG = "CLXSessionConsole";
    private static final int MODE_AP = 3; // AP模式
    private static final int MODE_AUTO = 4;// 自动模式
    private static final int MODE_OFFLINE_FALLBACK = 1;// 摄像头在线但无服务
    private static final int MODE_ONLINE = 0;// 在线模式
    private static final int MODE_UNAVAILABLE = 2;// 摄像头不在线
    /**
     * Rows are indexed by the MODE_ values (0 for online with service through 4 for auto) and
     * columns by retryIndex, so a retry in the same row can give a different value; for example,
     * the row for an online camera without service yields 1 first and 0 after one retry.
     */
    private static int[][] channelTable = {// 按通道模式和重试次数取通道
            {0, 1},// 有服务时
            {1, 0},// 摄像头在线但无服务时
            {0, 0},// 摄像头不在线时
            {1, 1},// AP模式
            {2, 2}// 自动模式
    };
    /**
     * Obtained once in the constructor from CLSessionRouter.getInstance(); every router session
     * request goes through it.
     */
    protected CLSessionRouter sessionRouter;
    /**
     * Null until setDataSource is called; it is passed unchanged to the router when TCP command
     * and stream sessions are requested.
     */
    protected CLXSessionConsoleDataSource dataSource;
    /**
     * Column index into channelTable; it starts at 0 and only retry() changes it, so it stays 0 or
     * 1.
     */
    private int retryIndex;

    public CLXSessionConsole() {
        retryIndex = 0;
        this.sessionRouter = CLSessionRouter.getInstance();
    }

    /**
     * 获取share token
     */
    private String resolveToken(String cameraId, String shareId, String token,
                                boolean forceRefresh) {
        // Without a share id there is no share token, so the empty string is returned; otherwise a
        // token cached in SharedManager for that share id wins, and SharedTokenManager is asked,
        // with forceRefresh passed through, only when that cache entry is empty.
        if (TextUtils.isEmpty(shareId)) {
            return "";
        } else {
            String tokenV5 = SharedManager.getSharedMap(shareId);
            if (!TextUtils.isEmpty(tokenV5)) {
                return tokenV5;
            } else {
                return SharedTokenManager.getSharedToken(cameraId, shareId, token, forceRefresh);
            }
        }
    }

    /**
     * With QUIC and SDKCfg.USE_STREAM both off, this yields the router's TCP command session,
     * since cloud is false.
     */
    public CLCmdSession getCmdSession() {
        return getCmdSession(false);
    }

    public CLStreamSession getStreamSession() {
        // VEntry cameras get a VIoTEntrySession built from the webcam did, device id, share id and
        // AP flag; all others get the router's stream session, which receives every camera
        // setting, the data source and both strategies.
        if (isVEntry()) {
            return new VIoTEntrySession(isVEntry(), getWebcamDid(),
                    getDeviceId(), getShareId(), isApMode());
        } else {
            // The account token passed last is the industry token for enterprise cameras and the
            // user token otherwise; getToken() is passed separately as the camera or share token.
            return this.sessionRouter.getRealStreamSession(getDeviceId(), getCameraModel(),
                    CLDNS.getLookupServer(), getRelayHost(), getRelayPort(), getIpv6Host(),
                    getShareId(), getToken(), getRelaySrcId(), getChannelNo(),
                    getIv2(), getKey2(), getSn(), this.dataSource,
                    getLiveStrategy(), getPlaybackStrategy(),
                    isEnterprise() ? VIoTIndustryCenter.getInstance().getIndustryToken() : VIoTUserInfoCenter
                            .getInstance().getToken()
                    , isEnterprise(), getCameraInfo(), isCacheEnable());
        }
    }

    /**
     * Plain alias for getStreamSession(); the SD card, timeline and thumbnail methods below still
     * obtain their sessions through it.
     */
    @Deprecated
    public CLStreamSession getBusyStream() {
        return getStreamSession();
    }

    /**
     * 服务状态是否有效
     */
    private boolean isServiceAvailable() {
        // Any positive server status counts as available; zero and negative values do not.
        return getSvrStatus() > 0;
    }

    public CLCmdSession getCmdSession(boolean cloud) {
        // QUIC takes precedence over everything, including cloud=true, and returns a
        // VIoTEntrySession even for non-VEntry cameras. Without QUIC, the router's shared command
        // session is used when streaming is configured or cloud is requested; otherwise a TCP
        // command session is requested with its boolean argument fixed to false.
        if (SDKCfg.ENABLE_QUIC) {
            return new VIoTEntrySession(isVEntry(), getWebcamDid(),
                    getDeviceId(), getShareId(), isApMode());
        } else {
            if (SDKCfg.USE_STREAM || cloud) {
                return this.sessionRouter.getCommandSession();
            } else {
                return this.sessionRouter.getCmdTCPSession(getDeviceId(), getCameraModel(),
                        CLDNS.getLookupServer(), getRelayHost(), getRelayPort(), getIpv6Host(), getShareId(),
                        getToken(), false, getIv2(), getKey2(), getSn(), this.dataSource,
                        getRelaySrcId(), getChannelNo(), isCacheEnable());
            }
        }
    }

    @Deprecated
    public CLStreamSession getStreamSession(boolean preConnect, boolean isMainSession, boolean isPlayBack) {
        // All three arguments are ignored; the result is the same as getStreamSession().
        return getStreamSession();
    }

    public void addFullRelayCallback(FullRelayProxy.FullRelayProxyCallback callback) {
        FullRelayProxy.getInstance().addFullRelayCallback(callback);
    }

    /**
     * 获取摄像头信息类
     *
     * @return 摄像头信息类
     */
    public abstract CameraInfo getCameraInfo();


    public abstract int getCameraModel();

    public abstract CameraModel.CameraType getCameraType();

    public abstract int getChannelNo();

    public abstract long getDeviceAddTime();

    public abstract String getDeviceId();

    public abstract String getIpv6Host();

    public abstract String getIv2();

    public abstract String getKey2();

    public abstract String getLiveStrategy();

    /**
     * 获取通道模式
     *
     * @param isSvrStatus 是否有鉴权的服务器
     * @param autoMode    自动模式
     * @return 通道模式
     */
    public int getLiveChannel(boolean isSvrStatus, boolean autoMode) {
        int temp;
        boolean isSvrAvaliable = isServiceAvailable();
        boolean isSupportNewP2P = isSupportNewP2P();
        // A camera that supports the new P2P engine counts as online without asking
        // CLMessageManager.
        boolean cameraOnline = isSupportNewP2P || CLMessageManager.getInstance().isCameraOnline(getDeviceId());
        boolean isAPMode = isApMode();
        CLLog.d(TAG, "getLiveChannel hasService : "
                + isSvrAvaliable
                + " isSupportNewP2P : "
                + isSupportNewP2P()
                + " isApMode : "
                + isApMode()
                + " isAuto : " + autoMode);
        // Auto mode beats AP mode, and AP mode beats the online checks. Example: not auto, not AP,
        // camera online, svr status 0 and isSvrStatus false selects row 1, which returns 1 with
        // retryIndex 0 and 0 after one retry(). An offline camera selects row 2, which returns 0
        // in both columns.
        if (autoMode) {
            temp = 4;
        } else {
            if (isAPMode) {
                temp = 3;
            } else {
                if (cameraOnline) {
                    if (isSvrAvaliable) {
                        temp = 0;
                    } else if (isSvrStatus) {
                        temp = 0;
                    } else {
                        temp = 1;
                    }
                } else {
                    temp = 2;
                }
            }
        }
        return channelTable[temp][this.retryIndex];
    }

    /**
     * 获取P2P通道
     *
     * @param isSvrStatus  是否有鉴权的服务器
     * @param forceRelay   是否强制走代理
     * @param cameraOnline 未使用
     * @param liveChannel  通道模式
     * @return 通道类型
     */
    public int getP2PChannel(boolean isSvrStatus, boolean forceRelay, boolean cameraOnline, int liveChannel) {
        // Start from the router's current P2P channel, falling back to P2P_DYNAMIC (ordinal 1)
        // when the router reports zero or less.
        int channel = this.sessionRouter.getP2PChannel();
        if (channel <= 0) {
            channel = SessionDef.EuChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal();
        }
        // The checks run in order and each later match overrides the earlier ones: liveChannel 0
        // without an authenticated server forces RELAY (ordinal 0), forceRelay with such a server
        // does the same, and liveChannel 2 forces AUTO (ordinal 4) whatever the flags are.
        // Example: liveChannel 2, isSvrStatus true and forceRelay true returns 4.
        if (liveChannel == 0 && !isSvrStatus) {
            channel = SessionDef.EuChannelMode.CHANNELMODE_RELAY.ordinal();
        }
        if (isSvrStatus && forceRelay) {
            channel = SessionDef.EuChannelMode.CHANNELMODE_RELAY.ordinal();
        }
        if (liveChannel == 2) {
            channel = SessionDef.EuChannelMode.CHANNELMODE_AUTO.ordinal();
        }
        return channel;
    }

    public abstract String getPlaybackStrategy();

    public abstract String getRelayHost();

    public abstract int getRelayPort();

    public abstract String getRelaySrcId();

    public int getSDCardInfo(SDCardInfo.SDCardUsage usage) {
        // Uses the default command session, so the query takes whichever route
        // getCmdSession(false) picks.
        return getCmdSession().getSDCardInfo(getDeviceId(), usage);
    }


    public int getSDCardTimeLineEventList(TimelineDef.InTimeLineParam timeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam){
        // Both timeline list calls first obtain a stream session through getBusyStream, and pass
        // null as the third argument.
        return getBusyStream().getSDCardTimelineEventList(timeLineParam,outTimeLineParam,null);
    }

    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam timeLineParam, TimelineDef.OutTimeLineParam outTimeLineParam){
        return getBusyStream().getSDCardTimeLineSectionList(timeLineParam,outTimeLineParam,null);
    }

    public abstract String getShareId();

    public abstract String getSn();

    public abstract int getSvrStatus();

    public void getThumbnail(final int maxWidth, final int maxHeight, boolean forceRefresh,
                             final IThumbnailCallback callback) {
        // VEntry thumbnails come over QUIC instead of a stream session. A null download info or an
        // empty URL gives code -1 with no image; otherwise the bytes are fetched from the URL and
        // delivered, together with the URL, from the ImageUtils callback. With a null callback the
        // QUIC lookup still runs, but nothing else happens.
        if (isVEntry()) {
            IMCore.FileDownloadInfo fileDownloadInfo = QuicManager.getInstance().getThumbnail(getWebcamDid(), getShareId());
            if (callback != null) {
                final int code = (fileDownloadInfo == null || TextUtils.isEmpty(fileDownloadInfo.getUrl()))
                        ? -1 : 0;
                if (code == 0) {
                    final String url = fileDownloadInfo.getUrl();
                    ImageUtils.parseImageUrlToByteArray(url, new ImageUtils.ParseImageUrlToByteArrayCallback() {
                        @Override
                        public void parseResult(byte[] bytes) {
                            callback.onThumbnail(code, CLXSessionConsole.this.getDeviceId(), bytes, url);
                        }
                    });
                } else {
                    callback.onThumbnail(code, CLXSessionConsole.this.getDeviceId(), null, null);
                }
            }
        } else {
            // The share token is resolved with the industry token and stored through setToken
            // before getBusyStream runs, because the router session receives getToken() when it is
            // requested; an empty result leaves the current token in place.
            String token = resolveToken(getDeviceId(), getShareId(),
                    VIoTIndustryCenter.getInstance().getIndustryToken(), forceRefresh);
            if (!TextUtils.isEmpty(token)) {
                setToken(token);
            }
            CLStreamSession session = getBusyStream();
            if (session != null) {
                session.getThumbnail(maxWidth, maxHeight, null, callback);
            } else if (null != callback) {
                callback.onThumbnail(-1, getDeviceId(), null, null);
            }
        }
    }

    public void getTimelineSDCard(TimelineDef.InTimeLineParam inParam,ITimelineSDCardCallback callback){
        CLStreamSession session = getBusyStream();
        // A missing session is reported as -1 with null data.
        if (session != null){
            session.getTimelineFromSDCard(inParam,callback);
        }else {
            callback.onTimelineSDCard(-1, getDeviceId(), null);
        }
    }

    public abstract String getToken();

    public abstract int getWebcamDid();

    public abstract boolean isApMode();

    public abstract boolean isCacheEnable();

    public abstract boolean isDeviceOnline();

    public boolean isEnableDirFlow() {
        return this.sessionRouter.isEnableDirFlow();
    }

    public abstract boolean isEnterprise();

    public abstract boolean isSDCardRelay();

    /**
     * 是否支持直播控制
     *
     * @return 是否支持直播控制
     */
    public abstract boolean isSupportLiveCtrl();

    public abstract boolean isSupportNewP2P();

    public abstract boolean isSupportWebsocket();

    public abstract boolean isThird();

    public abstract boolean isVEntry();

    public void removeFullRelayCallback(FullRelayProxy.FullRelayProxyCallback callback) {
        FullRelayProxy.getInstance().removeFullRelayCallback(callback);
    }

    public int retry() {
        // Cycles retryIndex through the column count of channelTable, so with two columns it
        // returns 1, 0, 1, and so on; the new index takes effect at the next getLiveChannel call.
        this.retryIndex++;
        if (this.retryIndex > channelTable[0].length - 1) {
            this.retryIndex = 0;
        }
        return this.retryIndex;
    }

    public void setDataSource(CLXSessionConsoleDataSource dataSource) {
        // Only sessions requested after this call receive the new data source, since it is read
        // each time a router session is requested.
        CLLog.d(TAG, "setDataSource");
        this.dataSource = dataSource;
    }

    public abstract void setToken(String token);


    public int stopSDCardSectionQuery() {
        // Obtains a session through getBusyStream and asks it to stop the running section query.
        return getBusyStream().stopSDCardSectionQuery();
    }
}
