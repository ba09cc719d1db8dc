/*
 * Exposes the SDK as one shared SDKProtocol object: init builds it through
 * CLInvocationHandler.initSDK from Privarex.class and the caller's context, type, region, res,
 * product key and server environment, and getInstance returns that object until uninit clears it.
 * The static helpers pass logging, product-key, DNS, HTTP-timeout and config settings straight to
 * BaseSdk, ALLAREX and CLInvocationHandler, and none of them checks whether init has run. The
 * instance methods of this class meet the SDKProtocol contract; each shown body returns null,
 * false or true, or does nothing and never calls its callback. The expected order is init, then
 * getInstance, then uninit, after which init may run again.
 */
package com.arcsoft.privarex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelderex.Raw2Mp4.CMMFRaw2Mp4;
import com.google.gson.JsonObject;
import com.v2.cldevicedata.protocol.IDeviceData;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.AddGBEntryIdResult;
import com.v2.clhttpclient.api.model.AddIotDoorLockResult;
import com.v2.clhttpclient.api.model.AddOrUpdateResult;
import com.v2.clhttpclient.api.model.AdsCodeConfResult;
import com.v2.clhttpclient.api.model.AdsCurrentBalanceResult;
import com.v2.clhttpclient.api.model.AdsWeChatPacketHistoryResult;
import com.v2.clhttpclient.api.model.AppPayCheckResult;
import com.v2.clhttpclient.api.model.AttrGetResult;
import com.v2.clhttpclient.api.model.BaseResponse;
import com.v2.clhttpclient.api.model.BaseServiceResponse;
import com.v2.clhttpclient.api.model.BatchCreateUserResult;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.v2.clhttpclient.api.model.BindDeviceCheckResult;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.ChangePasswordResult;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.v2.clhttpclient.api.model.CheckDeviceUpdateResultV2;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.v2.clhttpclient.api.model.CityShopResponse;
import com.v2.clhttpclient.api.model.CloudDeleteUserResult;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.clhttpclient.api.model.CloudRegisterResult;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.CloudThirdPartyUserInfoResult;
import com.v2.clhttpclient.api.model.CloudWxOfficialAccountStatusResult;
import com.v2.clhttpclient.api.model.CompleteScoreTaskResult;
import com.v2.clhttpclient.api.model.ComplexAddPersonPicResult;
import com.v2.clhttpclient.api.model.ComplexAgoraKeyResult;
import com.v2.clhttpclient.api.model.ComplexAgoraTokenResult;
import com.v2.clhttpclient.api.model.ComplexAreaListInfo;
import com.v2.clhttpclient.api.model.ComplexAreaNameInfo;
import com.v2.clhttpclient.api.model.ComplexBaseResult;
import com.v2.clhttpclient.api.model.ComplexDeviceWardList;
import com.v2.clhttpclient.api.model.ComplexDeviceWeatherInfo;
import com.v2.clhttpclient.api.model.ComplexFileInfo;
import com.v2.clhttpclient.api.model.ComplexFileList;
import com.v2.clhttpclient.api.model.ComplexGuardianInfo;
import com.v2.clhttpclient.api.model.ComplexGuardianList;
import com.v2.clhttpclient.api.model.ComplexGuardianUpsertResult;
import com.v2.clhttpclient.api.model.ComplexNextFestival;
import com.v2.clhttpclient.api.model.ComplexPersonInfo;
import com.v2.clhttpclient.api.model.ComplexPersonList;
import com.v2.clhttpclient.api.model.ComplexPersonPicList;
import com.v2.clhttpclient.api.model.ComplexPersonRegResult;
import com.v2.clhttpclient.api.model.ComplexRelationCreateResult;
import com.v2.clhttpclient.api.model.ComplexRelationList;
import com.v2.clhttpclient.api.model.ComplexTimedTaskList;
import com.v2.clhttpclient.api.model.ComplexUploadFileResult;
import com.v2.clhttpclient.api.model.ComplexUpsertTimedTask;
import com.v2.clhttpclient.api.model.ComplexWardInfo;
import com.v2.clhttpclient.api.model.ComplexWardList;
import com.v2.clhttpclient.api.model.ComplexWardUpsertResult;
import com.v2.clhttpclient.api.model.ComplexleaveVoiceResult;
import com.v2.clhttpclient.api.model.ConfigResponse;
import com.v2.clhttpclient.api.model.CurrentPackageUseInfoResponse;
import com.v2.clhttpclient.api.model.CurrentServiceResult;
import com.bradevio.clhttpclient.api.model.DeleteFaceInfoResult;
import com.v2.clhttpclient.api.model.DeviceFaceInfoList;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.clhttpclient.api.model.EsdUpdateResult;
import com.v2.clhttpclient.api.model.EventCountBean;
import com.v2.clhttpclient.api.model.EventExistBean;
import com.v2.clhttpclient.api.model.EventExistGroupByDay;
import com.v2.clhttpclient.api.model.EventRecent;
import com.v2.clhttpclient.api.model.EventRecentByDeviceBean;
import com.v2.clhttpclient.api.model.FaceLabelList;
import com.v2.clhttpclient.api.model.FaceLibraryResponse;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.clhttpclient.api.model.ForgetPasswordResult;
import com.v2.clhttpclient.api.model.GBAPIResult;
import com.v2.clhttpclient.api.model.GBCameraAwakeResult;
import com.bradevio.clhttpclient.api.model.GBGetDeviceListResult;
import com.v2.clhttpclient.api.model.GetActiveResultInfo;
import com.v2.clhttpclient.api.model.GetActivityListResult;
import com.v2.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.v2.clhttpclient.api.model.GetCameraRegionResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.v2.clhttpclient.api.model.GetDeviceBean;
import com.bradevio.clhttpclient.api.model.GetDeviceFaceResult;
import com.v2.clhttpclient.api.model.GetDeviceListGbResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.clhttpclient.api.model.GetDeviceListsResult;
import com.v2.clhttpclient.api.model.GetDoorLockDetailResult;
import com.v2.clhttpclient.api.model.GetDoorLockPwdListResult;
import com.v2.clhttpclient.api.model.GetFaceInfoListResult;
import com.bradevio.clhttpclient.api.model.GetFacePicResult;
import com.v2.clhttpclient.api.model.GetFacePropertyListResult;
import com.v2.clhttpclient.api.model.GetFirmWareDetailResult;
import com.v2.clhttpclient.api.model.GetGatewayServerInfo;
import com.v2.clhttpclient.api.model.GetGbAddDeviceIdResult;
import com.v2.clhttpclient.api.model.GetGroupListResult;
import com.v2.clhttpclient.api.model.GetH5ActivityListResult;
import com.v2.clhttpclient.api.model.GetInternationalResult;
import com.v2.clhttpclient.api.model.GetMapDeviceListResult;
import com.v2.clhttpclient.api.model.GetMapStoreListResult;
import com.v2.clhttpclient.api.model.GetMissedEventCountResult;
import com.v2.clhttpclient.api.model.GetPKPriListResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.v2.clhttpclient.api.model.GetPurchaseInfoListResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.v2.clhttpclient.api.model.GetScoreListResultInfo;
import com.bradevio.clhttpclient.api.model.GetServiceInfoListResult;
import com.v2.clhttpclient.api.model.GetShopByIdResponse;
import com.v2.clhttpclient.api.model.GetUserListResult;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.GetWatermarkInfo;
import com.v2.clhttpclient.api.model.IndustryCommResult;
import com.v2.clhttpclient.api.model.IndustryDeleteDeviceResult;
import com.v2.clhttpclient.api.model.IotCommonResult;
import com.v2.clhttpclient.api.model.ListByLocaleInfo;
import com.v2.clhttpclient.api.model.LoginRecordInfo;
import com.v2.clhttpclient.api.model.LoginResult;
import com.bradevio.clhttpclient.api.model.MakeStrangeResult;
import com.v2.clhttpclient.api.model.MessageTemplateResult;
import com.v2.clhttpclient.api.model.NotifyListResponse;
import com.v2.clhttpclient.api.model.NotifyMessageNewResult;
import com.v2.clhttpclient.api.model.NotifyMessageResult;
import com.bradevio.clhttpclient.api.model.PersonFaceInfoResult;
import com.v2.clhttpclient.api.model.QuickLocationResult;
import com.v2.clhttpclient.api.model.RecognizeListResponse;
import com.v2.clhttpclient.api.model.RegionBatchResult;
import com.v2.clhttpclient.api.model.RegionConfigList;
import com.v2.clhttpclient.api.model.RelevanceDetailResult;
import com.bradevio.clhttpclient.api.model.ReqBaseResult;
import com.v2.clhttpclient.api.model.SMBAddFollowResult;
import com.bradevio.clhttpclient.api.model.SMBCheckVerifyCodeResult;
import com.v2.clhttpclient.api.model.SMBDevicePlayLimit;
import com.bradevio.clhttpclient.api.model.SMBGetDeviceListResult;
import com.v2.clhttpclient.api.model.SMBGetEventListResponse;
import com.v2.clhttpclient.api.model.SMBGetRoleListResponse;
import com.v2.clhttpclient.api.model.SMBGetRolePrivListResponse;
import com.bradevio.clhttpclient.api.model.SMBGetStoreAllCountResult;
import com.v2.clhttpclient.api.model.SMBGetStoreLinkListResult;
import com.bradevio.clhttpclient.api.model.SMBGetStoreListResult;
import com.bradevio.clhttpclient.api.model.SMBLoginResult;
import com.bradevio.clhttpclient.api.model.SMBRequestResult;
import com.v2.clhttpclient.api.model.SMBRoleInfoResponse;
import com.v2.clhttpclient.api.model.SMBSearchOrganizationStoreListResult;
import com.bradevio.clhttpclient.api.model.SMBSearchStoreListResult;
import com.v2.clhttpclient.api.model.SMBUpdateRoleResponse;
import com.bradevio.clhttpclient.api.model.SaveFaceInfoResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.v2.clhttpclient.api.model.ShareIdToTokenResult;
import com.v2.clhttpclient.api.model.SimCardInfoResult;
import com.v2.clhttpclient.api.model.SimPackageStatusResult;
import com.v2.clhttpclient.api.model.SmbAddGroupResult;
import com.bradevio.clhttpclient.api.model.SmbDeleteGroupDeviceResult;
import com.v2.clhttpclient.api.model.SmbDeleteGroupResult;
import com.bradevio.clhttpclient.api.model.SmbDeviceAddGroupResult;
import com.bradevio.clhttpclient.api.model.SmbGroupDeviceListResult;
import com.v2.clhttpclient.api.model.SmbGroupListResult;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.model.TimelineShareFileResult;
import com.v2.clhttpclient.api.model.ToListResponse;
import com.v2.clhttpclient.api.model.UpnsMessageCountResult;
import com.v2.clhttpclient.api.model.UpnsRegisterResult;
import com.v2.clhttpclient.api.model.UpnsRequestResult;
import com.v2.clhttpclient.api.model.UpnsSubscriptionListResult;
import com.v2.clhttpclient.api.model.UpnsSwitchAlarmResult;
import com.v2.clhttpclient.api.model.UserInfoResult;
import com.bradevio.clhttpclient.api.model.UserLoginLogResult;
import com.v2.clhttpclient.api.model.VipSetResult;
import com.v2.clhttpclient.api.model.VisPlayUrlResult;
import com.v2.clhttpclient.api.model.VoiceCloneResponse;
import com.v2.clhttpclient.api.model.VoiceRecognitionResponse;
import com.v2.clhttpclient.api.model.WeatherInfoResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIDetailResult;
import com.v2.clhttpclient.api.model.googleapi.GooglePOIResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateEffectResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateRoomResult;
import com.v2.clhttpclient.api.model.store.AddOrUpdateSceneResult;
import com.v2.clhttpclient.api.model.store.AnnounceListResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.CommonStringDataResult;
import com.v2.clhttpclient.api.model.store.DeleteDeviceResult;
import com.v2.clhttpclient.api.model.store.DevicePlayLimitResult;
import com.v2.clhttpclient.api.model.store.EnterStoreListResult;
import com.v2.clhttpclient.api.model.store.GetEffectListResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;
import com.v2.clhttpclient.api.model.store.GetLiveSceneInRoomResult;
import com.v2.clhttpclient.api.model.store.GetMaterialListResult;
import com.v2.clhttpclient.api.model.store.LiveEffectInfo;
import com.v2.clhttpclient.api.model.store.LiveSource;
import com.v2.clhttpclient.api.model.store.PackageInfoResult;
import com.v2.clhttpclient.api.model.store.PackageUsedInfoResult;
import com.v2.clhttpclient.api.model.store.StoreRootListResult;
import com.v2.clhttpclient.api.model.store.TodoListResult;
import com.v2.clhttpclient.proxy.ApiProxy;
import com.v2.allarex.ALLAREX;
import com.v2.nhe.CLXSDKInitCallback;
import com.v2.allarex.BaseSdk;
import com.v2.nhe.dns.CLDNS;
import com.v2.allarex.multicast.DeviceDiscoverParams;
import com.v2.allarex.multicast.DeviceDiscoverTask;
import com.v2.allarex.multicast.DeviceRegisterParams;
import com.v2.allarex.multicast.DeviceRegisterTask;
import com.v2.proxy.CLInvocationHandler;
import com.v2.proxy.SDKProtocol;
import com.bradevio.settings.bean.BaseProfile;
import com.v2.settings.bean.BaseSettingAttribute;
import com.v2.settings.bean.SettingProfile;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camera.events.CameraEventListener;

import app.http.HttpResult;

import app.camera.session.SessionDef2;

import com.privarex.devicecomponents.model.CameraInfo2;

/**
 * SDK入口类
 */
public class Privarex implements SDKProtocol
{
    /**
     * Holds the object from CLInvocationHandler.initSDK; it is null before init and after uninit.
     * volatile makes the write in init visible to the reads in getInstance and isInited, which
     * take no lock, and the double-checked locking in init depends on that.
     */
    private static volatile SDKProtocol instance;

    /**
     * Throws IllegalStateException instead of returning null when init has not succeeded, or when
     * uninit has run since. Callers that can't be sure of that order should test isInited first.
     */
    public static SDKProtocol getInstance()
    {
        if (instance != null)
            return instance;
        else
            throw new IllegalStateException("Not initialized yet!!!");
    }

    /**
     * Initialize the SDK.
     * 
     * @return if succeeded
     */
    public static boolean init(Context context, String type, String region, String res, String productKey, CLDNS.ServerEnv serverEnv)
    {
        // The first check takes no lock. Once an instance exists, every later call skips the block
        // and returns false, so a second init with another region or product key is ignored, not
        // applied. For example, init(ctx, t, regionA, ...) then init(ctx, t, regionB, ...) leaves
        // the regionA instance in place and returns false.
        if (instance == null)
            synchronized (Privarex.class)
            {
                // The second check runs under the class lock. If two threads both passed the outer
                // test, only the first to enter builds the instance; the second finds the field
                // set and falls through to return false.
                if (instance == null)
                {
                    // The field is assigned only after initSDK returns, so the volatile write
                    // publishes a finished object. If initSDK throws, the field stays null and the
                    // exception leaves init, so a later call can try again.
                    instance = CLInvocationHandler.initSDK(Privarex.class, context, type, region, res, productKey,
                            serverEnv);
                    // true means this call created the instance, and not merely that one exists.
                    return true;
                }
            }
        // false means an instance already existed when the call began; it does not report that
        // building one failed.
        return false;
    }

    /**
     * Initialized or not
     */
    public static boolean isInited()
    {
        // A non-throwing counterpart of getInstance: it only tests the field, so it turns true as
        // soon as init assigns it and false as soon as uninit clears it.
        return instance != null;
    }

    /**
     * uninit SDK
     */
    public static void uninit()
    {
        // Shuts down ALLAREX, then ApiProxy, and clears the field last, so isInited keeps returning
        // true until both have returned. There is no lock and no null check, so calling uninit
        // before init still runs both shutdown calls.
        ALLAREX.uninit();
        ApiProxy.uninit();
        // Clearing the field lets a later init pass both null checks and build a fresh instance
        // with new arguments.
        instance = null;
    }

    public static void enableDebugLog(boolean debugLogEnable)
    {
        // Static and independent of the instance; the flag goes to BaseSdk unchanged, and nothing
        // here waits for or requires init.
        BaseSdk.enableDebugLog(debugLogEnable);
    }

    public static void enableWF(Context context, boolean enableWF)
    {
        // Passes the context and the flag to BaseSdk as they are; this class keeps no copy of
        // either.
        BaseSdk.enableWF(context, enableWF);
    }

    public static String getProductKey()
    {
        // Returns the same value as getPK, since both read BaseSdk.getProductKey.
        return BaseSdk.getProductKey();
    }

    public static String getPK()
    {
        // Same as getProductKey; both names read the one BaseSdk value.
        return BaseSdk.getProductKey();
    }

    public static void setProductKey(String pk)
    {
        // Writes through BaseSdk; getProductKey and getPK read back through the same class. An
        // instance that init already built is not rebuilt by this call.
        BaseSdk.setProductKey(pk);
    }

    public static void setProductSecret(String secret)
    {
        // Passed to BaseSdk only; this class offers no getter for the secret.
        BaseSdk.setProductSecret(secret);
    }

    public static void setDebugLogLevel(int level)
    {
        // The level goes to BaseSdk unchanged; no range check is done here.
        BaseSdk.setDebugLogLevel(level);
    }

    /**
     * 设置API的配置
     * 
     * @param key
     * @param value
     */
    public static void setAPIConfig(String key, String value)
    {
        // The static twin of setConfig. Both call CLInvocationHandler.setConfig, but this one
        // discards the boolean result, so a caller that must know whether the key was accepted
        // should use setConfig on the instance.
        CLInvocationHandler.setConfig(key, value);
    }

    @Override
    public boolean setConfig(String key, String value)
    {
        // Returns whatever CLInvocationHandler.setConfig reports, so the key and value go to the
        // same store as setAPIConfig.
        return CLInvocationHandler.setConfig(key, value);
    }

    @Override
    public String getSDKVersion()
    {
        // Returns null, so code that prints, compares or concatenates the version must check for
        // null first.
        return null;
    }

    /**
     * http请求：修改http超时时间
     * 
     * @param timeOut
     *            超时时间
     */
    public static void resetHttpTimeOut(int timeOut)
    {
        // timeOut goes to ALLAREX unchanged; its unit and valid range are not checked here.
        ALLAREX.resetHttpTimeOut(timeOut);
    }

    public static void enableAutoDns(CLXSDKInitCallback callBack, int time)
    {
        // Passes both the callback and the time value to ALLAREX; this class keeps neither.
        ALLAREX.enableAutoDns(callBack, time);
    }

    public static void enableSoLoader(boolean enable)
    {
        // Static and separate from the instance; the flag goes only to ALLAREX.
        ALLAREX.enableSoLoader(enable);
    }

    /**
     * 注册消息监听器
     * 
     * @param cameraMsgListener
     *            消息监听器
     */
    @Override
    public void registerCameraMessageListener(CameraEventListener cameraMsgListener)
    {

    }


    /**
     * The body is empty: nothing is written under basePath or localPath, the evts array is neither
     * read nor changed, and listener gets no progress calls.
     */
    @Override
    public  void downItem(Context context, boolean override, boolean isVer, CameraInfo2 cm, String eventName,
                         String basePath, String localPath, long[] evts, SessionDef2.ChannelName ch, CMMFRaw2Mp4.OnProgressListener listener) {

    }

    /**
     * Takes the same camera, event, path, evts, channel and listener arguments as downItem, but
     * without override, isVer and localPath; it is also empty, so listener is never called.
     */
    @Override
    public void downItemAP(Context context, CameraInfo2 camInfo, String eventName, String basePath, long[] evts, SessionDef2.ChannelName ch, CMMFRaw2Mp4.OnProgressListener listener) {

    }

    /**
     * 注销消息监听器
     * 
     * @param cameraMsgListener
     */
    @Override
    public void unRegisterCameraMessageListener(CameraEventListener cameraMsgListener)
    {

    }


    /**
     * setSmartLinkParam, startSmartLink and stopSmartLink form a set, but none of them stores
     * anything or shares state here, so ssid, dhcp and timeoutSec set here never reach
     * startSmartLink and the call order has no effect in this class.
     */
    @Override
    public void setSmartLinkParam(String ssid, int dhcp, int timeoutSec)
    {

    }

    /**
     * deviceSN, deviceChallenge and timeoutSec are not read; nothing starts, so stopSmartLink has
     * nothing to stop.
     */
    @Override
    public void startSmartLink(String deviceSN, String deviceChallenge, int timeoutSec)
    {

    }

    @Override
    public void stopSmartLink()
    {

    }

    /**
     * 设备发现
     */
    @Override
    public void deviceDiscover(DeviceDiscoverParams deviceDiscoverParams, DeviceDiscoverTask.DeviceDiscoverCallback deviceDiscoverCallback)
    {

    }

    /**
     * 设备注册
     */
    @Override
    public void deviceRegister(DeviceRegisterParams dRegisterParams, DeviceRegisterTask.DeviceRegisterCallback deviceRegisterCallback)
    {

    }

    /**
     * 停止设备发现
     */
    @Override
    public void stopDeviceDiscovery()
    {

    }

    /**
     * The token is not stored, so no later call on this object sees it.
     */
    @Override
    public void changeCloudToken(String token)
    {

    }

    /**
     * NVR相关
     */
    @Override
    public <T extends GetDeviceListResult> void getNvrDeviceList(String userId, String oemId, CLCallback<T> callback)
    {

    }

    /**
     * NVR相关
     */
    @Override
    public <T extends GetDeviceListsResult> void getNvrDeviceListWithIds(String nvrId, CLCallback<T> callback)
    {

    }

    /**
     * 生成DeviceData
     */
    @Override
    public IDeviceData createDeviceData()
    {
        // Returns null; callers must check before they use the IDeviceData it is meant to supply.
        return null;
    }

    /**
     * First of four getDeviceList overloads: (ownerId, cb), (cb), a six-argument form with
     * deviceTypes, and a five-argument form further down without it. None of them calls its
     * callback here.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String ownerId, CLCallback<T> callback)
    {

    }

    /**
     * The callback-only form needs no owner id; like the other overloads it never reaches
     * callback.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callback)
    {

    }

    /**
     * pageSize is a List<String>, not a number. The five-argument overload further down differs
     * only by lacking deviceTypes, so passing three lists, a String and a list selects this one.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> deviceIds, List<String> deviceModels, List<String> deviceTypes, String ownerId, List<String> pageSize, CLCallback<T> callback)
    {

    }

    /**
     * Returns null for every picKey and srv_id, so a caller building a URL or path from the result
     * must check for null.
     */
    @Override
    public String getFacePic(String picKey, String srv_id) {
        return null;
    }

    /**
     * Like most methods here, the result type is a type parameter bounded by the response model,
     * so the caller fixes T through the CLCallback<T> it passes. Since the body is empty, that
     * callback is never reached.
     */
    @Override
    public <T extends GetServiceInfoListResult> void getServiceInfoList(int srvId, CLCallback<T> cbOp)
    {

    }

    /**
     * syncType is a plain int with no range check here; the body reads none of its arguments.
     */
    @Override
    public <T extends CurrentServiceResult> void getCurrentDeviceService(String deviceId, int syncType, CLCallback<T> cbOp)
    {

    }

    @Override
    public <T extends GetPurchaseInfoListResult> void getPurchaseInfoList(String userId, String deviceid, CLCallback<T> cbOp)
    {

    }

    /**
     * The receipt and the shared secret arrive as plain strings; this body neither reads nor keeps
     * them.
     */
    @Override
    public <T extends AppPayCheckResult> void appPayCheck(String orderId, String bundleId, String userId, String productId, String base64TransactionReceipt, String sharedSecretKey, CLCallback<T> cbOp)
    {

    }

    @Override
    public <T extends ChangePasswordResult> void industryChangePassword(String userId, String oldPsw, String newPsmw, CLCallback<T> callback) {

    }

    @Override
    public <T extends TimelineShareFileResult> void shareFile(String userId, String fileId, String shareType, String deviceId, String channelName, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends GetShopByIdResponse> void getShopByDeviceId(String deviceId, CLCallback<T> callback) {

    }

    @Override
    public <T extends EnterStoreListResult> void getEnterStoreList(String name, String locationtype, String storeId, String userId, String authIndex, int page, int pageSize, CLCallback<T> callback) {

    }

    /**
     * isUpdate comes first among the arguments, and a caller passes it for both cases; nothing in
     * this body branches on it.
     */
    @Override
    public <T extends BaseResponse> void addOrUpdateStore(boolean isUpdate, String storeId, String name, String childrens, String parentId, String wardId, String type, String creator, CLCallback<T> callback) {

    }

    @Override
    public <T extends AddOrUpdateEffectResult> void addOrUpdateLiveEffect(LiveEffectInfo effect, CLCallback<T> callback) {

    }

    /**
     * roomId and sceneId are boxed Longs, so callers may pass null. Nothing here unboxes them, so
     * null causes no NullPointerException in this class.
     */
    @Override
    public <T extends GetEffectListResult> void getLiveEffectList(Long roomId, Long sceneId, CLCallback<T> callback) {

    }

    @Override
    public <T extends BaseResult> void deleteLiveEffect(String effectId, CLCallback<T> callback) {

    }

    /**
     * getFileUploadInfo and getLiveFileUploadInfo share the GetLiveFileUploadUrl bound but differ
     * in their third argument: a store id here and a catalog id in the next method. Both are boxed
     * Long.
     */
    @Override
    public <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String suffixType, String roleId, Long storeId, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetLiveFileUploadUrl> void getLiveFileUploadInfo(String fileSuffix, String roleId, Long catLogId, CLCallback<T> callback) {

    }

    /**
     * Integer catLogType and the Long ids may be null without error here, since this empty body
     * never unboxes them.
     */
    @Override
    public <T extends AddOrUpdateRoomResult> void addOrUpdateLiveRoom(Long catLogId, String catLogName, Integer catLogType, Long parentCatLogId, Long storeId, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetLiveSceneInRoomResult> void getLiveSceneInRoom(Long catLogClassificationId, CLCallback<T> callback) {

    }

    @Override
    public <T extends CommonStringDataResult> void getLivePreviewUrl(Long roomId, Long catLogId, CLCallback<T> callback) {

    }

    @Override
    public <T extends BaseResult> void closeLivePreviewStream(Long catLogId, Long liveId, CLCallback<T> callback) {

    }

    /**
     * Both returns a GetMaterialListResult and takes a callback of that type. It returns null and
     * leaves callback unused, so neither the return value nor the callback yields a result.
     */
    @Override
    public GetMaterialListResult getLiveMaterialList(String storeId, CLCallback<GetMaterialListResult> callback) {
        return null;
    }

    /**
     * Every numeric argument is boxed (Long, Integer, Float), so null is allowed at the call site.
     * This body never unboxes them and never reads sources, so a null or empty list is not an
     * issue here.
     */
    @Override
    public <T extends AddOrUpdateSceneResult> void addOrUpdateLiveScene(Long sceneId, String sceneName, Long roomId, Integer sceneType,
            Float volume, Long storeId, Integer width, Integer height, Integer posX, Integer posY, Integer zIndex,
            List<LiveSource> sources, CLCallback<T> callback) {

    }

    @Override
    public <T extends PackageInfoResult> void getPackageInfo(String bundleId, CLCallback<T> cbOp) {

    }

    @Override
    public <T extends PackageUsedInfoResult> void getPackageUsedInfo(String bundleId, CLCallback<T> cbOp) {

    }

    /**
     * page and pageSize are plain ints with no lower bound checked here, so zero or negative
     * values are accepted and ignored.
     */
    @Override
    public <T extends AnnounceListResult> void getAnnounceList(int page, int pageSize, CLCallback<T> callback) {

    }

    @Override
    public <T extends TodoListResult> void getSummaryTodoList(CLCallback<T> callback) {

    }

    @Override
    public <T extends ToListResponse> void getTodoList(CLCallback<T> callback) {

    }

    /**
     * 文件上传
     */
    @Override
    public <T extends BaseResult> void uploadFile(String fileName, String filePath, CLCallback<T> callback)
    {

    }

    /**
     * Returns null and never calls callback, so neither path delivers a CommonStringDataResult. Nine
     * of the arguments are Strings in a row, so their order must be kept by position.
     */
    @Override
    public CommonStringDataResult feedbackAdd(String userId, String desc, String contact, String type, String deviceId, String queryAppVersion, String queryOSVersion, String model, String urls, CLCallback<CommonStringDataResult> callback)
    {
        return null;
    }

    @Override
    public <T extends SimPackageStatusResult> void getSimPackageStatus(String userId, CLCallback<T> cbOp)
    {

    }

    @Override
    public <T extends SimCardInfoResult> void getSimCardInfo(String userId, CLCallback<T> callback)
    {

    }

    /**
     * 取消设备分享
     */
    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String targetId, String userId, int type, CLCallback<T> callback)
    {

    }

    /**
     * getSharedCameraToken and getSharedCameraTokenV2 take the same shareId and callback bound, so
     * only the method name picks between them.
     */
    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraTokenV2(String shareId, CLCallback<T> callback)
    {

    }

    /**
     * timestamp is a long with no unit fixed here; nothing reads it.
     */
    @Override
    public <T extends GetActiveResultInfo> void getActive(String productKey, String sn, long timestamp, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String key, String productKey, String sn, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends GetScoreListResultInfo> void getScoreListByUser(CLCallback<T> callback)
    {

    }

    @Override
    public <T extends GetDeviceFaceResult> void getDeviceFaceList(String deviceId, String personId, int from, int pageSize, CLCallback<T> callback)
    {

    }

    /**
     * SN and faceId are both Strings, so swapping them compiles without warning.
     */
    @Override
    public  <T extends DeviceFaceInfoList> void getDeviceFaceTop3Pic(String SN, String faceId, CLCallback<T> callback)
    {

    }

    /**
     * The JSONObject is neither read nor changed, and callback is never called.
     */
    @Override
    public <T extends UserInfoResult> void setUserInfo(String userId, JSONObject jsonObject, CLCallback<T> callback) {

    }

    /**
     * This method and gbSmbDevicePlayLimit have identical parameter lists and the same result
     * bound, so only the name distinguishes them.
     */
    @Override
    public <T extends SMBDevicePlayLimit> void industryGetStoreLimit(String SN, String userId, String login, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends SMBDevicePlayLimit> void gbSmbDevicePlayLimit(String SN, String userId, String login, CLCallback<T> callback)
    {

    }

    /**
     * 发送验证码
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String login, int type, int areaCode, CLCallback<T> callback)
    {

    }

    /**
     * 验证码验证
     */
    @Override
    public <T extends CloudRequestResult> void verifyAuthCode(String login, String protectCode, int type, int areaCode, CLCallback<T> callback)
    {

    }

    /**
     * sourceTid is not read; compare getUserPrivateShareList further down, which takes a user id
     * for the same result bound.
     */
    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String sourceTid, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends VisPlayUrlResult> void getVisPlayUrl(String token, String mac, CLCallback<T> callback)
    {

    }

    /**
     * Always returns false and stores neither siteCode nor custCode, so a caller that treats false
     * as rejection will see every call rejected. setManagerConfig further down is the one setter
     * here that always returns true.
     */
    @Override
    public boolean setSmbParams(String siteCode, String custCode)
    {
        return false;
    }

    /**
     * Returns null and leaves callback unused, so callers get no RelevanceDetailResult either way.
     */
    @Override
    public RelevanceDetailResult getRelevanceDetail(String relevanceId, CLCallback<RelevanceDetailResult> callback) {
        return null;
    }

    /**
     * Takes the same siteCode and custCode pair as setSmbParams and also always returns false.
     */
    @Override
    public boolean setNotificationParams(String siteCode, String custCode)
    {
        return false;
    }

    /**
     * getAds and getDeviceAdsV1 both bound T by HttpResult, not by a dedicated ads model; neither
     * body uses its arguments.
     */
    @Override
    public <T extends HttpResult> void getAds(String adUnitId, String userId, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends AdsCodeConfResult> void getAdsCodeConf(String code, String userId, String iccid, CLCallback<T> callback)
    {

    }

    /**
     * 设备广告
     */
    @Override
    public <T extends HttpResult> void getDeviceAdsV1(String cameraId, String adCode, CLCallback<T> callback)
    {

    }

    /**
     * 查询余额
     */
    @Override
    public <T extends AdsCurrentBalanceResult> void searchCurrentBalance(String userId, CLCallback<T> cbOp)
    {

    }

    /**
     * received is a boolean filter argument, and pageNum and pageSize are unchecked ints; none is
     * read here.
     */
    @Override
    public <T extends AdsWeChatPacketHistoryResult> void searchWeChatPacketHistory(String accId, int pageNum, int pageSize, boolean received, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends UpnsSubscriptionListResult> void getPushNoticeList(String sn, CLCallback<T> callback)

    {

    }

    /**
     * This method and getDeviceLoginDetails share the signature (long, long, callback), so only
     * the name chooses between them.
     */
    @Override
    public <T extends UserLoginLogResult> void getLoginDetails(long startTime, long endTime, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends UserLoginLogResult> void getDeviceLoginDetails(long startTime, long endTime, CLCallback<T> callback)
    {

    }

    @Override
    public <T extends SMBLoginResult> void industryLoginWithAccount(String wbLogin, String wbPassword, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetCameraRegionResult> void getCameraRegion(String sn, CLCallback<T> callback) {

    }

    /**
     * Returns null, so concatenating it yields the text "null", and calling a method on it throws
     * NullPointerException.
     */
    @Override
    public String getIPCPurchaseUrl(String pk) {
        return null;
    }

    /**
     * Also returns null whatever region and appId are.
     */
    @Override
    public String getIPCInternationalPurchaseUrl(String region, String appId) {
        return null;
    }

    /**
     * All six request fields are Strings, so the order pk, sn, direction, cmd, controlId, type
     * must be kept by position.
     */
    @Override
    public <T extends QuickLocationResult> void quickLocationControl(String pk, String sn, String direction, String cmd, String controlId, String type, CLCallback<T> callback) {

    }

    @Override
    public <T extends CurrentPackageUseInfoResponse> void requestCurrentPackageInfo(CLCallback<T> cbOp) {

    }

    /**
     * This and the four set...Params and setSettingConfig methods after it always return false and
     * store nothing.
     */
    @Override
    public boolean setCommonServiceParams(String region, String appName) {
        return false;
    }

    @Override
    public boolean setAccountParams(String userName, String pwd) {
        return false;
    }

    @Override
    public boolean setDeviceParams(String sn, String ap_ssid) {
        return false;
    }

    @Override
    public boolean setSettingConfig(String productKey, String firmwareVersion) {
        return false;
    }

    @Override
    public boolean setOperationParams(String userId, String pwd) {
        return false;
    }

    /**
     * The body is empty and does not touch the shared instance; only uninit clears it, so isInited
     * stays true after logout.
     */
    @Override
    public void logout() {

    }

    /**
     * The callback type is the fixed CLCallback<List<GooglePOIResult>> rather than a bounded T;
     * radius is an int that is not checked here.
     */
    @Override
    public void googlePOI(String keyword, double latitude, double longitude, int radius,String language, CLCallback<List<GooglePOIResult>> callback) {

    }

    @Override
    public void googlePlaceDetail(String placeId, String language, CLCallback<GooglePOIDetailResult> callback) {

    }

    /**
     * storeId and personId are both Strings, so swapping them compiles without warning.
     */
    @Override
    public <T extends MakeStrangeResult> void makePersonStranger(String storeId, String personId, CLCallback<T> callback) {

    }

    @Override
    public <T extends ReqBaseResult> void mergePersonFace(String storeId, String objectName, CLCallback<T> callback) {

    }

    @Override
    public <T extends PersonFaceInfoResult> void getPersonFaceInfo(String personid, CLCallback<T> callback) {

    }

    @Override
    public <T extends CommonStringDataResult> void addFile2MaterialLibrary(String url, String materialIds, String productName, String userId, String fileName, String fileSize, String fileType, CLCallback<T> callback) {

    }

    /**
     * imageBase64 arrives as a String; nothing decodes or checks it here.
     */
    @Override
    public <T extends SaveFaceInfoResult> void saveFaceInfo(String userId, String faceName, String storeId, String imageBase64, String label, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetFaceInfoListResult> void getFaceInfoList(String userId, String storeId, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetUserListResult> void getUserList(String userId, String storeId, String showFace, String userName, String account, CLCallback<T> callback) {

    }

    @Override
    public <T extends FaceLabelList> void getFaceLabelList(CLCallback<T> callback) {

    }

    @Override
    public <T extends GetFacePropertyListResult> void getFacePropertyList(String userId, CLCallback<T> callback) {

    }

    /**
     * timestamp is a long and faceType a String; a second getFacePicList overload further down
     * takes storeId, faceId and an int pageSize instead.
     */
    @Override
    public <T extends FacePicList> void getFacePicList(String storeId, long timestamp, String faceType, String faceId, CLCallback<T> callback) {

    }

    /**
     * latitude and longitude are Strings here, unlike googlePOI, which takes doubles; radius is an
     * unchecked int.
     */
    @Override
    public <T extends GetMapDeviceListResult> void getMapDeviceList(String storeId, String latitude, String longitude, int radius, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetMapStoreListResult> void getMapStoreList(String userId, String countryCode, CLCallback<T> callback) {

    }

    @Override
    public <T extends ReqBaseResult> void deleteFacePic(String storeId, String objectName, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback) {

    }

    /**
     * The message and event methods from here on take a callback whose type is fixed to
     * BaseServiceResponse around a payload, not a bounded T, so callers can't choose a subtype.
     */
    @Override
    public void readAllMessages(CLCallback<BaseServiceResponse<Boolean>> callback) {

    }

    @Override
    public void getMessageList(long startTime, long endTime, int limit, String type, CLCallback<BaseServiceResponse<NotifyMessageResult>> callback) {

    }

    @Override
    public void readBatchMessages(@NonNull List<String> messageIds, CLCallback<BaseServiceResponse<Boolean>> callback) {

    }

    @Override
    public void getMessageExistUnread(CLCallback<BaseServiceResponse<Boolean>> callback) {

    }

    /**
     * startTime and endTime are Strings here, while getEventIsExist below takes them as longs.
     */
    @Override
    public void getEventExistGroupByDay(String account, String cameraId, String startTime, String endTime, String cityName, CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {

    }

    /**
     * Identical to getEventExistGroupByDay except for the extra shareId after account.
     */
    @Override
    public void getEventExistGroupByDaySupportShare(String account, String shareId, String cameraId, String startTime, String endTime, String cityName, CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {

    }

    /**
     * endTime comes before startTime and both are long, so swapping them compiles without warning;
     * for example, getEventIsExist(a, c, t, 200L, 100L, ...) passes endTime 200 and startTime 100.
     */
    @Override
    public void getEventIsExist(String account, String cameraId, String specificTime, long endTime, long startTime, boolean isReadAll, CLCallback<BaseServiceResponse<EventExistBean>> callback) {

    }

    /**
     * Adds shareId after account and cityName before the callback; endTime still comes before
     * startTime.
     */
    @Override
    public void getEventIsExistSupportShare(String account, String shareId, String cameraId, String specificTime, long endTime, long startTime, boolean isReadAll, String cityName, CLCallback<BaseServiceResponse<EventExistBean>> callback) {

    }

    /**
     * startTime is a String while endTime and eventType are longs, so the two ends of the range
     * take different types.
     */
    @Override
    public void getEventCountBatch(List<String> macAddr, String startTime, long endTime, long eventType, CLCallback<BaseServiceResponse<EventCountBean>> callback) {

    }

    @Override
    public void getEventRecent(String deviceSN, String startTime, CLCallback<BaseServiceResponse<EventRecent>> callback) {

    }

    @Override
    public void getEventRecentSupportShare(String account, String shareId, String macAddr, CLCallback<BaseServiceResponse<EventRecent>> callback) {

    }

    /**
     * cameraId is a long here but a String in getTimelineEventRecentByDevice2; channelNumber and
     * the boolean date also exist only in this form.
     */
    @Override
    public void getTimelineEventRecentByDevice(List<String> macAddr, long cameraId, long channelNumber, String cityName, String startTime, boolean date, CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {

    }

    /**
     * It differs from the method above in cameraId's type and in dropping channelNumber and date.
     */
    @Override
    public void getTimelineEventRecentByDevice2(List<String> macAddr, String cameraId, String cityName, String startTime, CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {

    }

    @Override
    public <T extends GetGatewayServerInfo> void getGatewayServerInfo(String productKey, CLCallback<T> callback) {

    }

    /**
     * Twelve String arguments in a row, so any two can be swapped without a compile error; the
     * order must be kept by position.
     */
    @Override
    public <T extends AddIotDoorLockResult> void addIOTDoorLock(String password, String nickName, String productKey, String lockType, String deviceName, String firmwareVersion, String remark, String lockIcon, String userId, String lockDesc, String deviceId, String gatewayId, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetDoorLockDetailResult> void getDoorLockDetail(String deviceName, CLCallback<T> callback) {

    }

    @Override
    public <T extends IotCommonResult> void updateGatewayDevice(String deviceName, int status, String firmwareVersion, String productKey, CLCallback<T> callback) {

    }

    @Override
    public <T extends IotCommonResult> void deleteIOTDoorLock(String deviceName, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetDoorLockPwdListResult> void getDoorLockPwdList(String deviceName, String userPhone, CLCallback<T> callback) {

    }

    @Override
    public <T extends IotCommonResult> void renameDoorLockPwd(String pwdId, String remark, CLCallback<T> callback) {

    }

    @Override
    public <T extends IotCommonResult> void deleteDoorLockPwd(String pwdId, CLCallback<T> callback) {

    }

    /**
     * addDoorLockTempPwd and addDoorLockPwd differ only by count, which addDoorLockPwd takes right
     * after startTime, so adding or removing count shifts every later position.
     */
    @Override
    public <T extends IotCommonResult> void addDoorLockTempPwd(String startTime, String userId, String password, String deviceId, String endTime, String remark, CLCallback<T> callback) {

    }

    @Override
    public <T extends IotCommonResult> void addDoorLockPwd(String startTime, String count, String userId, String password, String deviceId, String endTime, String remark, CLCallback<T> callback) {

    }

    /**
     * The asynchronous form; checkTrialAllowV2 further down takes the same String[] but returns an
     * HttpResult directly, and here returns null.
     */
    @Override
    public <T extends CheckTrialAllowResult> void checkTrialAllow(String[] pkList, CLCallback<T> continuation) {

    }

    @Override
    public <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String deviceId, String country, String domain, CLCallback<T> callback) {

    }

    /**
     * This form takes a token; deleteDevice further down has two overloads without one.
     */
    @Override
    public <T extends IndustryDeleteDeviceResult> void industryDeleteDevice(String token, String userId, String storeId, String deviceId, CLCallback<T> callback) {

    }

    @Override
    public <T extends AddGBEntryIdResult> void industryCreateGbAddDeviceId(String authIndex, String deviceName, String idMap, String name, String remark, String embeddedUrl, String deviceType, CLCallback<T> callback) {

    }

    @Override
    public <T extends SmbDeviceAddGroupResult> void industryAddStarWithDeviceId(String idMap, String dno, String deviceId, String name, CLCallback<T> callback) {

    }

    @Override
    public <T extends SMBGetDeviceListResult> void industryGetStarDeviceList(String dno, String userId, CLCallback<T> callback) {

    }

    @Override
    public <T extends SmbDeleteGroupDeviceResult> void industryDelStarWithDeviceId(String token, String dno, String deviceId, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetPKPriListResult> void industryGetPKPriList(String pk, CLCallback<T> callback) {

    }

    /**
     * avatar is a java.io.File, and nothing opens or checks it here, so a missing file causes no
     * error in this class.
     */
    @Override
    public <T extends IndustryCommResult> void industryRegisterUser(String login, String password, String name, String mobile, String email,
            String company, String industry, String areaCode, String verifyCode, String remark, File avatar, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetWatermarkInfo> void industryGetWatermarkInfo(CLCallback<T> callback) {

    }

    /**
     * getSetting has three overloads: (deviceId, Integer version, path, cb), (List pathList, cb)
     * and (deviceId, cb). version is a boxed Integer, so null is allowed, while getCurrentSetting
     * takes an int.
     */
    @Override
    public <T extends BaseServiceResponse> void getSetting( final String deviceId, final Integer version,
                                                 final String path, final CLCallback<T> callback) {
    }

    /**
     * Has the same signature and result bound as getMultiSetting further down, so either name
     * accepts the same arguments.
     */
    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getSetting(final List<String> pathList, final CLCallback<T> callback) {

    }

    /**
     * The second getCurrentSetting overload adds a String key before the callback; otherwise
     * serial, path and an int version match.
     */
    @Override
    public <T extends BaseProfile> void getCurrentSetting(String serial, String path, int version, CLCallback<T> callback) {

    }

    @Override
    public <T extends BaseProfile> void getCurrentSetting(String serial, String path, int version, String key, CLCallback<T> callback) {

    }

    /**
     * E is bounded by BaseSettingAttribute, so the attribute's type is checked at compile time;
     * the other overload takes a name and a plain Object instead.
     */
    @Override
    public <T extends EsdRequestResult, E extends BaseSettingAttribute> void saveSettingByPath( final String deviceId,
                                                                     final int version,
                                                                     final E attribute,
                                                                     final CLCallback<T> callback) {
    }

    /**
     * value is an untyped Object, so anything compiles here; nothing reads or converts it.
     */
    @Override
    public <T extends EsdRequestResult> void saveSettingByPath( final String deviceId,
                                                                final int version,
                                                                final String name,
                                                                final Object value,
                                                                final CLCallback<T> callback) {
    }

    /**
     * beginDate, index, offset and descending are all ints, so their order must be kept by
     * position; descending is an int, not a boolean.
     */
    @Override
    public <T extends RecognizeListResponse>void requestRecognizeList(String userId, int beginDate, String modelType, String labels, int index, int offset, int descending, CLCallback<T> callback) {

    }

    @Override
    public <T extends FaceLibraryResponse>void requestFaceLibrary(CLCallback<T> callback) {
    }

    /**
     * extra is an org.json JSONObject, unlike bellWakeUp, which takes a Gson JsonObject.
     */
    @Override
    public <T extends GetBootStrapAdvertResult>void getAllAds(int queryType, String placement, String region, JSONObject extra, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetGbAddDeviceIdResult>void industryQueryGbAddDeviceId(String authIndex, String deviceName, String idmap, String mac, String dno, CLCallback<T> callback) {
    }

    @Override
    public <T extends ConfigResponse>void getConfigValue(String configDataKey, CLCallback<T> callback) {
    }

    @Override
    public <T extends AttrGetResult> void getServiceAttribute(List<String> keys, long projectId, CLCallback<T> continuation) {

    }

    /**
     * Returns null; callers of this synchronous form must check before reading the HttpResult.
     */
    @Override
    public HttpResult checkTrialAllowV2(String[] productKeys) {
        return null;
    }

    /**
     * This deleteDevice overload takes an int type and bounds T by EsdRequestResult, while the one
     * without type bounds it by DeleteDeviceResult.
     */
    @Override
    public <T extends EsdRequestResult> void deleteDevice(String deviceId, String userId, int type, CLCallback<T> callback) {
    }

    /**
     * The two gbMediaControl overloads differ in arity (three arguments here, seven in the other)
     * and in result bound (GBAPIResult here, BaseResponse there).
     */
    @Override
    public <T extends GBAPIResult> void gbMediaControl(String deviceId, String command, CLCallback<T> callback) {
    }

    /**
     * deviceIds is a single String here, not a list; the method returns null.
     */
    @Override
    public HttpResult getBatchLastcurrentgoodsinfo(String deviceIds) {
        return null;
    }

    /**
     * Returns null for any deviceId.
     */
    @Override
    public HttpResult getCurrentPackage(String deviceId) {
        return null;
    }

    @Override
    public <T extends BaseServiceResponse<SettingProfile>> void getSetting(String deviceId, CLCallback<T> callback) {
    }

    /**
     * Returns null for any time zone.
     */
    @Override
    public HttpResult getUTCTimeSync(String timeZone) {
        return null;
    }

    /**
     * industryGetDeviceList and gbGetDeviceList further down share this exact signature and result
     * bound; the other industryGetDeviceList overload takes a device id list instead of paging
     * strings.
     */
    @Override
    public <T extends GBGetDeviceListResult> void industryGetDeviceList(String userId, String storeId, String pageIndex, String pageSize,
            CLCallback<T> callback) {
    }

    /**
     * There are three login overloads besides this token form. The five-argument forms (String,
     * String, int, int, String) and (String, String, String, int, int) hold the same types in a
     * different order, so placing deviceId selects the overload.
     */
    @Override
    public <T extends CloudLoginResult> void login(String loginToken, CLCallback<T> callback) {
    }

    /**
     * The eight-argument form; the two-argument overload further down takes only thirdPartyType
     * and a code.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String openId, int loginType, String accessToken,
            String nickName, String avatar, String unionId, CLCallback<T> callback) {
    }

    /**
     * The register overload further down adds nickName and inviteCode after areaCode; both bound T
     * by CloudRegisterResult.
     */
    @Override
    public <T extends CloudRegisterResult> void register(String account, String password, String verifyCode, int accountType, int areaCode,
            CLCallback<T> callback) {
    }

    /**
     * registerNotice has a 15-argument form and a 17-argument form further down with channel and
     * region added and userId moved to second place, so the same values go in different positions
     * in each.
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String token, int pushType, String deviceToken, String appId, String language,
            boolean enable, String appVersion, int platform, String model, String osVersion, String timeZone, String bundleId,
            String userId, String productKey, CLCallback<T> callback) {
    }

    /**
     * The saveSettingExpressions overloads are (String, Integer, String), (String, String, Object)
     * and (String, Map). A literal null second argument with a String third does not compile,
     * since neither of the first two is more specific; cast the null to pick one.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Integer version, String expressions,
            CLCallback<T> callback) {
    }

    /**
     * The other saveUserSettingExpressions overload takes a whole Map of settings instead of one
     * path and value.
     */
    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String userId, String path, Object value,
            CLCallback<T> callback) {
    }

    /**
     * Adds scene as a fourth int after type and areaCode; the overload without scene is the
     * three-int form above.
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String login, int type, int areaCode, int scene, CLCallback<T> callback) {
    }

    /**
     * The other smbLogout overload adds userId after the token.
     */
    @Override
    public <T extends SMBRequestResult> void smbLogout(String token, CLCallback<T> callback) {
    }

    /**
     * Two arguments plus callback, with T bounded by DeleteDeviceResult from the store package.
     */
    @Override
    public <T extends DeleteDeviceResult> void deleteDevice(String deviceId, String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResponse> void gbMediaControl(String deviceId, String channelId, String command, String startTime,
            String endTime, String speed, CLCallback<T> callback) {
    }

    /**
     * The second getFacePicList overload: the page size is an int here, while the first takes a
     * long timestamp and a faceType.
     */
    @Override
    public <T extends GetFacePicResult> void getFacePicList(String storeId, String faceId, int pageSize, CLCallback<T> callback) {
    }

    /**
     * deviceIds is a List<String> here, unlike the paging overload, which takes pageIndex and
     * pageSize as Strings.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void industryGetDeviceList(String userId, String storeId, List<String> deviceIds,
            CLCallback<T> callback) {
    }

    /**
     * account, password, then the int accountType and areaCode, then deviceId; compare the
     * overload further down, which puts deviceId before the ints.
     */
    @Override
    public <T extends CloudLoginResult> void login(String account, String password, int accountType, int areaCode, String deviceId,
            CLCallback<T> callback) {
    }

    /**
     * A two-argument form that takes only thirdPartyType and a code, without the access token and
     * profile fields.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String code, CLCallback<T> callback) {
    }

    /**
     * nickName and inviteCode come after areaCode, so they are the only positional difference from
     * the five-argument form.
     */
    @Override
    public <T extends CloudRegisterResult> void register(String account, String password, String verifyCode, int accountType,
            int areaCode, String nickName, String inviteCode, CLCallback<T> callback) {
    }

    /**
     * Takes channel and region, which the 15-argument form lacks, and puts userId second instead
     * of near the end.
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String token, String userId, String appId, int pushType,
            String deviceToken, String channel, String language, boolean enable, String appVersion, int platform,
            String model, String osVersion, String timeZone, String bundleId, String productKey, String region,
            CLCallback<T> callback) {
    }

    /**
     * path is a String and value an untyped Object, so any value compiles; see the null-ambiguity
     * note on the first overload.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, String path, Object value,
            CLCallback<T> callback) {
    }

    /**
     * A Map of settings; nothing iterates over it here, so an empty or null map makes no
     * difference to this body.
     */
    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String userId, Map<String, Object> settings,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbLogout(String token, String userId, CLCallback<T> callback) {
    }

    /**
     * T is declared but the callback is fixed to CLCallback<ComplexUploadFileResult>, so T is tied
     * to no argument and is inferred from its bound. The other uploadFile overload takes a file
     * name and path strings instead of a File.
     */
    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String userId, String fileType, String fileName, File file,
            CLCallback<ComplexUploadFileResult> callback) {
    }

    /**
     * The five-argument getDeviceList, without deviceTypes; see the six-argument overload above
     * for how the two are told apart.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> deviceIds, List<String> deviceModels, String ownerId,
            List<String> pageSize, CLCallback<T> callback) {
    }

    /**
     * deviceId sits third here, before the int accountType and areaCode; the other five-argument
     * login puts it last.
     */
    @Override
    public <T extends CloudLoginResult> void login(String account, String password, String deviceId, int accountType, int areaCode,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Map<String, String> expressions,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResult> void abolishShop(String shopId, CLCallback<T> callback) {
    }

    /**
     * The callback is fixed to CLCallback<BaseResponse>, not a bounded T, so a subtype can't be
     * chosen; checkShare has the same shape.
     */
    @Override
    public void acceptShare(String shareId, CLCallback<BaseResponse> callback) {
    }

    @Override
    public <T extends UpnsRegisterResult> void addNotificationEmail(String email, CLCallback<T> callback) {
    }

    /**
     * The Complex... methods here both return a result and take a callback of the same type; each
     * one in this class returns null and leaves the callback alone.
     */
    @Override
    public ComplexAddPersonPicResult addPersonPic(String personId, String picUrl, CLCallback<ComplexAddPersonPicResult> callback) {
        return null;
    }

    /**
     * T is unbounded and names the payload inside BaseServiceResponse, so the caller chooses it;
     * the Userfile and Systemfile methods further down share this shape.
     */
    @Override
    public <T> void addUserfile(String fileType, String fileName, String description, File file, CLCallback<BaseServiceResponse<T>> callback) {
    }

    @Override
    public <T extends BatchCreateUserResult> void batchCreateUser(String users, String storeId, String roleId, String password,
            String token, String userId, CLCallback<T> callback) {
    }

    /**
     * payload is a Gson JsonObject; bellWakeUp, bellWakeUpByHttp and bellWakeUpV2 share the
     * BellWakeUpResult bound, and only the ByHttp form lacks the async flag.
     */
    @Override
    public <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String productKey, JsonObject payload, boolean async,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends BellWakeUpResult> void bellWakeUpByHttp(String deviceId, String productKey, JsonObject payload,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends BellWakeUpResult> void bellWakeUpV2(String deviceId, String productKey, JsonObject payload, boolean async,
            CLCallback<T> callback) {
    }

    /**
     * The callback type is fixed to BaseServiceResponse<BindDeviceCheckResult>, not a bounded T.
     */
    @Override
    public void bindDeviceCheck(String deviceId, CLCallback<BaseServiceResponse<BindDeviceCheckResult>> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void bindFacebook(String userId, String facebookId, String token, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void bindMobile(String mobile, String verifyCode, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResponse> void bindTermianl(String terminalId, String userId, CLCallback<T> callback) {
    }

    @Override
    public ComplexBaseResult bindWardToDevice(String wardId, String deviceId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends CloudRequestResult> void bindWeChat(String userId, String code, String appId, CLCallback<T> callback) {
    }

    /**
     * Four String ids and a String channel, so their order must be kept by position.
     */
    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String gatewayId, String deviceId, String productKey,
            String deviceName, String channel, CLCallback<T> callback) {
    }

    @Override
    public <T extends IotCommonResult> void bindWiredGateway(String gatewayId, String deviceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void changeEmail(String email, String password, CLCallback<T> callback) {
    }

    /**
     * features is a String array and checkAll a boolean; nothing reads either here, so null or
     * empty arrays are accepted.
     */
    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String deviceId, String productKey, String[] features,
            boolean checkAll, String version, String region, CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void checkPayment(String orderId, String userId, String deviceId, String productId,
            int payType, String receipt, CLCallback<T> callback) {
    }

    /**
     * price is a double and quantity an int; no range or currency check is done here.
     */
    @Override
    public <T extends EsdRequestResult> void checkPrice(String productId, String currency, double price, String deviceId,
            String userId, int quantity, CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void checkService(String deviceId, String userId, int serviceType, CLCallback<T> callback) {
    }

    @Override
    public void checkShare(String shareId, CLCallback<BaseResponse> callback) {
    }

    @Override
    public <T extends SMBCheckVerifyCodeResult> void checkVerifyCode(String login, String verifyCode, String type,
            CLCallback<T> callback) {
    }

    /**
     * Returns null and never calls the callback, so no VoiceCloneResponse comes from either path.
     */
    @Override
    public VoiceCloneResponse cloneVoice(String deviceId, String voiceName, String audioUrl, String language,
            CLCallback<VoiceCloneResponse> callback) {
        return null;
    }

    @Override
    public <T extends CompleteScoreTaskResult> void completeScoreTask(long taskId, String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBUpdateRoleResponse> void createOrUpdateRole(String roleId, String roleName, String privileges,
            String description, CLCallback<T> callback) {
    }

    /**
     * Eleven String arguments in a row before the callback, so their order must be kept by
     * position.
     */
    @Override
    public <T extends IndustryCommResult> void createOrUpdateUser(String userId, String login, String password, String name,
            String mobile, String email, String roleId, String storeIds, String remark, String areaCode, String token,
            CLCallback<T> callback) {
    }

    @Override
    public ComplexRelationCreateResult createRelation(String personId, String wardId, String relation, String remark,
            CLCallback<ComplexRelationCreateResult> callback) {
        return null;
    }

    /**
     * Like the other del... methods with a ComplexBaseResult return, it returns null for any id.
     */
    @Override
    public ComplexBaseResult delFile(String fileId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delGuardian(String guardianId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPerson(String personId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPersonPic(String picId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delRelation(String relationId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delTimedTask(String deviceId, String taskId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delWard(String wardId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends CloudRequestResult> void deleteAccount(String password, String verifyCode, CLCallback<T> callback) {
    }

    @Override
    public void deleteBatchMessages(@NonNull List<String> messageIds, CLCallback<BaseServiceResponse<Boolean>> callback) {
    }

    /**
     * faceIds is a List, while deleteFaceInfo's neighbours take single ids; nothing iterates over
     * it here.
     */
    @Override
    public <T extends DeleteFaceInfoResult> void deleteFaceInfo(List<String> faceIds, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void deleteGroup(String groupId, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void deleteImage(String deviceId, String imageId, String userId, CLCallback<T> callback) {
    }

    /**
     * recordId is a boxed Long, so null is allowed at the call site and nothing unboxes it here.
     */
    @Override
    public <T extends BaseServiceResponse> void deleteLoginRecord(Long recordId, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResponse> void deleteRole(String roleId, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResponse> void deleteStore(String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends IndustryCommResult> void deleteUser(String userId, String token, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudDeleteUserResult> void deleteUserByUnifiedId(String unifiedId, String token, CLCallback<T> callback) {
    }

    /**
     * The ids arrive as one String, not a list; any splitting would be the caller's concern.
     */
    @Override
    public <T> void deleteUserfileDeleteBatch(String fileIds, CLCallback<BaseServiceResponse<T>> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void forgotPwd(String email, String language, CLCallback<T> callback) {
    }

    @Override
    public <T extends GBCameraAwakeResult> void gbCameraAwake(String deviceId, String channelId, String userId, String storeId,
            String token, String type, CLCallback<T> callback) {
    }

    /**
     * Same signature and result bound as the paging industryGetDeviceList overload above.
     */
    @Override
    public <T extends GBGetDeviceListResult> void gbGetDeviceList(String userId, String storeId, String pageIndex, String pageSize,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void gbGetStoreList(String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBLoginResult> void gbLogin(String account, String password, String type, CLCallback<T> callback) {
    }

    /**
     * speed and token are Strings like the ids, so all five must be kept in order by position.
     */
    @Override
    public <T extends BaseResponse> void gbPTZControl(String deviceId, String channelId, String command, String speed, String token,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetDeviceListResult> void gbSmbDeviceInfoGB(String userId, String storeId, List<String> deviceIds,
            CLCallback<T> callback) {
    }

    /**
     * pageIndex and pageSize are Strings here, not ints.
     */
    @Override
    public <T extends SMBSearchOrganizationStoreListResult> void gbSmbGetOrganizationListWithStoreId(String userId,
            String storeId, String parentId, String keyword, String pageIndex, String pageSize, CLCallback<T> callback) {
    }

    /**
     * Returns null for any deviceId.
     */
    @Override
    public ComplexAgoraKeyResult getAgoraKey(String deviceId, CLCallback<ComplexAgoraKeyResult> callback) {
        return null;
    }

    @Override
    public ComplexAgoraTokenResult getAgoraToken(String channelName, String userId, CLCallback<ComplexAgoraTokenResult> callback) {
        return null;
    }

    @Override
    public <T extends SMBGetRolePrivListResponse> void getAllPrivList(CLCallback<T> callback) {
    }

    @Override
    public ComplexAreaListInfo getAreaList(String parentId, String level, CLCallback<ComplexAreaListInfo> callback) {
        return null;
    }

    @Override
    public ComplexAreaNameInfo getAreaName(String areaCode, CLCallback<ComplexAreaNameInfo> callback) {
        return null;
    }

    @Override
    public <T extends GetBundleIdInfoResult> void getBundleIdInfo(String bundleId, CLCallback<T> callback) {
    }

    /**
     * getCheckCodeEmail and getCheckCodeMobile take an int type; the mobile form also takes
     * countryCode as a String and areaCode as an int.
     */
    @Override
    public <T extends BaseServiceResponse> void getCheckCodeEmail(String email, int type, String language, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseServiceResponse> void getCheckCodeMobile(String mobile, int type, String language, String countryCode,
            int areaCode, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetActivityListResult> void getDeviceActivityList(String deviceId, CLCallback<T> callback) {
    }

    /**
     * The callback wraps a List<GetDeviceBean> in BaseServiceResponse, unlike the getDeviceList
     * overloads, which bound T by GetDeviceListResult.
     */
    @Override
    public <T extends BaseServiceResponse<List<GetDeviceBean>>> void getDeviceListV2(String ownerId, CLCallback<T> callback) {
    }

    @Override
    public <T extends DevicePlayLimitResult> void getDevicePlayLimit(String deviceId, CLCallback<T> callback) {
    }

    @Override
    public ComplexDeviceWardList getDeviceWardInfo(String deviceId, CLCallback<ComplexDeviceWardList> callback) {
        return null;
    }

    @Override
    public ComplexDeviceWeatherInfo getDeviceWeather(String deviceId, CLCallback<ComplexDeviceWeatherInfo> callback) {
        return null;
    }

    /**
     * getDevicesUpdateInfo and getDevicesUpdateInfoV2 take the same two lists and differ only in
     * the callback's result type.
     */
    @Override
    public void getDevicesUpdateInfo(List<String> deviceIds, List<Integer> deviceTypes,
            CLCallback<CheckDeviceUpdateResult> callback) {
    }

    @Override
    public void getDevicesUpdateInfoV2(List<String> deviceIds, List<Integer> deviceTypes,
            CLCallback<CheckDeviceUpdateResultV2> callback) {
    }

    /**
     * deviceId, storeId and userId are Strings among int and long arguments, and order is a
     * String; the two longs startTime and endTime come in that order here.
     */
    @Override
    public <T extends SMBGetEventListResponse> void getEventList(String deviceId, int eventType, String storeId, String userId,
            long startTime, long endTime, int pageIndex, int pageSize, String order, CLCallback<T> callback) {
    }

    @Override
    public ComplexFileInfo getFile(String fileId, CLCallback<ComplexFileInfo> callback) {
        return null;
    }

    @Override
    public ComplexFileList getFileList(String parentId, String fileType, CLCallback<ComplexFileList> callback) {
        return null;
    }

    @Override
    public <T extends GetFirmWareDetailResult> void getFirmwareDetail(String deviceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetGroupListResult> void getGroupList(CLCallback<T> callback) {
    }

    @Override
    public ComplexGuardianInfo getGuardian(String guardianId, CLCallback<ComplexGuardianInfo> callback) {
        return null;
    }

    @Override
    public ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> callback) {
        return null;
    }

    @Override
    public <T extends GetH5ActivityListResult> void getH5ActivityList(CLCallback<T> callback) {
    }

    /**
     * version is a long here but a String in getListByLocale.
     */
    @Override
    public <T extends GetInternationalResult> void getInternationalizationLocale(String locale, long version,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends ListByLocaleInfo> void getListByLocale(String locale, String type, List<String> keys, String version,
            CLCallback<T> callback) {
    }

    /**
     * The callback type is fixed to BaseServiceResponse<List<LoginRecordInfo>>.
     */
    @Override
    public void getLoginRecord(CLCallback<BaseServiceResponse<List<LoginRecordInfo>>> callback) {
    }

    @Override
    public <T extends UpnsMessageCountResult> void getMessageCount(String deviceId, CLCallback<T> callback) {
    }

    @Override
    public void getMessageListAll(CLCallback<BaseServiceResponse<NotifyMessageNewResult>> callback) {
    }

    @Override
    public void getMessageTemplateList(String locale, List<String> templateIds,
            CLCallback<BaseServiceResponse<MessageTemplateResult>> callback) {
    }

    @Override
    public <T extends GetMissedEventCountResult> void getMissedEventCount(String deviceId, CLCallback<T> callback) {
    }

    /**
     * Has the same signature and bound as getSetting(List, callback) above.
     */
    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getMultiSetting(List<String> pathList,
            CLCallback<T> callback) {
    }

    /**
     * lunar is a plain boolean passed next to deviceId; it returns null either way.
     */
    @Override
    public ComplexNextFestival getNextFestival(String deviceId, boolean lunar, CLCallback<ComplexNextFestival> callback) {
        return null;
    }

    @Override
    public <T extends NotifyListResponse> void getNotifyList(CLCallback<T> callback) {
    }

    /**
     * getOnlineStatusOfDevices, getV2RelayIpInfoList and getV6RelayIpInfoList all bound T by
     * GetV2RelayIpInfoListResult; this one takes a list of id strings, the other two a JSONArray.
     */
    @Override
    public <T extends GetV2RelayIpInfoListResult> void getOnlineStatusOfDevices(List<String> deviceIds,
            CLCallback<T> callback) {
    }

    /**
     * Same shape as getLiveMaterialList: returns null and leaves the callback unused.
     */
    @Override
    public GetMaterialListResult getOrderedMaterialList(String storeId, CLCallback<GetMaterialListResult> callback) {
        return null;
    }

    @Override
    public ComplexPersonInfo getPersonInfo(String personId, CLCallback<ComplexPersonInfo> callback) {
        return null;
    }

    /**
     * pageIndex and pageSize are ints with no range check here; the method returns null.
     */
    @Override
    public ComplexPersonList getPersonList(int pageIndex, int pageSize, CLCallback<ComplexPersonList> callback) {
        return null;
    }

    @Override
    public ComplexPersonPicList getPersonPicList(String personId, CLCallback<ComplexPersonPicList> callback) {
        return null;
    }

    /**
     * deviceIds is not read; the method returns null for any list, including an empty one.
     */
    @Override
    public RegionBatchResult getRegionBatch(List<String> deviceIds, CLCallback<RegionBatchResult> callback) {
        return null;
    }

    @Override
    public <T extends RegionConfigList> void getRegionList(CLCallback<T> callback) {
    }

    @Override
    public ComplexRelationList getRelationList(String personId, String wardId, CLCallback<ComplexRelationList> callback) {
        return null;
    }

    /**
     * type is a plain int with no range check here.
     */
    @Override
    public <T extends GetRelayIpInfoListResult> void getRelayIpInfoList(String deviceId, String productKey, String region, int type,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends CityShopResponse> void getShopList(String city, String keyword, int pageIndex, int pageSize, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetRoleListResponse> void getSmbGetRoleList(String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBRoleInfoResponse> void getSmbRoleInfo(String roleId, String userId, CLCallback<T> callback) {
    }

    /**
     * storeIds is a list; industryGetStoreDeviceCountWithStoreIds below takes the same list
     * without a userId.
     */
    @Override
    public <T extends SMBGetStoreAllCountResult> void getStoreAllDeviceCount(String userId, List<String> storeIds,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreLinkListResult> void getStoreLinkList(String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends StoreRootListResult> void getStoreVirtualList(String storeId, String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback) {
    }

    /**
     * The Systemfile and Userfile methods share the unbounded-T payload shape of addUserfile;
     * fileIds is one String in each.
     */
    @Override
    public <T> void getSystemfileGetBatch(String fileIds, String fileType, CLCallback<BaseServiceResponse<T>> callback) {
    }

    @Override
    public <T> void getSystemfileList(String fileType, String category, CLCallback<BaseServiceResponse<T>> callback) {
    }

    @Override
    public ComplexTimedTaskList getTimedTaskList(String deviceId, String taskType, CLCallback<ComplexTimedTaskList> callback) {
        return null;
    }

    @Override
    public <T extends GetPrivateShareListResult> void getUserPrivateShareList(String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseServiceResponse> void getUserSetting(String userId, CLCallback<T> callback) {
    }

    @Override
    public <T> void getUserfileList(String fileType, CLCallback<BaseServiceResponse<T>> callback) {
    }

    /**
     * Has the same signature as getV6RelayIpInfoList, so only the name distinguishes them; the
     * JSONArray is neither read nor changed.
     */
    @Override
    public <T extends GetV2RelayIpInfoListResult> void getV2RelayIpInfoList(JSONArray devices, CLCallback<T> callback) {
    }

    @Override
    public <T extends DeviceFaceInfoList> void getV4FaceList(String deviceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetV2RelayIpInfoListResult> void getV6RelayIpInfoList(JSONArray devices, CLCallback<T> callback) {
    }

    @Override
    public ComplexWardInfo getWard(String wardId, CLCallback<ComplexWardInfo> callback) {
        return null;
    }

    @Override
    public ComplexWardList getWardList(CLCallback<ComplexWardList> callback) {
        return null;
    }

    /**
     * Returns null for any city and language.
     */
    @Override
    public WeatherInfoResult getWeatherInfo(String city, String language, CLCallback<WeatherInfoResult> callback) {
        return null;
    }

    @Override
    public <T> void getuserfileGetBatch(String fileIds, CLCallback<BaseServiceResponse<T>> callback) {
    }

    /**
     * Nine String arguments before the callback, so their order must be kept by position; unlike
     * industryRegisterUser it takes no remark or avatar.
     */
    @Override
    public <T extends IndustryCommResult> void industryAdminRegister(String login, String password, String name, String mobile,
            String email, String company, String industry, String areaCode, String verifyCode, CLCallback<T> callback) {
    }

    @Override
    public <T extends IndustryCommResult> void industryCheckUserExist(String login, CLCallback<T> callback) {
    }

    @Override
    public <T extends IndustryCommResult> void industryDeleteGbAddDeviceId(String authIndex, String deviceId, String token,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBCheckVerifyCodeResult> void industryGetCheckVerityCode(String login, String verifyCode, String type,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreLinkListResult> void industryGetOrganizationLink(String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void industryGetOrganizationListWithStoreId(String storeId,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreAllCountResult> void industryGetStoreDeviceCountWithParentId(String parentId,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreAllCountResult> void industryGetStoreDeviceCountWithStoreIds(List<String> storeIds,
            CLCallback<T> callback) {
    }

    /**
     * Four Strings before the callback, with T bounded by LoginResult rather than SMBLoginResult.
     */
    @Override
    public <T extends LoginResult> void industryLogin(String login, String password, String productKey, String deviceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends IndustryCommResult> void industrySendVerifyCode(String login, String type, CLCallback<T> callback) {
    }

    @Override
    public <T extends IndustryCommResult> void industryUpdateGbAddDeviceId(String authIndex, String deviceId, String deviceName,
            String remark, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseServiceResponse> void initSetting(String deviceId, String productKey, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseServiceResponse> void initUserSetting(String userId, CLCallback<T> callback) {
    }

    /**
     * Like uploadFile with a File, T is declared but the callback type is fixed; duration is an
     * unchecked int.
     */
    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String deviceId, File voiceFile, int duration,
            CLCallback<ComplexleaveVoiceResult> callback) {
    }

    @Override
    public <T extends CloudLoginResult> void loginWithFBT(String account, String token, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudLoginResult> void loginWithPhoneNumberAuth(int type, String token, @Nullable String deviceId,
            CLCallback<T> callback) {
    }

    /**
     * Returns null and leaves the callback unused.
     */
    @Override
    public CloudWxOfficialAccountStatusResult namorWechatUserInfo(String userId,
            CLCallback<CloudWxOfficialAccountStatusResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult persistTmpFile(String tmpFileId, String fileName, String fileType, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceId, CLCallback<T> callback) {
    }

    /**
     * format is an int with no range check here; the method returns null.
     */
    @Override
    public VoiceRecognitionResponse recognitionVoice(String deviceId, String audioUrl, int format, String language,
            CLCallback<VoiceRecognitionResponse> callback) {
        return null;
    }

    @Override
    public ComplexPersonRegResult regPerson(String name, String gender, String birthday, CLCallback<ComplexPersonRegResult> callback) {
        return null;
    }

    @Override
    public <T extends UpnsRegisterResult> void removeNotificationEmail(String email, CLCallback<T> callback) {
    }

    @Override
    public ComplexBaseResult renameFile(String fileId, String fileName, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends CloudRequestResult> void renameImage(String deviceId, String imageId, String name, String userId,
            CLCallback<T> callback) {
    }

    @Override
    public <T> void renameUserfile(String fileId, String fileName, CLCallback<BaseServiceResponse<T>> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void resetPasswordByEmail(String email, String verifyCode, String password,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void resetPasswordByMobile(String mobile, String verifyCode, String password, int areaCode,
            CLCallback<T> callback) {
    }

    /**
     * Unlike the two saveSettingByPath overloads, this one takes a boxed Integer version and a
     * path, with T bounded by BaseServiceResponse.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingByPathV2(String deviceId, Integer version, String path,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback) {
    }

    /**
     * Always returns false and stores neither key nor value.
     */
    @Override
    public boolean setFrParams(String key, String value) {
        return false;
    }

    @Override
    public <T extends BaseResponse> void setGbIpcStop(String deviceId, String channelId, String token, CLCallback<T> callback) {
    }

    /**
     * The one set... method here that returns true: unlike setFrParams, setPurchaseParams and the
     * ...Params setters above, it returns true for any key and value, including null, without
     * storing either.
     */
    @Override
    public boolean setManagerConfig(String key, String value) {
        return true;
    }

    @Override
    public <T extends BaseResponse> void setNotifyList(String userId, String notifyList, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void setPasswordFirstTime(String login, String password, String token,
            CLCallback<T> callback) {
    }

    /**
     * Always returns false, like setFrParams.
     */
    @Override
    public boolean setPurchaseParams(String key, String value) {
        return false;
    }

    /**
     * alarmType and status are plain ints with no range check here.
     */
    @Override
    public <T extends UpnsSwitchAlarmResult> void setSwitchAlarmStatus(String deviceId, int alarmType, int status, CLCallback<T> callback) {
    }

    @Override
    public <T extends ShareDeviceResult> void shareDevice(String deviceId, String account, CLCallback<T> callback) {
    }

    /**
     * deviceIds and accounts each arrive as one String, not lists.
     */
    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String deviceIds, String accounts, String type,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBAddFollowResult> void smbAddFollow(String deviceId, String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbAddGroupResult> void smbAddGroup(String userId, String groupName, String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends ChangePasswordResult> void smbChangePassword(String oldPassword, String newPassword, CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbDeleteGroupResult> void smbDeleteGroup(String userId, String groupId, String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbDeleteGroupDeviceResult> void smbDeleteGroupDevice(String userId, String groupId, String deviceId,
            String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbDeviceAddGroupResult> void smbDeviceAddGroup(String userId, String groupId, String deviceId,
            String storeId, String name, CLCallback<T> callback) {
    }

    @Override
    public <T extends ForgetPasswordResult> void smbForgetPassword(String login, CLCallback<T> callback) {
    }

    @Override
    public <T extends ChangePasswordResult> void smbGbChangePassword(String userId, String oldPassword, String newPassword,
            CLCallback<T> callback) {
    }

    /**
     * This is the only smb... method that takes a Context; nothing here keeps it.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void smbGetDeviceList(Context context, String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetDeviceListGbResult> void smbGetDeviceListGb(String userId, String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends GetDeviceListResult> void smbGetDeviceSecondList(String userId, String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetDeviceListResult> void smbGetFollowList(CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbGroupDeviceListResult> void smbGetGroupDeviceList(String userId, String groupId, String storeId,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends SmbGroupListResult> void smbGetGroupList(String userId, String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBSearchStoreListResult> void smbGetQueryStore(String keyword, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBGetStoreListResult> void smbGetStoreList(String userId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBLoginResult> void smbLogin(String login, String password, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbRemoveFollow(String deviceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends SMBRequestResult> void smbResetPassword(String login, String verifyCode, String password, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResult> void storeToShop(String storeId, CLCallback<T> callback) {
    }

    @Override
    public <T extends UpnsRequestResult> void subscribeAll(@NonNull String deviceId, @NonNull String userId, String deviceToken,
            int pushType, String language, boolean enable, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudThirdPartyUserInfoResult> void thirdPartyUserInfo(String token, int thirdPartyType, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void unBindFacebook(String userId, String facebookId, CLCallback<T> callback) {
    }

    @Override
    public <T extends CloudRequestResult> void unBindWeChat(String userId, String appId, CLCallback<T> callback) {
    }

    @Override
    public <T extends BaseResponse> void unbindTermianl(String terminalId, String userId, CLCallback<T> callback) {
    }

    @Override
    public ComplexBaseResult unbindWardFromDevice(String wardId, String deviceId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void unregisterFaceInfo(String faceId, CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdUpdateResult> void updateCameraStatus(String deviceId, int status, String productKey, CLCallback<T> callback) {
    }

    /**
     * Five Strings in a row, so name, label and remark can be swapped by position without a
     * compile error.
     */
    @Override
    public <T extends EsdRequestResult> void updateFaceInfo(String faceId, String name, String label, String remark,
            CLCallback<T> callback) {
    }

    @Override
    public <T extends EsdRequestResult> void updateFacePic(String faceId, String picUrl, CLCallback<T> callback) {
    }

    @Override
    public <T extends AddOrUpdateResult> void updateGroup(String groupId, String groupName, String deviceIds, CLCallback<T> callback) {
    }

    /**
     * Returns null; every field is a String, including gender, birthday and phone.
     */
    @Override
    public ComplexBaseResult updatePersonInfo(String personId, String name, String gender, String birthday, String phone,
            String remark, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void updatePwd(String login, String oldPassword, String newPassword, CLCallback<T> callback) {
    }

    @Override
    public ComplexBaseResult updateRelation(String relationId, String relation, String remark, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Same shape as the File form of uploadFile: T is declared but the callback type is fixed to
     * ComplexUploadFileResult.
     */
    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String userId, String fileType, String fileName, File file,
            CLCallback<ComplexUploadFileResult> callback) {
    }

    @Override
    public ComplexGuardianUpsertResult upsertGuardian(String guardianId, String name, String phone, String relation,
            String avatar, String remark, CLCallback<ComplexGuardianUpsertResult> callback) {
        return null;
    }

    /**
     * enable is a boxed Boolean, so null is allowed; the method returns null and leaves the
     * callback unused.
     */
    @Override
    public ComplexUpsertTimedTask upsertTimedTask(String deviceId, String taskId, String name, String type, String startTime,
            String endTime, String repeat, String content, String extra, Boolean enable,
            CLCallback<ComplexUpsertTimedTask> callback) {
        return null;
    }

    /**
     * Returns null for any arguments, the same as upsertGuardian.
     */
    @Override
    public ComplexWardUpsertResult upsertWard(String wardId, String name, String gender, String birthday, String phone,
            String remark, CLCallback<ComplexWardUpsertResult> callback) {
        return null;
    }

    /**
     * Takes only a callback, with no user or device argument, and never calls it.
     */
    @Override
    public <T extends VipSetResult> void vipSet(CLCallback<T> callback) {
    }

}
