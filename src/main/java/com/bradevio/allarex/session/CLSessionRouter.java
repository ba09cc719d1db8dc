/*
 * Keeps one process-wide router that starts the transport layers for device streams and commands
 * and hands out cached per-device stream sessions. init fills routerParam and posts a message so a
 * background handler thread resolves the stun and turn hosts and then calls initSession; the login
 * listener it registers also reaches initSession through connectSession. The first initSession
 * call that finds the router uninitialized and a usable source id starts either the p2p stream
 * layer or the tcpbuffer layer, chosen by SDKCfg.USE_STREAM, plus the websocket unless QUIC is
 * enabled. The session getters build a cache key with buildStreamFlag and, under a lock on
 * sessionBuffer, reuse a cached session when its feature bit, validity and the defaultVoice flag
 * allow it, or else close it and create a new one. The update and remove methods rebuild the same
 * keys to push relay data, tokens or AP parameters into sessions already cached, while uninit
 * tears everything down and clears the singleton.
 */
package com.bradevio.allarex.session;

import session.HolePunchManager2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.GetRelayIpPortManager;
import com.bradevio.allarex.StreamSessionBuffer;
import com.bradevio.allarex.console.CLXSessionConsoleDataSource;
import com.bradevio.allarex.console.CLXSessionConsoleDataSourceGb;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.model.CameraModel;
import com.bradevio.allarex.model.RouterParam;
import com.bradevio.allarex.model.SessionParam;
import com.bradevio.allarex.model.StreamResultInfo;
import com.bradevio.allarex.model.TcpBufferParam;
import com.bradevio.allarex.model.WebsocketParam;
import com.bradevio.allarex.p2p.EdgeP2pHoleManager;
import com.bradevio.allarex.protocol.CLCmdSession;
import com.bradevio.allarex.protocol.CLStreamSession;
import com.ts.fullrelayjni.TCPBufferCallback;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.dispatch.IVIoTUserLoginListener;
import com.v2.nhe.common.dispatch.VIoTDispatcher;
import com.v2.nhe.common.info.VIoTIndustryCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.common.utils.concurrent.NHEExecutor;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.model.CameraInfo;
import com.v2.nhe.model.StreamStrategy;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.cfg.SDKCfg;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.im.QuicApConnection;
import app.im.QuicImWrapper;
import app.im.QuicManager;
import app.im.QuicWrapper;

import nog.stream.StreamInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class CLSessionRouter
{
    private static final String TAG                        = "CLSessionRouter";

    /**
     * The only message the handler acts on; any other what value is ignored.
     */
    private static final int    MSG_PARSE_SERVER_IP        = 1;

    /**
     * volatile so the unlocked read in getInstance sees a fully built router; uninit sets it back
     * to null.
     */
    private static volatile CLSessionRouter instance;

    /**
     * Set in init from SessionDef and handed to the QUIC command channels by initQuic, so calling
     * initQuic before init passes null.
     */
    private String selfSrcId;

    /**
     * Cache of live sessions keyed by buildStreamFlag; it is also the lock that every session
     * lookup and update in this class synchronizes on, so each check-then-create step on a key
     * runs as one unit.
     */
    private StreamSessionBuffer<CLStreamSession> sessionBuffer = new StreamSessionBuffer<CLStreamSession>();

    /**
     * Shared connection settings: filled by init, given credentials by connectSession, a token by
     * setToken and a fresh source id by updateSystemParam; each new TcpBufferParam and StreamInfo
     * reads from it.
     */
    private RouterParam routerParam = new RouterParam();

    /**
     * Background thread whose looper runs parseServerIp, so the DNS lookups and the wait on them
     * happen off the thread that called init.
     */
    private HandlerThread   handlerThread   = null;

    /**
     * Posts work to handlerThread; uninit sets it to null, so this router must not be used again
     * after teardown.
     */
    private Handler         handler         = null;

    private TCPBufferCallback tcpBufferCallback;                                    // tcpbuffer回调

    /**
     * Created in init; until then startUpdateRelayIpPort returns without doing anything.
     */
    private GetRelayIpPortManager relayIpPortManager;

    /**
     * Set only once the transport layers are up; volatile so the unlocked first check in
     * initSession sees a write made under the class lock. uninit resets it.
     */
    private volatile boolean initialized = false;

    /**
     * Stored exactly as given by setP2PChannel, with no range check against the CHANNEL_
     * constants.
     */
    public int p2pChannel;
    /**
     * When true and SDKCfg.SupportDirectionalFlow is on, new sessions built from arguments get an
     * empty relay host and port 0 instead of the configured relay.
     */
    private boolean enableDirFlow = false;

    private String reservedString;
    private int reservedInt;

    // 登录回调
    IVIoTUserLoginListener loginListener = new IVIoTUserLoginListener() {
        @Override
        public void onLoginSuccess() {

            // A null data source makes connectWithDataSource read the signed-in user from
            // VIoTUserInfoCenter, and true is passed through to the websocket connect.
            connectWithDataSource(null,true);
            if (SDKCfg.ENABLE_QUIC) {
                // initQuic prepares QuicWrapper and QuicManager with selfSrcId before their
                // connect calls just below.
                initQuic();
                QuicWrapper.getInstance().connect();
                QuicManager.getInstance().connect();
                QuicImWrapper.getInstance().loginConnect();
            }
        }

        @Override
        public void onLoginError() {
            // A failed login still stores the account data and runs the session setup and
            // websocket connect, only flagged as not logged in.
            connectWithDataSource(null,false);
        }

        @Override
        public void onLogoutSuccess() {
            // Drops hole punching, the websocket and every cached session but leaves the router
            // initialized, then releases the QUIC channels when QUIC is on.
            CLSessionRouter.this.disconnect();
            if (SDKCfg.ENABLE_QUIC) {
                QuicManager.getInstance().release();
                QuicWrapper.getInstance().release();
                QuicImWrapper.getInstance().offlineConnect();
            }
        }
    };

    private TCPBufferCallback websocketCallback;

    public static final int CHANNEL_RELAY = 0;     //中转通道
    public static final int CHANNEL_P2P = 1;       //P2P通道
    public static final int CHANNEL_AUTO = 2;       //自动选择通道

    /**
     * Private so getInstance is the only way in; the handler thread starts at once, so each
     * instance owns a running thread until uninit quits it.
     */
    private CLSessionRouter()
    {
        handlerThread = new HandlerThread("CLSessionRouterThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                // Runs on handlerThread; parseServerIp blocks this thread for up to five seconds
                // while the server names resolve.
                switch (msg.what) {
                    case MSG_PARSE_SERVER_IP:
                        parseServerIp();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public static CLSessionRouter getInstance()
    {
        // Double-checked locking: the outer check skips the class lock once the instance exists,
        // and the inner one stops two threads that both saw null from building two routers.
        if (null == instance)
        {
            synchronized (CLSessionRouter.class)
            {
                if (null == instance)
                {
                    instance = new CLSessionRouter();
                }
            }
        }

        return instance;
    }

    /**
     * 生成会话缓存的key：源标识_流通道[_通道号][_download][_shareId]
     */
    private String buildStreamFlag(String srcDeviceID, String relaySrcId, int channelNo, String shareId, boolean isDownload ) {

        // relaySrcId, when present, replaces srcDeviceID, and a negative channelNo drops the
        // channel number. With device "cam1", stream channel "ch", channelNo 2, download and share
        // "s9" the key is "cam1_ch_2_download_s9". With channelNo -1 and no share it is "cam1_ch".
        String streamNameBuffer = TcpBufferParam.getStreamChannel();

        String streamFlag = "";

        if (!TextUtils.isEmpty(relaySrcId)) {
            if (channelNo >= 0) {
                streamFlag = relaySrcId + "_" + streamNameBuffer + "_" + channelNo;
            } else {
                streamFlag = relaySrcId + "_" + streamNameBuffer;
            }
        } else {

            if (channelNo >= 0) {
                streamFlag = srcDeviceID + "_" + streamNameBuffer + "_" + channelNo;
            } else {
                streamFlag = srcDeviceID + "_" + streamNameBuffer;
            }
        }

        if( isDownload ) {
            streamFlag = streamFlag + "_download";
        }

        if (!TextUtils.isEmpty(shareId)) {
            streamFlag += "_" + shareId;
        }

        return streamFlag;
    }

    /**
     * Lets VIoTDispatcher drive connect and disconnect through loginListener; uninit removes it
     * again.
     */
    private void registerLoginListener() {
        VIoTDispatcher.getInstance().addUserLoginListener(loginListener);
    }



    /**
     * Must run before any session is requested: it fills routerParam, stores both callbacks,
     * queues server resolution and creates relayIpPortManager. It returns before the stun and turn
     * hosts are resolved, because that work is posted to handlerThread.
     */
    public void init(Context context, String strProductKey, String strIniFilePath, String strArcConfigFilePath,
                     String lookupServer, boolean enableDirFlow,  SessionDef.IGetLogonServerInfo serverInfo, TCPBufferCallback websocketCallback,TCPBufferCallback tcpbufferCallback )
    {

        CLLog.d(TAG,"CLSessionRouter init method enter");
        // 初始化

        selfSrcId = SessionDef.getSelfSrcId(context);
        // A source id containing a run of twelve zeros makes initSession skip, so this value
        // decides whether the transports can start at all; updateSystemParam can replace it later.
        routerParam.androidSrcId = selfSrcId;
        routerParam.productKey = strProductKey;
        routerParam.iniFilePath = strIniFilePath;
        routerParam.arcConfigFilePath = strArcConfigFilePath;
        routerParam.lookupServer = lookupServer;
        // The lookup server port is fixed here and not taken from any argument.
        routerParam.lookupServerPort = 443;

        // Live sessions use this flow info; getDownloadSession asks FlowUtils for a separate
        // download flow info instead.
        routerParam.flowInfo = FlowUtils.getFlowInfo(context);
        this.websocketCallback = websocketCallback;
        tcpBufferCallback = tcpbufferCallback;
        this.enableDirFlow = enableDirFlow;

        // 获取服务器地址
        handler.sendEmptyMessage(MSG_PARSE_SERVER_IP);

        relayIpPortManager = new GetRelayIpPortManager(serverInfo);

        // Registered last, so a login callback arriving afterwards finds routerParam filled; its
        // initSession call can still run before parseServerIp finishes, and then the transports
        // start with whatever stun and turn values SessionParam held at that moment.
        registerLoginListener();
        CLLog.d(TAG,"CLSessionRouter init method exit");
    }

    /**
     * Resolves the stun and turn names from CLDNS on a pool thread, waits up to five seconds,
     * copies usable addresses into SessionParam and then calls initSession whether or not
     * resolution succeeded.
     */
    private void parseServerIp()
    {

        String tempStunIP = "";
        String tempTurnIP = "";

        boolean needUpdate = false;

        final String stunServerName = CLDNS.getNewStunServer();
        final String  reTurnServerName = CLDNS.getNewReTurnServer();

        // 在线程池中解析stun/turn服务器域名
        Callable<String[]> callTask =  new Callable<String[]>() {
            @Override
            public String[] call() {
                // Index 0 holds the stun address and index 1 the turn address; a name that fails
                // to resolve leaves its slot null.
                String[] tempServerIp = new String[2];

                try {
                    InetAddress address = InetAddress.getByName(stunServerName);
                    tempServerIp[0] = address.getHostAddress();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

                try {
                    InetAddress address = InetAddress.getByName(reTurnServerName);
                    tempServerIp[1] = address.getHostAddress();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

                return tempServerIp;
            }
        };

        Future<String[]> future = ThreadManager.getInstance().execute(callTask);
        String[] serverIp = new String[2];
        try {
            // On a timeout or any other failure of the wait both temp values stay empty, so
            // SessionParam keeps the servers it already had.
            serverIp = future.get(5, TimeUnit.SECONDS);
            tempStunIP = serverIp[0];
            tempTurnIP = serverIp[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(tempStunIP) && !"0.0.0.0".equals(tempStunIP)
                && !SessionParam.stunServer.equals(tempStunIP)) {
            SessionParam.stunServer = tempStunIP;
            needUpdate = true;
        }

        if (!TextUtils.isEmpty(tempTurnIP) && !"0.0.0.0".equals(tempTurnIP)
                && !SessionParam.turnServer.equals(tempTurnIP)) {
            SessionParam.turnServer = tempTurnIP;
            needUpdate = true;
        }

        CLLog.d(TAG, String.format("parse Stun:%s:%s, ReTurn:%s:%s, needUpdate:%s", stunServerName,
                                   tempStunIP,
                                   reTurnServerName, tempTurnIP, needUpdate));

        String desc = "parseServerIP";
        // Runs even when nothing changed; initSession itself ignores every call after the first
        // successful setup.
        initSession(desc);
    }

    /**
     * Starts the transport layers at most once until uninit resets the flag; it is called from
     * parseServerIp and connectSession, and desc only labels the log line with the caller.
     */
    private void initSession(String desc) {

        if (!initialized) {



            // The class lock pairs with the volatile flag: two callers that both pass the first
            // check enter one at a time, and the second finds initialized true. uninit resets the
            // flag under this same lock.
            synchronized (CLSessionRouter.class)
            {
                // With a source id holding twelve zeros in a row nothing is started and
                // initialized stays false, so a later call, after updateSystemParam has fixed the
                // id, can still do the setup. androidSrcId must be non-null here.
                if (!initialized && !routerParam.androidSrcId.contains("000000000000")) {


                    // Stream mode starts the p2p session and EdgeP2pHoleManager with the
                    // SessionParam servers as they stand now; otherwise the tcpbuffer layer and
                    // HolePunchManager2 are started.
                    if (SDKCfg.USE_STREAM) {
                        //p2p stream
                        initStreamSession(desc);
                        EdgeP2pHoleManager.getInstance().init(SessionParam.stunServer, SessionParam.stunServerPort, SessionParam.turnServer, SessionParam.turnServerPort);
                    } else {
                        //tcpbuffer
                        initTcpBuffer(desc);
                        HolePunchManager2.getInstance().init();
                    }

                    // With QUIC enabled no websocket is started, matching connectSession and
                    // disconnect, which also skip the websocket in that case.
                    if (!SDKCfg.ENABLE_QUIC) {
                        initWebSocket(desc);
                    }
                    // Set only after every layer has started, so a caller that was waiting on the
                    // lock skips a finished setup.
                    initialized = true;
                    desc = String.format("initSession end from %s", desc);
                } else {
                    desc = String.format("skip initSession from %s，init = %s, androidSrcId = %s", desc, initialized, routerParam.androidSrcId);
                }

                CLLog.d(TAG, desc);
            }

        } else {
            CLLog.d(TAG, String.format("skip initSession from %s，init = %s, androidSrcId = %s", desc, initialized, routerParam.androidSrcId));
        }
    }

    /**
     * Builds WebsocketParam from routerParam and the lookup server and gives the websocket
     * singleton websocketCallback.
     */
    private void initWebSocket(String desc) {
        // In stream mode initSession did not start the tcpbuffer layer, so it is started here as
        // well; uninit releases it under the same stream-without-QUIC condition.
        if (SDKCfg.USE_STREAM && !SDKCfg.ENABLE_QUIC) {
            initTcpBuffer(desc);
        }

        CLLog.d(TAG, String.format("initWebSocket start from %s", desc));

        WebsocketParam param = new WebsocketParam(routerParam, routerParam.lookupServer, routerParam.lookupServerPort);
        WebsocketSession.getInstance().init(param, websocketCallback);

        CLLog.d(TAG, String.format("initWebSocket end from %s", desc));
    }

    /**
     * Uses the SessionParam servers current at call time and the tcpBufferCallback stored by init.
     */
    private void initTcpBuffer(String desc) {
        CLLog.d(TAG, String.format("initTcpBuffer start from %s", desc));

        //tcpbuffer
        TcpBufferSession.initTcpbuffer(SessionParam.stunServer, SessionParam.stunServerPort, SessionParam.turnServer, SessionParam.turnServerPort, tcpBufferCallback);
        CLLog.d(TAG, String.format("initTcpBuffer end from %s", desc));
    }

    private void initStreamSession(String desc) {
        CLLog.d(TAG, String.format("initStreamSession start from %s", desc));

        // The p2p layer takes the stun and turn hosts and ports as they stand when initSession
        // runs; later changes in SessionParam do not reach it here.
        VIoTStreamSession.initP2PSession(SessionParam.stunServer, SessionParam.stunServerPort, SessionParam.turnServer, SessionParam.turnServerPort);
        CLLog.d(TAG, String.format("initStreamSession end from %s", desc));
    }

    /*
     * 反初始化
     */
    public void uninit()
    {

        // Teardown order: hole punching, then tcpbuffer and websocket, the login listener, cached
        // sessions, the handler thread, and last the p2p or tcpbuffer core under the class lock.
        if (SDKCfg.USE_STREAM) {
            //p2p stream
            EdgeP2pHoleManager.getInstance().uninit();
        } else {

            //tcpbuffer
            HolePunchManager2.getInstance().uninit();
        }

        if (!SDKCfg.ENABLE_QUIC) {

            // Stream mode started tcpbuffer in initWebSocket, so it is released here; in tcpbuffer
            // mode it is released in the locked block below instead.
            if (SDKCfg.USE_STREAM) {
                synchronized (CLSessionRouter.class)
                {
                    TcpBufferSession.uninitTcpbuffer();
                }
            }

            WebsocketSession.getInstance().uninit();
        }

        VIoTDispatcher.getInstance().removeUserLoginListener(loginListener);

        if (sessionBuffer != null)
        {
            sessionBuffer.uninit();
        }

        // Queued messages are dropped before the thread quits, so no new parseServerIp run starts
        // after this point.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (null != handlerThread) {
            handlerThread.quit();
            handlerThread = null;
        }

        // Releasing the core and resetting initialized under the same lock initSession uses keeps
        // a concurrent setup from interleaving with the release.
        synchronized (CLSessionRouter.class)
        {
            if (SDKCfg.USE_STREAM) {
                VIoTStreamSession.unInitP2PSession();
            } else {
                TcpBufferSession.uninitTcpbuffer();
            }

            initialized = false;
        }
        // The next getInstance builds a new router with its own handler thread; any reference
        // still held to this one has a null handler.
        instance = null;
    }

    /**
     * Lighter than uninit: the handler thread, the login listener and the initialized flag stay,
     * while hole punching stops, the websocket disconnects unless QUIC is on, and the session
     * cache is emptied with clear.
     */
    public void disconnect() {

        if (SDKCfg.USE_STREAM) {
            EdgeP2pHoleManager.getInstance().uninit();
        } else {
            HolePunchManager2.getInstance().uninit();
        }

        if (!SDKCfg.ENABLE_QUIC) {
            WebsocketSession.getInstance().disconnect();
        }

        if (sessionBuffer != null) {
            sessionBuffer.clear();
        }
    }

    /**
     * Picks the credentials to connect with and always returns true. loginListener passes null,
     * which reads the signed-in user from VIoTUserInfoCenter.
     */
    private boolean connectWithDataSource(CLXSessionConsoleDataSourceGb dataSourceGb, boolean hasLoginSuccess) {
        CLLog.d(TAG, String.format("connect, data source = %s", dataSourceGb));

        String strAccount;
        String strPassword;
        String strUnifiedID;
        String strToken;
        if (dataSourceGb != null) {


            // A data source carrying its own product key connects with that key, and
            // connectSession then stores it in routerParam.productKey.
            if (!TextUtils.isEmpty(dataSourceGb.getProductKey())) {
                connectSession(dataSourceGb.getAccount(), dataSourceGb.getPassword(), dataSourceGb.getUnifiledId(), dataSourceGb.getToken(), dataSourceGb.getProductKey(), hasLoginSuccess);
                return true;
            }

            // Without a product key the data source's account values are used and an empty key is
            // passed, so routerParam keeps its current key.
            strAccount = dataSourceGb.getAccount();
            strPassword = dataSourceGb.getPassword();
            strUnifiedID = dataSourceGb.getUnifiledId();
            strToken = dataSourceGb.getToken();


        } else {
            strAccount = VIoTUserInfoCenter.getInstance().getAccount();
            strPassword = VIoTUserInfoCenter.getInstance().getPassword();
            strUnifiedID = VIoTUserInfoCenter.getInstance().getUnifiedId();
            strToken = VIoTUserInfoCenter.getInstance().getToken();
        }

        connectSession(strAccount, strPassword, strUnifiedID, strToken, "", hasLoginSuccess);
        return true;
    }

    /**
     * Stores the credentials in routerParam before initSession and the websocket connect, so both,
     * and every session created later, read the new values.
     */
    private void connectSession(String strAccount, String strPassword, String strUnifiedID, String strToken, String strProductKey, boolean hasLoginSuccess) {


        this.routerParam.account = strAccount;
        this.routerParam.password = strPassword;
        this.routerParam.unifiedId = strUnifiedID;
        this.routerParam.token = strToken;
        // An empty product key keeps the one set by init or by an earlier call.
        if (!TextUtils.isEmpty(strProductKey)) {
            this.routerParam.productKey = strProductKey;
        }


        String desc = "connect";
        initSession(desc);

        // Under QUIC no websocket connect is made here.
        if (!SDKCfg.ENABLE_QUIC) {
            WebsocketSession.getInstance().connect(routerParam.account, routerParam.password, routerParam.unifiedId, routerParam.token, routerParam.productKey, hasLoginSuccess);
        }
    }

    /**
     * Closes the AP-mode QUIC connection that connectApIm opened; releaseApIm is the separate call
     * that releases it.
     */
    public void disconnectApIm() {
        QuicApConnection.getInstance().disconnect();
    }

    /**
     * 初始化命令通道
     */
    public void initQuic() {
        // Both channels get the same source id and differ only in the boolean flag passed.
        QuicWrapper.getInstance().init(selfSrcId,true);
        QuicManager.getInstance().init(selfSrcId,false);
    }

     /**
     * 初始化ap网络的的命令通道
     */
    public void initQuicAp() {
        // Unlike initQuic, no source id is passed to the AP channel.
        QuicApConnection.getInstance().init(null,false);
    }

     /**
     * 初始化日志通道
     */
    public void initQuiclog() {
        QuicImWrapper.getInstance().init(null,false);
    }

    /**
     * Commands always go through the websocket singleton here, whatever the stream mode.
     */
    public CLCmdSession getCommandSession() {
        return getWebsocketSession();
    }


    /**
     * 获取当前具体的视频传输层session，主要区分中转传输和p2p传输
     *
     * 中转传输对照下面的getTCPSession
     * P2P传输对照下面的getStreamSession
     */

    public CLStreamSession getRealStreamSession(String strDstDeviceId, int cameraModel,
                                                String lookupServer, String strServerIP, int iServerPort, String ipv6Server,  String strShareId, String strToken, String relaySrcId, int channelNo,
                                                String iv2Param, String key2, String sn, CLXSessionConsoleDataSource dataSource, String strStrategy, String strStrategyPlayback, String strDeviceId, boolean downloadStream, CameraInfo cameraInfo, boolean defaultVoice ) {

        CLStreamSession clStreamSession = null;

        // cameraInfo is dereferenced on both paths, so it must not be null. The stream path
        // ignores lookupServer and strToken. The tcpbuffer path ignores the strategy, playback,
        // device id and download arguments.
        if (SDKCfg.USE_STREAM) {
            clStreamSession = getStreamSession(strDstDeviceId, cameraModel, strServerIP, iServerPort, ipv6Server,
                                               strShareId, iv2Param, key2, sn, dataSource, relaySrcId, channelNo, strStrategy, strStrategyPlayback, strDeviceId, downloadStream, cameraInfo,defaultVoice);
        } else {
            //tcpbuffer
            clStreamSession = getTCPSession(strDstDeviceId, cameraModel, lookupServer, strServerIP, iServerPort, ipv6Server,
                                            strShareId, strToken, iv2Param, key2, sn, dataSource, relaySrcId, channelNo, cameraInfo.getCameraType(),defaultVoice);
        }



        return clStreamSession;
    }

    /**
     * 获取命令用的tcpbuffer会话，支持复用
     */
    public CLCmdSession getCmdTCPSession(String strDstDeviceId, int cameraModel, String lookupServer, String strServerIP,
                                         int iServerPort, String ipv6Server, String strShareId, String strToken, boolean defaultNoVoice, String iv2Param, String key2, String sn,
                                         CLXSessionConsoleDataSource dataSource, String relaySrcId, int channelNo, boolean defaultVoice) {

        // Returns the cached tcpbuffer session for the key when it can serve commands, otherwise
        // closes the cached one and creates, caches and returns a new TcpBufferSession; null comes
        // back only when sessionBuffer is null.
        CLLog.d(TAG, String.format("getTCPSession relaySrcId=[%s],srcId=[%s],channelNo=[%s]",relaySrcId,strDstDeviceId,channelNo));

        if(null == sessionBuffer)
        {
            return null;
        }

        synchronized (sessionBuffer)
        {
            // The key matches the one getTCPSession and getStreamSession build for the same
            // device, relay id, channel and share, so a command session and a stream session for
            // one device share one cache slot and each call may close the other's entry.
            String streamFlag = buildStreamFlag(strDstDeviceId, relaySrcId, channelNo, strShareId, false );
            CLLog.e(TAG,"getTCPSession streamFlag is "+streamFlag);

            CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag);
            if (streamSession != null) {
                // checked holds when the cached session agrees with the iv2 request: bit value 8
                // set in its feature when iv2Param is non-empty, clear when it is empty. For
                // example a session with feature 9 passes with a non-empty iv2Param and fails with
                // an empty one.
                boolean checked = !TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 8
                        || TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 0;
                CLLog.d(TAG, String.format("getTCPSession from streamBuffer=[%s],checked=[%s],feature=[%s],iv2=[%s],isValid=[%s]", streamFlag, checked,
                        streamSession.getSessionFeature(), !TextUtils.isEmpty(iv2Param), streamSession.isValid()));
                // Reuse also needs a valid session, defaultVoice true and a session that
                // implements CLCmdSession; any other case falls through and closes the cached
                // entry.
                if (checked && streamSession.isValid() && defaultVoice && streamSession instanceof CLCmdSession) {
                    return (CLCmdSession) streamSession;
                }
                CLLog.d(TAG, String.format("closeStream TCPSession from streamBuffer=[%s],suc=[%s]", streamFlag,
                        sessionBuffer.closeItem(streamFlag)));
            }

            CLLog.d(TAG,"getTCPSession from new "+ streamFlag);
            TcpBufferParam tcpParam = null;

            // A data source supplies its own account, relay host, port, IPv6 host and token, so
            // strServerIP, iServerPort, ipv6Server and strToken are ignored on that path.
            if(dataSource != null)
            {
                tcpParam = new TcpBufferParam(routerParam, dataSource.getAccount(), dataSource.getPassword(), dataSource.getUnifiledId(), routerParam.arcConfigFilePath, strDstDeviceId, cameraModel,
                        lookupServer, dataSource.getRelayHost(), dataSource.getRelayPort(), dataSource.getRelayIpv6Host(), dataSource.getToken(), routerParam.flowInfo, defaultNoVoice, iv2Param, key2, sn, relaySrcId, channelNo );
            }
            else
            {
                tcpParam = new TcpBufferParam(routerParam, routerParam.account, routerParam.password, routerParam.unifiedId,  routerParam.arcConfigFilePath, strDstDeviceId, cameraModel, lookupServer,
                        strServerIP, iServerPort, ipv6Server, strToken, routerParam.flowInfo, defaultNoVoice, iv2Param, key2, sn, relaySrcId, channelNo );
            }

            // Directional flow blanks the relay address whichever branch filled it.
            if ( SDKCfg.SupportDirectionalFlow && enableDirFlow) {
                tcpParam.relayHost = "";
                tcpParam.ipv6Host = "";
                tcpParam.relayPort = 0;
            }

            TcpBufferSession cmdSession = new TcpBufferSession(tcpParam);

            CLLog.d(TAG,"getTCPSession addWhenNew streamFlag is "+streamFlag);
            // Cached under the same key, so the next call with matching arguments can reuse it.
            sessionBuffer.addWhenNew(streamFlag, cmdSession);

            return cmdSession;
        }
    }

    /**
     * 获取一个中转(tcpbuffer)会话，支持复用
     */
    public CLStreamSession getTCPSession(String strDstDeviceId, int cameraModel, String lookupServer, String strServerIP,
                                         int iServerPort, String ipv6Server, String strShareId, String strToken, String iv2Param, String key2, String sn,
                                         CLXSessionConsoleDataSource dataSource, String relaySrcId, int channelNo, CameraModel.CameraType cameraType, boolean defaultVoice) {

        // Same reuse rules as getCmdTCPSession except that the cached session need not be a
        // CLCmdSession, and defaultNoVoice comes from cameraType rather than an argument.
        CLLog.d(TAG, String.format("getTCPSession relaySrcId=[%s],srcId=[%s],channelNo=[%s]",relaySrcId,strDstDeviceId,channelNo));

        if(null == sessionBuffer)
        {
            return null;
        }

        synchronized (sessionBuffer)
        {
            boolean defaultNoVoice = false;
            // Only the two binocular types get defaultNoVoice true; any other type, null included,
            // gets false.
            if (cameraType == CameraModel.CameraType.BINOCULAR_IPC || cameraType == CameraModel.CameraType.BINOCULAR_SPLIT_IPC) {
                defaultNoVoice = true;
            }

            String streamFlag = buildStreamFlag(strDstDeviceId, relaySrcId, channelNo, strShareId, false );
            CLLog.e(TAG,"getTCPSession streamFlag is "+streamFlag);

            CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag);
            if (streamSession != null) {
                boolean checked = !TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 8
                        || TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 0;
                CLLog.d(TAG, String.format("getTCPSession from streamBuffer=[%s],checked=[%s],feature=[%s],iv2=[%s],isValid=[%s]", streamFlag, checked,
                        streamSession.getSessionFeature(), !TextUtils.isEmpty(iv2Param), streamSession.isValid()));
                // With defaultVoice false a cached session is never reused: it is closed and a
                // fresh one is built and cached in its place.
                if (checked && streamSession.isValid() && defaultVoice) {
                    return streamSession;
                } else {
                    CLLog.d(TAG, String.format("closeStream TCPSession from streamBuffer=[%s],suc=[%s]", streamFlag,
                            sessionBuffer.closeItem(streamFlag)));
                }
            }

            CLLog.d(TAG,"getTCPSession from new "+ streamFlag);
            TcpBufferParam tcpParam = null;

            if(dataSource != null)
            {
                tcpParam = new TcpBufferParam(routerParam, dataSource.getAccount(), dataSource.getPassword(), dataSource.getUnifiledId(), routerParam.arcConfigFilePath, strDstDeviceId, cameraModel,
                        lookupServer, dataSource.getRelayHost(), dataSource.getRelayPort(), dataSource.getRelayIpv6Host(), dataSource.getToken(), routerParam.flowInfo, defaultNoVoice, iv2Param, key2, sn, relaySrcId, channelNo );
            }
            else
            {
                tcpParam = new TcpBufferParam(routerParam, routerParam.account, routerParam.password, routerParam.unifiedId,  routerParam.arcConfigFilePath, strDstDeviceId, cameraModel, lookupServer,
                        strServerIP, iServerPort, ipv6Server, strToken, routerParam.flowInfo, defaultNoVoice, iv2Param, key2, sn, relaySrcId, channelNo );
            }

            if ( SDKCfg.SupportDirectionalFlow && enableDirFlow) {
                tcpParam.relayHost = "";
                tcpParam.ipv6Host = "";
                tcpParam.relayPort = 0;
            }

            streamSession = new TcpBufferSession(tcpParam);

            CLLog.d(TAG,"getTCPSession addWhenNew streamFlag is "+streamFlag);
            sessionBuffer.addWhenNew(streamFlag, streamSession);

            return streamSession;
        }
    }

    /**
     * Builds or reuses a p2p VIoTStreamSession. It may block for up to two seconds, holding the
     * sessionBuffer lock, to fetch a share token, then applies the same key and reuse check as
     * getTCPSession, and otherwise fills a StreamInfo from routerParam, dataSource and the
     * arguments.
     */
    public CLStreamSession getStreamSession(String strDstDeviceId, int cameraModel, String strServerIP, int iServerPort,
                                            String ipv6Server,String strShareId, String iv2Param, String key2, String sn, CLXSessionConsoleDataSource dataSource, String relaySrcId, int channelNo,
                                            String strStrategy, String strStrategyPlayback, String strDeviceId, boolean downloadStream, CameraInfo cameraInfo, boolean defaultVoice ) {

        CLLog.d(TAG, String.format("getStreamSession relaySrcId=[%s],srcId=[%s],channelNo=[%s],ds=[%s]",relaySrcId,strDstDeviceId,channelNo,dataSource));
        if(null == sessionBuffer)
        {
            return null;
        }

        synchronized (sessionBuffer)
        {

            // The share token wait is twice this value, 2000 ms.
            final int EXPIRE_INTERVAL_TIME = 1000;
            // One-element array so the anonymous Runnable can write the token the outer code
            // reads; the latch signals when it has been written.
            final String[] shareTokenHolder = {""};
            final CountDownLatch latch = new CountDownLatch(1);

            // The token is fetched before the cache lookup, so it is fetched even when a cached
            // session is then reused.
            if ( !TextUtils.isEmpty(strShareId)) {
                // 获取分享临时令牌，最多等待2秒
                NHEExecutor.DEFAULT.execute(new Runnable() {
                    @Override
                    public void run() {
                        shareTokenHolder[0] = SharedTokenManager.getSharedToken(strDstDeviceId, strShareId, strDeviceId, downloadStream);
                        latch.countDown();
                    }
                });

                try {
                    // If the fetch takes longer than 2000 ms or the wait is interrupted, the
                    // holder is read as it stands and may still be empty, and the session is then
                    // built without a share token.
                    latch.await(EXPIRE_INTERVAL_TIME * 2, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // downloadStream only reaches the share token fetch; the cache key here is always the
            // non-download one.
            String streamFlag = buildStreamFlag(strDstDeviceId, relaySrcId, channelNo, strShareId, false );

            CLLog.e(TAG,"getStreamSession streamFlag is "+streamFlag);
            CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag);
            if (streamSession != null) {
                boolean  checked = !TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 8
                        || TextUtils.isEmpty(iv2Param) && (streamSession.getSessionFeature() & 8) == 0;
                CLLog.d(TAG, String.format("getStreamSession from streamBuffer=[%s],checked=[%s],feature=[%s],iv2=[%s], isValid=[%s]", streamFlag, checked,
                        streamSession.getSessionFeature(), !TextUtils.isEmpty(iv2Param), streamSession.isValid()));

                // A reused VIoTStreamSession gets its raw callback settings recomputed from the
                // current cameraInfo, the same way a new session gets them below.
                if (checked && streamSession.isValid() && defaultVoice) {
                    if (streamSession instanceof VIoTStreamSession) {

                        boolean singleRawCallback;
                        int copyRawDataCount;
                        // A BINOCULAR_IPC camera, split binocular support or fake camera support
                        // sets singleRawCallback false; an ordinary camera gets true.
                        if(cameraInfo.getCameraType() == CameraModel.CameraType.BINOCULAR_IPC||cameraInfo.isSupportSplitBinocular()||cameraInfo.isSupportFakeCamera())
                        {
                            singleRawCallback = false;
                        }else {
                            singleRawCallback = true;
                        }
                        // Only fake camera or split binocular support gives copyRawDataCount 2; a
                        // plain BINOCULAR_IPC ends with singleRawCallback false and
                        // copyRawDataCount 0.
                        if(cameraInfo.isSupportFakeCamera()||cameraInfo.isSupportSplitBinocular())
                        {
                            copyRawDataCount = 2;
                        }else{
                            copyRawDataCount = 0;
                        }

                        ((VIoTStreamSession) streamSession).setSingleRawCallback(singleRawCallback);
                        ((VIoTStreamSession) streamSession).setCopyRawDataCount(copyRawDataCount);

                        CLLog.d(TAG, String.format("reset param from streamBuffer=[%s],singleRawCallback=[%s],copyRawDataCount=[%s]", streamFlag, singleRawCallback, copyRawDataCount));

                    }
                    return streamSession;
                } else {
                    CLLog.d(TAG, String.format("closeStream StreamSession from streamBuffer=[%s],suc=[%s]", streamFlag,
                            sessionBuffer.closeItem(streamFlag)));
                }
            }

            CLLog.d(TAG,"getStreamSession from new "+ streamFlag);

            StreamInfo streamInfo = new StreamInfo();

            // Missing values are only logged and the StreamInfo field keeps its default; nothing
            // here rejects an incomplete StreamInfo.
            if ( !TextUtils.isEmpty(routerParam.androidSrcId)) {
                streamInfo.strSrcDeviceId = routerParam.androidSrcId;
            } else {
                CLLog.w(TAG, "getStreamSession strSrcDeviceId is null");
            }

            // With a data source the destination is its subscribe id, never strDstDeviceId.
            if(dataSource != null)
            {
                if (!TextUtils.isEmpty(dataSource.getSubscribeId())) {
                    streamInfo.strDstDeviceId = dataSource.getSubscribeId();
                } else {
                    CLLog.w(TAG, "getStreamSession subscribeId is null");
                }
            }
            else
            {
                if (!TextUtils.isEmpty(strDstDeviceId)) {
                    streamInfo.strDstDeviceId = strDstDeviceId;
                } else {
                    CLLog.w(TAG, "getStreamSession strDstDeviceId is null");
                }
            }

            if ( !TextUtils.isEmpty(this.routerParam.productKey)) {
                streamInfo.strProductKey = this.routerParam.productKey;
            } else {
                CLLog.w(TAG, "getStreamSession strProductKey is null");
            }

            // Token order: the data source token, else the share token fetched above when
            // strShareId is set, else routerParam.token; an empty choice is logged and not
            // replaced by the next one.
            if ( dataSource != null) {
                if ( !TextUtils.isEmpty(dataSource.getToken())) {
                    streamInfo.strToken = dataSource.getToken();
                } else {
                    CLLog.w(TAG, "getStreamSession dsToken is null");
                }
            } else if ( !TextUtils.isEmpty(strShareId)) {
                if ( !TextUtils.isEmpty(shareTokenHolder[0])) {
                    streamInfo.strToken = shareTokenHolder[0];
                } else {
                    CLLog.w(TAG, "getStreamSession strShareToken is null");
                }
            } else {
                if ( !TextUtils.isEmpty(this.routerParam.token)) {
                    streamInfo.strToken = this.routerParam.token;
                } else {
                    CLLog.w(TAG, "getStreamSession strToken is null");
                }
            }

            // A data source's relay host and port win even with directional flow on; only the
            // argument path is blanked by directional flow.
            if ( dataSource != null) {
                streamInfo.strServerIp = dataSource.getRelayHost();
                streamInfo.iServerPort = dataSource.getRelayPort();
            } else {
                if ( SDKCfg.SupportDirectionalFlow && enableDirFlow) {
                    streamInfo.strServerIp = "";
                    streamInfo.iServerPort = 0;

                } else {
                    streamInfo.strServerIp = strServerIP;
                    streamInfo.iServerPort = iServerPort;
                }
            }

            // Empty strategies keep StreamInfo's defaults.
            if( !TextUtils.isEmpty(strStrategy) ) {
                streamInfo.strStrategy = strStrategy;
            }

            if( !TextUtils.isEmpty(strStrategyPlayback) ) {
                streamInfo.strStrategyPlayback = strStrategyPlayback;
            }

            streamInfo.iMode = 2;

            // 类型3、4、5为预连接
            if (cameraModel == 3 || cameraModel == 4 || cameraModel == 5 ) {
                // cameraModel 3, 4 and 5 mark a pre-connect; every other value gets the normal
                // session type.
                streamInfo.iType = 8;
                CLLog.d(TAG, String.format("Device adds PRE_CONNECT for relay, device id = %s, channelno = %s", strDstDeviceId, channelNo));
            } else {
                streamInfo.iType = 2;
            }

            // A camera listed with the industry login's virtual token is a virtual device, and its
            // relay info is fetched with that token.
            boolean isVirtualDevice = cameraInfo.getToken() != null
                    && cameraInfo.getToken().equals(VIoTIndustryCenter.getInstance().getVirtualToken());
            VIoTStreamSession viotStreamSession = new VIoTStreamSession(isVirtualDevice, streamInfo);

            boolean singleRawCallback;
            int copyRawDataCount;
            if(cameraInfo.getCameraType() == CameraModel.CameraType.BINOCULAR_IPC||cameraInfo.isSupportSplitBinocular()||cameraInfo.isSupportFakeCamera())
            {
                singleRawCallback = false;
            }else {
                singleRawCallback = true;
            }
            if(cameraInfo.isSupportFakeCamera()||cameraInfo.isSupportSplitBinocular())
            {
                copyRawDataCount = 2;
            }else{
                copyRawDataCount = 0;
            }

            viotStreamSession.setSingleRawCallback(singleRawCallback);
            viotStreamSession.setCopyRawDataCount(copyRawDataCount);
            CLLog.d(TAG,"getStreamSession createNew streamFlag is "+streamFlag+", isValid = "+!streamInfo.IsInvalid());
            // Only a defaultVoice session is cached; with defaultVoice false any earlier entry was
            // closed above and nothing new is cached, so later lookups for this key do not find
            // the returned session.
            if (defaultVoice){
                CLLog.d(TAG,"getStreamSession addWhenNew streamFlag is "+streamFlag+", isValid = "+!streamInfo.IsInvalid() );
                sessionBuffer.addWhenNew(streamFlag, viotStreamSession);
            }
            return viotStreamSession;
        }
    }

    /**
     * Same object that getCommandSession returns.
     */
    public CLCmdSession getWebsocketSession() {
        return WebsocketSession.getInstance();
    }


    /**
     * 获取下载视频的session,跟实时流相比主要是添加一些参数区分是下载流
     */
    public CLStreamSession getDownloadSession(Context context, String strDstDeviceId, int cameraModel, String lookupServer, String strServerIP,
                                              int iServerPort, String ipv6Server, String strShareId, String strToken, boolean defaultNoVoice, String iv2Param, String key2, String sn,
                                              CLXSessionConsoleDataSource dataSource, String relaySrcId, int channelNo) {

        // Reuses any session cached under the download key without checking validity, the iv2 bit
        // or a voice flag, unlike the live stream getters; the TcpBufferParam built here is
        // discarded when a cached session is returned.
        TcpBufferParam tcpParam = null;

        // 下载流使用单独的flowInfo
        tcpParam = new TcpBufferParam(routerParam, routerParam.account, routerParam.password, routerParam.unifiedId,  routerParam.arcConfigFilePath, strDstDeviceId, cameraModel, lookupServer,
                strServerIP, iServerPort, ipv6Server, strToken, FlowUtils.getFlowInfoDownload(context), defaultNoVoice, iv2Param, key2, sn, relaySrcId, channelNo );

        // The download suffix keeps this session apart from the live one for the same device; for
        // example device cam1, stream channel ch, channelNo -1 and share s1 give
        // cam1_ch_download_s1.
        String streamFlag = buildStreamFlag(strDstDeviceId, relaySrcId, channelNo, strShareId, true );
        synchronized (sessionBuffer) {
            CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag);
            if (streamSession != null) {
                return streamSession;
            }

            streamSession =  new TcpBufferSession(tcpParam);
            sessionBuffer.addWhenNew(streamFlag, streamSession);

            return streamSession;
        }
    }

    //设置网络状态
    public void setNetworkStatus(boolean isConnected) {
        // Forwarded only to the websocket command session.
        getWebsocketSession().setNetworkStatus(isConnected);
    }

    /**
     * Sessions and StreamInfo objects built after this call take the new token, and it also
     * becomes the fallback token in getStreamSession.
     */
    public boolean setToken(String token) {

        if (routerParam != null) {
            routerParam.token = token;
        } else {
            CLLog.e(TAG, "set " + "token failed because it was not initialized.");
            return  false;
        }
        return true;
    }


    /**
     * Refreshes the source id and flow info read by later initSession calls and new sessions; a
     * corrected source id lets an initSession call that was skipped for the twelve-zero id succeed
     * next time.
     */
    public void updateSystemParam(Context context) {
        routerParam.androidSrcId = SessionDef.getSelfSrcId(context);
        routerParam.flowInfo = FlowUtils.getFlowInfo(context);
    }

    public boolean isEnableDirFlow() {
        return enableDirFlow;
    }

    public void setP2PChannel(int channel) {
        p2pChannel = channel;
    }

    public int getP2PChannel() {
        return p2pChannel;
    }

    /**
     * Parses a JSON stream description and either pushes the current cloud token into cached
     * sessions or asks relayIpPortManager for new relay data and forwards its answer to
     * updateRelayIPAndPort. It does nothing when the manager is missing or the text is empty, and
     * malformed JSON is only logged.
     */
    public void startUpdateRelayIpPort(String createStreamInfo, final CLCallback<StreamResultInfo> callback) {

        if (relayIpPortManager == null || TextUtils.isEmpty(createStreamInfo)) {
            return;
        }

        try {
            final JSONObject jsonObject = new JSONObject(createStreamInfo);
            String deviceId = jsonObject.optString("deviceid");
            final String streamName = jsonObject.optString("streamname");
            String channelName = jsonObject.optString("channelname");
            // A missing channelno becomes -1, which later turns into the string "-1" and a cache
            // key without a channel number.
            final int channelNo = jsonObject.optInt("channelno", -1);
            String shareId = jsonObject.optString("shareid");
            String token = jsonObject.optString("token");

            CLLog.d(TAG, "deviceId : " + deviceId + ", streamname : " + streamName + " , channelname : " + channelName + " , channelno : " + channelNo +
                    " , shareid : " + shareId + " , token : " + (TextUtils.isEmpty(token) ? "" : "***"));

            // When the signed-in user has a token that differs from the description's, cached
            // sessions receive the current token instead of a relay fetch; for example a
            // description token "a" against a current token "b" goes to updateRelayToken.
            if(!TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken()) && !VIoTUserInfoCenter.getInstance().getToken().equals(token)) {
                updateRelayToken(deviceId, shareId, channelNo);
            } else {
                relayIpPortManager.start(deviceId, streamName, channelName, channelNo, shareId, token, new CLCallback<StreamResultInfo>() {
                    @Override
                    public void onResponse(StreamResultInfo streamResultInfo) {
                        CLLog.d(TAG, String.format("get relay ip and port result: %s", streamResultInfo));
                        JSONObject sdkInfoObject = new JSONObject();
                        try {
                            String sdkData = streamResultInfo.getResult();
                            JSONObject sdkDataJson = new JSONObject(sdkData);
                            // A missing code or failflag reads as 0.
                            int code = sdkDataJson.optInt("code", 0);
                            int failFlag = sdkDataJson.optInt("failflag", 0);

                            // Either field equal to StreamStrategy.BUSY_CODE marks the result busy
                            // with GET_RELAY_IP_BUSY; anything else reports sdkCode 0.
                            if (code == StreamStrategy.BUSY_CODE || failFlag == StreamStrategy.BUSY_CODE) {
                                sdkInfoObject.put("sdkCode", StreamStrategy.GET_RELAY_IP_BUSY);
                            } else {
                                sdkInfoObject.put("sdkCode", 0);
                            }
                            // The raw result travels on unchanged as sdkData.
                            sdkInfoObject.put("sdkData", streamResultInfo.getResult());
                            // The JSON wrapper goes in the relayIP argument with port -1, and the
                            // share id goes in the streamFlag argument, which updateRelayIPAndPort
                            // uses as the share part of its key.
                            updateRelayIPAndPort(streamResultInfo.getDeviceId(), streamResultInfo.getShareId(), sdkInfoObject.toString(), -1,String.valueOf(channelNo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the live and download sessions cached for a device, share and channel and passes
     * relayIP and relayPort to each; sessions not cached yet are skipped and only logged.
     */
    public void updateRelayIPAndPort(String deviceId, String streamFlag, String relayIP, int relayPort,String channel) {
        if(null != sessionBuffer) {
            synchronized (sessionBuffer) {
                boolean hasUpdated = false;
                int channels = 0;
                try {
                    // A null or non-numeric channel leaves 0, so such a call targets channel 0;
                    // "-1" parses to -1 and yields a key without a channel number.
                    channels = Integer.parseInt(channel);
                }catch (Exception e){

                }
                // Keys are built from deviceId alone with an empty relay source id, so only
                // sessions cached under that device id prefix can match.
                String streamFlag1 = buildStreamFlag(deviceId, "", channels, streamFlag, false );

                CLLog.d(TAG,"updateRelayIPAndPort streamFlag is "+streamFlag1);
                CLLog.d(TAG,"updateRelayIPAndPort streamBuffer is "+sessionBuffer.toString());

                CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag1);
                if (streamSession != null) {

                    CLLog.d(TAG,"updateRelayIPAndPort tcpbuffer from streamBuffer "+streamFlag1);
                    CLLog.d(TAG,"updateRelayIPAndPort tcpbuffer ip : "+ relayIP + " port" + relayPort);

                    streamSession.updateRelayIPAndPort(relayIP, relayPort);

                        hasUpdated = true;
                }

                // The download session, if any, gets the same data, but hasUpdated and the skip
                // log below reflect only the live session.
                String downloadFalg = buildStreamFlag(deviceId, "", channels, streamFlag, true );
                CLStreamSession streamSession1 = (CLStreamSession) sessionBuffer.getExist(downloadFalg);
                if (streamSession1 != null) {
                    CLLog.d(TAG, "downloadStream exist");
                    streamSession1.updateRelayIPAndPort(relayIP, relayPort);
                }

                if (!hasUpdated) {
                    CLLog.d(TAG, "updateRelayIPAndPort skips because tcpbuffer does not exist yet:" + deviceId);
                }
            }
        } else {
            CLLog.d(TAG, "updateRelayIPAndPort streamBuffer is null");
        }
    }

    /**
     * isLongTime picks the target: false sends data to the live session, true to the download
     * session, each through setConfig(4, data).
     */
    public void updateGbRelayData(String deviceId, String streamFlag, String data, boolean isLongTime) {
        if(null != sessionBuffer) {
            synchronized (sessionBuffer) {
                boolean hasUpdated = false;

                // The channel is fixed at 0, so only sessions cached with channelNo 0 match.
                String streamFlag1 = buildStreamFlag(deviceId, "", 0, streamFlag, false );

                CLLog.d(TAG,"updateGbRelayData streamFlag is "+streamFlag1);
                CLLog.d(TAG,"updateGbRelayData streamBuffer is "+sessionBuffer.toString());

                CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag1);
                if (!isLongTime && streamSession != null) {

                    CLLog.d(TAG,"updateGbRelayData tcpbuffer from streamBuffer "+streamFlag1);
                    CLLog.d(TAG,"updateGbRelayData tcpbuffer data : "+ data);

                    streamSession.setConfig(4,data);

                    hasUpdated = true;
                }

                String downloadFalg = buildStreamFlag(deviceId, "", 0, streamFlag, true );
                CLStreamSession streamSession1 = (CLStreamSession) sessionBuffer.getExist(downloadFalg);
                if (isLongTime && streamSession1 != null) {
                    CLLog.d(TAG,"downloadStream exist");
                    streamSession1.setConfig(4,data);
                }

                // With isLongTime true this logs a skip even when the download session was
                // updated, because hasUpdated is set only on the live path.
                if (!hasUpdated) {
                    CLLog.d(TAG, "updateGbRelayData skips because tcpbuffer does not exist yet:" + deviceId);
                }
            }
        } else {
            CLLog.d(TAG, "updateGbRelayData streamBuffer is null");
        }
    }

    /**
     * Looks only at the live session for channel 0 with no share id and passes the AP address and
     * credentials to it.
     */
    @Deprecated
    public void updateApModeParam(String deviceId, String ip, int port, String name, String psd) {
        if(null != sessionBuffer) {
            synchronized (sessionBuffer) {
                boolean hasUpdated = false;
                String streamFlag1 = buildStreamFlag(deviceId, "", 0, "", false );

                CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag1);
                if (streamSession != null) {

                    CLLog.d(TAG,"updateApModeParam tcpbuffer from streamBuffer "+streamFlag1);

                    streamSession.updateApModeParam(ip, port, name, psd);

                    hasUpdated = true;
                }

                if (!hasUpdated) {
                    CLLog.d(TAG, "updateApModeParam skips because tcpbuffer does not exist yet:" + deviceId);
                }
            }
        } else {
            CLLog.d(TAG, "updateApModeParam streamBuffer is null");
        }
    }

    /**
     * Sends the signed-in user's current token and the device id as one JSON text to the live and
     * download sessions through setConfig(4, ...), the same call updateGbRelayData uses.
     */
    private void updateRelayToken(String deviceId, String shareId, int channels) {
        if(null != sessionBuffer) {
            synchronized (sessionBuffer) {
                boolean hasUpdated = false;

                String streamFlag1 = buildStreamFlag(deviceId, "", channels, shareId, false );

                CLLog.d(TAG,"updateRelayToken streamFlag is "+streamFlag1);
                CLLog.d(TAG,"updateRelayToken streamBuffer is "+sessionBuffer.toString());

                CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag1);


                // A failure while filling the JSON is swallowed, leaving whichever fields were put
                // before it.
                JSONObject tokenJson = new JSONObject();
                try {
                    tokenJson.put("cloudtoken", VIoTUserInfoCenter.getInstance().getToken());
                    tokenJson.put("dstdeviceid", deviceId);
                } catch (Exception e) {
                }

                if (streamSession != null) {

                    CLLog.d(TAG,"updateRelayToken tcpbuffer from streamBuffer "+streamFlag1);

                    streamSession.setConfig(4, tokenJson.toString());

                    hasUpdated = true;
                }

                String downloadFalg = buildStreamFlag(deviceId, "", channels, shareId, true );
                CLStreamSession streamSession1 = (CLStreamSession) sessionBuffer.getExist(downloadFalg);
                if (streamSession1 != null) {

                    CLLog.d(TAG, "downloadStream exist");

                    streamSession1.setConfig(4, tokenJson.toString());
                }

                if (!hasUpdated) {
                    CLLog.d(TAG, "updateRelayToken skips because tcpbuffer does not exist yet:" + deviceId);
                }
            }
        } else {
            CLLog.d(TAG, "updateRelayToken streamBuffer is null");
        }
    }


    /**
     * Closes only the live session for the device, share and channel; a cached download session
     * for the same values stays. A null or non-numeric channel falls back to 0 as in
     * updateRelayIPAndPort.
     */
    public void removeCacheSession(String deviceId, String shareId, String channel) {
        if(null != sessionBuffer) {
            synchronized (sessionBuffer) {

                int channels = 0;
                try {
                    channels = Integer.parseInt(channel);
                }catch (Exception e){

                }
                String streamFlag1 = buildStreamFlag(deviceId, "", channels, shareId, false );

                CLLog.d(TAG,"removeCacheSession streamFlag is "+streamFlag1);
                CLLog.d(TAG,"removeCacheSession streamBuffer is "+sessionBuffer.toString());

                CLStreamSession streamSession = (CLStreamSession) sessionBuffer.getExist(streamFlag1);
                if (streamSession != null) {
                    CLLog.d(TAG,String.format("removeCacheSession closeStream tcpbuffer from streamBuffer=[%s],suc=[%s]",streamFlag1,sessionBuffer.closeItem(streamFlag1)));
                } else {
                    CLLog.d(TAG, "removeCacheSession skips because tcpbuffer does not exist yet:" + deviceId);
                }
            }
        }
    }

    /**
     * The AP server address is set before connect is called with the wifi argument.
     */
    public void connectApIm(String ipApServer, int portApServer, String wifi) {
        QuicApConnection.getInstance().setApIpAndPort(ipApServer,portApServer);
        QuicApConnection.getInstance().connect(wifi);
    }

    public void releaseApIm(){
        QuicApConnection.getInstance().release();
    }

    /**
     * Without QUIC this does nothing.
     */
    public void resetIM(){
        if (SDKCfg.ENABLE_QUIC) {
            QuicWrapper.getInstance().reset();
            QuicManager.getInstance().reset();
            QuicImWrapper.getInstance().reset();
        }
    }
}
