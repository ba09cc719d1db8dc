/*
 * Routes camera session requests to one of several transports and caches the sessions by string
 * keys. init stores account and server settings in a RouterParam, starts logon, and posts a
 * message to a private handler thread. That message resolves the stun and turn hosts and then sets
 * up the TCP buffer and websocket layers, which happens at most once until uninit. connect fills
 * in credentials and opens the logon and websocket sessions, retrying through the same handler
 * each second until init has run. getStreamSession picks between P2P and TCP buffer sessions, and
 * each created session is stored in a StreamSessionBuffer2 so later lookups and address updates
 * find it by key.
 */
package session;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.arcsoft.fullrelayjni.TCPBufferCallback;
import com.arcsoft.p2p.P2PWrapperCallback;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.nhe.dns.CLDNS;
import com.bradevio.allarex.model.LogonParam;
import com.bradevio.allarex.model.RouterParam;
import com.bradevio.allarex.model.SessionParam;
import com.bradevio.allarex.model.StreamResultInfo;
import com.v3.allarex.model.TcpBufferParam;
import com.bradevio.allarex.model.WebsocketParam;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.camera.events.CameraSessionApi;
import app.camera.events.ExtendedCameraApi;
import app.camera.session.SessionDef2;
import app.camera2.CameraMessageManager;
import app.camera2.RelayIpPortRequester;
import app.camera2.StreamSessionBuffer2;
import app.credentials.AbstractCredentials;
import com.v2.nhe.common.utils.FlowUtils;
import app.util.TaskExecutor;
import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; the first getInstance starts its handler thread, but routerParam,
 * streamBuffer and relayIpUpdater stay null until init, and several methods check for that and
 * return early or null.
 */
public class SessionRouter {

  /**
   * volatile so the double-checked lock in getInstance publishes a fully built router to other
   * threads.
   */
  private static volatile SessionRouter instance;

  private Context context;
  /**
   * Built in init; connect and setToken overwrite its credential fields, and every TcpBufferParam
   * and WebsocketParam created here reads from it.
   */
  private RouterParam routerParam;
  /**
   * Listener given to init; passed on to the logon parameters and to the relay address requester.
   */
  SessionDef2.LogonInfoProvider sessionListener;
  /**
   * Cache of live sessions keyed by strings such as source id plus stream channel; every read and
   * write in this class locks on this object, so a lookup followed by an insert runs as one step
   * with respect to other router calls.
   */
  private StreamSessionBuffer2 streamBuffer;
  /**
   * Exposed as is through getChannelSession; this class only creates it as a ConcurrentHashMap in
   * init and clears it in uninit.
   */
  private Map channelSession;
  private RelayIpPortRequester relayIpUpdater;
  /**
   * Maps modeStr, or modeStr plus "_" plus a channel number, to a mode string; see setModeStr and
   * getModeStr.
   */
  private HashMap modeStrings;

  /**
   * Makes init run once per instance; a new instance built after uninit starts false again.
   */
  private boolean initialized;
  /**
   * Set true at the end of connect's non-logonFirst path; the logonFirst branch returns before
   * reaching it.
   */
  private boolean hasConnect;
  /**
   * When true, connect's non-logonFirst path also opens the logon session alongside the websocket.
   */
  private boolean needConnectLogon;
  /**
   * Read through getP2PChannel; the router itself only stores it.
   */
  public  int  p2pChannel;

  /**
   * Private looper thread that runs DNS resolution and deferred connect calls off the caller's
   * thread; uninit drops its messages and stops it.
   */
  private HandlerThread handlerThread = null;
  private Handler handler = null;

  /**
   * Kept from init and handed over in initTcpBuffer; init assigns them before it posts the resolve
   * message.
   */
  private TCPBufferCallback websocketCallback;
  private TCPBufferCallback tcpBufferCallback;
  /**
   * Flag for the double-checked lock in initTcpBuffer; uninit resets it under the same class lock
   * so a later init can run the setup again.
   */
  private volatile boolean  tcpBufferInited = false;


  /**
   * Starts the handler thread at once; message 1 runs resolveServerIp and message 2 replays a
   * deferred connect with the arguments carried in a ConnectRequest.
   */
  private SessionRouter() {
    this.handlerThread = null;
    this.handler = null;
    this.modeStrings = new HashMap();

    this.handlerThread = new HandlerThread("CLSessionRouterThread");
    this.handlerThread.start();
    this.handler = new Handler(this.handlerThread.getLooper()) {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 1:
            SessionRouter.this.resolveServerIp();
            break;
          case 2:
            // connect is the only sender of what 2, so obj is always a ConnectRequest here.
            SessionRouter.ConnectRequest request = (SessionRouter.ConnectRequest) msg.obj;
            SessionRouter.this.connect(
                    request.account,
                    request.password,
                    request.unifiedId,
                    request.token,
                    request.productKey,
                    request.logonFirst);
            break;
        }
      }
    };

  }

  /**
   * One-time setup of the native TCP buffer with the current stun and turn endpoints in
   * SessionParam, then of the websocket session with the lookup server from routerParam. The outer
   * check skips the lock once setup is done; the inner one stops a thread that waited on the lock
   * from repeating it, so when the resolve message and connect race only the first does the work.
   * method only names the caller in the logs, and routerParam must already be set.
   */
  private void initTcpBuffer(final String method) {
    if (!tcpBufferInited) {
      synchronized (SessionRouter.class) {
        if (!tcpBufferInited) {
          AllaRexLog.debug("CLSessionRouter", String.format("initTcpBuffer start from %s", method));
          TcpBufferSession2.initTcpbuffer(
                  SessionParam.stunServer,
                  SessionParam.stunServerPort,
                  SessionParam.turnServer,
                  SessionParam.turnServerPort,
                  tcpBufferCallback);
          WebsocketParam websocketParam =
                  new WebsocketParam(
                          routerParam,
                          routerParam.lookupServer,
                          routerParam.lookupServerPort);
          WebsocketSession2.getInstance().init(websocketParam, websocketCallback);
          // Set only after both inits return, so if either throws, the next caller attempts the
          // whole setup again.
          tcpBufferInited = true;
          AllaRexLog.debug("CLSessionRouter", String.format("initTcpBuffer end from %s", method));
        } else {
          AllaRexLog.debug("CLSessionRouter", String.format("skip initTcpBuffer 2 from %s", method));
        }
      }
    } else {
      AllaRexLog.debug("CLSessionRouter", String.format("skip initTcpBuffer 1 from %s", method));
    }
  }

  /**
   * Resolves the stun and turn host names from CLDNS into IP strings, stores any changed, usable
   * result in SessionParam, then calls initTcpBuffer. It runs on the handler thread, so the wait
   * of up to 5 seconds blocks only that thread.
   */
  private void resolveServerIp() {
    boolean needUpdate = false;

    String newStun = CLDNS.getNewStunServer();
    String newTurn = CLDNS.getNewReTurnServer();

    // These empty defaults mean a timeout or failed lookup leaves both servers unchanged below.
    String tStunIPNew = "";
    String tReTurnIPNew = "";

    // Both lookups run on a TaskExecutor thread so the wait can be bounded; a failed lookup leaves
    // its slot null and the other lookup still runs.
    Future lookupFuture =
            TaskExecutor.getInstance()
                    .execute(
                            new Callable<String[]>() {
                              public String[] call() {
                                String[] result = new String[2];
                                try {
                                  InetAddress stunAddress = InetAddress.getByName(newStun);
                                  result[0] = stunAddress.getHostAddress();
                                } catch (UnknownHostException e) {
                                  e.printStackTrace();
                                }
                                try {
                                  InetAddress turnAddress = InetAddress.getByName(newTurn);
                                  result[1] = turnAddress.getHostAddress();
                                } catch (UnknownHostException e) {
                                  e.printStackTrace();
                                }
                                return result;
                              }
                            });

    try {
      // On timeout, interruption or execution failure the catch keeps the empty defaults; a null
      // slot from a failed lookup is also skipped below, since TextUtils.isEmpty treats null as
      // empty.
      String[] result = (String[]) lookupFuture.get(5L, TimeUnit.SECONDS);
      tStunIPNew = result[0];
      tReTurnIPNew = result[1];
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (!TextUtils.isEmpty(tStunIPNew)
            && !"0.0.0.0".equals(tStunIPNew)
            && !SessionParam.stunServer.equals(tStunIPNew)) {
      SessionParam.stunServer = tStunIPNew;
      needUpdate = true;
    }

    if (!TextUtils.isEmpty(tReTurnIPNew)
            && !"0.0.0.0".equals(tReTurnIPNew)
            && !SessionParam.turnServer.equals(tReTurnIPNew)) {
      SessionParam.turnServer = tReTurnIPNew;
      needUpdate = true;
    }

    // needUpdate is only logged; initTcpBuffer below runs either way and skips the setup if it has
    // already happened.
    AllaRexLog.debug(
            "CLSessionRouter",
            String.format(
                    "parse Stun:%s:%s, ReTurn:%s:%s, needUpdate:%s",
                    newStun, tStunIPNew, newTurn, tReTurnIPNew, needUpdate));

    // When this runs before connect, the TCP buffer starts with the addresses just resolved; if
    // connect got there first, the new values are stored but the setup is skipped.
    initTcpBuffer("parseServerIP");
  }

  /**
   * Pushes a new LAN or relay address to the cached 720p session of a mode and to its matching
   * download session. The key is modeStr + "_720p", then "_" + channelNo unless it is
   * Integer.MIN_VALUE, then "_" + uid when uid is non-empty: modeStr "m", channel 3 and uid "u"
   * give "m_720p_3_u" and "m_720p_3_u_download".
   */
  private void updateIpAndPort(
          String modeStr, String uid, String ip, int port, int channelNo,
          boolean isRelay) {

    if (streamBuffer == null) {
      AllaRexLog.debug("CLSessionRouter", "updateIPAndPort streamBuffer is null, isRelay:" + isRelay);
      return;
    }

    // Holding the cache lock keeps getTCPSession and getDownloadSession from inserting or
    // replacing these entries while the update runs.
    synchronized (streamBuffer) {
      boolean founded = false;
      String streamFlag = modeStr + "_720p";
      if (channelNo != Integer.MIN_VALUE) {
        try {
          streamFlag = streamFlag + "_" + channelNo;
        } catch (Exception e) {
        }
      }

      if (!TextUtils.isEmpty(uid)) {
        streamFlag = streamFlag + "_" + uid;
      }
      AllaRexLog.debug(
              "CLSessionRouter", "updateIPAndPort streamFlag is " + streamFlag + ", isRelay:" + isRelay);
      AllaRexLog.debug(
              "CLSessionRouter", "updateIPAndPort streamBuffer is " + streamBuffer.toString() + ", isRelay:" + isRelay);
      CameraSessionApi cameraSession = streamBuffer.getExist(streamFlag);
      if (cameraSession != null) {
        AllaRexLog.debug(
                "CLSessionRouter", "updateIPAndPort tcpbuffer from streamBuffer " + streamFlag + ", isRelay:" + isRelay);
        AllaRexLog.debug(
                "CLSessionRouter", "updateIPAndPort tcpbuffer ip : " + ip + " port" + port + ", isRelay:" + isRelay);

        // isRelay picks between the relay and LAN setters; the same ip and port go to whichever is
        // chosen.
        if (isRelay) {
          cameraSession.updateRelayIPAndPort(ip, port);
        } else {
          cameraSession.updateLanIPAndPort(ip, port);
        }
        founded = true;
      }

      boolean foundedDl = false;
      String dlStreamFlag = streamFlag + "_download";
      if (streamBuffer.getExist(dlStreamFlag) != null) {
        AllaRexLog.debug("CLSessionRouter", "downloadStream exist");
        CameraSessionApi downloadSession = streamBuffer.getExist(dlStreamFlag);
        if (downloadSession != null) {
          AllaRexLog.debug(
                  "CLSessionRouter", "updateIPAndPort tcpbuffer from streamBuffer " + dlStreamFlag + ", isRelay:" + isRelay);
          AllaRexLog.debug(
                  "CLSessionRouter", "updateIPAndPort tcpbuffer ip : " + ip + " port" + port + ", isRelay:" + isRelay);

          // For relay, the download session gets a rewritten address: each "720p" and then each
          // "qvga" substring becomes "download", so "x/720p" turns into "x/download". The rewrite
          // comes after the main session's update, so that session keeps the original ip; LAN
          // addresses pass through unchanged.
          if (isRelay) {
            if (ip.contains("720p")) {
              ip = ip.replace("720p", "download");
            }

            if (ip.contains("qvga")) {
              ip = ip.replace("qvga", "download");
            }

            AllaRexLog.debug(
                    "CLSessionRouter",
                    String.format(
                            "downloadStream exist,replace end ip=[%s], port=[%s]",
                            ip, port));
            downloadSession.updateRelayIPAndPort(ip, port);
          } else {
            downloadSession.updateLanIPAndPort(ip, port);
          }
          foundedDl = true;
        }
      }

      // When neither entry exists the update is dropped; nothing is kept for a session created
      // later.
      if (!founded && !foundedDl) {
        AllaRexLog.debug(
                "CLSessionRouter",
                "updateIPAndPort skips because tcpbuffer does not exist yet:"
                        + modeStr + ", isRelay:" + isRelay);
      }
    }
  }

  /**
   * Works like updateIpAndPort, except the key uses the given streamName in place of "720p":
   * modeStr "m", streamName "qvga", channel Integer.MIN_VALUE and an empty uid give "m_qvga", with
   * "m_qvga_download" as the download entry.
   */
  private void updateIpAndPortByStreamName(
          String modeStr, String uid, String ip, int port, int channelNo,
          String streamName, boolean isRelay) {

    if (streamBuffer == null) {
      AllaRexLog.debug("CLSessionRouter", "updateIPAndPortByStreamName streamBuffer is null, isRelay:" + isRelay);
      return;
    }

    synchronized (streamBuffer) {
      boolean founded = false;
      String streamFlag = modeStr + "_" + streamName;
      if (channelNo != Integer.MIN_VALUE) {
        streamFlag = streamFlag + "_" + channelNo;
      }

      if (!TextUtils.isEmpty(uid)) {
        streamFlag = streamFlag + "_" + uid;
      }
      AllaRexLog.debug(
              "CLSessionRouter", "updateIPAndPortByStreamName streamFlag is " + streamFlag + ", isRelay:" + isRelay);
      AllaRexLog.debug(
              "CLSessionRouter", "updateIPAndPortByStreamName streamBuffer is " + streamBuffer.toString() + ", isRelay:" + isRelay);
      CameraSessionApi cameraSession = streamBuffer.getExist(streamFlag);
      if (cameraSession != null) {
        AllaRexLog.debug(
                "CLSessionRouter", "updateIPAndPortByStreamName tcpbuffer from streamBuffer " + streamFlag + ", isRelay:" + isRelay);
        AllaRexLog.debug(
                "CLSessionRouter", "updateIPAndPortByStreamName tcpbuffer ip : " + ip + " port" + port + ", isRelay:" + isRelay);
        if (isRelay) {
          cameraSession.updateRelayIPAndPort(ip, port);
        } else {
          cameraSession.updateLanIPAndPort(ip, port);
        }
        founded = true;
      }

      boolean foundedDl = false;
      String dlStreamFlag = streamFlag + "_download";
      if (streamBuffer.getExist(dlStreamFlag) != null) {
        AllaRexLog.debug("CLSessionRouter", "updateIPAndPortByStreamName downloadStream exist");
        CameraSessionApi downloadSession = streamBuffer.getExist(dlStreamFlag);
        if (downloadSession != null) {
          AllaRexLog.debug(
                  "CLSessionRouter", "updateIPAndPortByStreamName tcpbuffer from streamBuffer " + dlStreamFlag + ", isRelay:" + isRelay);
          AllaRexLog.debug(
                  "CLSessionRouter", "updateIPAndPortByStreamName tcpbuffer ip : " + ip + " port" + port + ", isRelay:" + isRelay);

          // The rewrite looks for "720p" and "qvga" whatever streamName is, so with other stream
          // names the download session gets the relay ip unchanged unless it contains one of those
          // substrings.
          if (isRelay) {
            if (ip.contains("720p")) {
              ip = ip.replace("720p", "download");
            }

            if (ip.contains("qvga")) {
              ip = ip.replace("qvga", "download");
            }

            AllaRexLog.debug(
                    "CLSessionRouter",
                    String.format(
                            "downloadStream exist,replace end ip=[%s], port=[%s]",
                            ip, port));
            downloadSession.updateRelayIPAndPort(ip, port);
          } else {
            downloadSession.updateLanIPAndPort(ip, port);
          }
          foundedDl = true;
        }
      }

      if (!founded && !foundedDl) {
        AllaRexLog.debug(
                "CLSessionRouter",
                "updateIPAndPortByStreamName skips because tcpbuffer does not exist yet:"
                        + modeStr + ", isRelay:" + isRelay);
      }
    }
  }

  /**
   * Double-checked creation on the class lock, the same lock initTcpBuffer and uninit use. After
   * uninit clears instance, the next call builds a fresh router with a new handler thread, which
   * needs init again.
   */
  public static SessionRouter getInstance() {
    if (instance == null) {
      synchronized (SessionRouter.class) {
        if (instance == null) {
          instance = new SessionRouter();
        }
      }
    }
    return instance;
  }

  /**
   * Copies the given credentials into routerParam and opens sessions. Before init routerParam is
   * null, so the call is posted as message 2 with a 1000 ms delay and replayed on the handler
   * thread, repeating each second until init has run. With logonFirst only the logon session
   * connects; otherwise the TCP buffer and hole punching are set up, logon connects when
   * needConnectLogon is set, and the websocket connects.
   */
  public void connect(
          String account,
          String password,
          String unifiedId,
          String token,
          String productKey,
          boolean logonFirst) {
    AllaRexLog.info2("CLSessionRouter", "connect:" + this.routerParam);

    if (this.routerParam == null) {
      SessionRouter.ConnectRequest connectRequest =
              new SessionRouter.ConnectRequest(account, password, unifiedId, token, productKey, logonFirst);
      Message message = Message.obtain();
      message.what = 2;
      message.obj = connectRequest;

      this.handler.sendMessageDelayed(message, 1000L);
      return;
    }
    AllaRexLog.info2("CLSessionRouter", "connect:" + this.routerParam.unifiedId);
    // Drops any deferred connect still queued, so a delayed replay cannot later overwrite these
    // newer credentials.
    this.handler.removeMessages(2);
    this.routerParam.account = account;
    this.routerParam.password = password;
    this.routerParam.unifiedId = unifiedId;
    this.routerParam.token = token;
    // An empty or null productKey keeps the one set in init.
    if (!TextUtils.isEmpty(productKey)) {
      this.routerParam.productKey = productKey;
    }
    // uid comes from CloudManager's current account info and goes to both the logon and websocket
    // connects.
    String uid = String.valueOf(CloudManager.getInstance().getAccountInfo().getUid());
    // This branch returns before hasConnect is set and does not touch the TCP buffer or websocket.
    if (logonFirst) {
      connectLogon(uid);
      return;
    } else {
      // Either this call or the resolve message posted by init performs the one-time setup,
      // whichever takes the class lock first.
      initTcpBuffer("connect");
      HolePunchManager2.getInstance().init();
      if (needConnectLogon) {
        connectLogon(uid);
      }
      WebsocketSession2.getInstance()
              .connect(
                      this.routerParam.account,
                      this.routerParam.password,
                      this.routerParam.unifiedId,
                      this.routerParam.token,
                      this.routerParam.productKey,
                      uid);
    }

    this.hasConnect = true;
  }

  /**
   * Connects the logon provider with the credentials currently in routerParam, which must already
   * be set; connect ensures this before calling it.
   */
  public void connectLogon(String uid) {
    LogonSessionProvider.getInstance()
            .connect(
                    this.routerParam.account,
                    this.routerParam.password,
                    this.routerParam.unifiedId,
                    this.routerParam.token,
                    this.routerParam.productKey,
                    uid);
  }

  /**
   * Closes hole punching, logon and websocket and empties the session cache and mode strings.
   * routerParam, the handler thread and the TCP buffer setup stay as they are, so connect can be
   * called again without init.
   */
  public void disconnect() {
    HolePunchManager2.getInstance().uninit();
    LogonSessionProvider.getInstance().disconnect();
    WebsocketSession2.getInstance().disconnect();
    if (this.streamBuffer != null) {
      this.streamBuffer.clear();
    }

    if (this.modeStrings != null) {
      this.modeStrings.clear();
    }
  }

  /**
   * Returns the stored map itself, so callers see and make live changes; it is null before init.
   */
  public Map<String, int[]> getChannelSession() {
    return this.channelSession;
  }

  /**
   * isHttps chooses the websocket singleton and false chooses the logon singleton; both are shared
   * objects, not created per call.
   */
  public ExtendedCameraApi getCommandSession(boolean isHttps) {
    return isHttps ? getWebsocketSession() : getLogonSession();
  }

  /**
   * Returns the cached download session for a source and stream channel, or creates and caches a
   * TcpBufferSession2 built with true as its second argument. Credentials come from ds when it is
   * non-null and from routerParam otherwise. Flow info comes from
   * FlowUtils.getFlowInfoDownload(context) instead of routerParam.flowInfo, and the channel name
   * is always CHANNELNAME_NULL.
   */
  public CameraSessionApi getDownloadSession(
          Context context,
          String srcId,
          int streamType,
          String encryptPassword,
          String account,
          String password,
          int logonTimeout,
          boolean isForever,
          String streamName,
          boolean bPlayback,
          String arcCheckCode,
          String ICPCSUrl,
          String ICPCSKey,
          int ICPCSType,
          AbstractCredentials ds,
          String relayDeviceId,
          int channelNo,
          String arcTiming,
          int fileType) {
    AllaRexLog.debug("CLSessionRouter", "getDownloadSession ds is null: " + (ds == null));
    TcpBufferParam tcpParam;
    if (ds != null) {
      AllaRexLog.debug(
              "CLSessionRouter",
              "getDownloadSession dataSource value not null , UnifiledId: "
                      + ds.getUnifiledId() + ",Account: " + ds.getAccount());
      tcpParam =
              new TcpBufferParam(
                      this.routerParam,
                      ds.getAccount(),
                      ds.getPassword(),
                      ds.getUnifiledId(),
                      ds.getToken(),
                      this.routerParam.arcConfigFilePath,
                      srcId,
                      streamType,
                      encryptPassword,
                      account,
                      password,
                      logonTimeout,
                      isForever,
                      streamName,
                      FlowUtils.getFlowInfoDownload(context),
                      bPlayback,
                      arcCheckCode,
                      ICPCSUrl,
                      ICPCSKey,
                      ICPCSType,
                      relayDeviceId,
                      channelNo,
                      SessionDef2.ChannelName.CHANNELNAME_NULL,
                      arcTiming,
                      fileType);
    } else {
      AllaRexLog.debug(
              "CLSessionRouter",
              "getDownloadSession routerParam value not null , UnifiledId: " + this.routerParam.unifiedId
                      + ",Account: " + this.routerParam.account);
      tcpParam =
              new TcpBufferParam(
                      this.routerParam,
                      this.routerParam.account,
                      this.routerParam.password,
                      this.routerParam.unifiedId,
                      this.routerParam.token,
                      this.routerParam.arcConfigFilePath,
                      srcId,
                      streamType,
                      encryptPassword,
                      account,
                      password,
                      logonTimeout,
                      isForever,
                      streamName,
                      FlowUtils.getFlowInfoDownload(context),
                      bPlayback,
                      arcCheckCode,
                      ICPCSUrl,
                      ICPCSKey,
                      ICPCSType,
                      relayDeviceId,
                      channelNo,
                      SessionDef2.ChannelName.CHANNELNAME_NULL,
                      arcTiming,
                      fileType);
    }

    // The key is srcId, the stream channel string, the channel number unless it is
    // Integer.MIN_VALUE, and "_download": if getStreamChannel gives "s", srcId "d" and channel 2
    // yield "d_s_2_download". The address update methods look for the same "_download" suffix.
    String key;
    if (channelNo != Integer.MIN_VALUE) {
      key =
              srcId
                      + "_"
                      + TcpBufferParam.getStreamChannel(bPlayback, streamType, SessionDef2.ChannelName.CHANNELNAME_NULL)
                      + "_"
                      + channelNo
                      + "_download";
    } else {
      key =
              srcId
                      + "_"
                      + TcpBufferParam.getStreamChannel(bPlayback, streamType, SessionDef2.ChannelName.CHANNELNAME_NULL)
                      + "_download";
    }
    // tcpParam is built before this check, so it is discarded when a cached session is found.
    synchronized (this.streamBuffer) {
      CameraSessionApi session = this.streamBuffer.getExist(key);
      if (session != null) {
        return session;
      } else {
        session = new TcpBufferSession2(tcpParam, true);
        this.streamBuffer.addWhenNew(key, session);
        return session;
      }
    }
  }

  public ExtendedCameraApi getLogonSession() {
    return LogonSessionProvider.getInstance();
  }

  /**
   * Builds the same key as setModeStr and returns "" when nothing is stored: modeStr "m" with
   * channel 1 looks up "m_1", and with Integer.MIN_VALUE it looks up "m".
   */
  public String getModeStr(String modeStr, int channelNo) {
    if (channelNo != Integer.MIN_VALUE) {
      modeStr = modeStr + "_" + channelNo;
    }

    String result = (String) this.modeStrings.get(modeStr);
    if (result == null) {
      result = "";
    }

    return result;
  }

  public int getP2PChannel() {
    return this.p2pChannel;
  }

  /**
   * Returns the P2P session for a device, cached under the full peer id that CameraMessageManager
   * gives for srcId. Returns null before init or when no full peer id is known. A new P2PSession
   * takes the logon session's current handle.
   */
  public CameraSessionApi getP2PSession(String srcId) {
    if (this.streamBuffer == null) {
      return null;
    } else {
      synchronized (this.streamBuffer) {
        String fullPeerId = CameraMessageManager.getInstance().getFullPeerId(srcId);
        AllaRexLog.debug("CLSessionRouter", "getP2PSession fullPeerId:" + fullPeerId);
        if (TextUtils.isEmpty(fullPeerId)) {
          AllaRexLog.debug(
                  "CLSessionRouter", String.format("getP2PSession srcId:%s, fullPeerId:%s", srcId, fullPeerId));
          return null;
        } else {
          CameraSessionApi session = this.streamBuffer.getExist(fullPeerId);
          if (session == null) {
            AllaRexLog.debug(
                    "CLSessionRouter",
                    String.format("getP2PSession from new srcId:%s, fullPeerId:%s", srcId, fullPeerId));
            long handle = getLogonSession().getHandle();
            session = new P2PSession(handle, srcId, fullPeerId);
            this.streamBuffer.addWhenNew(fullPeerId, session);
          } else {
            AllaRexLog.debug(
                    "CLSessionRouter",
                    String.format("getP2PSession from streamBuffer srcId:%s, fullPeerId:%s", srcId, fullPeerId));
          }

          return session;
        }
      }
    }
  }

  /**
   * Chooses the transport for a stream. For playback, only SD card playback returns a session: P2P
   * when there is no SD card relay, no new P2P support, the mode is not LAN_P2P and this is not a
   * retry from P2P to relay, otherwise a TCP buffer session. For live, the relay, P2P relay,
   * forced relay, LAN P2P and LAN relay modes use the TCP buffer; any other mode uses it with new
   * P2P support and P2P without. Every other case returns null.
   */
  public CameraSessionApi getStreamSession(
          boolean isPlayback, int liveChannel, boolean bPlayback, boolean playSDCard,
          boolean supportNewP2P, String srcId, int streamType, String encryptPassword,
          String account, String password, int logonTimeout, boolean isForever, String streamName,
          String relaySrcId, int channelNo, boolean sdCardRelay, String arcCheckCode,
          String ICPCSUrl, String ICPCSKey, int ICPCSType, AbstractCredentials ds,
          SessionDef2.ChannelName useChannel, String arcTiming, int fileType, boolean isRetryP2pToRelay) {

    // Used here only for logging and to decide whether P2P is possible; getP2PSession repeats the
    // lookup itself.
    String fullPeerId = CameraMessageManager.getInstance().getFullPeerId(srcId);
    AllaRexLog.error(
        "CLSessionRouter",
        "getStreamSession bPlayback : "
            + bPlayback
            + " ,isPlaySDCard : "
            + playSDCard
            + " ,sdCardRelay : "
            + sdCardRelay
            + " ,isSupportNewP2P : "
            + supportNewP2P
            + " ,fullPeerId : "
            + fullPeerId
            + " ，liveChannel："
            + liveChannel
            + " ，isRetryP2pToRelay："
            + isRetryP2pToRelay);

    CameraSessionApi session = null;
    if (bPlayback) {
      if (playSDCard) {
        AllaRexLog.debug(
                "CLSessionRouter",
                String.format(
                        "getStreamSession playSDCard, fullPeerId=[%s], supportNewP2P=[%s]",
                        fullPeerId, supportNewP2P));
        // liveChannel is compared against ChannelMode ordinals, so reordering that enum changes
        // which branch runs.
        if (!sdCardRelay
                && !supportNewP2P
                && SessionDef2.ChannelMode.CHANNELMODE_LAN_P2P.ordinal() != liveChannel
                && !isRetryP2pToRelay) {
          if (!TextUtils.isEmpty(fullPeerId)) {
            session = getP2PSession(srcId);
          }
        } else {
          // getTCPSession receives isPlayback, not bPlayback, as its playback flag, so its key and
          // parameters follow isPlayback.
          session =
                  getTCPSession(
                          srcId,
                          streamType,
                          encryptPassword,
                          account,
                          password,
                          logonTimeout,
                          isForever,
                          streamName,
                          isPlayback,
                          arcCheckCode,
                          ICPCSUrl,
                          ICPCSKey,
                          ICPCSType,
                          ds,
                          relaySrcId,
                          channelNo,
                          useChannel,
                          arcTiming,
                          fileType);
        }
      }
    } else {
      if (liveChannel != SessionDef2.ChannelMode.CHANNELMODE_RELAY.ordinal()
              && SessionDef2.ChannelMode.CHANNELMODE_P2P_RELAY.ordinal() != liveChannel
              && SessionDef2.ChannelMode.CHANNELMODE_P2P_RELAY_FORCE_RELAY.ordinal() != liveChannel
              && SessionDef2.ChannelMode.CHANNELMODE_LAN_P2P.ordinal() != liveChannel
              && SessionDef2.ChannelMode.CHANNELMODE_LAN_RELAY.ordinal() != liveChannel) {
        AllaRexLog.debug(
                "CLSessionRouter",
                String.format(
                        "getStreamSession playLive, fullPeerId=[%s], supportNewP2P=[%s]",
                        fullPeerId, supportNewP2P));
        if (supportNewP2P) {
          session =
                  getTCPSession(
                          srcId,
                          streamType,
                          encryptPassword,
                          account,
                          password,
                          logonTimeout,
                          isForever,
                          streamName,
                          isPlayback,
                          arcCheckCode,
                          ICPCSUrl,
                          ICPCSKey,
                          ICPCSType,
                          ds,
                          relaySrcId,
                          channelNo,
                          useChannel,
                          arcTiming,
                          fileType);
        } else if (!TextUtils.isEmpty(fullPeerId)) {
          session = getP2PSession(srcId);
        }
      } else {
        session =
                getTCPSession(
                        srcId,
                        streamType,
                        encryptPassword,
                        account,
                        password,
                        logonTimeout,
                        isForever,
                        streamName,
                        isPlayback,
                        arcCheckCode,
                        ICPCSUrl,
                        ICPCSKey,
                        ICPCSType,
                        ds,
                        relaySrcId,
                        channelNo,
                        useChannel,
                        arcTiming,
                        fileType);
      }
    }

    return session;
  }

  /**
   * Returns a cached TCP buffer session for the stream or creates one. The key is relaySrcId when
   * non-empty, else srcId, then "_" and the channel string from getStreamChannel, then "_" +
   * channelNo unless it is Integer.MIN_VALUE, then "_" + streamName when non-empty: srcId "d",
   * channel string "s", channel 2 and streamName "n" give "d_s_2_n". Returns null before init.
   */
  public CameraSessionApi getTCPSession(
          String srcId,
          int channelType,
          String encryptPassword,
          String account,
          String password,
          int logonTimeout,
          boolean isForeverCall,
          String streamName,
          boolean bPlayback,
          String arcCheckCode,
          String icpCSUrl,
          String icpCSKey,
          int icpCSType,
          AbstractCredentials ds,
          String relaySrcId,
          int channelNo,
          SessionDef2.ChannelName useChannel,
          String arcTiming,
          int fileType) {
    AllaRexLog.debug(
            "CLSessionRouter",
            String.format(
                    "getTCPSession relaySrcId=[%s],srcId=[%s],channelNo=[%s], useChannel=[%s]",
                    relaySrcId, srcId, channelNo, useChannel));

    if (this.streamBuffer == null) {
      return null;
    } else {
      synchronized (this.streamBuffer) {
        CameraSessionApi session = null;
        String key;
        if (TextUtils.isEmpty(relaySrcId)) {
          if (channelNo != Integer.MIN_VALUE) {
            key =
                    srcId
                            + "_"
                            + TcpBufferParam.getStreamChannel(bPlayback, channelType, useChannel)
                            + "_"
                            + channelNo;
          } else {
            key = srcId + "_" + TcpBufferParam.getStreamChannel(bPlayback, channelType, useChannel);
          }
        } else if (channelNo != Integer.MIN_VALUE) {
          key =
                  relaySrcId
                          + "_"
                          + TcpBufferParam.getStreamChannel(bPlayback, channelType, useChannel)
                          + "_"
                          + channelNo;
        } else {
          key = relaySrcId + "_" + TcpBufferParam.getStreamChannel(bPlayback, channelType, useChannel);
        }

        // streamFlag, not key, is the cache entry used for both lookup and insert.
        String streamFlag = key;
        if (!TextUtils.isEmpty(streamName)) {
          streamFlag = key + "_" + streamName;
        }
        AllaRexLog.error("CLSessionRouter", "getTcpSession streamFlag is " + streamFlag);
        session = this.streamBuffer.getExist(streamFlag);
        if (session != null) {
          // The cached session is reused only if its feature bit 8 matches whether a check code is given
          boolean existSupp = false;
          if (!TextUtils.isEmpty(arcCheckCode) && (session.getSessionFeature() & 8) == 8) {
            existSupp = true;
          }

          if (TextUtils.isEmpty(arcCheckCode) && (session.getSessionFeature() & 8) == 0) {
            existSupp = true;
          }

          AllaRexLog.debug(
                  "CLSessionRouter",
                  String.format(
                          "get tcpbuffer from streamBuffer=[%s],checked=[%s],feature=[%s],iv2=[%s]",
                          streamFlag,
                          existSupp,
                          session.getSessionFeature(),
                          !TextUtils.isEmpty(arcCheckCode)));
          // Feature 12 (binary 1100) with a check code gives 12 & 8 = 8 and is reused; feature 4
          // with a check code gives 0, so the entry is closed and replaced. Without a check code
          // the reverse holds.
          if (existSupp) {
            return session;
          }

          // The result of closeItem is only logged; a new session is created and added under the
          // same flag either way.
          boolean suc = this.streamBuffer.closeItem(streamFlag);
          AllaRexLog.debug(
                  "CLSessionRouter",
                  String.format("closeStream tcpbuffer from streamBuffer=[%s],suc=[%s]", streamFlag, suc));
        }

        AllaRexLog.debug("CLSessionRouter", "get tcpbuffer from new " + streamFlag);
        AllaRexLog.debug("CLSessionRouter", "ds is null: " + (ds == null));
        TcpBufferParam tcpParam;
        // With ds null, account, password, id and token come from routerParam; otherwise they come
        // from ds. Both paths use routerParam.flowInfo, read once in init.
        if (ds == null) {
          AllaRexLog.debug("CLSessionRouter", "routerParam value not null , UnifiledId: "
                  + this.routerParam.unifiedId + ",Account: " + this.routerParam.account);
          tcpParam =
                  new TcpBufferParam(
                          this.routerParam,
                          this.routerParam.account,
                          this.routerParam.password,
                          this.routerParam.unifiedId,
                          this.routerParam.token,
                          this.routerParam.arcConfigFilePath,
                          srcId,
                          channelType,
                          encryptPassword,
                          account,
                          password,
                          logonTimeout,
                          isForeverCall,
                          streamName,
                          this.routerParam.flowInfo,
                          bPlayback,
                          arcCheckCode,
                          icpCSUrl,
                          icpCSKey,
                          icpCSType,
                          relaySrcId,
                          channelNo,
                          useChannel,
                          arcTiming,
                          fileType);
        } else {
          AllaRexLog.debug(
                  "CLSessionRouter",
                  "dataSource value not null , UnifiledId: " + ds
                          .getUnifiledId() + ",Account: " + ds.getAccount());
          tcpParam =
                  new TcpBufferParam(
                          this.routerParam,
                          ds.getAccount(),
                          ds.getPassword(),
                          ds.getUnifiledId(),
                          ds.getToken(),
                          this.routerParam.arcConfigFilePath,
                          srcId,
                          channelType,
                          encryptPassword,
                          account,
                          password,
                          logonTimeout,
                          isForeverCall,
                          streamName,
                          this.routerParam.flowInfo,
                          bPlayback,
                          arcCheckCode,
                          icpCSUrl,
                          icpCSKey,
                          icpCSType,
                          relaySrcId,
                          channelNo,
                          useChannel,
                          arcTiming,
                          fileType);
        }

        // getDownloadSession passes true as the second argument here instead of false.
        session = new TcpBufferSession2(tcpParam, false);
        AllaRexLog.debug("CLSessionRouter", "addWhenNew streamFlag is " + streamFlag);
        // The insert runs under the same lock as the lookup, so two threads asking for the same
        // flag do not both create a session.
        this.streamBuffer.addWhenNew(streamFlag, session);
        return session;
      }
    }
  }

  public ExtendedCameraApi getWebsocketSession() {
    return WebsocketSession2.getInstance();
  }

  /**
   * Runs once per instance. It stores the paths, product key and lookup server (port fixed at 443)
   * in a new RouterParam, keeps the listener and callbacks, and posts message 1 to resolve stun
   * and turn addresses on the handler thread. It then initializes the logon provider and creates
   * the session cache, channel map and relay address requester. A second call only logs and
   * returns, even with different arguments.
   */
  public void init(
          Context context,
          String productKey,
          String iniFilePath,
          String certFilePath,
          String arcConfigFilePath,
          String lookupSVRName,
          SessionDef2.LogonInfoProvider listener,
          P2PWrapperCallback p2pWrapperCallback,
          TCPBufferCallback websocketCallback,
          TCPBufferCallback tcpBufferCallback) {
    if (this.initialized) {
      AllaRexLog.debug("CLSessionRouter", "CLSessionRouter init method enter");
      return;
    }
    this.initialized = true;
    AllaRexLog.debug("CLSessionRouter", "CLSessionRouter init method enter");
    this.hasConnect = false;
    this.routerParam = new RouterParam();
    this.routerParam.androidSrcId = SessionDef2.getSelfSrcId(context);
    this.routerParam.productKey = productKey;
    this.routerParam.iniFilePath = iniFilePath;
    this.routerParam.certFilePath = certFilePath;
    this.routerParam.arcConfigFilePath = arcConfigFilePath;
    this.routerParam.lookupServer = lookupSVRName;
    this.routerParam.lookupServerPort = 443;
    // Flow info is read once here; getTCPSession reuses it for every new session.
    this.routerParam.flowInfo = FlowUtils.getFlowInfo(context);
    this.context = context;
    this.sessionListener = listener;
    this.websocketCallback = websocketCallback;
    this.tcpBufferCallback = tcpBufferCallback;

    // resolveServerIp and initTcpBuffer do not read the session cache, so creating it after this
    // post does not affect them.
    this.handler.sendEmptyMessage(1);
    LogonParam logonParam = new LogonParam(this.routerParam, this.sessionListener);
    LogonSessionProvider.getInstance().init(this.context, logonParam, p2pWrapperCallback);

    this.streamBuffer = new StreamSessionBuffer2();
    this.channelSession = new ConcurrentHashMap();
    relayIpUpdater = new RelayIpPortRequester(this.sessionListener);

    AllaRexLog.debug("CLSessionRouter", "CLSessionRouter init method exit");
  }

  public boolean isHasConnect() {
    return this.hasConnect;
  }

  public boolean isNeedConnectLogon() {
    return needConnectLogon;
  }

  /**
   * Stores under modeStr, or modeStr + "_" + channelNo unless channelNo is Integer.MIN_VALUE; a
   * second call with the same key replaces the value.
   */
  public void setModeStr(String modeStr, int channelNo, String modeString) {
    if (channelNo != Integer.MIN_VALUE) {
      modeStr = modeStr + "_" + channelNo;
    }
    this.modeStrings.put(modeStr, modeString);
  }

  /**
   * Read only in connect's non-logonFirst path, so it must be set before connect to take effect.
   */
  public void setNeedConnectLogon(boolean needConnectLogon) {
    this.needConnectLogon = needConnectLogon;
  }

  /**
   * Forwards the same status to both the logon and websocket singletons.
   */
  public void setNetworkStatus(boolean networkStatus) {
    LogonSessionProvider.getInstance().setNetworkStatus(networkStatus);
    WebsocketSession2.getInstance().setNetworkStatus(networkStatus);
  }

  public void setP2PChannel(int channel) {
    this.p2pChannel = channel;
  }

  /**
   * Replaces only the token; before init routerParam is null, so it logs and returns false.
   */
  public boolean setToken(String token) {
    if (this.routerParam != null) {
      this.routerParam.token = token;
      return true;
    } else {
      AllaRexLog.error("CLSessionRouter", "set token failed because it was not initialized.");
      return false;
    }
  }

  /**
   * Parses paramlist as a JSON object and starts a relay address request with its fields. Missing
   * string keys come back from optString as "", and a missing channelno as Integer.MIN_VALUE, the
   * same no-channel value used in the keys above. Before init, on empty input or on malformed JSON
   * nothing starts and the callback is not passed on.
   */
  public void startUpdateRelayIpPort(String paramlist, CLCallback<StreamResultInfo> callback) {
    if (this.relayIpUpdater != null) {
      if (TextUtils.isEmpty(paramlist)) {
        return;
      }

      try {
        JSONObject jo = new JSONObject(paramlist);
        String deviceid = jo.optString("deviceid");
        String streamname = jo.optString("streamname");
        String channelname = jo.optString("channelname");
        int channelno = jo.optInt("channelno", Integer.MIN_VALUE);
        String shareId = jo.optString("shareid");
        String token = jo.optString("token");
        AllaRexLog.debug(
                "CLSessionRouter",
                "deviceId : "
                        + deviceid
                        + ", streamname : "
                        + streamname
                        + " , channelname : "
                        + channelname
                        + " , channelno : "
                        + channelno
                        + " , shareid : "
                        + shareId);

        this.relayIpUpdater.start(
                deviceid,
                streamname,
                channelname,
                channelno,
                shareId,
                token,
                callback);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Tears down hole punching, logon, websocket, mode strings, session cache and channel map, then
   * stops the handler thread after dropping queued messages, including any deferred connect. The
   * TCP buffer teardown and flag reset share the class lock with initTcpBuffer, so a setup in
   * progress finishes first. Clearing instance makes the next getInstance build a new router,
   * which needs init again.
   */
  public void uninit() {
    HolePunchManager2.getInstance().uninit();
    LogonSessionProvider.getInstance().uninit();
    WebsocketSession2.getInstance().uninit();
    if (this.modeStrings != null) {
      this.modeStrings.clear();
    }

    if (this.streamBuffer != null) {
      this.streamBuffer.uninit();
    }

    if (this.channelSession != null) {
      this.channelSession.clear();
    }

    if (this.handler != null) {
      // A null token removes every pending message and callback of this handler.
      this.handler.removeCallbacksAndMessages(null);
      this.handler = null;
    }

    if (this.handlerThread != null) {
      this.handlerThread.quit();
      this.handlerThread = null;
    }

    synchronized(SessionRouter.class) {
      TcpBufferSession2.uninitTcpbuffer();
      tcpBufferInited = false;
    }

    instance = null;
  }

  /**
   * Pushes access point settings to the cached "_720p" and "_qvga" sessions of modeStr; no
   * channel, uid or download entries are touched, unlike the address updates.
   */
  public void updateApModeParam(
          String modeStr, String apIp, int tcpPort, String wifiSSID, String wifiPwd, String wifiEncrytion) {
    if (this.streamBuffer == null) {
      AllaRexLog.debug("CLSessionRouter", "updateApModeParam streamBuffer is null");
      return;
    }

    synchronized (this.streamBuffer) {
      boolean founded = false;
      String streamFlag = modeStr + "_720p";
      CameraSessionApi session = this.streamBuffer.getExist(streamFlag);
      if (session != null) {
        AllaRexLog.debug("CLSessionRouter", "updateApModeParam tcpbuffer from streamBuffer " + streamFlag);
        session.updateApModeParam(apIp, tcpPort, wifiSSID, wifiPwd, wifiEncrytion);
        founded = true;
      }

      streamFlag = modeStr + "_qvga";
      session = this.streamBuffer.getExist(streamFlag);
      if (session != null) {
        AllaRexLog.debug("CLSessionRouter", "updateApModeParam tcpbuffer from streamBuffer " + streamFlag);
        session.updateApModeParam(apIp, tcpPort, wifiSSID, wifiPwd, wifiEncrytion);
        founded = true;
      }

      if (!founded) {
        AllaRexLog.debug(
                "CLSessionRouter", "updateApModeParam skips because tcpbuffer does not exist yet:" + modeStr);
      }
    }
  }

  /**
   * Uses the fixed "720p" key; updateLanIPAndPortByStreamName and updateLanIPAndPortAll take a
   * stream name instead.
   */
  @Deprecated
  public void updateLanIPAndPort(
          String modeStr, String uid, String ip, int port, int channelNo) {
    updateIpAndPort(modeStr, uid, ip, port, channelNo, false);
  }

  /**
   * Calls the by-stream-name update once for each name from SessionDef2.getStreamNameList, so each
   * cached stream of the mode and its download entry get the LAN address.
   */
  public void updateLanIPAndPortAll(
          String modeStr, String uid, String ip, int port, int channelNo) {
    for (String streamName : SessionDef2.getStreamNameList()) {
      updateIpAndPortByStreamName(modeStr, uid, ip, port, channelNo, streamName, false);
    }
  }

  public void updateLanIPAndPortByStreamName(
          String modeStr, String uid, String ip, int port, int channelNo, String streamName) {
    updateIpAndPortByStreamName(modeStr, uid, ip, port, channelNo, streamName, false);
  }

  /**
   * Uses the fixed "720p" key; the by-stream-name and All variants cover other streams.
   */
  @Deprecated
  public void updateRelayIPAndPort(
          String modeStr, String uid, String ip, int port, int channelNo) {
    updateIpAndPort(modeStr, uid, ip, port, channelNo, true);
  }

  /**
   * Same loop as updateLanIPAndPortAll, but with isRelay true, so matching download entries get
   * the rewritten relay ip.
   */
  public void updateRelayIPAndPortAll(
          String modeStr, String uid, String ip, int port, int channelNo) {
    for (String streamName : SessionDef2.getStreamNameList()) {
      updateIpAndPortByStreamName(modeStr, uid, ip, port, channelNo, streamName, true);
    }
  }

  public void updateRelayIPAndPortByStreamName(
          String modeStr, String uid, String ip, int port, int channelNo, String streamName) {
    updateIpAndPortByStreamName(modeStr, uid, ip, port, channelNo, streamName, true);
  }

  /**
   * Carries connect's arguments through Message.obj while a connect waits on the handler thread
   * for init to run.
   */
  private class ConnectRequest {
    String account;
    String password;
    String unifiedId;
    String token;
    String productKey;
    boolean logonFirst;

    private ConnectRequest(
            String account,
            String password,
            String unifiedId,
            String token,
            String productKey,
            boolean logonFirst) {
      this.account = account;
      this.password = password;
      this.unifiedId = unifiedId;
      this.token = token;
      this.productKey = productKey;
      this.logonFirst = logonFirst;
    }
  }
}
