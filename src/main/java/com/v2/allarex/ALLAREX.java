/*
 * Sets up the SDK as one process-wide instance that starts its native, cloud and peer-to-peer
 * layers and hands their messages on. A static block loads the native libraries when the class is
 * first used, and init then runs the private constructor once. The constructor checks manifest
 * meta-data, prepares directories, the DNS config, key material from a bundled image, asset files
 * and the HTTP clients, then refreshes the global domain list in the background. The logon session
 * starts either at once or from the refresh callback, depending on how many domains the bundled
 * DNS config lists. Two inner callback classes route native TCPBuffer messages to the message
 * processors, the session router and the hole-punch manager; most other methods pass straight
 * through to singletons.
 */
package com.v2.allarex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.ts.fullrelayjni.AudioBufferProxy;
import com.arcsoft.fullrelayjni.TCPBufferCallback;
import com.arcsoft.fullrelayjni.TCPBufferLoggerCallback;
import com.arcsoft.fullrelayjni.TCPBufferProxy;
import com.pelderex.MediaPlayer.CMMFMediaPlayer;
import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.onenet.fullrelayjni.Mp4MuxProxy;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.RegionConfigManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.CoreServiceManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.PostToHemuResult;
import com.v2.clhttpclient.api.model.RegionConfigList;
import com.v2.clhttpclient.api.protocol.device.IBinder;
import com.v2.clhttpclient.api.protocol.device.IDevice;
import com.v2.clhttpclient.api.protocol.hemu.IHemuApi;
import com.v2.clhttpclient.proxy.ApiProxy;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.allarex.api.model.AssignRelayIpResultV5;
import com.v2.allarex.api.model.GetGlobalDomainsResult;
import com.v2.allarex.api.model.LogonPrivInfo;
import com.v2.allarex.api.model.LogonPrivInfoResult;
import com.v2.nhe.CLXSDKInitCallback;
import com.v2.nhe.dns.CLDNS;
import com.v2.nhe.dns.ServerConfigWrapper;
import com.v2.allarex.elk.CLGPManager;
import com.v2.nhe.elk.CLStatistic;
import com.v2.allarex.fullrelay.MatRaw2Mp4Proxy;
import com.v2.allarex.model.CLGPBaseMessage;
import com.v2.nhe.model.DnsDomain;
import com.v2.allarex.multicast.DeviceDiscoverParams;
import com.v2.allarex.multicast.DeviceDiscoverTask;
import com.v2.allarex.multicast.DeviceRegisterParams;
import com.v2.allarex.multicast.DeviceRegisterTask;
import com.v2.allarex.player.CLXPlayerControllerInterface;
import com.v2.proxy.SDKProtocolBase;
import com.v3.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.model.LogonIPAndPort;
import com.bradevio.allarex.model.LogonPrivsInfo;
import com.bradevio.allarex.model.StreamResultInfo;
import com.v3.httpclient.CLHttpClientManager;
import com.v3.httpclient.FailureCallback;
import com.zennora.smartlinkopt.CLXSmartLinkOpt;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.List;

import app.api.ApiManager;
import app.camera.session.SessionDef2;
import app.config.AppInfo;
import app.config.AppKeys;
import allarex.core.AllaRexConfig;
import allarex.core.AllaRexLog;
import app.camera.events.CameraEventListener;
import app.camera2.CameraMessageManager;
import app.camera2.FullRelayProxy2;
import app.message2.MessageProcessor2;
import p2p.events.P2PEventHandler;
import app.payment.PaymentUrls;
import session.HolePunchManager2;
import session.LogonSessionProvider;
import session.SessionRouter;
import session.WebsocketSession2;
import slink.SlinkManager;
import app.multicast.LanBroadcaster;
import app.multicast.SmartConfigSender;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import app.preferences.EncryptedPreferences;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.MD5Utils;
import app.util.QrCodeDecoder;
import com.v2.nhe.common.utils.FlowUtils;
import app.util.SoLoaderUtils;
import app.util.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK entry object; code outside reaches it only through init and getInstance, and most
 * instance methods pass straight through to other singletons.
 */
public final class ALLAREX extends BaseSdk implements SDKProtocolBase {
    private static final String TAG = "ALLAREX";
    /**
     * Volatile so the double-checked locking in init publishes a fully built object to other
     * threads; null before init and again after uninit.
     */
    private static volatile ALLAREX instance = null;
    private Context mContext;
    /**
     * Static so it can be set with enableAutoDns before any instance exists; it is read only when
     * a domain refresh finishes, in the constructor's or resetSDK's onResult.
     */
    private static CLXSDKInitCallback mCLXSDKInitCallback;
    /**
     * Read lazily through getDevice by the binder that setDeviceApi builds, so a later
     * setDeviceApi call changes where existing binder calls go.
     */
    private static IDevice mDevice;
    /**
     * Retry count for the global domain refresh, read by the constructor and by resetSDK; changing
     * it with enableAutoDns only affects refreshes started afterwards.
     */
    private static int sRetryTimes = 3;
    /**
     * Assigned in the constructor only after the meta-data checks pass; the constructor's onResult
     * writes the lookup server here.
     */
    EncryptedPreferences preferences;

    // Load native libraries
    static {
        // Runs once, when the class is first initialized and before any of its static methods or
        // the constructor run; each name is handed to SoLoaderUtils in the order listed.
        SoLoaderUtils.loadLibrary("mv3_platform");
        SoLoaderUtils.loadLibrary("mv3_common");
        SoLoaderUtils.loadLibrary("crypto.so");
        SoLoaderUtils.loadLibrary("c++_shared");
        SoLoaderUtils.loadLibrary("ssl.so");
        SoLoaderUtils.loadLibrary("OKHttpNative");
        SoLoaderUtils.loadLibrary("p2p");
        SoLoaderUtils.loadLibrary("P2PWrapper");
        SoLoaderUtils.loadLibrary("tcpbuffer");
        SoLoaderUtils.loadLibrary("privarexP2P");
        SoLoaderUtils.loadLibrary("protobuf");
        SoLoaderUtils.loadLibrary("audiobuffer");
        SoLoaderUtils.loadLibrary("mv3_sourceparser");
        SoLoaderUtils.loadLibrary("mv3_mpplat");
        SoLoaderUtils.loadLibrary("mp4mux");
        SoLoaderUtils.loadLibrary("mp4muxproxy");
        SoLoaderUtils.loadLibrary("mv3_playerbase");
        SoLoaderUtils.loadLibrary("mv3_rtplayer");
        SoLoaderUtils.loadLibrary("mv3_playerutils");
        SoLoaderUtils.loadLibrary("mv3_privarex_utility");
        SoLoaderUtils.loadLibrary("musesapm");
        SoLoaderUtils.loadLibrary("coreservice");
        SoLoaderUtils.loadLibrary("slink");
        SoLoaderUtils.loadLibrary("mv3_mediarecorder");
        SoLoaderUtils.loadLibrary("legacy_agc-lib");
        SoLoaderUtils.loadLibrary("webrtc_ns");
        SoLoaderUtils.loadLibrary("webrtc_vad");
        SoLoaderUtils.loadLibrary("mv3_jni_4.0");
    }

    /**
     * Reached only from init. Every step after the meta-data checks depends on those checks
     * passing, since each failure returns before mContext is assigned.
     */
    private ALLAREX(Context context, String appKey, String appSecret, String clientId, CLDNS.ServerEnv type) {
        super(appKey, appSecret);



        // Check the SN and APPLICATION_ID meta-data
        try {
            // GET_META_DATA is needed or ApplicationInfo.metaData is not filled in; the SN and
            // APPLICATION_ID keys come from the host app's manifest.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String System_SN = info.metaData.getString("SN");
            String System_APPLICATION_ID = info.metaData.getString("APPLICATION_ID");
            // Set before either check, so AppInfo.Package_Name holds the manifest value even when
            // construction stops early.
            AppInfo.Package_Name = System_APPLICATION_ID;
            // Any non-empty SN value ends construction here, so none of the later setup runs. init
            // still stores this object and returns true.
            if (!TextUtils.isEmpty(System_SN) && !System_SN.equalsIgnoreCase("")) {
                AllaRexLog.e(TAG, "error: SN  not match");
                return;
            }
            else if (TextUtils.isEmpty(System_APPLICATION_ID)) {
                // An empty or absent APPLICATION_ID also ends construction, with the same result
                // as a non-empty SN.
                AllaRexLog.e(TAG, "error: APPLICATION_ID is Empty");
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }

        mContext = context;

        // log sdk version
        AllaRexLog.d(TAG, String.format("SDK version=[%s]--------------------", BaseSdk.getSdkVersion()));
        AllaRexLog.d(TAG, String.format("ALLOW_FULLRELAY=[%s]", AllaRexConfig.ALLOW_FULLRELAY));

        // Preferences are opened under the "GeneralInfo" name; the domain refresh callback later
        // stores the lookup server in them.
        preferences = EncryptedPreferences.getInstance(mContext, "GeneralInfo");

        // Init AppPaths; Initialize necessary info
        NHEDirectoryUtils.init(context);

        // Init DNSService configuration file
        CLDNS.init(NHEDirectoryUtils.getAppFilesDir(), type);

        // Only ProInt and StgInt count as international; this chooses abroad or domestic services
        // in the domain refresh and sets the locale's domestic flag.
        boolean isInternational = (type == CLDNS.ServerEnv.ProInt|| type == CLDNS.ServerEnv.StgInt)?true:false;
        // Read KEY and IV from the bundled picture
        AssetManager am = context.getResources().getAssets();
        // Stays null if the asset can't be opened, and decodeStream also returns null for data it
        // can't decode; either null is passed on to the QR decoder as it is.
        Bitmap bmpQrCode = null;
        try {
            InputStream inputStream = am.open("pic_k_i.png");
            bmpQrCode = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The decoded text must be JSON with "key" and "iv". On a parse error, AllaRexConfig.KEY and
        // IV keep their previous values.
        QrCodeDecoder.decoder(bmpQrCode, new QrCodeDecoder.DecodeCallback() {
            @Override
            public void onDecoder(String content) {
                try {
                    JSONObject json = new JSONObject(content);
                    AllaRexConfig.KEY = json.getString("key");
                    AllaRexConfig.IV = json.getString("iv");
                } catch (JSONException e) {
                    AllaRexLog.d(TAG, "JSONException " + e.getMessage());
                }
            }
        });
        // Runs on the calling thread before the DNS and HTTP setup below, unlike the player,
        // full-relay and VAD files, which are prepared on a TaskExecutor thread and may still be
        // in progress when the constructor returns.
        initServerFiles(context, true, isInternational);

        // These three initializations run one after another on one background task, so their
        // relative order is fixed but their finish time is not tied to init.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                initPlayerFiles(context, true);

                initFullrelayFiles(context, true);
                initVADParamFiles(context, true);
            }
        });
        // Init http request info
        LocaleUtils2.setIsDomestic(!isInternational);
        // setIsDomestic runs on the line before, so the locale that getLocale returns here is read
        // after the domestic flag is set.
        FlowUtils.init(context, "Android_SDK", LocaleUtils2.getLocale(), "");

        // The data source reads the product key and secret from BaseSdk on every call instead of
        // caching them, so the new values that resetSDK sets through BaseSdk are seen by later
        // requests.
        ApiManager.getInstance().init(new BaseConfiguration.BaseConfigDataSource() {
            @Override
            public String getProductKey() {
                return BaseSdk.getProductKey();
            }

            @Override
            public String getProductSecret() {
                return BaseSdk.getProductSecret();
            }
        }, FlowUtils.getFlowInfo(mContext), FlowUtils.mUserAgent, SessionDef2.getSelfSrcId(mContext));

        // Init cloud service
        List<String> urlList = CLDNS.getDomainList();
        // Only Pro and ProInt mark a production environment; the staging values pass false to the
        // HTTP client.
        boolean isProductEnv = type == CLDNS.ServerEnv.Pro ||type == CLDNS.ServerEnv.ProInt;
        CLHttpClientManager.init(urlList, isProductEnv);

        // More than one domain in the bundled DNS config lets the session start at once. For
        // example, with two domains initSession runs on the next line; with one, it waits until
        // the domain refresh reports in onResult, so it is set up exactly once either way.
        final boolean hasLocalDns = urlList.size() > 1;
        if (hasLocalDns) {
            initSession(context);
        }
        // The data source fetches the domains and onResult receives the outcome; the true flag and
        // the retry count are passed through to CLDNS as given.
        CLDNS.updateGlobalDomains(true, sRetryTimes, new CLDNS.CLDNSDataSource() {
            @Override
            public List<DnsDomain> getDnsDomains() {
                MD5Utils.md5(String.valueOf(System.currentTimeMillis()));
                AllaRexLog.d(TAG, "updateGlobalDomains getGlobalDomains start ");
                // A blocking call inside getDnsDomains, so it runs on whatever thread CLDNS uses
                // for the data source, not on the init caller.
                GetGlobalDomainsResult result = ApiManager.getInstance().getDnsRequestAPI().getGlobalDomains("v1", "privarex");
                AllaRexLog.d(TAG, "updateGlobalDomains getGlobalDomains end ");
                // Stays null whenever the request fails or the code is not 200, and that null is
                // what CLDNS receives.
                List<DnsDomain> urlList = null;
                if (result != null && result.getCode() == 200 &&
                        result.getData() != null && result.getData() != null) {
                    DnsDomain logonDomain = new DnsDomain();
                    logonDomain.setName("gateway_url");
                    // The abroad list is used only when the environment is international and the
                    // server sent an abroad list. Otherwise the domestic list and gateway are
                    // used, so an international setup with no abroad services falls back to
                    // domestic ones.
                    if (isInternational && result.getData().getAbroad_services() != null) {
                        urlList = result.getData().getAbroad_services();
                        logonDomain.setUrl(result.getData().getAbroad_gateway_url());
                    }
                    else {
                        urlList = result.getData().getDomestic_services();
                        logonDomain.setUrl(result.getData().getDomestic_gateway_url());
                    }

                    // The gateway is added as an extra entry named "gateway_url" in the same list
                    // the server returned, so CLDNS sees the service domains and the gateway
                    // together.
                    urlList.add(logonDomain);
                }
                AllaRexLog.d(TAG, "updateGlobalDomains domains: " + urlList);
                return urlList;
            }

            @Override
            public void onResult(boolean success, List<DnsDomain> map) {
                // The lookup server is stored whether or not the refresh succeeded, and commit
                // writes it at once.
                preferences.putString(AppKeys.LOOK_UP_SERVER, CLDNS.getLookupServer()).commit();
                // Asked of the cloud API module itself: this can run before Privarex.init has
                // published the instance that would route the call there.
                ApiProxy.getInstance().getRegionList(new CLCallback<RegionConfigList>() {
                    @Override
                    public void onResponse(RegionConfigList data) {
                        // The region map is replaced only for code "0" with data; any other
                        // response leaves the earlier map in place.
                        if (data != null && data.getCode().equals("0") && data.getData() != null) {
                            RegionConfigManager.getInstance().setRegionMap(data.getData());
                        }
                    }
                });
                // Pairs with the hasLocalDns check in the constructor, so the session starts here
                // only when it was not started there.
                if (!hasLocalDns) {
                    startSession(ALLAREX.this, context);
                }

                // The app callback runs last, after the region request has been sent and the
                // session started; with no callback registered, the result is dropped.
                if (getInitCallback() != null) {
                    getInitCallback().onResult(success, map);
                }
            }
        });
    }
    /**
     * Static helper that takes the instance explicitly; the anonymous data source calls it with
     * ALLAREX.this.
     */
    static void startSession(ALLAREX allarex, Context mContext) {
        allarex.initSession(mContext);
    }
    static CLXSDKInitCallback getInitCallback() {
        return mCLXSDKInitCallback;
    }
    static IDevice getDevice() {
        return mDevice;
    }
    /**
     * Call before init so the constructor's refresh uses this retry count. The callback is read
     * only when a refresh finishes, so setting it later still works if that happens first.
     */
    public static void enableAutoDns(CLXSDKInitCallback clxSDKInitCallback, int retryTimes) {
        mCLXSDKInitCallback = clxSDKInitCallback;
        sRetryTimes = retryTimes;
    }
    /**
     * As a static method of this class, calling it first runs the static block that loads the
     * libraries, so the flag only affects later loads through SoLoaderUtils.
     */
    public static void enableSoLoader(boolean enable) {
        SoLoaderUtils.enableSoLoder(enable);
    }
    /**
     * Throws until init has run and again after uninit; it never returns null.
     */
    public static ALLAREX getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized yet!!!");
        }
        return instance;
    }
    /**
     * Returns true only for the call that creates the instance; later calls log a warning and
     * return false. Because of the double-checked locking, two concurrent first calls still create
     * only one instance. clientId is not checked and may be null.
     */
    public static boolean init(final Context context, String productKey, String productSecret,
                               String clientId, CLDNS.ServerEnv type) {
        // Null or empty key or secret, a null context or a null environment makes the call throw
        // InvalidParameterException before any other step.
        if (context == null || TextUtils.isEmpty(productKey)
                || TextUtils.isEmpty(productSecret)||type== null) {
            throw new InvalidParameterException("Params can not be null or empty.");
        }
        if (instance == null) {
            synchronized (ALLAREX.class) {
                if (instance == null) {
                    // The application context is stored instead of the caller's context, so an
                    // Activity passed here is not held by the singleton.
                    instance = new ALLAREX(context.getApplicationContext(), productKey,
                            productSecret, clientId, type);
                    return true;

                }
            }
        }
        // Reached both when instance was already set and when another thread created it while this
        // one waited for the lock.
        AllaRexLog.w(TAG, "Initialize failed: already initialized");
        return false;
    }

    /**
     * Sets the native TCPBuffer log sink first, so native log lines from the session setup that
     * follows reach AllaRexLog.
     */
    private void initSession(Context mContext) {
        // Init LogOn system
        AllaRexLog.v(TAG, "Global_LogCallback set...");
        TCPBufferProxy.AM_Tcp_Buffer_Set_Global_LogCallback(new TCPBufferLoggerCallback() {
            @Override
            public void handleGlobalLoggerCallback(int logLevel, String strMsg) {
                AllaRexLog.wf(Log.INFO, TAG, String.format("[Global_LogCallback] : [%s]", strMsg), null);
            }
        });
        // Besides the config, cert, plugin file and lookup server paths, the router is given four
        // handlers: a provider it can ask for logon data, a P2P event handler, and two TCPBuffer
        // receivers, one for websocket and one for TCPBuffer messages.
        SessionRouter.getInstance().init(mContext, BaseSdk.getProductKey(),
                CLDNS.getConfigFilePath(), CLDNS.getCertFilePath(),
                (NHEDirectoryUtils.getAppFilesDir() + "arcplugin.ini"), CLDNS.getLookupServer(), new SessionDef2.LogonInfoProvider() {
                    @Override
                    public LogonPrivsInfo getLogonPrivsInfo() {

                        LogonPrivsInfo logonPrivsInfo = new LogonPrivsInfo();
                        // A blocking request; its result is used only when it lists exactly two
                        // entries. Fields merge across the entries: a later non-empty OEM name or
                        // software id overwrites an earlier one, and status becomes true if either
                        // keyStatus is above zero. For example, keyStatus values 0 and 1 give
                        // status true.
                        LogonPrivInfoResult result = ApiManager.getInstance().getP2pRequestAPI().getLogonPrivs();
                        AllaRexLog.d(TAG, String.format("getLogonPrivsInfo result:%s,%s", result, result != null ? result.getR() : null));
                        if (result != null && result.getR() != null && result.getR().size() == 2) {
                            for (LogonPrivInfo info : result.getR()) {
                                if (!TextUtils.isEmpty(info.getOemInformation())) {
                                    logonPrivsInfo.setOemName(info.getOemInformation());
                                }
                                if (!TextUtils.isEmpty(info.getSoftwareId())) {
                                    logonPrivsInfo.setSoftwareId(info.getSoftwareId());
                                }
                                if (info.getKeyStatus() > 0) {
                                    logonPrivsInfo.setStatus(true);
                                }
                                if (info.getContent() > 0) {
                                    logonPrivsInfo.setInterfaceLevel(info.getContent());
                                }
                            }
                        }
                        return logonPrivsInfo;
                    }
                    @Override
                    public LogonIPAndPort getLogonServerInfo() {
                        // Uses the context passed to initSession, which shadows the mContext field
                        // of the same name.
                        return ApiManager.getInstance().getP2pRequestAPI().getXmppIPAddress(mContext);
                    }
                    @Override
                    public String getRelayIpPort(String reqId, String deviceId, int channelNo, String option, String userData) {
                        // option and userData are not forwarded; the cloud result for reqId,
                        // deviceId and channelNo is returned to the native side as a JSON string.
                        String relayIpPort = GsonUtils.toJson(ApiManager.getInstance().getEsdAPI().getV6RelayIpInfoListResult(reqId, deviceId, channelNo, null));
                        AllaRexLog.d(TAG, String.format("getRelayIpPort result = %s", relayIpPort));
                        return relayIpPort;
                    }
                    @Override
                    public int getP2PChannel() {
                        // The provider reports channel 1 regardless of device or request.
                        return 1;
                    }
                }, new P2PEventHandler(),
                new CLWebsocketCallback(), // Get websocket message receiver
                new CLTCPBufferCallback()); // Get TCPBuffer message receiver
    }

    /**
     * Passes the value straight to the HTTP client manager, which sets its unit.
     */
    public static void resetHttpTimeOut(int time){
        CLHttpClientManager.getInstance().resetTimeOut(time);
    }

    public static void setAPIConfig(String key,String config){
        ApiManager.getInstance().setConfig(key, config);
    }
    /**
     * Wires the smart-link module to two adapters. The binder reads the device through getDevice
     * on each call, while the Hemu adapter holds the hemuApi given here. Without a target, calls
     * that take a callback answer it with null so the caller is not left waiting.
     */
    public static void setDeviceApi(final IDevice device, final IHemuApi hemuApi){
        mDevice = device;
        CLXSmartLinkOpt.init(new IBinder() {
            @Override
            public boolean setConfig(String key, String value) {
                return false;
            }

            @Override
            public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String id, String uuid, String lanIp,
                                                                                  String subnetMask, String gateway, CLCallback<T> callback) {
                // getDevice is read at call time, so a device set by a later setDeviceApi call is
                // used, and a null device makes the callback receive null.
                if (getDevice() != null){
                    getDevice().bindWiredCameraInfo(id,uuid,lanIp,subnetMask,gateway,callback);
                }else if (callback != null){
                    callback.onResponse(null);
                }
            }

            @Override
            public <T extends GetCheckIdResultInfo> void getCheckId(String cameraUuid, String lanIP,
                                                                    String hotPotSSID, CLCallback<T> callback) {
                // Same lookup-at-call-time rule as bindWiredCameraInfo: no device means a null
                // response.
                if (getDevice() != null){
                    getDevice().getCheckId(cameraUuid,lanIP,hotPotSSID,callback);
                }else if (callback != null){
                    callback.onResponse(null);
                }
            }
        }, new IHemuApi() {
            @Override
            public boolean setConfig(String key, String value) {
                return false;
            }

            @Override
            public boolean setHemuApiParams(String appKey, String appSecret) {
                return false;
            }

            @Override
            public <T extends PostToHemuResult> void postToHemu(String deviceId, String checkId, CLCallback<T> callback) {

            }

            @Override
            public <T extends CloudLoginResult> void andIdLogOnByHemuV1(String andId, String macId, CLCallback<T> callback) {
                // Uses the hemuApi captured when setDeviceApi ran; a null hemuApi answers the
                // callback with null.
                if (hemuApi != null){
                    hemuApi.andIdLogOnByHemuV1(andId,macId,callback);
                }else if (callback != null){
                    callback.onResponse(null);
                }
            }

            @Override
            public <T extends CloudLoginResult> void andIdLogOnByHemuV2(String andId, String checkId, CLCallback<T> callback) {

            }
        });
    }
    /**
     * instance is cleared first, so getInstance throws from here on and init can build a new
     * instance. The static callback, device and retry count are not reset and carry over to the
     * next init.
     */
    public static void uninit() {
        instance = null;
        CameraMessageManager.getInstance().clear();
        CloudManager.getInstance().uninit();
        SessionRouter.getInstance().uninit();
        CLStatistic.unit();
        CLHttpClientManager.getInstance().uninit();
        ServerConfigWrapper.getInstance().uninit();
        ApiManager.uninit();
        CLDNS.uninit();
    }

    /**
     * Acts only on type 2. reqid and data are read from the JSON; on a parse error reqId stays
     * null and the message content becomes the exception text, so the event is still sent.
     */
    private void uploadTcpBufferLog(int type, String strJson) {
        AllaRexLog.v(TAG, String.format("uploadTcpBufferLog, type = %s, data = %s", type, strJson));
        if (type == 2) {
            CLGPBaseMessage CLGPBaseMessage = CLGPManager.getInstance().newEventMsg(CLGPManager.EVENT_TYPE_TCPBUFFER);
            String reqId = null;
            try {
                JSONObject obj = new JSONObject(strJson);
                reqId = obj.optString("reqid");
                CLGPBaseMessage.setContent(obj.optString("data"));
            } catch (JSONException e) {
                e.printStackTrace();
                CLGPBaseMessage.setContent(e.toString());
            }

            CLGPManager.getInstance().onEvent("SDKLog", CLGPBaseMessage, reqId);
        }
    }

    /**
     * Passed to the session router as the websocket message receiver; only the common and internal
     * handlers do any work.
     */
    public class CLWebsocketCallback implements TCPBufferCallback {
        private static final String TAG = "CLWebsocketCallback";

        public void HandleTCPBufferCB(int status, String strMsg) {

        }

        @Override
        public void HandleTCPBufferCBCommon(String strMsg, long userBuf) {
            AllaRexLog.d(TAG, String.format("HandleTCPBufferCBCommon msg=[%s]", strMsg));

            if(!TextUtils.isEmpty(strMsg))
            {
                // Each non-empty message is offered first to the TCPBuffer common handler, and
                // only when that returns false to the connection message handler; null or empty
                // text is logged and dropped.
                if (!MessageProcessor2.processTCPBufferCommon(strMsg, TAG))
                {
                    MessageProcessor2.processConnectionMessage(strMsg, TAG);
                }
            }
        }

        @Override
        public void HandleTCPBufferCBInternal(int type, String strMsg, long userBuf) {
            AllaRexLog.d(TAG, String.format("HandleTCPBufferCBInternal, type = [%s], data = [%s]", type, strMsg));
            // Type 0 asks for a new relay address. Only deviceid is sent on to assignRelayIpV5;
            // the reply arrives through the callback.
            if (type == 0) {
                if (!TextUtils.isEmpty(strMsg)) {
                    try {
                        JSONObject obj = new JSONObject(strMsg);
                        String deviceId = obj.optString("deviceid");
                        String channelName = obj.optString("channelname");
                        int channelNo = obj.optInt("channelno", Integer.MIN_VALUE);
                        String reqid = obj.optString("token");
                        ApiManager.getInstance().getEsdAPI().assignRelayIpV5(deviceId, new CLCallback<AssignRelayIpResultV5>() {
                            @Override
                            public void onResponse(AssignRelayIpResultV5 data) {
                                if (data != null) {
                                    if (!TextUtils.isEmpty(data.getFailflag())) {
                                        // failflag "16007" is routed to token-invalid handling and
                                        // stops there; any other non-empty failflag still goes on
                                        // to the relay update below.
                                        if (data.getFailflag().equalsIgnoreCase("16007")) {
                                            MessageProcessor2.processTokenInvalidMessage(data.getFailflag(), TAG);
                                            return;
                                        }
                                    }
                                    try {
                                        // The port comes back as text; a null or non-numeric port
                                        // makes parseInt throw, the exception is caught and the
                                        // relay address stays as it was.
                                        WebsocketSession2.getInstance().updateRelayIPAndPort(
                                                data.getPublic_ip(),
                                                Integer.parseInt(data.getPort()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void HandleTCPBufferCBUserData(int status, long result) {

        }

        @Override
        public void HandleTCPBufferCB(int status, String strMsg, long userBuf) {

        }

        public void HandleTCPBufferCBUserData(int status, long userdata, long result) {

        }

        @Override
        public void HandleTCPBufferCBLog(String strMsg, long userBuf) {

        }

        @Override
        public void HandleTCPBufferCBType(int type, int resultCode, String strMsg, byte[] bytes, long userBuf) {

        }
    }

    /**
     * Passed to the session router as the TCPBuffer message receiver; it routes native messages by
     * type to the router, hole-punch manager and full-relay listeners.
     */
    private class CLTCPBufferCallback
            implements TCPBufferCallback {
        private static final String TAG = "CLTCPBufferCallback";

        @Override
        public void HandleTCPBufferCBCommon(String strMsg, long userBuf) {
            AllaRexLog.d(TAG, String.format("HandleTCPBufferCBCommon, data=[%s]", strMsg));

            if(!TextUtils.isEmpty(strMsg)) {
                // A message the common handler accepts ends here. An unaccepted, null or empty
                // message goes to both full-relay notifications instead.
                if (MessageProcessor2.processTCPBufferCommon(strMsg, TAG)) {
                    return;
                }
            }
            FullRelayProxy2.getInstance().notifyTCPBufferCommonMsg(strMsg);
            FullRelayProxy2.getInstance().notifyFaceRgisterMessage(strMsg);
        }

        @Override
        public void HandleTCPBufferCBInternal(int type, String msg, long userBuf) {
            AllaRexLog.d(TAG, String.format("HandleTCPBufferCBInternal, type = [%s], data = [%s]", type, msg));

            // Type 1 asks the session router to refresh the relay address; the reply is mapped
            // onto the matching stream.
            if (type == 1) {
                // Integer.MIN_VALUE means the channel number is unknown, either because channelno
                // is absent or the message is not valid JSON; the router is asked for the update
                // either way.
                int parsedChannelNo = Integer.MIN_VALUE;
                try {
                    JSONObject obj = new JSONObject(msg);
                    parsedChannelNo = obj.optInt("channelno", Integer.MIN_VALUE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Copied into a final local because the anonymous callback below can only capture
                // effectively final variables.
                final int channelNo = parsedChannelNo;

                SessionRouter.getInstance().startUpdateRelayIpPort(msg, new CLCallback<StreamResultInfo>() {
                    @Override
                    public void onResponse(StreamResultInfo streamResultInfo) {
                        AllaRexLog.d(TAG, String.format("HandleTCPBufferCBInternal onResponse:%s", streamResultInfo));
                        AllaRexLog.d(TAG, String.format("HandleTCPBufferCBInternal iplist %s is null ", streamResultInfo.getResult()));
                        // The result field is itself JSON in the V2 relay list format; when
                        // gsonToModel gives null, the callback stops without any update.
                        GetV2RelayIpInfoListResult getV2RelayIpInfoListResult = GsonUtils.gsonToModel(streamResultInfo.getResult(), GetV2RelayIpInfoListResult.class);
                        if (getV2RelayIpInfoListResult != null) {
                            String streamName = streamResultInfo.getStreamName();
                            boolean updated = false;
                            if (getV2RelayIpInfoListResult.getData() != null &&
                                    getV2RelayIpInfoListResult.getData().get(streamResultInfo.getDeviceId()) != null) {
                                // Only entries for the reported device are searched, and only when
                                // a stream name exists. The first entry whose channel name is
                                // "720p" or "pre_720p", in any letter case, supplies the public IP
                                // and download port.
                                for (GetV2RelayIpInfoListResult.RelayIpInfo dev : getV2RelayIpInfoListResult.getData().get(streamResultInfo.getDeviceId())) {
                                    if (streamName != null && !streamName.isEmpty()) {
                                        if (dev.getChannelName().equalsIgnoreCase("720p") || dev.getChannelName().equalsIgnoreCase("pre_720p")) {
                                            SessionRouter.getInstance().updateRelayIPAndPortByStreamName(streamResultInfo.getDeviceId(),
                                                    streamResultInfo.getShareId(),
                                                    dev.getPublicIp(),
                                                    dev.getDownloadPort(),
                                                    channelNo, streamName);
                                            updated = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // With no match, for example an empty stream name or a device with no
                            // 720p entries, the stream is still updated, with a null IP and port
                            // 50921.
                            if (!updated)
                                SessionRouter.getInstance().updateRelayIPAndPortByStreamName(streamResultInfo.getDeviceId(),
                                        streamResultInfo.getShareId(),
                                        null,
                                        50921,
                                        channelNo, streamName);
                        }
                    }
                });
            }
        }

        @Override
        public void HandleTCPBufferCB(int status, String resultCode, long userBuf) {
            // The status and result code are passed straight to the audio-talk listeners.
            AllaRexLog.d(TAG, "HandleTCPBufferCB result: " + status);
            FullRelayProxy2.getInstance().notifyAudioTalkStatusChanged(resultCode, status);
        }


        @Override
        public void HandleTCPBufferCBLog(String msg, long userBuf) {

        }

        @Override
        public void HandleTCPBufferCBType(int type, int status, String msg, byte[] data, long userBuf) {

            // Types 21 and 17 log at verbose level and all others at debug level; the log level is
            // the only difference.
            if (type == 21 || type == 17) {
                AllaRexLog.v(TAG, String.format("HandleTCPBufferCBType, type=[%s],code=[%s],data=[%s]", type, status, msg));
            } else {
                AllaRexLog.d(TAG, String.format("HandleTCPBufferCBType, type=[%s],code=[%s],data=[%s]", type, status, msg));
            }
            // Type 28 carries a thumbnail: the ids come from the JSON text and the image bytes
            // from data. If the JSON can't be parsed, the method returns before the listener
            // notification at its end, which every other type reaches.
            if (type == 28) {
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jObj == null) {
                    return;
                }
                String thumbnailId = jObj.optString("thumbnailid");
                int channelNumber = jObj.optInt("channelno", Integer.MIN_VALUE);
                String deviceId = jObj.optString("deviceid");
                MessageProcessor2.processTCPBufferThumbnail(deviceId, thumbnailId, data);
            }
            else if (type == 18) {
                // Type 18 reports a P2P channel status change and goes to the hole-punch manager
                // together with its status code.
                HolePunchManager2.getInstance().handleNewP2PChannelStatusMsg(status, msg);
            }
            else if (type == 19) {
                try {
                    // Type 19 carries a channel round-trip time; a NullPointerException from the
                    // handler is caught here and the notification below still runs.
                    HolePunchManager2.getInstance().handleNewP2PChannelRTTMsg(status, msg);
                } catch (NullPointerException e) {
                    String errMsg = e.getMessage();
                }
            }
            else if (type == 17) {
            }
            else if (type == 25) {
                // Type 25 stores the "data" string as the mode for the given device and channel;
                // any parse or router exception is caught and the notification still runs.
                try {
                    JSONObject obj = new JSONObject(msg);
                    String modeStr = obj.optString("data");
                    int channel = obj.optInt("channelno", Integer.MIN_VALUE);
                    String deviceId = obj.optString("deviceid");
                    SessionRouter.getInstance().setModeStr(deviceId, channel, modeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Notify message listeners
            FullRelayProxy2.getInstance().notifyTCPBufferTypeMsg(type, status, msg, data);
        }

        @Override
        public void HandleTCPBufferCBUserData(int msg, long userBuf) {
            // The two values are only logged.
            AllaRexLog.d(TAG, String.format("HandleTCPBufferCBUserData, type=[%s], code=[%s] ", msg, userBuf));
        }
    }

    /**
     * Registered with the shared HTTP client manager, so the callback keeps receiving failures
     * until removeOnFailureCallback is called with the same object.
     */
    public void addOnFailureCallback(FailureCallback callback) {
        CLHttpClientManager.getInstance().addOnFailureCallback(callback);
    }

    public void removeOnFailureCallback(FailureCallback callback) {
        CLHttpClientManager.getInstance().removeOnFailureCallback(callback);
    }
    @Override
    public void changeCloudToken(String token)
    {
        // An empty or null token is only logged; it is still stored on the next line.
        if (TextUtils.isEmpty(token)){
            AllaRexLog.d(TAG,"input token is null");
        }
        CloudManager.getInstance().getAccountInfo().setToken(token);
    }

    @Override
    public void deviceDiscover(DeviceDiscoverParams params, DeviceDiscoverTask.DeviceDiscoverCallback callback) {
        // The discover task is a singleton, so a second call replaces the callback and params of
        // the one task before starting it again.
        DeviceDiscoverTask task = DeviceDiscoverTask.getInstance();
        task.setDeviceDiscoverCallback(callback);
        task.setDeviceDiscoverParams(params);
        task.start();
    }

    @Override
    public void deviceRegister(DeviceRegisterParams params, DeviceRegisterTask.DeviceRegisterCallback callback) {
        // Unlike discovery, each register call makes its own task, so several registrations can
        // run side by side.
        DeviceRegisterTask task = new DeviceRegisterTask(params, callback);
        task.start();
    }

    @Override
    public void downItem(Context context, boolean isGMECloud, boolean isAPDownLoad, CameraInfo2 cameraInfo, String playId, String fileName, String path, long[] time,SessionDef2.ChannelName streamType, final CMMFRaw2Mp4.OnProgressListener listener) {
        // Each download gets its own converter, which is stopped once it reports completion;
        // listener must not be null because it is called without a check.
        final MatRaw2Mp4Proxy mMatRaw2Mp4Proxy = new MatRaw2Mp4Proxy();
        mMatRaw2Mp4Proxy.start(context,isGMECloud,isAPDownLoad,cameraInfo, playId, fileName, path, time, new CMMFRaw2Mp4.OnProgressListener() {
            @Override
            public void onFilePath(String filePath, boolean success) {
                listener.onFilePath(filePath, success);
            }

            @Override
            public void onProgressChange(long progress, boolean isFinish) {
                // stop is posted to a TaskExecutor thread instead of being called inside the
                // progress callback, and the caller's listener is notified right after posting, so
                // the two may run in either order.
                if (isFinish) {
                    AllaRexLog.d(TAG, "下载成功");
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            mMatRaw2Mp4Proxy.stop();
                        }
                    });
                } else
                    AllaRexLog.d(TAG, "下载进度为"+progress);

                listener.onProgressChange(progress, isFinish);
            }
        }, CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_NORMAL,streamType);
    }

    @Override
    public void downItemAP(Context context,CameraInfo2 cameraInfo, String playId, String fileName,  long[] time,SessionDef2.ChannelName streamType, final CMMFRaw2Mp4.OnProgressListener listener) {
        // Same flow as downItem, but through startAp with no cloud flags and no output path.
        final MatRaw2Mp4Proxy mMatRaw2Mp4Proxy = new MatRaw2Mp4Proxy();
        mMatRaw2Mp4Proxy.startAp(context,cameraInfo, playId, fileName, time, new CMMFRaw2Mp4.OnProgressListener() {
            @Override
            public void onFilePath(String filePath, boolean success) {
                listener.onFilePath(filePath, success);
            }

            @Override
            public void onProgressChange(long progress, boolean isFinish) {
                if (isFinish) {
                    AllaRexLog.d(TAG, "apap 下载成功");
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            mMatRaw2Mp4Proxy.stop();
                        }
                    });
                } else
                    AllaRexLog.d(TAG, "apap 下载进度为"+progress);

                listener.onProgressChange(progress, isFinish);
            }
        }, CLXPlayerControllerInterface.PLAYBACK_TYPE.TYPE_NORMAL,streamType);
    }

    @Override
    public String getIPCInternationalPurchaseUrl(String modelNumber, String lang) {
        return PaymentUrls.getIPCInternationalPurchaseUrl(modelNumber, lang);
    }

    @Override
    public String getIPCPurchaseUrl(String modelNumber) {
        return PaymentUrls.getIPCPurchaseUrl(modelNumber);
    }

    public String getP2pFullId(CameraInfo2 cameraInfo) {
        // cameraInfo must not be null; its source id is the key for the full peer id lookup.
        return CameraMessageManager.getInstance().getFullPeerId(cameraInfo.getSrcId());
    }

    public long getP2pHandle() {
        // The handle comes from the logon session provider, so it is only meaningful after the
        // session has been set up.
        return LogonSessionProvider.getInstance().getHandle();
    }

    @Override
    public String getSDKVersion() {
        // The text starts with a newline and gives each component its own line; getLogonSession
        // must not return null, as its result is used directly.
        StringBuilder versionInfo = new StringBuilder();
        versionInfo.append("\n");
        versionInfo.append("Logon: " + SessionRouter.getInstance().getLogonSession().getSDKVersion()).append("\n");
        versionInfo.append("VideoPlayer: " + CMMFMediaPlayer.getVersion()).append("\n");
        versionInfo.append("TcpBuffer: " + TCPBufferProxy.AM_Tcp_Buffer_Get_Version()).append("\n");
        versionInfo.append("AudioBuffer: " + AudioBufferProxy.AM_Audio_Buffer_Get_Version()).append("\n");
        versionInfo.append("Mp4Mux: " + Mp4MuxProxy.AM_mp4mux_Get_Version()).append("\n");
        versionInfo.append("Mp4MuxProxy: " + Mp4MuxProxy.AM_mp4mux_proxy_Get_Version()).append("\n");
        versionInfo.append("CoreServiceSDK: " + CoreServiceManager.getInstance().getVersion()).append("\n");
        versionInfo.append("AppSDK: " + BaseSdk.sdkVersion).append("\n");
        return versionInfo.toString();
    }
    @Override
    public void logout() {
        // Sessions are disconnected before the cloud logout and the message reset; the SDK
        // instance stays in place, so no new init is needed afterwards.
        SessionRouter.getInstance().disconnect();
        CloudManager.getInstance().logoutCloud();
        CameraMessageManager.getInstance().clear();
    }

    @Override
    public void registerCameraMessageListener(CameraEventListener listener) {
        CameraMessageManager.getInstance().addMessageListener(listener);
    }
    /**
     * Switches keys and environment without rebuilding the instance. Unlike the constructor it
     * does not re-check SN or APPLICATION_ID, does not re-prepare player files or reinitialize
     * ApiManager, and always initializes the session router when the domain refresh finishes.
     */
    public void resetSDK(final Context context, String productKey, String productSecret,
                               String clientId, CLDNS.ServerEnv type) {
        // The old server config and session console are shut down before CLDNS is pointed at the
        // new environment.
        ServerConfigWrapper.getInstance().uninit();
        CLXSessionConsole.uninit();
        // The new key and secret go into BaseSdk, where the ApiManager data source set up in the
        // constructor reads them for each request.
        BaseSdk.setProductKey(productKey);
        BaseSdk.setProductSecret(productSecret);

        // Init DNSService configuration file
        CLDNS.init(NHEDirectoryUtils.getAppFilesDir(), type);
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String System_APPLICATION_ID = info.metaData.getString("APPLICATION_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isInternational = (type == CLDNS.ServerEnv.ProInt|| type == CLDNS.ServerEnv.StgInt)?true:false;

        initServerFiles(context, true, isInternational);
        LocaleUtils2.setIsDomestic(!isInternational);
        FlowUtils.init(context, "Android_SDK", LocaleUtils2.getLocale(), "");

        boolean isProductEnv = type == CLDNS.ServerEnv.Pro ||type == CLDNS.ServerEnv.ProInt;
        // The two branches differ only in the flag, which is true for Pro and ProInt.
        if (isProductEnv){
            CLHttpClientManager.init(CLDNS.getDomainList(), true);
        }else {
            CLHttpClientManager.init(CLDNS.getDomainList(), false);
        }
        CLDNS.updateGlobalDomains(true, sRetryTimes, new CLDNS.CLDNSDataSource() {
            @Override
            public List<DnsDomain> getDnsDomains() {
                MD5Utils.md5(String.valueOf(System.currentTimeMillis()));
                GetGlobalDomainsResult result = ApiManager.getInstance().getDnsRequestAPI().getGlobalDomains("v1", "privarex");
                List<DnsDomain> urlList = null;
                if (result != null && result.getCode() == 200 &&
                        result.getData() != null && result.getData() != null) {
                    DnsDomain logonDomain = new DnsDomain();
                    logonDomain.setName("gateway_url");
                    if (isInternational && result.getData().getAbroad_services() != null) {
                        urlList = result.getData().getAbroad_services();
                        logonDomain.setUrl(result.getData().getAbroad_gateway_url());
                    }
                    else {
                        urlList = result.getData().getDomestic_services();
                        logonDomain.setUrl(result.getData().getDomestic_gateway_url());
                    }

                    urlList.add(logonDomain);
                }
                return urlList;
            }

            @Override
            public void onResult(boolean success, List<DnsDomain> map) {
                // The session router is initialized here whether or not the refresh succeeded. The
                // region list is not fetched again and the lookup server is not saved to
                // preferences.
                SessionRouter.getInstance().init(context, BaseSdk.getProductKey(),
                        CLDNS.getConfigFilePath(), CLDNS.getCertFilePath(),
                        (NHEDirectoryUtils.getAppFilesDir() + "arcplugin.ini"), CLDNS.getLookupServer(), new SessionDef2.LogonInfoProvider() {
                            @Override
                            public LogonPrivsInfo getLogonPrivsInfo() {

                                LogonPrivsInfo logonPrivsInfo = new LogonPrivsInfo();
                                LogonPrivInfoResult result = ApiManager.getInstance().getP2pRequestAPI().getLogonPrivs();
                                AllaRexLog.d(TAG, String.format("getLogonPrivsInfo result:%s,%s", result, result != null ? result.getR() : null));
                                if (result != null && result.getR() != null && result.getR().size() == 2) {
                                    for (LogonPrivInfo info : result.getR()) {
                                        if (!TextUtils.isEmpty(info.getOemInformation())) {
                                            logonPrivsInfo.setOemName(info.getOemInformation());
                                        }
                                        if (!TextUtils.isEmpty(info.getSoftwareId())) {
                                            logonPrivsInfo.setSoftwareId(info.getSoftwareId());
                                        }
                                        if (info.getKeyStatus() > 0) {
                                            logonPrivsInfo.setStatus(true);
                                        }
                                        if (info.getContent() > 0) {
                                            logonPrivsInfo.setInterfaceLevel(info.getContent());
                                        }
                                    }
                                }
                                return logonPrivsInfo;
                            }
                            @Override
                            public LogonIPAndPort getLogonServerInfo() {
                                return ApiManager.getInstance().getP2pRequestAPI().getXmppIPAddress(context);
                            }
                            @Override
                            public String getRelayIpPort(String reqId, String deviceId, int channelNo, String option, String userData) {
                                String relayIpPort = GsonUtils.toJson(ApiManager.getInstance().getEsdAPI().getV6RelayIpInfoListResult(reqId, deviceId, channelNo, null));
                                AllaRexLog.d(TAG, String.format("getRelayIpPort result = %s", relayIpPort));
                                return relayIpPort;
                            }
                            @Override
                            public int getP2PChannel() {
                                return 1;
                            }
                        }, new P2PEventHandler(),
                        new CLWebsocketCallback(), // Get websocket message receiver
                        new CLTCPBufferCallback()); // Get TCPBuffer message receiver

                if (getInitCallback() != null) {
                    getInitCallback().onResult(success, map);
                }
            }
        });
    }

    public void setSlinkParam(byte[] bytes, int size, int slinkIRequestCode) {
        // The native return code is only logged and is not passed back to the caller.
        int ret = SlinkManager.getInstance().setIPAddressAndParam(bytes, size, slinkIRequestCode);
        AllaRexLog.d(TAG,"setSlinkParam ret is "+ret);
    }

    @Override
    public void setSmartLinkParam(String password, int wifiType, int connectionType) {
        // Only the LAN broadcaster gets these values; the smart-config sender is not given them.
        LanBroadcaster.getInstance().setParams(password, wifiType, connectionType);
    }

    @Override
    public void startSmartLink(String ssid, String password, int wifiType) {
        // Both senders get the route info before either starts, so they begin with the same SSID,
        // password and Wi-Fi type.
        LanBroadcaster.getInstance().setRouteInfo(ssid, password, wifiType);
        SmartConfigSender.getInstance().setRouteInfo(ssid, password, wifiType);
        LanBroadcaster.getInstance().start();
        SmartConfigSender.getInstance().start();
    }

    @Override
    public void stopDeviceDiscovery() {
        DeviceDiscoverTask.getInstance().stop();
    }

    @Override
    public void stopSmartLink() {
        // Each sender is stopped only if it is not already closed, so calling this twice or before
        // startSmartLink does not stop a sender a second time.
        if(!LanBroadcaster.getInstance().isClosed())
        LanBroadcaster.getInstance().stop();
        if(!SmartConfigSender.getInstance().isClosed())
        SmartConfigSender.getInstance().stop();
    }

    @Override
    public void unRegisterCameraMessageListener(CameraEventListener listener) {
        CameraMessageManager.getInstance().removeMessageListener(listener);
    }

    @Override
    public IDeviceData createDeviceData() {

        // This method returns null in every case, so callers get no device data object from it.
        return null;
    }

}
