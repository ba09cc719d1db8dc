/*
 * Boots and tears down the SDK as a process-wide singleton: init builds the one ALLAREX instance,
 * whose constructor wires configuration, DNS, HTTP clients, session routing, statistics and
 * optional QUIC messaging in a fixed order, and uninit releases those services and clears the
 * instance. Static setters for the auto-DNS callback, retry count, directional flow,
 * abnormal-notify and privacy callbacks are read during or after construction, so the ones the
 * constructor reads must be called before init. Two relay-address providers answer native session
 * code with JSON relay lists fetched through one of several API paths chosen by SDKCfg flags.
 * Native TCP-buffer and websocket callbacks route incoming messages to processors, hole-punch
 * handling and event logging, while a log-upload listener and a remote global-config fetch adjust
 * log levels and stored settings at run time.
 */
package com.v2.nhe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import file.FileUtils;

import clinkz.im.sdk.IMClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.DeviceRegionResult;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.clhttpclient.api.model.RegionInfo;
import com.bradevio.clhttpclient.api.model.ServerAddresses;
import com.bradevio.clhttpclient.api.model.UserInfoGetResult;
import com.bradevio.allarex.CLMessageManager;
import com.bradevio.allarex.FullRelayProxy;
import com.bradevio.allarex.RelayInjectHelper;
import com.bradevio.allarex.WebSocketSessionParam;
import com.bradevio.allarex.constants.SessionDef;
import com.bradevio.allarex.session.CLSessionRouter;
import session.HolePunchManager2;
import com.bradevio.allarex.session.WebsocketSession;
import com.bradevio.httpclient.CLHttpClientManager;
import com.bradevio.httpclient.CLOnFailureCallback;
import com.bradevio.httpclient.http.HttpDnsProxyHelper;
import com.bradevio.network.IpUtil;
import com.bradevio.network.detect.NHENetDetectManager;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetRelayIpListResult;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.NHEHttpClientManager;
import com.bradevio.v4.httpclient.OnResultListener;
import com.bradevio.v4.httpclient.RefreshTokenCallback;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.ts.fullrelayjni.AudioBufferProxy;
import com.ts.fullrelayjni.TCPBufferCallback;
import com.ts.fullrelayjni.TCPBufferProxy;
import com.zallenex.mdc.filter.imp.Oper;
import com.v2.nhe.api.APIManager;
import com.v2.nhe.api.model.AddressAssignResult;
import com.v2.nhe.api.model.AssignRelayIpResult;
import com.v2.nhe.api.model.GetGlobalDomainsResult;
import com.v2.nhe.api.model.GlobalCheckResult;
import com.v2.nhe.api.model.GlobalConfigResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.dispatch.IVIoTUserLoginListener;
import com.v2.nhe.common.dispatch.VIoTDispatcher;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.log.PlayerLog;
import com.v2.nhe.common.log.SessionLog;
import app.util.SoLoaderUtils;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.GsonUtils;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.MD5Utils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.common.utils.NetworkManager;
import com.v2.nhe.common.utils.ReflectUtil;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.nhe.elk.CLStatistic;
import com.v2.nhe.elk.CLStatisticSender;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.elk.RelayServerMessage;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.logger.LogcatHelper;
import com.v2.nhe.model.DnsDomain;
import com.v2.nhe.model.DnsDomainInfos;
import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;
import com.v2.nhe.model.StreamStrategy;
import com.v2.nhe.model.VIoTAPIReqMsg;
import com.v2.nhe.model.VIoTSessionCmdMsg;
import com.v2.nhe.model.VIoTTCPBufferMsg;
import com.v2.nhe.player.CLXPlayer;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import com.v2.nhe.xmpp.MessageProcessor;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.IOpenModule;
import com.v2.proxy.nhe.SDKProtocolBase;
import com.v2.proxy.nhe.SharedTokenManager;
import com.v4.nhe.cfg.SDKCfg;
import com.v4.nhe.component.ComponentProvider;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.im.QuicImWrapper;
import app.im.QuicManager;
import app.im.QuicWrapper;

import nog.stream.LogCallback;
import nog.stream.StreamChannel;

import okhttp3.Protocol;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ALLAREX extends BaseSDK implements SDKProtocolBase {

    private static final String TAG = "NHESDK";
    /**
     * Set only inside init's synchronized block and cleared by uninit; volatile so the
     * unsynchronized first null check in init and the check in getInstance see a fully constructed
     * object.
     */
    private static volatile ALLAREX instance = null;
    private Context mContext;
    /**
     * Created only when SDKCfg.GLOBAL_CHECK is on; it holds the delayed toast-and-exit sequence,
     * so uninit removes its pending messages before dropping it.
     */
    private static UIHandler handler;
    /**
     * Read at call time by NHERefreshTokenCallback, so setAbnormalNotifyCallback may be called
     * before or after init; uninit does not clear it.
     */
    private static CLXAbnormalNotifyCallback mCLXAbnormalNotifyCallback;
    /**
     * Read once by the constructor for the config prefix and for the first argument of
     * CLDNS.updateGlobalDomains, and read again when the domain result arrives; set it through
     * enableAutoDns before init for both uses to see it. uninit leaves it in place for the next
     * init.
     */
    private static CLXSDKInitCallback mCLXSDKInitCallback;
    /**
     * Retry count handed to CLDNS.updateGlobalDomains in the constructor; it defaults to 3 and is
     * only changed by enableAutoDns, so a change made after init does not affect an instance
     * already built.
     */
    private static int sRetryTimes = 3;

    static {
        // Runs once when the class is first initialized, so these native libraries are loaded, one
        // after another in this order, before init or any other static method here can call into
        // them.
        SoLoaderUtils.loadLibrary("mv5_platform");
        SoLoaderUtils.loadLibrary("c++_shared");
        SoLoaderUtils.loadLibrary("p2pEngine");
        SoLoaderUtils.loadLibrary("stream_sdk_jni");
        SoLoaderUtils.loadLibrary("streambuffer");
        SoLoaderUtils.loadLibrary("nheprotobuf");
        SoLoaderUtils.loadLibrary("audrecbuffer");
    }

    /**
     * Shared login listener registered by the constructor and removed by uninit through this same
     * reference, which is why it is one static object rather than one per instance.
     */
    private static IVIoTUserLoginListener listener = new IVIoTUserLoginListener() {
        @Override
        public void onLoginSuccess() {
            // Type 2 makes updateRegion return without waiting, so the region refresh and the
            // user-info request below run in parallel and login handling is not blocked.
            updateRegion(2);
            List<Integer> list = new ArrayList<>();
            // Only attribute 200001 is requested; onResult reads the same key back and stores any
            // non-empty value as the local country.
            list.add(200001);
            OnResultListener<UserInfoGetResult> resultListener = new OnResultListener<UserInfoGetResult>() {
                @Override
                public void onResult(UserInfoGetResult result) {
                    String country = result.getAttributeValue(200001);
                    if (!TextUtils.isEmpty(country)) {
                        VIoTUserInfoCenter.getInstance().setCountryLocal(country);
                    }
                    // Reports success only for a 200 code; storing a country does not change that,
                    // and the error path reports false.
                    VIoTDispatcher.getInstance().dispatchUserInfo(result.getCode() == 200);
                }

                @Override
                public void onError(NHEError error) {
                    VIoTDispatcher.getInstance().dispatchUserInfo(false);
                }
            };
            ComponentProvider.getUserInstance().userInfoGet(list, resultListener);
        }

        @Override
        public void onLoginError() {
            //do nothing
        }

        @Override
        public void onLogoutSuccess() {
            // A logout reported by the dispatcher clears the cloud session and queued messages but
            // leaves the SDK instance initialized.
            logout();
        }
    };

    /**
     * Called from the login listener's logout path; unlike uninit it keeps every other service
     * running.
     */
    private static void logout() {
        CLLog.d(TAG, "logout");
        CloudManager.getInstance().logoutCloud();
        CLMessageManager.getInstance().clear();
    }

    /**
     * Bound to the main looper so Toast can be shown whatever thread the global-check result
     * arrives on. Each handled message shows the toast and schedules the next one a second later;
     * count starts at 10, so the tenth message logs the error and ends the process, roughly ten
     * seconds after the first. Removing its messages, as uninit does, stops the sequence.
     */
    private static class UIHandler extends Handler {
        private Context mContext;
        private int count = 10;

        public UIHandler(Context context) {
            super(Looper.getMainLooper());
            mContext = context;
        }

        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(mContext.getApplicationContext(), "Initialization exception, error code is 59001",
                    Toast.LENGTH_LONG).show();
            sendEmptyMessageDelayed(0, 1000);
            // Pre-decrement: the first message leaves 9 and the tenth leaves 0 and exits, so the
            // message queued just above is the last one scheduled.
            if (--count == 0) {
                CLLog.e(TAG, "Initialization exception, error code is 59001");
                Runtime.getRuntime().exit(0);
            }
        }
    }

    /**
     * Throws instead of returning null so a caller that skips init fails at once; after uninit it
     * throws again until the next init.
     */
    public static ALLAREX getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized yet!!!");
        }

        return instance;
    }

    /**
     * Initialize.
     *
     * @param context     the context.
     * @param productKey  the api key.
     * @param productToken  the developer token.
     * @param serverEnv   the server enviroment.
     * @return the result of the initialize, true for success, false for failed.
     */
    public static boolean init(Context context, String productKey, String productToken, CLDNS.ServerEnv serverEnv) {
        // Validation happens before the lock, so bad arguments throw even when an instance already
        // exists.
        if (context == null || TextUtils.isEmpty(productKey) || TextUtils.isEmpty(productToken) || serverEnv == null) {
            throw new InvalidParameterException("Params can not be null or empty.");
        }
        // Double-checked locking: the outer check avoids the lock once an instance exists, and the
        // inner one stops two racing callers from each building an instance; the caller that loses
        // falls through, logs a warning and gets false.
        if (instance == null) {
            synchronized (ALLAREX.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton does not keep an
                    // Activity passed in by the caller.
                    instance = new ALLAREX(context.getApplicationContext(), productKey, productToken, serverEnv);
                    return true;
                }
            }
        }
        CLLog.w(TAG, "Initialize failed: already initialized");
        return false;
    }

    /**
     * Returns at once when no instance exists, so repeated calls do nothing after the first.
     */
    public static void uninit() {
        if (instance == null) {
            return;
        }
        // Removing callbacks with a null token clears every queued message, which cancels a
        // global-check exit countdown already in progress.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        NetworkManager.release();
        VIoTDispatcher.getInstance().removeUserLoginListener(listener);
        LogcatHelper.getInstance().setLogUploadListener(null);
        // Cleared before the remaining services shut down, so getInstance throws from here on even
        // while teardown is still running.
        instance = null;
        CLMessageManager.getInstance().clear();
        CloudManager.getInstance().uninit();
        CLSessionRouter.getInstance().uninit();
        CLStatistic.unit();
        CLHttpClientManager.getInstance().uninit();
        ServerConfigWrapper.getInstance().uninit();
        PlayerLog.getInstance().stop();
    }

    /**
     * 设置域名地址更新，回调接口s
     * @param callback 回调
     * @param retryTimes 重试次数
     */
    public static void enableAutoDns(CLXSDKInitCallback callback, int retryTimes) {
        CLLog.d(TAG, "enableAutoDns callback : " + (callback == null) + " retryTimes : " + retryTimes);
        // Calling this after init still changes who receives later domain results, because the
        // result callback reads the field at that time, but it cannot change the retry count or
        // config prefix already used.
        mCLXSDKInitCallback = callback;
        sRetryTimes = retryTimes;
    }

    /**
     * enable directional flow
     */
    public static void enableDirectionalFlow(boolean enable) {
        // The flag is read when CLSessionRouter is initialized in the constructor and again each
        // time the inject-helper relay provider builds a request, so a change after init reaches
        // only the latter.
        SuperSDK.setEnableDirFlow(enable);
    }

    /**
     * enable soloader
     */
    public static void enableSoLoader(boolean enableSoLoader) {
        SoLoaderUtils.enableSoLoder(enableSoLoader);
    }

    /**
     * set abnormal notify callback
     */
    public static void setAbnormalNotifyCallback(CLXAbnormalNotifyCallback callback) {
        // Stored in a static field that NHERefreshTokenCallback reads lazily; passing null
        // silences invalid-token notices.
        mCLXAbnormalNotifyCallback = callback;
    }

    /**
     * Given to both HTTP client managers; it only forwards, so with no abnormal callback set an
     * invalid-token report is dropped.
     */
    private static class NHERefreshTokenCallback implements RefreshTokenCallback {

        @Override
        public void tokenInValid(int code, String msg) {
            if (mCLXAbnormalNotifyCallback != null) {
                mCLXAbnormalNotifyCallback.onInvalidToken(code, msg);
            }
        }
    }

    public static void setPrivacyConfigCallback(NHEPrivacyConfigCallback callback) {
        AllaRexUtils.setPrivacyConfigCallback(new AllaRexUtils.PrivacyConfigCallback() {
            @Override
            public boolean isCanUseMacAddress() {
                // The adapter stays fixed inside AllaRexUtils and consults the captured callback
                // on each query; a null callback means MAC address use is refused.
                if (callback != null) {
                    return callback.isCanUseMacAddress();
                }
                return false;
            }
        });
    }


    /**
     * Order matters here: configuration, directories and DNS come first because later steps read
     * SDKCfg flags, the files directory and CLDNS domain lists, and the HTTP clients are set up
     * before the first API requests further down.
     */
    private ALLAREX(Context context, String productKey, String productToken, CLDNS.ServerEnv serverEnv) {
        super(productKey, productToken);

        try {
            // Reads the application meta-data; a missing package name ends construction with a
            // printed stack trace.
            ApplicationInfo pi = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String portStr = pi.metaData == null ? null : pi.metaData.getString("SN");
            // Only a null or empty "SN" value lets construction continue: no entry gives null and
            // continues, while a value such as "x" logs the error and returns with every later
            // service left uninitialized.
            if (!(TextUtils.isEmpty(portStr) || portStr.equalsIgnoreCase(""))) {
                CLLog.e(TAG, "error: SN not match");
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Stored only after the manifest check passes, so on an early return mContext stays null.
        mContext = context;
        // SDKCfg is initialized first; the SDKCfg flags checked further down are all read after
        // this call.
        SDKCfg.init(context);
        CLLog.d(TAG, String.format("SDK version=[%s]", getSdkVersion()));

        AllaRexUtils.init(context, "5.2.2.233.4-b5396913a");
        NetworkManager.init(context);
        // Each connectivity change, up or down, posts a network-info trace event tagged
        // networkChange.
        NetworkManager.addListener(new NetworkManager.INetworkStatusListener() {
            @Override
            public void onNetworkStatusChanged(boolean connected) {
                uploadNetworkInfo(context, "networkChange");
            }
        });

        // Directory setup precedes CLDNS.init, which is given the app files directory.
        NHEDirectoryUtils.init(context);
        CLDNS.init(NHEDirectoryUtils.getAppFilesDir(), serverEnv);

        // Oper is set up here because sendTraceLog later consults its trace proxy to decide
        // whether to skip uploads.
        Oper.getInstance().init(0, null);

        //true for abroad, false for domestic
        boolean isInternational = serverEnv == CLDNS.ServerEnv.ProInt || serverEnv == CLDNS.ServerEnv.StgInt;

        //Support httpdns
        CLXSDKInitCallback clxsdkInitCallback = mCLXSDKInitCallback;
        // The callback is read into a local once, so the config prefix comes from whatever
        // callback enableAutoDns set before init; with none, null is passed.
        initServerFiles(context, true, clxsdkInitCallback == null ? null : clxsdkInitCallback.getConfigPre());
        HttpDnsProxyHelper.init(context);
        // DNS failures are reported as APP_HTTP events with an empty URL and code -1, the
        // exception text going into the msg field.
        CLDNS.setDnsLogCallback(new CLDNS.CLDNSLogCallback() {
            @Override
            public void uploadLog(String exception) {
                VIoTAPIReqMsg message = (VIoTAPIReqMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_HTTP);
                message.setUrl("");
                JsonObject errorInfo = new JsonObject();
                errorInfo.addProperty("code", -1);
                errorInfo.addProperty("msg", exception);
                message.setRes(errorInfo);
                message.setCode(-1);
                message.setEndTm(System.currentTimeMillis());
                VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_HTTP, message, "");
            }
        });
        // Player libraries and the player and full-relay files are prepared off the calling
        // thread, so init returns before they are ready; the network-info upload started here
        // posts yet another background task.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CLXPlayer.loadPlayerLibraries();

                initPlayerFiles(context, true);
                initFullrelayFiles(context, true);
                uploadNetworkInfo(context, "networkInfo");
            }
        });

        // Domestic is the inverse of isInternational, so only ProInt and StgInt count as abroad.
        LocaleUtils2.setIsDomestic(!isInternational);

        // FlowUtils must be set up before initConfig reads getFlowInfo and mUserAgent on the next
        // line; updatePrivacyConfig repeats this same pair.
        FlowUtils.init(context, "Android_SDK", LocaleUtils2.getLocale(), "");
        VIoTConfigCenter.getInstance().initConfig(SuperSDK.getProductKey(), SuperSDK.getProductSecret(), FlowUtils.getFlowInfo(mContext), FlowUtils.mUserAgent, SessionDef.getSelfSrcId(mContext));

        APIManager.getInstance().init();

        // The protocol is read before globalConfig runs at the end of this constructor, so a value
        // that globalConfig saves through saveHttpProtocol cannot reach the clients set up in this
        // call.
        String wantProtocol = getHttpProtocol(mContext);
        CLLog.d(TAG, "httpProtocol : " + wantProtocol);

        // Both client managers get the same arguments; the third is true only for the production
        // environments Pro and ProInt and false for every other ServerEnv.
        if (serverEnv == CLDNS.ServerEnv.Pro || serverEnv == CLDNS.ServerEnv.ProInt) {
            CLHttpClientManager.init(context, CLDNS.getDomainList(),
                    true, dnsSelector, wantProtocol, new NHERefreshTokenCallback());
            NHEHttpClientManager.init(context, CLDNS.getDomainList(),
                    true, dnsSelector, wantProtocol, new NHERefreshTokenCallback());
        } else {
            CLHttpClientManager.init(context, CLDNS.getDomainList(),
                    false, dnsSelector, wantProtocol, new NHERefreshTokenCallback());
            NHEHttpClientManager.init(context, CLDNS.getDomainList(),
                    false, dnsSelector, wantProtocol, new NHERefreshTokenCallback());
        }
        // Registered after the HTTP clients exist, since the login callbacks issue API requests.
        VIoTDispatcher.getInstance().addUserLoginListener(listener);

        PlayerLog.getInstance().start();
        //启动SteamSDK Log
        if (SDKCfg.USE_STREAM) {
            CLLog.d(TAG, "start init steam sdk log");
            // Native log level 2 at startup; NHELogUploadListener may re-initialize it with 2 or 6
            // later. Each native line is forwarded with its own level.
            StreamChannel.InitLog(2, new LogCallback() {
                @Override
                public void OnLog(int level, String log) {
                    CLLog.log(TAG, String.format("StreamChannel log: level = %s, log info = %s", level, log), level);
                }
            });
            CLLog.d(TAG, "end init steam sdk log");
        }
        if (SDKCfg.ENABLE_QUIC) {
            CLLog.d(TAG, "start init im sdk log");
            IMClient.InitLog(2, new clinkz.im.sdk.LogCallback() {
                @Override
                public void OnLog(int level, String log) {
                    CLLog.log(TAG, String.format("IMClient log: level = %s, info = %s", level, log), level);
                }
            });
            CLLog.d(TAG, "end init im sdk log");
        }

        // Provider for the relay-inject path: it reports P2P channel 0 and, in getRelayIpPort,
        // returns a JSON relay list, or an empty string when the network is inactive or a request
        // yields nothing usable.
        RelayInjectHelper.init(new SessionDef.IGetLogonServerInfo() {
            @Override
            public int getP2PChannel() {
                return 0;
            }

            @Override
            public String getRelayIpPort(String deviceId, String channelName, int type, String currentToken, String token) {

                if (!NetworkManager.isNetworkActive(context)) {
                    return "";
                }
                String result = "";
                // Three sources chosen by flags: directional flow asks the IRelay module with the
                // cloud token rather than the token argument and the dir-flow flag as "1" or "0";
                // otherwise the ESD API, or the soul API when USE_SOUL_API is set. The IRelay and
                // soul branches require code 200 and data before parsing, while the ESD result is
                // serialized as returned.
                if (SDKCfg.SupportDirectionalFlow) {
                    IRelay relay = CLInvocationHandler.getRelay();
                    if (relay != null) {
                        NHEGetRelayIpListResult relayLoginBean = relay.getRelayIpList(CloudManager.getInstance().getToken(), deviceId, SuperSDK.isEnableDirFlow() ? "1" : "0", currentToken);
                        if (relayLoginBean != null && relayLoginBean.getCode() == 200 && relayLoginBean.getData() != null) {
                            GetRelayIpInfoListResult infoResult = GetRelayIpInfoListResult.parse(relayLoginBean);
                            result = GsonUtils.toJson(infoResult);
                        }
                    }
                } else if (!SDKCfg.USE_SOUL_API) {
                    GetRelayIpInfoListResult result1 = APIManager.getInstance().getEsdAPI().getRelayIpInfoList(token, currentToken, deviceId, channelName, type, null);
                    result = GsonUtils.toJson(result1);
                } else {
                    NHEGetRelayIpListResult result1 = APIManager.getInstance().getSoulRequestAPI().getRelayIpInfoList(token, currentToken, deviceId, channelName, type);
                    if (result1 != null && result1.getCode() == 200 && result1.getData() != null) {
                        GetRelayIpInfoListResult infoResult = GetRelayIpInfoListResult.parse(result1);
                        result = GsonUtils.toJson(infoResult);
                    }
                }
                CLLog.d(TAG, String.format("getRelayIpPort result = %s", result));
                return result;
            }

            @Override
            public String getStreamAgentRelayIpPort(String deviceId) {
                // Always asks the soul API's multi-IP list with 0 as second argument, whatever the
                // flags; anything other than a 200 response with data yields an empty string.
                String result1 = "";
                NHEGetRelayIpListResult result2 = APIManager.getInstance().getSoulRequestAPI().getDeviceRelayMultiIpList(deviceId, 0);
                if (result2 != null && result2.getCode() == 200 && result2.getData() != null) {
                    GetRelayIpInfoListResult infoResult = GetRelayIpInfoListResult.parse(result2);
                    result1 = GsonUtils.toJson(infoResult);
                }
                return result1;
            }
        });

        // Main session router setup: DNS path, the audio talk ini in the files directory, the
        // lookup server and the dir-flow flag as it stands now, plus a second relay provider and
        // the websocket and TCP-buffer callbacks defined below.
        CLSessionRouter.getInstance().init(context, SuperSDK.getProductKey(), CLDNS.getRealDnsPath(), NHEDirectoryUtils.getAppFilesDir() + "AudioTalkPlugin.ini", CLDNS.getLookupServer(), SuperSDK.isEnableDirFlow(),
                new SessionDef.IGetLogonServerInfo() {
                    @Override
                    public int getP2PChannel() {
                        // Reports P2P channel 1, which sets this provider apart from the
                        // inject-helper one that reports 0.
                        return 1;
                    }

                    @Override
                    public String getRelayIpPort(String deviceId, String channelName, int type, String currentToken, String token) {

                        // Checks isNetworkConnected, while the inject-helper provider checks
                        // isNetworkActive; either way an offline device gets an empty string.
                        if (!NetworkManager.isNetworkConnected(context)) {
                            return "";
                        }
                        String lookupParam;
                        String result = "";
                        if (SDKCfg.SupportDirectionalFlow) {
                            // Directional flow resolves the lookup server through the device's
                            // current region; any missing link in the region-to-addresses chain
                            // throws, which is swallowed and leaves lookupServer empty.
                            String nowRegion = CloudManager.getInstance().getNowRegionMap(deviceId);
                            lookupParam = "";
                            String lookupServer = "";
                            try {
                                lookupServer = RegionManager.getInstance().getRegionInfo(nowRegion).getServerAddresses().getLookupServer();
                            } catch (Exception e) {
                            }
                            CLLog.d(TAG, "getRelayIpPort flow srcId : " + deviceId + " lookup : " + lookupServer + " shareId : " + currentToken);

                            // For a shared device, a shared token found for this deviceId and
                            // currentToken replaces the token argument; otherwise the caller's
                            // token is kept.
                            if (!TextUtils.isEmpty(currentToken)) {
                                String sharedToken = SharedTokenManager.getSharedToken(deviceId, currentToken, null, false);
                                if (!TextUtils.isEmpty(sharedToken)) {
                                    token = sharedToken;
                                }
                            }

                            if (!TextUtils.isEmpty(lookupServer)) {
                                lookupParam = lookupServer;
                                result = getRelayInfo(lookupParam, token, nowRegion, deviceId);
                                CLLog.d(TAG, String.format("getRelayIpPort result = %s", result));
                            } else {
                                // No lookup server yet: refresh regions and wait up to five
                                // seconds, since type 1 blocks, then read the lookup server once
                                // more; if it is still empty this returns null, unlike the empty
                                // string returned when offline.
                                updateRegion(1);
                                try {
                                    lookupParam = RegionManager.getInstance().getRegionInfo(nowRegion).getServerAddresses().getLookupServer();
                                } catch (Exception e) {
                                }

                                if (TextUtils.isEmpty(lookupParam)) {
                                    return null;
                                }
                                result = getRelayInfo(lookupParam, token, nowRegion, deviceId);
                                CLLog.d(TAG, String.format("getRelayIpPort result = %s", result));
                            }
                        } else if (SDKCfg.USE_SOUL_API) {
                            // Unlike the inject-helper provider, this soul branch serializes the
                            // raw response without checking its code.
                            NHEGetRelayIpListResult result1 = APIManager.getInstance().getSoulRequestAPI().getRelayIpInfoList(token, currentToken, deviceId, channelName, type);
                            result = GsonUtils.toJson(result1);
                            CLLog.d(TAG, String.format("getRelayIpPort result = %s", result));
                        } else {
                            GetRelayIpInfoListResult result1 = APIManager.getInstance().getEsdAPI().getRelayIpInfoList(token, currentToken, deviceId, channelName, type, null);
                            result = GsonUtils.toJson(result1);
                            CLLog.d(TAG, String.format("getRelayIpPort result = %s", result));
                        }
                        return result;
                    }

                    // Stream-agent lookup is not served by this provider and always yields an
                    // empty string.
                    @Override
                    public String getStreamAgentRelayIpPort(String deviceId) {
                        //no supported
                        return "";
                    }
                }, new CLWebsocketCallback(), new CLTCPBufferCallback()
        );

        // Registers the sender through which statistics leave the device: work logs go out either
        // over QUIC as flattened JSON or over the websocket as raw bytes, and trace logs always
        // over QUIC.
        CLStatistic.init(mContext, SessionDef.getSelfSrcId(mContext), "5.2.2.233.4-b5396913a", 0, new CLStatisticSender() {
            // Turns each app action's key/value property list into a "propertiesJson" object
            private String extractWorkLogPropertiesToJson(RelayServerMessage.RelayMessage relayMsg) {
                // Example: an action with properties [{key:a,value:1},{key:b,value:2}] gains
                // propertiesJson {"a":"1","b":"2"} and loses properties; a repeated key keeps its
                // last value. A message without device_log, appactions or properties throws and
                // yields an empty string.
                if (relayMsg == null) {
                    return "";
                }
                String json = JsonFormat.printToString(relayMsg);
                if (TextUtils.isEmpty(json)) {
                    return "";
                }
                try {
                    JSONObject root = new JSONObject(json);
                    JSONArray appActions = root.getJSONObject("device_log").getJSONArray("appactions");
                    for (int i = 0; i < appActions.length(); i++) {
                        JSONObject action = appActions.getJSONObject(i);
                        JSONObject propertiesJson = new JSONObject();
                        JSONArray properties = action.getJSONArray("properties");
                        for (int j = 0; j < properties.length(); j++) {
                            JSONObject property = properties.getJSONObject(j);
                            propertiesJson.put(property.optString("key", ""), property.optString("value", ""));
                        }
                        action.put("propertiesJson", propertiesJson);
                        action.remove("properties");
                    }
                    return root.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public int sendLog(byte[] content) {
                // Returns 0 both when work logs are disabled and after a QUIC upload; only the
                // websocket branch returns the send result. A protobuf parse failure also ends at
                // 0.
                if (!SDKCfg.SUPPORT_WORK_LOG) {
                    return 0;
                }
                try {
                    if (SDKCfg.ENABLE_QUIC) {
                        // The QUIC path decodes the protobuf bytes and uploads the flattened JSON;
                        // if flattening fails, an empty string is what gets uploaded.
                        RelayServerMessage.RelayMessage relayMsg = RelayServerMessage.RelayMessage.parseFrom(content);
                        QuicImWrapper.getInstance().uploadWorkLog(extractWorkLogPropertiesToJson(relayMsg));
                    } else {
                        return WebsocketSession.getInstance().sendData(content);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                return 0;
            }

            @Override
            public int sendTraceLog(List<NHEEdgeFullLinkLogMessage> logList) {

                // 200 is returned whether the trace is skipped or uploaded, so the sender never
                // sees a failure from here.
                if (Oper.getInstance().getTraceInfoProxy().isIgnore()) {
                    return 200;
                }

                QuicImWrapper.getInstance().uploadTraceLog(logList);
                return 200;
            }
        });
        // Global check: a 200 reply whose result is anything other than 1 starts the UIHandler
        // toast sequence that ends the process; an error or another code does nothing.
        if (SDKCfg.GLOBAL_CHECK) {
            handler = new UIHandler(mContext);
            APIManager.getInstance().getSoulRequestAPI().getGlobalCheck(context.getPackageName(), new OnResultListener<GlobalCheckResult>() {
                @Override
                public void onResult(GlobalCheckResult globalCheckResult) {
                    if (globalCheckResult != null && globalCheckResult.getCode() == 200
                            && globalCheckResult.getData() != null && globalCheckResult.getData().getResult() != 1) {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }

                @Override
                public void onError(NHEError nheError) {

                }
            });
        }
        // Remote config is fetched asynchronously; its values reach VIoTUserInfoCenter,
        // CloudManager and saved settings only once the reply arrives.
        if (SDKCfg.GLOBAL_CONF) {
            globalConfig();
        }
        // The first argument is true only if enableAutoDns set a callback before init, and
        // sRetryTimes is passed as the retry count.
        CLDNS.updateGlobalDomains(mCLXSDKInitCallback != null, sRetryTimes, new CLDNS.CLDNSDataSource() {
            @Override
            public List<DnsDomain> getDnsDomains() {
                // A fresh nonce per call: the MD5 of the current time in milliseconds.
                String nonce = MD5Utils.md5(String.valueOf(System.currentTimeMillis()));
                GetGlobalDomainsResult result = APIManager.getInstance().getDnsRequestAPI().getGlobalDomains(nonce, SessionDef.getSelfSrcId(mContext), "5.2.2.233.4-b5396913a", new String[]{"all"});
                if (result != null && result.getCode() == 200 && result.getData() != null && result.getData().getAddresses() != null) {
                    DnsDomainInfos addresses = result.getData().getAddresses();
                    // Picks the abroad list for ProInt or StgInt and the China list otherwise;
                    // returning null signals failure to CLDNS.
                    return isInternational ? addresses.getAbroad() : addresses.getChina();
                }
                return null;
            }

            @Override
            public void onResult(boolean success, List<DnsDomain> domainList) {
                CLLog.d(TAG, "onResult method start success : " + success + " list size : " + (domainList == null ? 0 : domainList.size()));
                // Reads the static field at result time, so a callback set after init still
                // receives results.
                if (mCLXSDKInitCallback != null) {
                    mCLXSDKInitCallback.onResult(success, domainList);
                }
                CLLog.d(TAG, "onResult method end interface is null : " + (mCLXSDKInitCallback == null));
            }
        });

        // QUIC setup, done only with ENABLE_QUIC: the log hook, three wrappers given the context,
        // an offline connect and the STUN address lookup.
        if (SDKCfg.ENABLE_QUIC) {
            CLSessionRouter.getInstance().initQuiclog();
            QuicImWrapper.getInstance().initContext(context);
            QuicManager.getInstance().initContext(context);
            QuicWrapper.getInstance().initContext(context);
            QuicImWrapper.getInstance().offlineConnect();
            getAddressAssign();
        }

        // Gives LogcatHelper the listener that changes native log levels and uploads log archives;
        // uninit sets it back to null.
        LogcatHelper.getInstance().setLogUploadListener(new NHELogUploadListener());


        // Net-detect results go back one of two ways: tasks that asked the server are acked over
        // QUIC with code 200 and a JSON extra holding the task context and ack text, and other
        // tasks become a netDetect trace log with type, command, connect flag and result, plus
        // relateId when present. A JSONException leaves the object partly filled but it is still
        // sent.
        NHENetDetectManager.getInstance().setCommandResultUploadCallback(new NHENetDetectManager.ICommandResultUploadCallback() {
            @Override
            public void onUpload(NHENetDetectManager.NetDetectTask task, boolean ping, String ackContent) {
                if (task != null) {
                    if (task.getIsAskServer()) {
                        JSONObject extra = new JSONObject();
                        try {
                            extra.put("context", task.getContext());
                            extra.put("netDetectAck", ackContent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QuicWrapper.getInstance().sendMessageAck(200, task.getSeq(), task.getTraceId(), task.isIgnore(), extra.toString());
                    } else {
                        JSONObject req = new JSONObject();
                        try {
                            req.put("type", task.getTaskType());
                            req.put("command", task.getCommand());
                            req.put("connect", ping);
                            req.put("result", ackContent);
                            if (!TextUtils.isEmpty(task.getRelateId())) {
                                req.put("relateId", task.getRelateId());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        VIoTGPManager.getInstance().onCustomTraceLog("netDetect", req);
                    }
                }
            }
        });
    }

    /**
     * Reacts to log-level changes and archive uploads pushed through LogcatHelper; a null dto is
     * ignored.
     */
    private static class NHELogUploadListener implements LogcatHelper.LogUploadListener {
        @Override
        public void changeLogLevel(LogcatHelper.LogLevelDTO dto) {
            if (dto != null) {
                CLLog.d("LogcatHelper", "DispatchLogInfo:" + GsonUtils.toJson(dto));
                if (SDKCfg.USE_STREAM) {
                    // Flag 1 selects native level 2 and any other value 6, so streamsdk=1 gives 2
                    // and streamsdk=0 gives 6. The replacement callback logs every line at debug
                    // level instead of passing the native level on.
                    StreamChannel.InitLog(dto.streamsdk == 1 ? 2 : 6, new LogCallback() {
                        @Override
                        public void OnLog(int level, String log) {
                            CLLog.d(TAG, String.format("StreamChannel log: level = %s, log info = %s", level, log));
                        }
                    });
                }
                if (SDKCfg.ENABLE_QUIC) {
                    IMClient.InitLog(dto.im == 1 ? 2 : 6, new clinkz.im.sdk.LogCallback() {
                        @Override
                        public void OnLog(int level, String log) {
                            CLLog.d(TAG, String.format("IMClient log: level = %s, info = %s", level, log));
                        }
                    });
                }
                // The app and player flags work the same way: 1 turns app debug logging on and
                // sets player level 1, any other value turns it off and sets level 3.
                BaseSDK.enableDebugLog(dto.app == 1);
                CLLog.setPlayerLogLevel(dto.player == 1 ? 1 : 3);
            }
        }

        @Override
        public void uploadLogFile(LogcatHelper.LogFileUploadEvent event, LogcatHelper.OnCompleteListener listener) {
            // Each early exit reports failure with code -1; the archive path is passed back
            // whenever an event exists so the caller can tell which archive failed.
            if (event == null) {
                if (listener != null) {
                    listener.onFailure(-1, "event is null", null);
                }
                return;
            }

            // Checked before asking for an upload URL because both that request and the later
            // report go through the QUIC wrapper.
            if (!QuicWrapper.getInstance().isValid()) {
                if (listener != null) {
                    listener.onFailure(-1, "NHEQuicWrapper is not valid", event.compressFilePath);
                }
                return;
            }
            // Fixed scene 7 and type 2 request the upload URL, and the same scene is reused in
            // uploadFile after the transfer; deviceId stays empty for an app-side log.
            int type = 2;
            int scene = 7;
            String deviceId = "";
            IMCore.FileUploadInfo uploadInfo = QuicWrapper.getInstance().getUploadUrl(scene, type);
            if (uploadInfo != null && !TextUtils.isEmpty(uploadInfo.getUrl())
                    && !TextUtils.isEmpty(event.compressFilePath)) {
                File compressFile = new File(event.compressFilePath);
                // A missing archive fails here, before any network transfer.
                if (!compressFile.exists()) {
                    if (listener != null) {
                        listener.onFailure(-1, "compressFile not exist", event.compressFilePath);
                    }
                    return;
                }
                CLLog.d("LogcatHelper", "upload file, url = " + uploadInfo.getUrl());
                // The upload has two steps: send the file to the returned URL, then on success
                // report the scene, storage info and a JSON of product key, device id, file name
                // and size over QUIC.
                FileUtils.upload(uploadInfo.getUrl(), event.compressFilePath, new FileUtils.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        File compressFile = new File(event.compressFilePath);
                        JSONObject req = new JSONObject();
                        try {
                            req.put("productKey", SuperSDK.getProductKey());
                            req.put("deviceId", deviceId);
                            if (compressFile.exists()) {
                                req.put("fileName", compressFile.getName());
                                req.put("fileSize", "" + compressFile.length());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ServerCommon.DeviceNotifyRsp rsp = QuicWrapper.getInstance().uploadFile(scene, uploadInfo.getStorageInfo(), req.toString());
                        if (rsp != null) {
                            CLLog.d("LogcatHelper", "upload file, result code = " + rsp.getCode());
                        }
                        // After the report, the whole logcat cache directory is deleted whatever
                        // code the report returned, then success is reported with the archive
                        // path.
                        String logcatDirPath = NHEDirectoryUtils.getAppCacheDir() + "/logcat/";
                        FileUtils.deleteDirectory(new File(logcatDirPath));
                        if (listener != null) {
                            listener.onSuccess(event.compressFilePath);
                        }
                    }

                    @Override
                    public void onFailure(int code, String info) {
                        CLLog.d("LogcatHelper", "upload file, result code = " + code);
                        if (listener != null) {
                            listener.onFailure(code, info, event.compressFilePath);
                        }
                    }
                });
            } else {
                CLLog.d("LogcatHelper", "getUploadUrl is null");
            }
        }
    }

    /**
     * Fetches the region list and stores it in RegionManager. The latch lets type 1 callers block
     * up to five seconds for the reply; other types return at once and the reply is applied
     * whenever it arrives. A timeout is not reported, so callers re-read RegionManager and must
     * cope with it still being empty.
     */
    private static void updateRegion(int type) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        CLLog.d(TAG, "updateRegion start , " + type);
        APIManager.getInstance().getSoulRequestAPI().getRegionInfo(new OnResultListener<RegionDescResult>() {
            @Override
            public void onResult(RegionDescResult regionDescResult) {
                CLLog.d(TAG, "updateRegion onResult");
                if (regionDescResult != null && regionDescResult.getCode() == 200) {
                    RegionDescResult.BeanData desc = regionDescResult.getData();
                    if (desc != null) {
                        CLLog.d(TAG, "login callback setRegionInfoList");
                        RegionManager.getInstance().setRegionInfoList(desc.getRegionInfoList());
                    }
                }
                // Counted down on both success and error so a waiting caller is released as soon
                // as any answer arrives.
                countDownLatch.countDown();
            }

            @Override
            public void onError(NHEError nheError) {
                CLLog.d(TAG, "updateRegion onError");
                countDownLatch.countDown();
            }
        });
        if (type == 1) {
            try {
                countDownLatch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Asks the lookup server for device info; if no data came back or the device reads offline, it
     * checks the CDN region list and, when the first entry names a region other than nowRegion,
     * rewrites this device's cached regions and asks again through the new region's lookup server.
     * Returns the JSON of the last parse, or null when the new region has no lookup server.
     */
    private String getRelayInfo(String lookupServer, String token, String nowRegion, String deviceId) {
        IRelay relay = CLInvocationHandler.getRelay();
        IOpenModule openModule = CLInvocationHandler.getOpenModule();
        NHEDeviceInfo info = relay.getDeviceExtraInfo(lookupServer, token, deviceId);
        GetRelayIpInfoListResult infoResult = GetRelayIpInfoListResult.parse(deviceId, info);
        CLLog.d(TAG, "getRelayInfo info is null ? " + (info == null));
        // Example: nowRegion "A" and the device online returns the first parse. Offline with first
        // CDN entry "B" clears the cache, sets the current region to B and retries through B's
        // lookup server. Offline with first entry still "A" returns the first parse unchanged.
        if (info == null || info.getData() == null || info.getData().getOnlineStatus() == 0) {
            DeviceRegionResult result = openModule.createDeviceData().getCdn().getRegionListV2(deviceId, 0, 0);
            if (result != null && result.getData() != null && result.getData().size() > 0) {
                DeviceRegionResult.BeanData beanData = result.getData().get(0);
                if (beanData != null && !TextUtils.equals(nowRegion, beanData.getRegion())) {
                    CLLog.d(TAG, "getRelayInfo region change");
                    CloudManager.getInstance().clearRegionCache(deviceId);
                    CloudManager.getInstance().putNowRegionMap(deviceId, beanData.getRegion());
                    // The map returned by getRegionMap is updated in place with this device's new
                    // list; entries without server addresses are left out of it.
                    Map<String, List<RegionInfo>> allRegionInfoList = CloudManager.getInstance().getRegionMap();
                    List<RegionInfo> list = new ArrayList<>();
                    for (DeviceRegionResult.BeanData data : result.getData()) {
                        if (data.getServerAddresses() != null) {
                            ServerAddresses addresses = data.getServerAddresses();
                            RegionInfo regionList = new RegionInfo(data.getRegion(), addresses.getCdsServer(),
                                    data.getStartTime(),
                                    data.getEndTime(),
                                    addresses.getCdsServer(),
                                    addresses.getVrsServer(),
                                    addresses.getVrmServer(),
                                    data.getSupportEdge() == 1);
                            list.add(regionList);

                        }
                    }
                    allRegionInfoList.put(deviceId, list);
                    String nowRegion1 = CloudManager.getInstance().getNowRegionMap(deviceId);
                    String lookupServer1 = "";
                    try {
                        lookupServer1 = RegionManager.getInstance().getRegionInfo(nowRegion1).getServerAddresses().getLookupServer();
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(lookupServer1)) {
                        return null;
                    }
                    NHEDeviceInfo info1 = relay.getDeviceExtraInfo(lookupServer1, token, deviceId);
                    CLLog.d(TAG, "getRelayInfo info is null ? " + (info1 == null));
                    infoResult = GetRelayIpInfoListResult.parse(deviceId, info1);
                }
            }
        }
        return GsonUtils.toJson(infoResult);
    }

    /**
     * Requests seven config keys in one call and applies each returned key on its own; a malformed
     * value only skips that key. InitConfig is matched case-sensitively, every other key ignoring
     * case.
     */
    private void globalConfig() {
        JSONArray configKeyArray = new JSONArray();
        configKeyArray.put("InitConfig");
        configKeyArray.put("androidApp_camera_ver_map");
        configKeyArray.put("userDimensionConfig");
        configKeyArray.put("logLevel");
        configKeyArray.put("logWebsocketNew");
        configKeyArray.put("httpProtocol");
        configKeyArray.put("player_compatibility_mode");
        APIManager.getInstance().getSoulRequestAPI().getGlobalConfig(configKeyArray, new OnResultListener<GlobalConfigResult>() {
            @Override
            public void onResult(GlobalConfigResult globalConfigResult) {
                if (globalConfigResult != null && globalConfigResult.getData() != null
                        && globalConfigResult.getData().getList() != null && globalConfigResult.getData().getList().size() > 0) {
                    for (GlobalConfigResult.BeanList result : globalConfigResult.getData().getList()) {
                        String key = result.getKey();
                        String value = result.getValue();
                        if ("InitConfig".equals(key)) {
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                // Seconds converted to milliseconds: the default 43200 gives
                                // 43,200,000 ms, which is 12 hours.
                                long thirdRefreshTime = jsonObject.optLong("thirdRefreshTime", 43200L);
                                VIoTUserInfoCenter.getInstance().setRefreshTokenInterval(thirdRefreshTime * 1000);
                            } catch (Exception e) {
                            }
                        }
                        if ("androidApp_camera_ver_map".equalsIgnoreCase(key)) {
                            try {
                                JSONArray array = new JSONArray(value);
                                // The whole array is handed to CloudManager; a value that is not a
                                // JSON array is printed and skipped.
                                CloudManager.getInstance().setDeviceSdkMap(array);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("userDimensionConfig".equalsIgnoreCase(key)) {
                            try {
                                JSONObject config = new JSONObject(value);
                                // Both flags default to false when missing.
                                boolean primary = config.optBoolean("primary", false);
                                boolean share = config.optBoolean("share", false);
                                VIoTUserInfoCenter.getInstance().setPrimary(primary);
                                VIoTUserInfoCenter.getInstance().setShare(share);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("logLevel".equalsIgnoreCase(key)) {
                            try {
                                JSONObject config = new JSONObject(value);
                                // A missing level gives 0.
                                int level = config.optInt("level", 0);
                                VIoTUserInfoCenter.getInstance().setLogLevel(level);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("logWebsocketNew".equalsIgnoreCase(key)) {
                            try {
                                JSONObject config = new JSONObject(value);
                                boolean status = config.optBoolean("status", false);
                                VIoTUserInfoCenter.getInstance().setLogStatus(status);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("httpProtocol".equalsIgnoreCase(key)) {
                            try {
                                JSONObject config = new JSONObject(value);
                                // Defaults to the name of OkHttp's HTTP_2 protocol when the field
                                // is absent, and the value is stored through saveHttpProtocol.
                                String httpProtocol = config.optString("httpProtocol", Protocol.HTTP_2.name());
                                saveHttpProtocol(mContext, httpProtocol);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if ("player_compatibility_mode".equalsIgnoreCase(key)) {
                            try {
                                JSONObject config = new JSONObject(value);
                                // The default 1 leaves the close flag off; only 0 sets it, so
                                // isCompatibility 0 gives true and 1 or 2 give false.
                                int isCompatibility = config.optInt("isCompatibility", 1);
                                VIoTUserInfoCenter.getInstance().setClosePlayerCompatibility(isCompatibility == 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // A failed request leaves every previously stored value as it was.
            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    /**
     * get sdk version
     */
    public static String getSDKVersion() {
        // Builds a newline-separated report of each native component's version plus the app SDK
        // version; the RTC line appears only when reflection returns a non-empty version.
        byte[] version = new byte[64];
        StreamChannel.GetVersion(version);
        int zeor_length;
        // Finds the first zero byte; for example the bytes of "1.2" followed by 0 give length 3
        // and the string "1.2".
        for (zeor_length = 0; zeor_length < 64; ++zeor_length)
            if (version[zeor_length] == 0)
                break;
        // no terminator within the buffer: the stream version is left empty
        if (zeor_length >= 64)
            zeor_length = 0;
        // new String(bytes, 0, n) decodes with the platform's default charset.
        String streamSdkVersion = new String(version, 0, zeor_length);
        // The RTC class is looked up by name at run time, and an empty or null result drops the
        // RTC line from the report.
        String rtcVersion = (String) ReflectUtil.invokeMethod("org.webrtc.virtcsdk.VIRtcChannel", "getVersion");
        if (TextUtils.isEmpty(rtcVersion)) {
            rtcVersion = "";
        } else {
            rtcVersion = "\nRtcSDK: " + rtcVersion;
        }
        return "\nVideoPlayer: " + NKRMediaPlayer.getSDKVersion() +
                "\nTcpBuffer: " + TCPBufferProxy.AM_Tcp_Buffer_Get_Version() +
                "\nAudioBuffer: " + AudioBufferProxy.AM_Audio_Buffer_Get_Version() +
                "\nStreamSDK: " + streamSdkVersion +
                "\nIMSDK: " + IMClient.Version() +
                rtcVersion +
                "\nAppSDK: " + sdkVersion + "\n";
    }

    @Override
    public IDeviceData createDeviceData() {
        return null;
    }

    /**
     * Native TCP-buffer callbacks for the main session router: each event is logged, some are
     * routed inside the SDK, and most are also passed on to FullRelayProxy.
     */
    private class CLTCPBufferCallback implements TCPBufferCallback {

        @Override
        public void HandleTCPBufferCB(int errorCode, String errorMsg) {
            CLLog.d(TAG, "HandleTCPBufferCB result: " + errorCode);
            // The argument order flips here: the message goes first, then the code.
            FullRelayProxy.getInstance().notifyAudioTalkStatusChanged(errorMsg, errorCode);
        }

        @Override
        public void HandleTCPBufferCBCommon(String msg) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBCommon, data=[%s]", msg));
            // Non-empty messages go first to the TCP-buffer processor and only if it declines to
            // the connection processor; FullRelayProxy is notified even for an empty message.
            if (!TextUtils.isEmpty(msg)) {
                if (!MessageProcessor.processTCPBufferCommon(msg, TAG)) {
                    MessageProcessor.processConnectionMessage(msg, TAG);
                }
            }

            FullRelayProxy.getInstance().notifyTCPBufferCommonMsg(msg);
        }

        @Override
        public void HandleTCPBufferCBInternal(int type, String reqid) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBInternal, type = [%s], data = [%s]", type, reqid));
            // Type 1 triggers a relay IP and port refresh for the request id; other types are only
            // logged.
            if (type == 1) {
                CLSessionRouter.getInstance().startUpdateRelayIpPort(reqid, null);
            }
        }

        @Override
        public void HandleTCPBufferCBType(int type, int errorCode, String errorMsg, byte[] extra) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBType, type=[%s],code=[%s],data=[%s]", type, errorCode, errorMsg));
            // Types 18 and 19 go to the hole-punch manager as channel status and RTT, and 17 is
            // recorded as a log; every type, handled or not, is then forwarded to FullRelayProxy.
            if (type == 18) {
                HolePunchManager2.getInstance().handleNewP2PChannelStatusMsg(errorCode, errorMsg);
            } else if (type == 19) {
                HolePunchManager2.getInstance().handleNewP2PChannelRTTMsg(errorCode, errorMsg);
            } else if (type == 17) {
                uploadTcpBufferLog(errorCode, errorMsg);
                SessionLog.printTcpBufferLog(errorCode, errorMsg);
            }
            FullRelayProxy.getInstance().notifyTCPBufferTypeMsg(type, errorCode, errorMsg, extra);
        }

        @Override
        public void HandleTCPBufferCBUserData(int type, long duration) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBUserData, type=[%s], code=[%s] ", type, duration));
        }

        /**
         * Shadows the outer TAG, so every call in this class logs under this name.
         */
        private static final String TAG = "CLTCPBufferCallback";
    }


    /**
     * Callbacks for the websocket session; unlike CLTCPBufferCallback nothing is forwarded to
     * FullRelayProxy, and only the common and internal events do more than log.
     */
    public class CLWebsocketCallback implements TCPBufferCallback {
        @Override
        public void HandleTCPBufferCB(int result, String reqid) {
            CLLog.d(TAG, String.format("HandleTCPBufferCB msg=[%s]", reqid));
        }

        @Override
        public void HandleTCPBufferCBCommon(String msg) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBCommon msg=[%s]", msg));
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (!MessageProcessor.processTCPBufferCommon(msg, TAG)) {
                MessageProcessor.processConnectionMessage(msg, TAG);
            }
            // Each processed message is also recorded as an APP_CMD event.
            uploadWebsocketLog(msg);
        }

        @Override
        public void HandleTCPBufferCBInternal(int type, String reqid) {
            // the data carries an access token, so only the type is logged
            CLLog.d(TAG, String.format("HandleTCPBufferCBInternal, type = [%s]", type));
            // Type 0 carries a JSON relay request. With no user token, log status on and a device
            // id starting with "andrc" in any case, the relay comes from the configured websocket
            // agents; otherwise the ESD API assigns one asynchronously.
            if (type == 0 && !TextUtils.isEmpty(reqid)) {
                try {
                    JSONObject jsonObject = new JSONObject(reqid);
                    String deviceId = jsonObject.optString("deviceid");
                    String channelname = jsonObject.optString("channelname");
                    String channelno = jsonObject.optString("channelno");
                    String token = jsonObject.optString("token");
                    if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken())
                            && VIoTUserInfoCenter.getInstance().isLogStatus()
                            && deviceId.toLowerCase().startsWith("andrc")) {
                        String agentStr = ServerConfigWrapper.getInstance().getWebsocketServerKey();
                        JSONObject res = new JSONObject();
                        res.put("sdkCode", 0);
                        if (!TextUtils.isEmpty(agentStr)) {
                            // Example: a key "h1:80,h2:81" gives two entries, a random index picks
                            // one, and "h2:81" splits into host h2 and port 81. An empty key sends
                            // an envelope holding only sdkCode 0.
                            String[] agentsStr = agentStr.split(",");
                            int size = agentsStr.length;
                            Random random = new Random();
                            String str = agentsStr[random.nextInt(size)];
                            String[] address = str.split(":");
                            String relay = String.format("{\n" +
                                            "    \"failflag\":\"0\",\n" +
                                            "    \"failmsg\":\"success\",\n" +
                                            "    \"relayhost\":\"%s\",\n" +
                                            "    \"publicIpV6\":\"\",\n" +
                                            "    \"relayport\":\"%s\",\n" +
                                            "    \"type\":0\n" +
                                            "}",
                                    address[0], address[1]);
                            // Going through AssignRelayIpResult makes the local answer serialize
                            // in the same shape as an API reply.
                            AssignRelayIpResult result = new Gson().fromJson(relay, AssignRelayIpResult.class);
                            res.put("sdkData", GsonUtils.toJson(result));
                        }
                        // Both paths notify the websocket with the same JSON envelope of sdkCode
                        // and optional sdkData.
                        WebsocketSession.getInstance().updateRelayIPAndPort(res.toString(), -1);
                    } else {
                        APIManager.getInstance().getEsdAPI().assignRelayIp(token, channelname, channelno, deviceId, new CLCallback<AssignRelayIpResult>() {
                            @Override
                            public void onResponse(AssignRelayIpResult result) {
                                if (result != null) {
                                    // The session parameters keep the host and port before the
                                    // result is handed to the websocket.
                                    WebSocketSessionParam.getInstance().setIp(result.getRelayhost());
                                    WebSocketSessionParam.getInstance().setPort(result.getRelayport());
                                    JSONObject res = new JSONObject();
                                    try {
                                        // failflag must parse as an int; the busy code maps to
                                        // ASSIGN_RELAY_IP_BUSY and every other value to 0. A
                                        // non-numeric flag is caught and no update is sent.
                                        int failCode = Integer.parseInt(result.getFailflag());
                                        if (failCode == StreamStrategy.BUSY_CODE) {
                                            res.put("sdkCode", StreamStrategy.ASSIGN_RELAY_IP_BUSY);
                                        } else {
                                            res.put("sdkCode", 0);
                                        }
                                        res.put("sdkData", GsonUtils.toJson(result));
                                        WebsocketSession.getInstance().updateRelayIPAndPort(res.toString(), -1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void HandleTCPBufferCBType(int type, int code, String msg, byte[] extra) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBType msg=[%s]", msg));
        }

        @Override
        public void HandleTCPBufferCBUserData(int type, long requestid) {
            CLLog.d(TAG, String.format("HandleTCPBufferCBUserData msg=[%s]", type));
        }

        private static final String TAG = "CLWebsocketCallback";
    }

    /**
     * Posts to the thread pool so the external-IP lookup never runs on the caller's thread. The
     * object is sent as a custom trace log under the action name, networkInfo at startup or
     * networkChange on connectivity changes.
     */
    private void uploadNetworkInfo(Context context, String action) {
        if (context == null) {
            return;
        }
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean connected = NetworkManager.isNetworkConnected(context);
                // The external IP is only looked up when connected; offline gives ip "unknown" and
                // type "-1".
                String ip = connected ? IpUtil.getExternalIp() : "unknown";
                String networkType = connected ? FlowUtils.getNt(context) : "-1";
                JSONObject info = new JSONObject();
                try {
                    info.put("ip", ip);
                    info.put("type", networkType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                VIoTGPManager.getInstance().onCustomTraceLog(action, info);
            }
        });
    }

    /**
     * 处理tcpbuffer上报的日志
     */
    private void uploadTcpBufferLog(int code, String data) {
        CLLog.d(TAG, String.format("uploadTcpBufferLog, type = %s, data = %s", code, data));
        // Only code 2 records are uploaded; the rest are just logged.
        if (code != 2) {
            return;
        }
        VIoTTCPBufferMsg message = (VIoTTCPBufferMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_BUFFER);
        String reqId = null;
        try {
            // data is a JSON object with reqid and a nested JSON string under data, so
            // {"reqid":"r1","data":"{\"x\":1}"} sends message {x:1} keyed by r1. If the outer
            // parse fails the event still goes out with a null reqId and no message.
            JSONObject jsonObject = new JSONObject(data);
            reqId = jsonObject.optString("reqid");
            String content = jsonObject.optString("data");
            JsonObject res = GsonUtils.fromJson(content, JsonObject.class);
            message.setMsg(res);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_BUFFER, message, reqId);
    }

    private void uploadWebsocketLog(String data) {
        // The websocket message text is parsed into the event's result; cmd -1 and type 2 are
        // fixed for this source.
        VIoTSessionCmdMsg message = (VIoTSessionCmdMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_CMD);
        message.setCmd(-1);
        message.setType(2);
        JsonObject info = GsonUtils.fromJson(data, JsonObject.class);
        message.setRes(info);
        VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_CMD, message, "");
    }


    /**
     * Looks up assigned addresses and initializes the RTC channel by reflection with each
     * non-empty STUN URL, one new channel instance per matching entry. A missing RTC class is
     * caught and printed, so startup goes on without RTC.
     */
    private static void getAddressAssign() {
        APIManager.getInstance().getSoulRequestAPI().getAddressByKey(new OnResultListener<AddressAssignResult>() {
            @Override
            public void onResult(AddressAssignResult addressAssignResult) {
                if (addressAssignResult != null && addressAssignResult.getData() != null && addressAssignResult.getData().getAddresses() != null) {
                    for (int i = 0; i < addressAssignResult.getData().getAddresses().size(); i++) {
                        AddressAssignResult.DataDTO.AddressesDTO addressesDTO = addressAssignResult.getData().getAddresses().get(i);
                        if ("stun".equals(addressesDTO.getName()) && !TextUtils.isEmpty(addressesDTO.getUrl())) {
                            try {
                                Method method = Class.forName("org.webrtc.virtcsdk.VIRtcChannel").getMethod("initialize", String.class);
                                method.invoke(Class.forName("org.webrtc.virtcsdk.VIRtcChannel").newInstance(), addressesDTO.getUrl());
                            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(NHEError nheError) {

            }
        });
    }

    /**
     * Instance methods, so they need getInstance and therefore a prior init; both just delegate to
     * the HTTP client manager.
     */
    public void addOnFailureCallback(CLOnFailureCallback callback) {
        CLHttpClientManager.getInstance().addOnFailureCallback(callback);
    }

    public void removeOnFailureCallback(CLOnFailureCallback callback) {
        CLHttpClientManager.getInstance().removeOnFailureCallback(callback);
    }

    /**
     * 更新隐私策略配置
     *
     * 如果用户在App内更新隐私策略授权，可通过此方法更新隐私策略配置
     * @param context 应用上下文
     */
    public static void updatePrivacyConfig(Context context){
        // Rebuilds the same configuration pair as the constructor from fresh flow info, then
        // pushes it to the session router and the proto log device info; it is static and does not
        // check for an instance.
        FlowUtils.init(context, "Android_SDK", LocaleUtils2.getLocale(), "");
        VIoTConfigCenter.getInstance().initConfig(SuperSDK.getProductKey(), SuperSDK.getProductSecret(),
                FlowUtils.getFlowInfo(context), FlowUtils.mUserAgent, SessionDef.getSelfSrcId(context));
        CLSessionRouter.getInstance().updateSystemParam(context);
        ProtoLogManager.updateDeviceInfo(SessionDef.getSelfSrcId(context));
    }
}
