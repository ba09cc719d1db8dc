/*
 * Exposes the SDK through static methods on IOT. init builds a single DeviceAttachmentProtocol
 * through NHEInvocationHandler and stores it in a volatile static field, getInstance and isInited
 * read that field, and uninit tears ALLAREX down before clearing it. The other static methods keep
 * no state of their own and never check whether init has run; they forward product credentials,
 * logging, privacy, DNS and loader settings to BaseSDK, SuperSDK, ALLAREX, the media player,
 * TcpBufferSession and HttpDnsProxyHelper. IOT also implements DeviceAttachmentProtocol itself,
 * and every such method here has an empty body or returns null or false.
 */
package com.bradevio.iot;

import android.content.Context;

import com.bradevio.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.AlexaOauthCodeResult;
import com.bradevio.clhttpclient.api.model.AllowShareResult;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.ChangePasswordResult;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.ForgetPasswordResult;
import com.bradevio.clhttpclient.api.model.GBGetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetAlarmerListResult;
import com.bradevio.clhttpclient.api.model.GetAssistanceTrackResult;
import com.bradevio.clhttpclient.api.model.GetAutoRenewServiceResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.bradevio.clhttpclient.api.model.GetClipQueryDescResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;
import com.bradevio.clhttpclient.api.model.SMBCheckVerifyCodeResult;
import com.bradevio.clhttpclient.api.model.SMBGetDeviceListResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreAllCountResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreListResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreResult;
import com.bradevio.clhttpclient.api.model.SMBLoginResult;
import com.bradevio.clhttpclient.api.model.SMBRequestResult;
import com.bradevio.clhttpclient.api.model.SMBSearchStoreListResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.bradevio.clhttpclient.api.model.ShareIdToTokenResult;
import com.bradevio.clhttpclient.api.model.ShareOrgBranch;
import com.bradevio.clhttpclient.api.model.ShareTokenBatch;
import com.bradevio.clhttpclient.api.model.SmbDeleteGroupDeviceResult;
import com.bradevio.clhttpclient.api.model.SmbDeviceAddGroupResult;
import com.bradevio.clhttpclient.api.model.SmbGetShareDeviceInfo;
import com.bradevio.clhttpclient.api.model.SmbGroupDeviceListResult;
import com.bradevio.clhttpclient.api.model.SmbStoreRoot;
import com.bradevio.clhttpclient.api.model.TimelineShareFileResult;
import com.bradevio.clhttpclient.api.model.UpdateDeviceShareStatusResult;
import com.bradevio.clhttpclient.api.model.WiredDeviceBindStatus;
import com.bradevio.clhttpclient.api.model.gb.BeanBaseGb;
import com.bradevio.clhttpclient.api.model.gb.BeanDeviceStatusResult;
import com.bradevio.clhttpclient.api.model.gb.BeanRecorderResult;
import com.bradevio.clhttpclient.api.model.gb.BeanStreamInfoResult;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.allarex.session.TcpBufferSession;
import com.bradevio.httpclient.http.DnsSelector;
import com.bradevio.httpclient.http.HttpDnsProxyHelper;
import com.bradevio.settings.bean.BaseProfile;
import com.bradevio.v4.http.api.model.GetReportGuardNewsResult;
import com.bradevio.v4.http.api.model.NHEAddDeviceAuthor;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHECameraStatusResult;
import com.bradevio.v4.http.api.model.NHEDeviceAbility;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEDeviceListResult;
import com.bradevio.v4.http.api.model.NHEDevicePackageResult;
import com.bradevio.v4.http.api.model.NHEDeviceSettingResult;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEProductKeyInfoResult;
import com.bradevio.v4.http.api.model.NHEShareListResult;
import com.bradevio.v4.http.api.model.NHEShareTypeListResult;
import com.bradevio.v4.http.api.model.NHESimInfoResult;
import com.bradevio.v4.http.api.model.VIoTShareDeviceParams;
import com.bradevio.v4.httpclient.OnResultListener;
import com.renvovex.MediaPlayer.NKRMediaPlayer;
import com.v2.nhe.BaseSDK;
import com.v2.nhe.ALLAREX;
import com.v2.nhe.CLXAbnormalNotifyCallback;
import com.v2.nhe.CLXSDKInitCallback;
import com.v2.nhe.NHEPrivacyConfigCallback;
import com.v2.nhe.SuperSDK;
import com.v2.nhe.dns.CLDNS;
import com.v2.proxy.nhe.NHEInvocationHandler;
import com.v4.nhe.component.DeviceAttachmentProtocol;

import java.util.List;

import org.json.JSONArray;

/**
 * Static entry point of the SDK. It holds the single DeviceAttachmentProtocol that init creates,
 * and its static setters forward configuration to BaseSDK, SuperSDK, ALLAREX and the player.
 * getInstance hands out only what NHEInvocationHandler.initSDK returned, because nothing in this
 * class constructs an IOT itself.
 */
public class IOT implements DeviceAttachmentProtocol {

    /**
     * Written by init under the IOT.class lock and cleared by uninit without it. Because the field
     * is volatile, a value written on one thread is seen by the unlocked null checks in
     * getInstance, isInited and init on other threads.
     */
    private static volatile DeviceAttachmentProtocol instance;

    /**
     * Throws rather than returning null, both before the first init and after uninit. Code that
     * may run in either window should test isInited first instead of catching
     * IllegalStateException.
     */
    public static DeviceAttachmentProtocol getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized yet!!!");
        }
        return instance;
    }

    /**
     * Get productKey.
     *
     * @return product Key if exists.
     */
    public static String getProductKey() {
        // Needs no prior init. It delegates to SuperSDK, the same class that setProductKey writes
        // through.
        return SuperSDK.getProductKey();
    }

    /**
     * Get SDK version.
     *
     * @return SDK version.
     */
    public static String getSDKVersion() {
        // Reads the version from ALLAREX directly, so it can be called before init or after
        // uninit.
        return ALLAREX.getSDKVersion();
    }

    /**
     * Initialize SDK.
     *
     * @param context   The context.
     * @param productId The productId
     * @param appSecret The appSecret
     * @param serverEnv Reference {@link CLDNS.ServerEnv}
     * @return true if this call created the instance.
     */
    public static boolean init(Context context, String productId, String appSecret, CLDNS.ServerEnv serverEnv) {
        // This first check takes no lock, so once an instance exists every later call returns
        // false without contending for IOT.class.
        if (instance == null) {
            synchronized (IOT.class) {
                // Second check inside the lock. If two threads both pass the first check, only the
                // thread that enters first builds the SDK. The other finds the field set, skips
                // the block and returns false.
                if (instance == null) {
                    // If initSDK throws, the field stays null, the exception leaves init, and a
                    // later call tries again. If initSDK returns null, init still returns true,
                    // but getInstance keeps throwing and isInited stays false.
                    instance = new NHEInvocationHandler().initSDK(IOT.class, context, productId, appSecret, serverEnv);
                    return true;
                }
            }
        }
        // Reached whenever an instance already existed, either at the outer check or inside the
        // lock. The context, productId, appSecret and serverEnv passed in this call are then
        // ignored, so the running instance keeps its original settings until uninit.
        return false;
    }

    /**
     * Only a null test on the field. It reports true from the end of a successful initSDK until
     * uninit clears the field.
     */
    public static boolean isInited() {
        return instance != null;
    }

    public static void uninit() {
        // ALLAREX is torn down before the field is cleared. isInited therefore still reports true
        // while ALLAREX.uninit runs, and getInstance does not throw during that time.
        ALLAREX.uninit();
        // With the field null again, both checks in init pass on its next call, which then builds
        // a new instance through NHEInvocationHandler.
        instance = null;
    }

    /**
     * Set the product key if needed.
     */
    public static void setProductKey(String productKey) {
        // Goes straight to SuperSDK without checking the value and without touching the current
        // instance.
        SuperSDK.setProductKey(productKey);
    }

    /**
     * Set local log path.
     *
     * @param logPath The path to store logs
     */
    public static void setLocalLogPath(String logPath) {
        // Passed to BaseSDK as given. No check on the path, and no dependence on init, happens
        // here.
        BaseSDK.setLocalLogPath(logPath);
    }

    /**
     * Enable debug log switch.
     *
     * @param enablePrintLog Enable print log.
     */
    public static void enableDebugLog(boolean enablePrintLog) {
        // Forwards the flag unchanged. Like every static setter here, it can run before or after
        // init.
        BaseSDK.enableDebugLog(enablePrintLog);
    }

    /**
     * Set change log level.
     *
     * @param logLevel The log level.
     */
    public static void setDebugLogLevel(int logLevel) {
        // The level reaches BaseSDK without any range check in this method.
        BaseSDK.setDebugLogLevel(logLevel);
    }

    /**
     * Set the product secret if needed.
     */
    public static void setProductSecret(String productSecret) {
        // Forwards to SuperSDK, the same target as setProductKey, with no check on the value.
        SuperSDK.setProductSecret(productSecret);
    }

    /**
     * compat native path
     */
    public static void compatNativePath() {
        BaseSDK.compatNativePath();
    }

    /**
     * set listener for privacy config
     */
    public static void setPrivacyConfigCallback(NHEPrivacyConfigCallback callback) {
        // Only registers the callback with ALLAREX. When it fires is decided there, not here.
        ALLAREX.setPrivacyConfigCallback(callback);
    }

    /**
     * Update privacy config
     */
    public static void updatePrivacyConfig(Context context) {
        // The context is handed to ALLAREX. This method keeps no reference to it.
        ALLAREX.updatePrivacyConfig(context);
    }

    /**
     * Enable auto DNS in the SDK.
     */
    public static void enableAutoDns(CLXSDKInitCallback callback, int stunServer) {
        // stunServer is passed through unchanged, with no range check here. The callback goes to
        // ALLAREX together with it.
        ALLAREX.enableAutoDns(callback, stunServer);
    }

    /**
     * Enable or disable the SDK's so loader.
     */
    public static void enableSoLoader(boolean enable) {
        // Forwards the flag to ALLAREX and keeps no copy, so calling it again simply forwards the
        // new value.
        ALLAREX.enableSoLoader(enable);
    }

    /**
     * Enable Android Direction Flow.
     *
     * @param enable 是否打开Android Direction Flow
     */
    public static void enableDirectionalFlow(boolean enable) {
        // Forwards the flag to ALLAREX and keeps no copy of it.
        ALLAREX.enableDirectionalFlow(enable);
    }

    /**
     * 设置异常通知回调
     *
     * @param callback 回调
     */
    public static void setAbnormalNotifyCallback(CLXAbnormalNotifyCallback callback) {
        // Registers the callback with ALLAREX. This class does not invoke it.
        ALLAREX.setAbnormalNotifyCallback(callback);
    }

    /**
     * DNS配置
     */
    public static void setDnsSelector(DnsSelector.Mode dnsSelector) {
        // BaseSDK is updated first for every argument, including one that matches none of the
        // branches below. The player's HTTP DNS mode and TcpBufferSession.ipv6 change only for the
        // five listed modes.
        BaseSDK.setDnsSelector(dnsSelector);
        // Each mode maps to a fixed player code: SYSTEM 0, IPV6_FIRST 1, IPV4_FIRST 2, IPV6_ONLY
        // 3, IPV4_ONLY 4. For example, IPV4_FIRST sets the player to 2 and ipv6 to 0, while
        // IPV6_ONLY sets 3 and 1. A null argument matches no == test, so both of these values stay
        // as they were.
        if (DnsSelector.Mode.SYSTEM == dnsSelector) {
            NKRMediaPlayer.setHttpDnsMode(0);
            TcpBufferSession.ipv6 = 0;
        } else if (DnsSelector.Mode.IPV6_FIRST == dnsSelector) {
            NKRMediaPlayer.setHttpDnsMode(1);
            // TcpBufferSession.ipv6 is set to 1 only by the two IPv6 modes. The IPv4 and system
            // modes set it back to 0.
            TcpBufferSession.ipv6 = 1;
        } else if (DnsSelector.Mode.IPV4_FIRST == dnsSelector) {
            NKRMediaPlayer.setHttpDnsMode(2);
            TcpBufferSession.ipv6 = 0;
        } else if (DnsSelector.Mode.IPV6_ONLY == dnsSelector) {
            NKRMediaPlayer.setHttpDnsMode(3);
            TcpBufferSession.ipv6 = 1;
        } else if (DnsSelector.Mode.IPV4_ONLY == dnsSelector) {
            NKRMediaPlayer.setHttpDnsMode(4);
            TcpBufferSession.ipv6 = 0;
        }
    }

    /**
     * Setting HTTPDNS-related parameters.
     *
     * @param accountId The Alibaba HTTPDNS account id.
     * @param secretKey The Alibaba HTTPDNS secret key.
     * @param hosts     Domain names that need to be resolved in advance
     */
    public static void setAliHttpDnsKey(String accountId, String secretKey, List<String> hosts) {
        // The account id and the key are overwritten on every call, even with null. Only the host
        // list has a guard.
        HttpDnsProxyHelper.ALI_HTTPDNS_ACCOUNT_ID = accountId;
        HttpDnsProxyHelper.ALI_HTTPDNS_SECRET_KEY = secretKey;
        if (hosts != null && !hosts.isEmpty()) {
            // Hosts are appended to PRE_RESOLVE_HOSTS and never replace earlier entries, so
            // repeated calls build up the set of hosts. A null or empty list leaves the collection
            // untouched.
            HttpDnsProxyHelper.PRE_RESOLVE_HOSTS.addAll(hosts);
        }
    }


    /**
     * The body is empty, so resultListener is never invoked and the caller gets neither a page of
     * devices nor an error.
     */
    @Override
    public void searchDeviceBySn(String serialNumber, Long startAfter, int limit, List<String> attachmentTypes, List<String> classifications, List<Integer> status, OnResultListener<NHEDeviceListResult> resultListener) {

    }

    @Override
    public void clipQueryDesc(OnResultListener<GetClipQueryDescResult> resultListener) {

    }

    /**
     * No request is made and listener is never called, whatever time range or serial numbers are
     * passed.
     */
    @Override
    public void getReportGuardNews(long startTime, long endTime, List<String> serialNumbers, OnResultListener<GetReportGuardNewsResult> listener) {

    }

    /**
     * Both assistance notifications here and noThreatAssistance below do nothing with their
     * arguments and never call their listener.
     */
    @Override
    public void notifyAssistancePro(int assistance, long eventId, long beginTime, long endTime, long dataTime, boolean isMainAlarm, OnResultListener<NHEBaseModel> listener) {

    }

    @Override
    public void notifyAssistance(long alarmId, long beginTime, long endTime, long dataTime, boolean isMainAlarm, OnResultListener<NHEBaseModel> listener) {

    }

    @Override
    public void noThreatAssistance(long eventId, OnResultListener<NHEBaseModel> listener) {

    }

    /**
     * serviceTypes is not read, so a null or empty array behaves the same as any other.
     */
    @Override
    public void getAutoRenewServiceInfo(Integer[] serviceTypes, OnResultListener<GetAutoRenewServiceResult> listener) {

    }

    @Override
    public void getAssistanceTrack(long eventId, OnResultListener<GetAssistanceTrackResult> listener) {

    }

    /**
     * This overload takes an OnResultListener. The CLCallback overload further down has an empty
     * body as well.
     */
    @Override
    public void bindWiredCameraInfo(String currentParentId, String mac, String ip, String port, String account, String password, int orgId, OnResultListener<NHEBaseModel> listener) {

    }

    @Override
    public NHEDevicePackageResult getDevicePackageSync(String trunDeviceSerialNumber, String currentParentId, String simId, String deviceId) {
        // Returns null for every input. Callers of this synchronous form must handle null instead
        // of a package result.
        return null;
    }

    @Override
    public void get4gSimVendorInfo(String deviceSerialNumber, final OnResultListener<NHESimInfoResult> listener) {

    }

    @Override
    public void getAddDeviceAuthorization(String deviceId, String productKey, int type, String userId, OnResultListener<NHEAddDeviceAuthor> listener) {

    }

    /**
     * Returns null regardless of settingId, so a caller that reads fields from the result must
     * check for null first.
     */
    @Override
    public NHEDeviceCanaryResult getCanarySync(String deviceSn, String currentParentId, List<Integer> settingId) {
        return null;
    }

    @Override
    public void saveCanary(String deviceSerialNumber, String trunDeviceSerialNumber, List<SettingAttributeModel> attributeModelList, OnResultListener<NHEBaseModel> listener) {

    }

    /**
     * clCallback is never called. The same holds for getOnlineStatus below.
     */
    @Override
    public void getSubDeviceStatus(String deviceSerialNumber, final CLCallback<String> clCallback) {

    }

    @Override
    public void getOnlineStatus(String deviceId, String productKey, CLCallback<NHEDeviceInfo> clCallback) {

    }

    @Override
    public void getLatestDeviceAbility(String deviceSerialNumber, String currentParentId, List<Integer> abilityType, final OnResultListener<NHEDeviceAbility> resultListener) {

    }

    @Override
    public void getAttachmentDeviceDetail(JSONArray trunSerialNumbers, final OnResultListener<NHEDeviceAttachment> resultListener) {

    }

    @Override
    public void modifyShareDeviceNickname(String deviceSn, String name, OnResultListener<NHEBaseModel> listener) {

    }

    /**
     * The generic type T only fixes the listener type. The body does nothing, so no T instance is
     * ever produced.
     */
    @Override
    public <T extends NHEBaseModel> void transferDevice(String targetUser, String imei, final OnResultListener<T> listener) {

    }

    @Override
    public void getWiredDeviceBindStatus(String currentParentId, final CLCallback<WiredDeviceBindStatus> clCallback) {

    }

    /**
     * listener is never invoked.
     */
    @Override
    public void getNoonLightAlarmerList(OnResultListener<GetAlarmerListResult> listener) {
    }

    @Override
    public <T extends TimelineShareFileResult> void shareFile(String clientType, String createTime, String updateTime, String shareLogo, String shareSort, final CLCallback<T> clCallback) {

    }

    /**
     * No reboot request is sent and clCallback is never invoked.
     */
    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceId, final CLCallback<T> clCallback) {

    }

    /**
     * Both watermark methods ignore their arguments and never call their listener.
     */
    @Override
    public void deleteWatermark(String iotModel, String iotId, String productKey, String material, OnResultListener<NHEBaseModel> listener) {

    }

    @Override
    public void uploadWatermark(String iotModel, String iotId, String productKey, String content, String material, OnResultListener<NHEBaseModel> listener) {

    }

    /**
     * The device lists are not read, so null and empty lists are treated the same.
     */
    @Override
    public void queryDeviceSharedList(List<String> deviceSnList, List<String> deviceIdList, OnResultListener<NHEShareTypeListResult> listener) {
    }

    @Override
    public void queryCameraLastStatusUpdateTime(String deviceSerialNumber, OnResultListener<NHECameraStatusResult> listener) {
    }

    @Override
    public void saveDeviceName(String deviceSerialNumber, String deviceProductKey, String nickName, OnResultListener<NHEBaseModel> listener) {
    }

    @Override
    public <T extends EsdRequestResult> void setDeviceWaterMark(String deviceId, String storeName, final CLCallback<T> clCallback) {
    }

    /**
     * None of the getDeviceList overloads in this class calls back, whether the CLCallback or the
     * OnResultListener form is chosen by overload resolution.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(final CLCallback<T> clCallback) {
    }

    @Override
    public void getServerConfigByKey(String key, CLCallback<GetServerConfigByKeyResult> clCallback) {
    }

    /**
     * The verify code is not checked here and clCallback receives nothing.
     */
    @Override
    public <T extends SMBCheckVerifyCodeResult> void checkVerifyCode(String userName, String phone, String verifyCode, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbLogout(String token, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbResetPassword(String userId, String password, String repeatedPassword, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbUpdateDeviceName(String name, String iotId, String iotModel, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends GBGetDeviceListResult> void gbGetDeviceList(String userId, String parentId, String deviceType, String name, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetDeviceListResult> void gbSmbDeviceInfoGB(String token, String iotId, List<String> channel, final CLCallback<T> clCallback) {
    }

    /**
     * The login arguments are not used and no SMBLoginResult reaches the callback.
     */
    @Override
    public <T extends SMBLoginResult> void gbLogin(String userId, String pass, String verifyCode, String phone, String userName, CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void gbGetStoreList(String phone, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SmbStoreRoot> void getStoreRoot(final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetStoreAllCountResult> void getStoreAllDeviceCount(String storeId, List<String> classifications, final CLCallback<T> smbGetStoreAllCountResultCLCallback) {
    }

    @Override
    public <T extends ShareOrgBranch> void queryShareStoreByDeviceIds(String deviceIds, CLCallback<T> clCallback) {
    }

    /**
     * Every gbDevice method in this class returns without calling its listener.
     */
    @Override
    public void gbDeviceStatusQuery(String deviceId, OnResultListener<BeanDeviceStatusResult> listener) {
    }

    @Override
    public void gbDeviceMediaRecordQuery(String deviceId, long startTime, long endTime, String type, OnResultListener<BeanRecorderResult> listener) {
    }

    @Override
    public void gbDevicePlayStart(String deviceId, int type, long startTime, long endTime, OnResultListener<BeanStreamInfoResult> listener) {
    }

    /**
     * Returns null for any device and time range. A caller must check for null before reading
     * stream details.
     */
    @Override
    public BeanStreamInfoResult gbDevicePlayStartSync(String deviceId, int type, long startTime, long endTime) {
        return null;
    }

    @Override
    public void gbDevicePlayStop(String deviceId, String callId, OnResultListener<BeanBaseGb> listener) {
    }

    @Override
    public void gbDevicePlaybackControl(String deviceId, String callId, String controlType, String seek, String scalePercentage, OnResultListener<BeanBaseGb> listener) {
    }

    @Override
    public void gbDevicePtzControl(String deviceId, String command, String direction, int leftRightSpeed, int upDownSpeed, OnResultListener<BeanBaseGb> listener) {
    }

    @Override
    public <T extends SMBGetStoreResult> void queryStore(String token, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetStoreResult> void queryStoreByName(String name, String province, String city, String departmentId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void queryBranchListByName(String name, String province, String city, String departmentId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SmbGetShareDeviceInfo> void smbGetSharedDeviceListGb(String clientShareId, String token, final CLCallback<T> clCallback) {
    }

    /**
     * Always returns null, whatever clientShareId and token are passed.
     */
    @Override
    public SmbGetShareDeviceInfo smbGetSharedDeviceListGbSync(final String clientShareId, final String token) {
        return null;
    }

    /**
     * The group add, delete and list methods here all leave their callbacks uncalled.
     */
    @Override
    public <T extends SmbDeleteGroupDeviceResult> void smbDeleteGroupDevice(String userId, String sharer, String currentParentId, String iotId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SmbDeviceAddGroupResult> void smbDeviceAddGroup(String userId, String sharer, String name, String iotId, String createTime, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SmbGroupDeviceListResult> void smbGetGroupDeviceList(String userId, String sharer, String currentParentId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void smbGetStoreList(final String userId, final CLCallback<T> clCallback) {
    }

    /**
     * context is not used or stored by this method.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void smbGetDeviceList(final Context context, final String userId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends ForgetPasswordResult> void smbForgetPassword(String phone, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends ChangePasswordResult> void smbGbChangePassword(String token, String originPass, String newPass, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbCancelShare(String userId, String shareId, String sharer, String shareType, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends SMBSearchStoreListResult> void smbGetQueryStore(String userId, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends GetDeviceListResult> void smbGetDeviceSecondList(final String userId, final String secondDevice, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends GetInternationalLangResult> void getInternationalLanguage(String locale, String keys, long lastUpdateTime, final CLCallback<T> clCallback) {
    }

    /**
     * The listener is not stored. unRegisterCameraMessageListener below is equally empty, so
     * registering and unregistering have no effect here.
     */
    @Override
    public void registerCameraMessageListener(final OnCameraMessageListener listener) {
    }

    /**
     * The two getDeviceListByAttachment overloads differ only in the iotState argument. Neither
     * calls its callback.
     */
    @Override
    public void getDeviceListByAttachment(final String iotState, final String[] attachmentType, List<Integer> deviceStatus, final CLCallback<GetDeviceListResult> clCallback) {
    }

    @Override
    public void getDeviceListByAttachmentV2(String classType, String[] attachmentType, List<Integer> deviceStatus, OnResultListener<NHEGetDeviceListResult> resultListener) {

    }

    /**
     * startAfter may be null or any value and limit is not range checked, because neither is read.
     */
    @Override
    public void getDeviceListPage(Long startAfter, int limit, OnResultListener<NHEDeviceListResult> resultListener) {

    }

    @Override
    public void searchDeviceListPage(String nickName, Long startAfter, int limit, OnResultListener<NHEDeviceListResult> resultListener) {

    }

    @Override
    public void getDeviceListByAttachment(final String[] attachmentType, List<Integer> deviceStatus, final CLCallback<GetDeviceListResult> clCallback) {
    }

    @Override
    public void getDeviceListByAttachmentV2(String[] attachmentType, List<Integer> deviceStatus, OnResultListener<NHEGetDeviceListResult> resultListener) {

    }

    @Override
    public void getDeviceListPage(Long startAfter, int limit, List<String> tboxStates, List<String> classTypes, List<Integer> deviceStatus, OnResultListener<NHEDeviceListResult> resultListener) {

    }

    @Override
    public void searchDeviceListPage(String nickName, Long startAfter, int limit, List<String> tboxStates, List<String> classTypes, List<Integer> deviceStatus, OnResultListener<NHEDeviceListResult> resultListener) {

    }

    /**
     * Returns null for any filter. The two-argument getDeviceListSync below behaves the same way.
     */
    @Override
    public GetDeviceListResult getDeviceListSync(final String nickName, List<String> tboxStates, List<String> classTypes, final String bundleName, List<Integer> deviceStatus) {
        return null;
    }

    /**
     * The parameter list is not read, so its size, or a null list, makes no difference to the
     * outcome.
     */
    @Override
    public void shareDeviceByBatch(List<VIoTShareDeviceParams> vIoTShareDeviceParams, OnResultListener<NHEShareListResult> listener) {

    }

    @Override
    public void unRegisterCameraMessageListener(final OnCameraMessageListener listener) {
    }


    /**
     * The code is not exchanged and clCallback is never invoked.
     */
    @Override
    public void alexaOauthCode(String code, OnResultListener<AlexaOauthCodeResult> clCallback) {
    }

    /**
     * CLCallback form of bindWiredCameraInfo. Like the listener form above, it ignores every
     * argument.
     */
    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String currentParentId, String mac, String ip, String port, String account, String password, int orgId, final CLCallback<T> clCallback) {
    }

    @Override
    public GetDeviceListResult getDeviceListSync(String nickName, List<Integer> deviceStatus) {
        return null;
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String nickName, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String nickName, List<String> tboxState, List<String> classType, String bundleName, List<Integer> deviceStatus,
                                                              final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> tboxState, List<String> classType, String nickName, List<Integer> deviceStatus,
                                                              final CLCallback<T> clCallback) {
    }

    @Override
    public void getDeviceList(OnResultListener<NHEGetDeviceListResult> resultListener) {

    }

    @Override
    public void getDeviceList(String nickName, OnResultListener<NHEGetDeviceListResult> resultListener) {
    }

    @Override
    public void getDeviceList(String nickName, List<String> tboxState, List<String> classType, String bundleName, List<Integer> deviceStatus, OnResultListener<NHEGetDeviceListResult> resultListener) {
    }

    @Override
    public void getDeviceList(List<String> tboxState, List<String> classType, String nickName, List<Integer> deviceStatus, OnResultListener<NHEGetDeviceListResult> resultListener) {

    }

    /**
     * listener never receives a bind status.
     */
    @Override
    public void getDeviceBindStatus(String deviceId, String productKey, OnResultListener<NHEBindStatus> listener) {
    }


    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareToken, final CLCallback<T> clCallback) {
    }

    /**
     * Returns null for any shareToken, so a caller cannot tell an unknown token from any other
     * case by this result.
     */
    @Override
    public ShareIdToTokenResult getSharedCameraTokenSync(final String shareToken) {
        return null;
    }

    /**
     * Always returns false, for any shareToken including null.
     */
    @Override
    public boolean setShareToken(String shareToken) {
        return false;
    }

    @Override
    public <T extends EsdRequestResult> void unregisterDevice(String userId, String deviceId, int carrier, int iotModel, final CLCallback<T> clCallback) {
    }


    @Override
    public <T extends BaseProfile> void getCurrentSetting(final String deviceSerialNumber, int iotModel, final CLCallback<T> clCallback) {
    }

    /**
     * Returns null for every device and model. Code that expects a BaseProfile must handle null.
     */
    @Override
    public BaseProfile getCurrentSettingSync(final String deviceSerialNumber, String iotId, int iotModel) {
        return null;
    }

    /**
     * Always returns null, so each caller must test the result before using it as an IDeviceData.
     */
    @Override
    public IDeviceData createDeviceData() {
        return null;
    }


    @Override
    public <T extends ShareDeviceResult> void shareDevice(String iotId, String shareUserId, String iotModel, final CLCallback<T> clCallback) {
    }

    @Override
    public <T extends ShareTokenBatch> void getShareTokenByBatch(String shareUserId, JSONArray iotIdModelArray, final CLCallback<T> clCallback) {
    }

    /**
     * Returns null whatever the array holds, including a null array.
     */
    @Override
    public ShareTokenBatch getShareTokenByBatchSync(String shareUserId, JSONArray iotIdModelArray) {
        return null;
    }

    /**
     * Batch share with string parameters. Neither this method nor the VIoTShareDeviceParams
     * overload above calls back.
     */
    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String iotIdModelArray, String shareUserId, String phone, String applyPrivateSharedDeviceList, final CLCallback<T> shareDeviceByBatchResultCLCallback) {
    }

    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String userId, int type, final CLCallback<T> clCallback) {
    }

    /**
     * Nothing is parsed from sharedDevIdList and the callback is not called.
     */
    @Override
    public <T extends EsdRequestResult> void cancelDeviceShareByBatch(String userId, String privateUserId, String sharedDevIdList, final CLCallback<T> shareDeviceByBatchResultCLCallback) {
    }


    @Override
    public void getDeviceSetting(JSONArray currentSearchPath, JSONArray settingAttribute, OnResultListener<NHEDeviceSettingResult> resultListener) {

    }


    /**
     * Returns null for any search path or attribute array.
     */
    @Override
    public NHEDeviceSettingResult getDeviceSettingSync(String nickName, String deviceStatus, String settingSaveStatus, JSONArray currentSearchPath, JSONArray settingAttribute) {
        return null;
    }

    /**
     * Both saveDeviceSetting overloads and saveSettingByPath leave their callbacks uncalled, so no
     * save result is ever reported.
     */
    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String nickName, List<SettingAttributeModel> settingAttribute, final CLCallback<T> clCallback) {

    }

    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String nickName, String iotId, String groupId, String lockType, List<SettingAttributeModel> settingAttribute, final CLCallback<T> clCallback) {

    }

    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceSerialNumber, int iotModel, String path, Object value, final CLCallback<T> clCallback) {

    }

    @Override
    public <T extends UpdateDeviceShareStatusResult> void updateDeviceShareStatus(String deviceId, String userId, String shareStatus, final CLCallback<T> updateDeviceShareStatusResultCLCallback) {
    }

    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String iotId, final CLCallback<T> getPrivateShareListResultCLCallback) {
    }

    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String userName, String phone, String verifyCode, String pass,
                                                            final CLCallback<T> getCheckIdResultInfoCLCallback) {
    }

    /**
     * The compatibility inputs, including bongelowMode and the corpIds array, are not read and the
     * callback stays uncalled.
     */
    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String deviceMac, String wifiMac, String[] corpIds, boolean bongelowMode, String currentParentId,
                                                                        String deviceId, final CLCallback<T> esdCheckCompatibilityRetCLCallback) {
    }

    @Override
    public void confirmIfAllowShare(String deviceId, String shareId, final CLCallback<AllowShareResult> allowShareResultCLCallback) {
    }

    @Override
    public <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String shareId, final CLCallback<T> bellWakeUpResultCLCallback) {
    }

    /**
     * The two lists are not read and checkDeviceUpdateResultCLCallback is never invoked.
     */
    @Override
    public void getDevicesUpdateInfo(List<String> deviceSnList, List<Integer> deviceTypeList,
                                     final CLCallback<CheckDeviceUpdateResult> checkDeviceUpdateResultCLCallback) {
    }

    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(String productKey, final CLCallback<T> getProductKeyInfoResultCLCallback) {
    }

    /**
     * OnResultListener form of getProductKeyInfoT. Like the CLCallback form above, it never
     * reports a result.
     */
    @Override
    public void getProductKeyInfoT(String productKey, final OnResultListener<NHEProductKeyInfoResult> listener) {
    }

}
