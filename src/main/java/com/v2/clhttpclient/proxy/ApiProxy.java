/*
 * Keeps one process-wide ApiProtocol instance and declares every ApiProtocol method here with an
 * empty body. getInstance creates that instance lazily with double-checked locking on the volatile
 * apiImpl field. Creation goes through initSettings, which passes the ApiProxy class object and
 * AppContextHolder.INSTANCE to CLInvocationHandler.initApi and stores whatever comes back. uninit
 * clears the field, so the next getInstance builds a new instance. Calling a method directly on an
 * ApiProxy object does nothing: void methods return without ever invoking their callback,
 * object-returning methods give null, and the boolean setters give false.
 */
package com.v2.clhttpclient.proxy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.bradevio.settings.bean.BaseProfile;
import com.v2.settings.bean.BaseSettingAttribute;
import com.v2.settings.bean.SettingProfile;

import java.io.File;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.http.HttpResult;

/**
 * Implementing ApiProtocol forces every interface method to appear here with a matching signature.
 * The class has no instance fields, so its only state is the static apiImpl below.
 */
public class ApiProxy implements ApiProtocol {

    /**
     * Shared by all callers and threads. It is volatile so that a thread seeing it non-null
     * outside the lock also sees the fully built object. It is null before the first getInstance
     * and again after uninit.
     */
    private static volatile ApiProtocol apiImpl = null;

    /**
     * Returns the shared ApiProtocol, building it on first use. Later calls return the same
     * reference until uninit, or a direct initSettings call, replaces it.
     */
    public static ApiProtocol getInstance() {
        // Unlocked fast path. Once apiImpl is set, callers skip the monitor entirely, which is
        // sound only because the field is volatile.
        if (apiImpl == null) {
            // Locks on the ApiProxy class object, so only one thread at a time can run the
            // creation step below.
            synchronized (ApiProxy.class) {
                // Second check inside the lock. Two threads can both pass the outer check while
                // the field is null; without this check, the thread entering second would run
                // initSettings again and replace the first thread's instance.
                if (apiImpl == null) {
                    // initSettings already writes apiImpl itself, so this assignment stores the
                    // same returned reference a second time; the field ends up identical either
                    // way.
                    apiImpl = initSettings();
                }
            }
        }
        // Returns whatever initApi produced. If that was null, the field stays null and the next
        // call attempts creation again.
        return apiImpl;
    }

    /**
     * Builds and publishes a fresh instance on every call, replacing any current one. When called
     * outside getInstance it runs with no lock and no null check, so every later getInstance
     * returns the replacement.
     */
    public static ApiProtocol initSettings() {
        // Hands initApi the ApiProxy class object rather than an instance, along with
        // AppContextHolder.INSTANCE. The ApiProtocol it returns, not an ApiProxy constructed here,
        // becomes the shared instance.
        apiImpl = CLInvocationHandler.initApi(ApiProxy.class, AppContextHolder.INSTANCE);
        return apiImpl;
    }

    /**
     * Only drops the shared reference; it takes no lock and calls nothing on the old instance.
     * Callers that kept the old reference still hold it, while the next getInstance runs
     * initSettings again.
     */
    public static void uninit() {
        ApiProxy.apiImpl = null;
    }

    /**
     * Synchronous form with no callback, returning an HttpResult directly. checkTrialAllow further
     * down is the callback form that also takes a String array.
     */
    @Override
    public HttpResult checkTrialAllowV2(String[] filterCode) {
        return null;
    }

    /**
     * Overload with an int channelId, bounded to EsdRequestResult. The two-id overload further
     * down has no type argument and is bounded to DeleteDeviceResult. Java selects by argument
     * list, so (String, String, int, callback) lands here and the callback's type argument must
     * fit this bound.
     */
    @Override
    public <T extends EsdRequestResult> void deleteDevice(String did, String deviceId, int channelId,
            CLCallback<T> callback) {}

    /**
     * Three-argument overload bounded to GBAPIResult. The seven-argument overload below is bounded
     * to BaseResponse instead.
     */
    @Override
    public <T extends GBAPIResult> void gbMediaControl(String deviceId, String command, CLCallback<T> callback) {}

    /**
     * Device IDs arrive as one String, not a list. Synchronous, with the result returned directly.
     */
    @Override
    public HttpResult getBatchLastcurrentgoodsinfo(String sdkDeviceIDs) {
        return null;
    }

    /**
     * Synchronous form keyed by deviceId. requestCurrentPackageInfo is a callback-based method
     * with no device argument.
     */
    @Override
    public HttpResult getCurrentPackage(String deviceId) {
        return null;
    }

    /**
     * Overload without a token. The overload below adds token after channelno, so the argument
     * shape (String, String, int, String, callback) is what selects that one.
     */
    @Override
    public <T extends BaseProfile> void getCurrentSetting(String deviceid, String did, int channelno,
            CLCallback<T> callback) {}

    /**
     * Parameterless overload. The other getDeviceList forms add filterCode, then product-key,
     * device-id and group-id lists, then also device types.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(CLCallback<T> callback) {}

    /**
     * Overload taking a long uid and four values, bounded to FacePicList. The overload below
     * takes three values (String, String, int) and is bounded to GetFacePicResult, so the argument
     * count decides which applies.
     */
    @Override
    public <T extends FacePicList> void getFacePicList(String applicationId, long uid, String personId, String cursor,
            CLCallback<T> callback) {}

    /**
     * Single-device overload whose bound fixes the response payload to SettingProfile. The
     * List<String> overload maps each key to a SettingProfile, and the (schemas, format, type)
     * overload uses a raw BaseServiceResponse.
     */
    @Override
    public <T extends BaseServiceResponse<SettingProfile>> void getSetting(String deviceId, CLCallback<T> callback) {}

    /**
     * Synchronous, no callback, with the thread id passed as a String.
     */
    @Override
    public HttpResult getUTCTimeSync(String threadId) {
        return null;
    }

    /**
     * Takes the user IDs as one String plus a filterCode, bounded to GBGetDeviceListResult. The
     * overload below takes a List<String> of user IDs with no filterCode and is bounded to
     * SMBGetDeviceListResult.
     */
    @Override
    public <T extends GBGetDeviceListResult> void industryGetDeviceList(String provinceCode, String certCode,
            String userIDs, String filterCode, CLCallback<T> callback) {}

    /**
     * Token-only login. The two account/password overloads further down differ from each other
     * only in where the captcha String sits among the ints.
     */
    @Override
    public <T extends CloudLoginResult> void login(String token, CLCallback<T> callback) {}

    /**
     * Third-party login with seven values: the third-party type and code, then login type, email,
     * country type, code and password. The overload further down takes only thirdPartyType and
     * thirdPartyCode.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode,
            int loginType, String email, String countryType, String code, String password, CLCallback<T> callback) {}

    /**
     * Five-value register. The overload below appends thirdPartyType and thirdPartyCode after
     * countryCodeType.
     */
    @Override
    public <T extends CloudRegisterResult> void register(String account, String password, String code,
            int personTag, int countryCodeType, CLCallback<T> callback) {}

    /**
     * Here osType is the second parameter and an int, with fourteen values before the callback.
     * The other registerNotice overload adds token and unifiedId in front and moves osType to
     * fourth place. Because most values are Strings, a call moved between the two overloads needs
     * every position rechecked.
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String deviceToken, int osType, String osVersion,
            String deviceId, String bundleId, boolean useBundle, String deviceName, int subscribeType, String remark,
            String locale, String deviceRoom, String pushSdkVer, String deviceModel, String other,
            CLCallback<T> callback) {}

    /**
     * Two type parameters: T bounds the response, and E lets the caller pass any
     * BaseSettingAttribute subtype as the value. The overload below passes a String path and an
     * Object value instead.
     */
    @Override
    public <T extends EsdRequestResult, E extends BaseSettingAttribute> void saveSettingByPath(String deviceId,
            int type, E attribute, CLCallback<T> callback) {}

    /**
     * The boxed Integer type allows null. A call such as saveSettingExpressions("d", null, "x",
     * cb) matches both this overload and the (String, String, Object) overload, and neither is
     * more specific, so it fails to compile unless the null is cast.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Integer type,
            String expressions, CLCallback<T> callback) {}

    /**
     * (userId, key, Object value) overload. The other overload takes one String plus a Map<String,
     * Object>.
     */
    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String userId, String key, Object value,
            CLCallback<T> callback) {}

    /**
     * Four-value form, (String, int, int, int). The overload below has one int fewer, so argument
     * count separates them.
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID,
            int thirdPartyType, CLCallback<T> callback) {}

    /**
     * Logout with a tenantId only. The overload below also passes a user ID.
     */
    @Override
    public <T extends SMBRequestResult> void smbLogout(String tenantId, CLCallback<T> callback) {}

    /**
     * Takes only identifiers and no file, bounded to the store package's BaseResult. The
     * five-argument overload below carries a File and fixes its callback to
     * ComplexUploadFileResult.
     */
    @Override
    public <T extends BaseResult> void uploadFile(String url, String path, CLCallback<T> callback) {}

    /**
     * Two-id overload bounded to DeleteDeviceResult. The int channelId form above uses
     * EsdRequestResult, so the callback's type argument has to follow whichever overload the
     * arguments select.
     */
    @Override
    public <T extends DeleteDeviceResult> void deleteDevice(String storeId, String deviceId,
            CLCallback<T> callback) {}

    /**
     * Seven-argument overload bounded to BaseResponse. All six data values are Strings, so only
     * their position fixes their meaning, and a swapped pair still compiles.
     */
    @Override
    public <T extends BaseResponse> void gbMediaControl(String lcID, String filterCode, String ctrlType,
            String targetModel, String sdkDeviceIDs, String brandName, CLCallback<T> callback) {}

    /**
     * Same as the four-value getCurrentSetting above, including the BaseProfile bound, plus a
     * token after channelno.
     */
    @Override
    public <T extends BaseProfile> void getCurrentSetting(String deviceid, String did, int channelno,
            String token, CLCallback<T> callback) {}

    /**
     * Filter-only overload. With a single String before the callback, it cannot be confused with
     * the list-based forms.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(String filterCode, CLCallback<T> callback) {}

    /**
     * Bounded to GetFacePicResult rather than FacePicList, with an int picCount as the third
     * value.
     */
    @Override
    public <T extends GetFacePicResult> void getFacePicList(String personId, String appId, int picCount,
            CLCallback<T> callback) {}

    /**
     * Takes schemas and a boxed Integer format before the type. The bound is a raw
     * BaseServiceResponse, so this signature does not fix the payload type.
     */
    @Override
    public <T extends BaseServiceResponse> void getSetting(String schemas, Integer format, String type,
            CLCallback<T> callback) {}

    /**
     * List-based user IDs with no filterCode. The String-based overload above is bounded to
     * GBGetDeviceListResult instead.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void industryGetDeviceList(String provinceCode, String certCode,
            List<String> userIDs, CLCallback<T> callback) {}

    /**
     * Java resolves by position. login("a", "b", 1, 2, "c", cb) selects this overload because the
     * ints come third and fourth, while login("a", "b", "c", 1, 2, cb) selects the overload
     * further down.
     */
    @Override
    public <T extends CloudLoginResult> void login(String account, String password, int loginType, int countryCodeType,
            String code, CLCallback<T> callback) {}

    /**
     * Two-value third-party login. The seven-value form above also carries the login type, email,
     * country type, code and password.
     */
    @Override
    public <T extends CloudLoginResult> void loginWithThirdParty(int thirdPartyType, String thirdPartyCode,
            CLCallback<T> callback) {}

    /**
     * The five-value register with thirdPartyType and thirdPartyCode added; both extra Strings
     * come after countryCodeType.
     */
    @Override
    public <T extends CloudRegisterResult> void register(String account, String password, String code,
            int personTag, int countryCodeType, String thirdPartyType, String thirdPartyCode, CLCallback<T> callback) {}

    /**
     * Sixteen values before the callback. osType moves to fourth position, and token and
     * unifiedId Strings are inserted first. other is the final String, so counting positions
     * matters when filling it in.
     */
    @Override
    public <T extends UpnsRegisterResult> void registerNotice(String token, String unifiedId, String deviceToken,
            int osType, String osVersion, String deviceId, String bundleId, boolean useBundle, String deviceName,
            int subscribeType, String remark, String locale, String deviceRoom, String pushSdkVer, String deviceModel,
            String other, CLCallback<T> callback) {}

    /**
     * Path-and-value form. The Object value accepts any type, including boxed primitives, unlike
     * the attribute-typed overload above.
     */
    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceId, int type, String path, Object value,
            CLCallback<T> callback) {}

    /**
     * The Object value accepts anything. See the Integer-typed overload above for the null-literal
     * ambiguity this overload takes part in.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, String key, Object value,
            CLCallback<T> callback) {}

    /**
     * String plus Map<String, Object> form. The map values are Objects, so no element type is
     * checked at compile time.
     */
    @Override
    public <T extends BaseServiceResponse> void saveUserSettingExpressions(String userSetValues,
            Map<String, Object> setList, CLCallback<T> callback) {}

    /**
     * Three-value form (String, int, int). The overload above has one more int.
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID,
            CLCallback<T> callback) {}

    /**
     * Two-String logout. The token-only overload above has no user ID.
     */
    @Override
    public <T extends SMBRequestResult> void smbLogout(String token, String userId, CLCallback<T> callback) {}

    /**
     * File-based upload whose callback is fixed to ComplexUploadFileResult. uploadTmpFile declares
     * the identical parameter list.
     */
    @Override
    public <T extends ComplexUploadFileResult> void uploadFile(String name, String type,
            String extra, File file, CLCallback<ComplexUploadFileResult> callback) {}

    /**
     * List-based form, with did placed between the path lists and supportKeys. The overload
     * below moves supportKeys before did.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> supportPaths, List<String> settingPaths,
            String did, List<String> supportKeys, CLCallback<T> callback) {}

    /**
     * Batch overload whose response payload is a map from each requested key to a SettingProfile.
     * getMultiSetting declares the identical parameter and bound.
     */
    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getSetting(List<String> idList,
            CLCallback<T> callback) {}

    /**
     * server, account and password before the two ints. See the login overload above for how
     * Java chooses between the two.
     */
    @Override
    public <T extends CloudLoginResult> void login(String server, String account, String password, int loginType,
            int countryCodeType, CLCallback<T> callback) {}

    /**
     * Map<String, String> form. Here the values are Strings, whereas saveUserSettingExpressions
     * takes Map<String, Object>.
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingExpressions(String deviceId, Map<String, String> expressions,
            CLCallback<T> callback) {}

    /**
     * Five-argument form that adds settingCodes. All four lists are List<String>, so swapping two
     * list arguments still compiles.
     */
    @Override
    public <T extends GetDeviceListResult> void getDeviceList(List<String> supportPaths, List<String> settingPaths,
            List<String> supportKeys, String did, List<String> settingCodes, CLCallback<T> callback) {}

    /**
     * Bounded to the store package's BaseResult, not the model package's BaseResponse.
     */
    @Override
    public <T extends BaseResult> void abolishShop(String shopId, CLCallback<T> callback) {}

    /**
     * Not generic: the callback is fixed to CLCallback<BaseResponse>, so a caller cannot ask for a
     * subtype. checkShare has the same shape.
     */
    @Override
    public void acceptShare(String code, CLCallback<BaseResponse> callback) {}

    /**
     * All seven values are Strings, including the start and expire times. addDoorLockTempPwd
     * below takes six Strings.
     */
    @Override
    public <T extends IotCommonResult> void addDoorLockPwd(String mac, String pwdType, String pwdUid, String name,
            String expireType, String startTime, String expireTime, CLCallback<T> callback) {}

    /**
     * Six positional Strings; mac, pwdUid, startTime and expireTime are named as in
     * addDoorLockPwd.
     */
    @Override
    public <T extends IotCommonResult> void addDoorLockTempPwd(String mac, String pwdUid, String deviceTypeCode,
            String pwd, String startTime, String expireTime, CLCallback<T> callback) {}

    /**
     * The file is named by a path String rather than passed as a File. All seven values are
     * Strings.
     */
    @Override
    public <T extends CommonStringDataResult> void addFile2MaterialLibrary(String name, String type,
            String suffix, String path, String length, String quality, String duration, CLCallback<T> callback) {}

    /**
     * Twelve String values, all positional, so the compiler cannot catch two swapped arguments.
     */
    @Override
    public <T extends AddIotDoorLockResult> void addIOTDoorLock(String appShortPk, String mac, String imei,
            String modelId, String name, String deviceUnitType, String deviceSerial, String deviceVersion,
            String deviceFirmwareVersion, String nbIotVersion, String bluetoothVersion, String fingerprintVersion,
            CLCallback<T> callback) {}

    /**
     * Bounded to UpnsRegisterResult. removeNotificationEmail takes the same single String.
     */
    @Override
    public <T extends UpnsRegisterResult> void addNotificationEmail(String deviceId, CLCallback<T> callback) {}

    /**
     * Takes a whole LiveEffectInfo object instead of separate fields. deleteLiveEffect removes by
     * a String id, and getLiveEffectList lists by room and scene ids.
     */
    @Override
    public <T extends AddOrUpdateEffectResult> void addOrUpdateLiveEffect(LiveEffectInfo liveEffectInfo,
            CLCallback<T> callback) {}

    /**
     * The boxed Long and Integer parameters let callers pass null for id, scene, startTime or
     * endTime.
     */
    @Override
    public <T extends AddOrUpdateRoomResult> void addOrUpdateLiveRoom(Long id, String name,
            Integer scene, Long startTime, Long endTime, CLCallback<T> callback) {}

    /**
     * Eleven scalar values plus a List<LiveSource>. Every numeric value is boxed, so the signature
     * accepts null for any of them.
     */
    @Override
    public <T extends AddOrUpdateSceneResult> void addOrUpdateLiveScene(Long id, String name,
            Long roomId, Integer type, Float volume, Long carouselInterval, Integer frameHeight, Integer frameWidth,
            Integer frameRate, Integer videoBps, Integer audioBps, List<LiveSource> sourceList,
            CLCallback<T> callback) {}

    /**
     * The leading primitive boolean cannot be null. The seven Strings after it are positional.
     */
    @Override
    public <T extends BaseResponse> void addOrUpdateStore(boolean isDelete, String userNum, String productKey,
            String sdkDeviceID, String filterCode, String mainBizOrgId, String operMerchantId, String enCode,
            CLCallback<T> callback) {}

    /**
     * The signature offers the result both as a direct return and through a callback of exactly
     * the same class.
     */
    @Override
    public ComplexAddPersonPicResult addPersonPic(String picBase64, String picExt,
            CLCallback<ComplexAddPersonPicResult> callback) {
        return null;
    }

    /**
     * The unbounded T appears only inside the callback's BaseServiceResponse<T>, so the compiler
     * infers T from the callback supplied. The content is passed as a File.
     */
    @Override
    public <T> void addUserfile(String type, String name, String ext, File file,
            CLCallback<BaseServiceResponse<T>> callback) {}

    /**
     * Six String values, with orderId last before the callback.
     */
    @Override
    public <T extends AppPayCheckResult> void appPayCheck(String merchantDetail, String unionID, String phone,
            String deviceName, String appID, String orderId, CLCallback<T> callback) {}

    /**
     * Every field is a String, including currentPage.
     */
    @Override
    public <T extends BatchCreateUserResult> void batchCreateUser(String currentPage, String unionID, String userName,
            String password, String phone, String roleId, CLCallback<T> callback) {}

    /**
     * message is a Gson JsonObject, followed by a primitive boolean isP2P. bellWakeUpV2 has an
     * identical signature, and bellWakeUpByHttp drops isP2P.
     */
    @Override
    public <T extends BellWakeUpResult> void bellWakeUp(String deviceId, String wakeup, JsonObject message,
            boolean isP2P, CLCallback<T> callback) {}

    /**
     * Same as bellWakeUp without the isP2P flag.
     */
    @Override
    public <T extends BellWakeUpResult> void bellWakeUpByHttp(String deviceId, String wakeup, JsonObject message,
            CLCallback<T> callback) {}

    /**
     * Parameter list and bound are identical to bellWakeUp, so only the method name tells the two
     * apart at a call site.
     */
    @Override
    public <T extends BellWakeUpResult> void bellWakeUpV2(String deviceId, String wakeup, JsonObject message,
            boolean isP2P, CLCallback<T> callback) {}

    /**
     * The callback type is fixed to BaseServiceResponse<BindDeviceCheckResult>, with no type
     * parameter.
     */
    @Override
    public void bindDeviceCheck(String deviceID, CLCallback<BaseServiceResponse<BindDeviceCheckResult>> callback) {}

    /**
     * Three Strings in (bundleId, unifiedId, fbId) order. unBindFacebook takes only the first
     * two.
     */
    @Override
    public <T extends CloudRequestResult> void bindFacebook(String bundleId, String unifiedId, String fbId,
            CLCallback<T> callback) {}

    /**
     * Only the mobile number and authCode; no token or user id is passed.
     */
    @Override
    public <T extends CloudRequestResult> void bindMobile(String mobile, String authCode, CLCallback<T> callback) {}

    /**
     * unbindTermianl takes the same (appID, userID) pair with the same BaseResponse bound.
     */
    @Override
    public <T extends BaseResponse> void bindTermianl(String appID, String userID, CLCallback<T> callback) {}

    /**
     * Returns ComplexBaseResult directly and also takes a callback of that class.
     * unbindWardFromDevice takes the same (deviceId, wardId) pair.
     */
    @Override
    public ComplexBaseResult bindWardToDevice(String deviceId, String wardId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Same (bundleId, unifiedId, third String) shape as bindFacebook. unBindWeChat takes only the
     * first two.
     */
    @Override
    public <T extends CloudRequestResult> void bindWeChat(String bundleId, String unifiedId, String thirdPartyCode,
            CLCallback<T> callback) {}

    /**
     * Five Strings with token before deviceid, so swapping the two compiles without warning.
     */
    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String token, String deviceid,
            String appShortPK, String username, String locale, CLCallback<T> callback) {}

    /**
     * Two ids in (gwMac, appShortPk) order.
     */
    @Override
    public <T extends IotCommonResult> void bindWiredGateway(String gwMac, String appShortPk,
            CLCallback<T> callback) {}

    /**
     * The int cancelType is the only non-String value.
     */
    @Override
    public <T extends EsdRequestResult> void cancelDeviceShare(String deviceId, String shareId, int cancelType,
            CLCallback<T> callback) {}

    @Override
    public <T extends EsdRequestResult> void changeEmail(String oldToken, String realName, CLCallback<T> callback) {}

    /**
     * productIds is a String array and includeDisabled a primitive boolean; the other four values
     * are Strings.
     */
    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion,
            String[] productIds, boolean includeDisabled, String signFrom, String bundId,
            CLCallback<T> callback) {}

    /**
     * payType is a primitive int and cannot be null. currency is the last String before the
     * callback.
     */
    @Override
    public <T extends EsdRequestResult> void checkPayment(String sdkDeviceID, String productKey, String orderId,
            String receipt, int payType, String currency, CLCallback<T> callback) {}

    /**
     * amount is a double, so decimal amounts carry binary rounding; for example, 0.1 + 0.2
     * evaluates to 0.30000000000000004 in Java.
     */
    @Override
    public <T extends EsdRequestResult> void checkPrice(String sdkDeviceID, String productKey, double amount,
            String userKey, String dialCode, int dateToReport, CLCallback<T> callback) {}

    /**
     * Takes one int type between two Strings.
     */
    @Override
    public <T extends EsdRequestResult> void checkService(String fileName, String id, int type,
            CLCallback<T> callback) {}

    /**
     * Fixed BaseResponse callback, the same shape as acceptShare.
     */
    @Override
    public void checkShare(String code, CLCallback<BaseResponse> callback) {}

    /**
     * Callback form taking a String array. checkTrialAllowV2 at the top is the synchronous form
     * returning HttpResult.
     */
    @Override
    public <T extends CheckTrialAllowResult> void checkTrialAllow(String[] filterCodes, CLCallback<T> callback) {}

    /**
     * Three positional Strings.
     */
    @Override
    public <T extends SMBCheckVerifyCodeResult> void checkVerifyCode(String accountName, String verifyCode, String vc,
            CLCallback<T> callback) {}

    /**
     * Returns VoiceCloneResponse directly and also through a callback of the same class.
     */
    @Override
    public VoiceCloneResponse cloneVoice(String id, String mimeUrl, String content, String format,
            CLCallback<VoiceCloneResponse> callback) {
        return null;
    }

    /**
     * Boxed Long ids. getLivePreviewUrl takes the same (roomId, sceneId) pair.
     */
    @Override
    public <T extends BaseResult> void closeLivePreviewStream(Long roomId, Long sceneId,
            CLCallback<T> callback) {}

    /**
     * The first value is a primitive long; uid is a String.
     */
    @Override
    public <T extends CompleteScoreTaskResult> void completeScoreTask(long filterCodes, String uid,
            CLCallback<T> callback) {}

    /**
     * Takes no arguments and no callback; the IDeviceData is returned directly.
     */
    @Override
    public IDeviceData createDeviceData() {
        return null;
    }

    /**
     * userIDList is a single String, not a List.
     */
    @Override
    public <T extends SMBUpdateRoleResponse> void createOrUpdateRole(String roleID, String remark, String userIDList,
            String filterCode, CLCallback<T> callback) {}

    /**
     * Eleven Strings, including status and a storeIds value carried as one String.
     */
    @Override
    public <T extends IndustryCommResult> void createOrUpdateUser(String userId, String userName, String password,
            String phone, String email, String roleId, String storeIds, String realName, String remark, String status,
            String filterCode, CLCallback<T> callback) {}

    /**
     * updateRelation takes (id, relation, call) and delRelation takes only relationIds, each
     * returning ComplexBaseResult.
     */
    @Override
    public ComplexRelationCreateResult createRelation(String guardianId, String wardId, String relation,
            String call, CLCallback<ComplexRelationCreateResult> callback) {
        return null;
    }

    /**
     * fileIDs is one String. renameFile takes the same leading value plus a new name.
     */
    @Override
    public ComplexBaseResult delFile(String fileIDs, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * One String of guardian ids, with the result both returned and delivered through the
     * callback.
     */
    @Override
    public ComplexBaseResult delGuardian(String guardianIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPerson(String personIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delPersonPic(String picId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delRelation(String relationIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Two Strings, with deviceId before taskIds. getTimedTaskList takes (deviceId, types).
     */
    @Override
    public ComplexBaseResult delTimedTask(String deviceId, String taskIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public ComplexBaseResult delWard(String wardIds, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * (account, password) order.
     */
    @Override
    public <T extends CloudRequestResult> void deleteAccount(String account, String password, CLCallback<T> callback) {}

    @Override
    public void deleteBatchMessages(@NonNull List<String> batchMessageIds,
            CLCallback<BaseServiceResponse<Boolean>> callback) {}

    @Override
    public <T extends IotCommonResult> void deleteDoorLockPwd(String pwdKey, CLCallback<T> callback) {}

    /**
     * Takes a List<String> of face IDs, unlike unregisterFaceInfo's single String.
     */
    @Override
    public <T extends DeleteFaceInfoResult> void deleteFaceInfo(List<String> faceIDList, CLCallback<T> callback) {}

    /**
     * Bounded to ReqBaseResult, like mergePersonFace.
     */
    @Override
    public <T extends ReqBaseResult> void deleteFacePic(String personId, String facePicId, CLCallback<T> callback) {}

    @Override
    public <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback) {}

    /**
     * Bounded to EsdRequestResult, while smbDeleteGroup is bounded to SmbDeleteGroupResult.
     */
    @Override
    public <T extends EsdRequestResult> void deleteGroup(String groupId, CLCallback<T> callback) {}

    @Override
    public <T extends IotCommonResult> void deleteIOTDoorLock(String mac, CLCallback<T> callback) {}

    /**
     * Order is (id, type, token), whereas renameImage puts the token first.
     */
    @Override
    public <T extends CloudRequestResult> void deleteImage(String id, String type, String token,
            CLCallback<T> callback) {}

    @Override
    public <T extends BaseResult> void deleteLiveEffect(String id, CLCallback<T> callback) {}

    /**
     * The boxed Long loginTimeStamp accepts null.
     */
    @Override
    public <T extends BaseServiceResponse> void deleteLoginRecord(Long loginTimeStamp, CLCallback<T> callback) {}

    @Override
    public <T extends BaseResponse> void deleteRole(String roleId, CLCallback<T> callback) {}

    @Override
    public <T extends BaseResponse> void deleteStore(String storeId, CLCallback<T> callback) {}

    @Override
    public <T extends IndustryCommResult> void deleteUser(String userName, String spAddress, CLCallback<T> callback) {}

    /**
     * Two Strings, token first.
     */
    @Override
    public <T extends CloudDeleteUserResult> void deleteUserByUnifiedId(String token, String cloudUid,
            CLCallback<T> callback) {}

    /**
     * T is inferred only from the callback's BaseServiceResponse<T>.
     */
    @Override
    public <T> void deleteUserfileDeleteBatch(String fileIDs, CLCallback<BaseServiceResponse<T>> callback) {}

    /**
     * Nine positional Strings, with the result both returned and delivered through the callback.
     */
    @Override
    public CommonStringDataResult feedbackAdd(String contact, String deviceId, String appVersion, String bundleId,
            String feedbackType, String feedbackContent, String fmsLogIds, String thirdModelType, String osVersion,
            CLCallback<CommonStringDataResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void forgotPwd(String email, String language, CLCallback<T> callback) {}

    /**
     * timeInSeconds and serverPort are Strings, so numbers travel as text, for example "30" rather
     * than 30.
     */
    @Override
    public <T extends GBCameraAwakeResult> void gbCameraAwake(String deviceId, String shopID, String timeInSeconds,
            String serverIP, String serverPort, String provinceCode, CLCallback<T> callback) {}

    /**
     * Four positional Strings.
     */
    @Override
    public <T extends GBGetDeviceListResult> void gbGetDeviceList(String tenantId, String tenantToken,
            String branchId, String groupId, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreListResult> void gbGetStoreList(String tenantId, CLCallback<T> callback) {}

    /**
     * (account, password, captcha), the same leading order as the login overload that puts captcha
     * third.
     */
    @Override
    public <T extends SMBLoginResult> void gbLogin(String account, String password, String captcha,
            CLCallback<T> callback) {}

    /**
     * ctrlSpeed is a String, like every other argument here.
     */
    @Override
    public <T extends BaseResponse> void gbPTZControl(String thirdPartName, String thirdPartID, String ctrlDirection,
            String ctrlSpeed, String ctrlType, CLCallback<T> callback) {}

    /**
     * tenantId and tenantToken Strings plus a List<String> of device ids.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void gbSmbDeviceInfoGB(String tenantId, String tenantToken,
            List<String> deviceIds, CLCallback<T> callback) {}

    @Override
    public <T extends SMBDevicePlayLimit> void gbSmbDevicePlayLimit(String ownerID, String deviceID, String filterCode,
            CLCallback<T> callback) {}

    /**
     * Six positional Strings.
     */
    @Override
    public <T extends SMBSearchOrganizationStoreListResult> void gbSmbGetOrganizationListWithStoreId(String mcc,
            String value, String type, String filterCode, String dialCode, String sdkDeviceIDs,
            CLCallback<T> callback) {}

    /**
     * uid is a primitive long here, while many other methods take user ids as Strings.
     */
    @Override
    public <T extends GetActiveResultInfo> void getActive(String msgType, String personID, long uid,
            CLCallback<T> callback) {}

    /**
     * Bounded to HttpResult, the type the synchronous methods return.
     */
    @Override
    public <T extends HttpResult> void getAds(String adType, String filterCode, CLCallback<T> callback) {}

    @Override
    public <T extends AdsCodeConfResult> void getAdsCodeConf(String userID, String filterCode, String countryCode,
            CLCallback<T> callback) {}

    @Override
    public ComplexAgoraKeyResult getAgoraKey(String deviceId, CLCallback<ComplexAgoraKeyResult> callback) {
        return null;
    }

    /**
     * getAgoraKey takes deviceId alone; this method adds a uid in front.
     */
    @Override
    public ComplexAgoraTokenResult getAgoraToken(String uid, String deviceId,
            CLCallback<ComplexAgoraTokenResult> callback) {
        return null;
    }

    /**
     * Takes an org.json JSONObject, not the Gson JsonObject used by the bellWakeUp methods.
     */
    @Override
    public <T extends GetBootStrapAdvertResult> void getAllAds(int fileType, String unionID, String dialCode,
            JSONObject data, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetRolePrivListResponse> void getAllPrivList(CLCallback<T> callback) {}

    /**
     * Two primitive ints.
     */
    @Override
    public <T extends AnnounceListResult> void getAnnounceList(int currentPage, int pageSize,
            CLCallback<T> callback) {}

    /**
     * getAreaName takes a single areaId, while this method takes a parent code and a level.
     */
    @Override
    public ComplexAreaListInfo getAreaList(String parentCode, String level, CLCallback<ComplexAreaListInfo> callback) {
        return null;
    }

    @Override
    public ComplexAreaNameInfo getAreaName(String areaId, CLCallback<ComplexAreaNameInfo> callback) {
        return null;
    }

    @Override
    public <T extends GetBundleIdInfoResult> void getBundleIdInfo(String productKey, CLCallback<T> callback) {}

    @Override
    public <T extends GetCameraRegionResult> void getCameraRegion(String sdkDeviceID, CLCallback<T> callback) {}

    /**
     * (email, int type, extend). getCheckCodeMobile adds cloudRegion and an int
     * smsCountryCode.
     */
    @Override
    public <T extends BaseServiceResponse> void getCheckCodeEmail(String email, int type, String extend,
            CLCallback<T> callback) {}

    /**
     * Two ints: type second and smsCountryCode last.
     */
    @Override
    public <T extends BaseServiceResponse> void getCheckCodeMobile(String mobile, int type, String cloudRegion,
            String extend, int smsCountryCode, CLCallback<T> callback) {}

    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String account, String bundleId, String timeZone,
            CLCallback<T> callback) {}

    @Override
    public <T extends ConfigResponse> void getConfigValue(String configID, CLCallback<T> callback) {}

    /**
     * filterCodes is one String; codeB is a primitive int.
     */
    @Override
    public <T extends CurrentServiceResult> void getCurrentDeviceService(String filterCodes, int codeB,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetActivityListResult> void getDeviceActivityList(String deviceName, CLCallback<T> callback) {}

    /**
     * HttpResult bound, like getAds.
     */
    @Override
    public <T extends HttpResult> void getDeviceAdsV1(String deviceTypeID, String filterCode, CLCallback<T> callback) {}

    /**
     * page and pageSize are primitive ints.
     */
    @Override
    public <T extends GetDeviceFaceResult> void getDeviceFaceList(String sdkDeviceID, String faceId, int page,
            int pageSize, CLCallback<T> callback) {}

    @Override
    public <T extends DeviceFaceInfoList> void getDeviceFaceTop3Pic(String faceCode, String personID,
            CLCallback<T> callback) {}

    /**
     * The bound fixes the payload to List<GetDeviceBean>, unlike the GetDeviceListResult bound of
     * getDeviceList.
     */
    @Override
    public <T extends BaseServiceResponse<List<GetDeviceBean>>> void getDeviceListV2(String did,
            CLCallback<T> callback) {}

    /**
     * Primitive long start and end times. getLoginDetails has the same parameter shape and bound.
     */
    @Override
    public <T extends UserLoginLogResult> void getDeviceLoginDetails(long startTime, long endTime,
            CLCallback<T> callback) {}

    @Override
    public <T extends DevicePlayLimitResult> void getDevicePlayLimit(String deviceID, CLCallback<T> callback) {}

    @Override
    public ComplexDeviceWardList getDeviceWardInfo(String deviceId, CLCallback<ComplexDeviceWardList> callback) {
        return null;
    }

    @Override
    public ComplexDeviceWeatherInfo getDeviceWeather(String deviceId, CLCallback<ComplexDeviceWeatherInfo> callback) {
        return null;
    }

    /**
     * Two parallel lists passed separately, so the pairing of an id with its type depends on both
     * lists keeping the same order. The V2 method below takes the same lists.
     */
    @Override
    public void getDevicesUpdateInfo(List<String> sdkDeviceIDs, List<Integer> deviceTypes,
            CLCallback<CheckDeviceUpdateResult> callback) {}

    /**
     * Same lists as getDevicesUpdateInfo, with the callback fixed to CheckDeviceUpdateResultV2.
     */
    @Override
    public void getDevicesUpdateInfoV2(List<String> sdkDeviceIDs, List<Integer> deviceTypes,
            CLCallback<CheckDeviceUpdateResultV2> callback) {}

    @Override
    public <T extends GetDoorLockDetailResult> void getDoorLockDetail(String mac, CLCallback<T> callback) {}

    @Override
    public <T extends GetDoorLockPwdListResult> void getDoorLockPwdList(String mac, String deviceTypeCode,
            CLCallback<T> callback) {}

    /**
     * currentPage and pageSize are primitive ints after five Strings.
     */
    @Override
    public <T extends EnterStoreListResult> void getEnterStoreList(String storeId, String libraryId, String startTime,
            String endTime, String personName, int currentPage, int pageSize, CLCallback<T> callback) {}

    /**
     * Device ids come as a List, while eventType is one String. startTime and endTime are
     * primitive longs.
     */
    @Override
    public void getEventCountBatch(List<String> deviceIds, String eventType, long startTime, long endTime,
            CLCallback<BaseServiceResponse<EventCountBean>> callback) {}

    /**
     * Dates and the time zone are all Strings, and the payload is a List of per-day entries.
     */
    @Override
    public void getEventExistGroupByDay(String deviceId, String eventType, String startDate, String endDate,
            String timezoneId, CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {}

    /**
     * Shares the List<EventExistGroupByDay> payload with getEventExistGroupByDay, and adds a
     * shareId.
     */
    @Override
    public void getEventExistGroupByDaySupportShare(String deviceId, String shareId, String eventType,
            String startDate, String endDate, String timezoneId,
            CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> callback) {}

    /**
     * startTime and endTime are primitive longs, and byDay is a primitive boolean.
     */
    @Override
    public void getEventIsExist(String deviceId, String channelId, String eventType, long startTime, long endTime,
            boolean byDay, CLCallback<BaseServiceResponse<EventExistBean>> callback) {}

    /**
     * Mixes Strings, two longs and a boolean; the payload type matches getEventIsExist.
     */
    @Override
    public void getEventIsExistSupportShare(String deviceId, String shareId, String channelId, String eventType,
            long startTime, long endTime, boolean byDay, String timezoneId,
            CLCallback<BaseServiceResponse<EventExistBean>> callback) {}

    /**
     * The time range is a pair of longs; eventType, pageNo and pageSize are ints.
     */
    @Override
    public <T extends SMBGetEventListResponse> void getEventList(String userId, int eventType, String msgDeviceIDs,
            String storeId, long startTimeUtc, long endTimeUtc, int pageNo, int pageSize, String filterCode,
            CLCallback<T> callback) {}

    @Override
    public void getEventRecent(String deviceId, String eventType,
            CLCallback<BaseServiceResponse<EventRecent>> callback) {}

    /**
     * Shares the EventRecent payload with getEventRecent, but takes three Strings.
     */
    @Override
    public void getEventRecentSupportShare(String deviceId, String shareId, String eventType,
            CLCallback<BaseServiceResponse<EventRecent>> callback) {}

    @Override
    public <T extends GetFaceInfoListResult> void getFaceInfoList(String shopID, String filterCode,
            CLCallback<T> callback) {}

    @Override
    public <T extends FaceLabelList> void getFaceLabelList(CLCallback<T> callback) {}

    /**
     * Synchronous String result with no callback.
     */
    @Override
    public String getFacePic(String picID, String userID) {
        return null;
    }

    @Override
    public <T extends GetFacePropertyListResult> void getFacePropertyList(String faceID, CLCallback<T> callback) {}

    @Override
    public ComplexFileInfo getFile(String fileId, CLCallback<ComplexFileInfo> callback) {
        return null;
    }

    /**
     * locale and type are Strings.
     */
    @Override
    public ComplexFileList getFileList(String locale, String type, CLCallback<ComplexFileList> callback) {
        return null;
    }

    /**
     * The parameter list and bound are identical to getLiveFileUploadInfo; only a Long is boxed.
     */
    @Override
    public <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String type, String suffix, Long expiredTime,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetFirmWareDetailResult> void getFirmwareDetail(String mac, CLCallback<T> callback) {}

    @Override
    public <T extends GetGatewayServerInfo> void getGatewayServerInfo(String gwMac, CLCallback<T> callback) {}

    @Override
    public <T extends GetGroupListResult> void getGroupList(CLCallback<T> callback) {}

    @Override
    public ComplexGuardianInfo getGuardian(String guardianIds, CLCallback<ComplexGuardianInfo> callback) {
        return null;
    }

    @Override
    public ComplexGuardianList getGuardianList(CLCallback<ComplexGuardianList> callback) {
        return null;
    }

    @Override
    public <T extends GetH5ActivityListResult> void getH5ActivityList(CLCallback<T> callback) {}

    /**
     * templateID is a String and tmplID a primitive long.
     */
    @Override
    public <T extends GetInternationalResult> void getInternationalizationLocale(String templateID, long tmplID,
            CLCallback<T> callback) {}

    @Override
    public <T extends ListByLocaleInfo> void getListByLocale(String id, String filterCode, List<String> keyList,
            String firmwareID, CLCallback<T> callback) {}

    /**
     * Boxed Long ids for the room and the scene.
     */
    @Override
    public <T extends GetEffectListResult> void getLiveEffectList(Long liveRoomId, Long sceneId,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetLiveFileUploadUrl> void getLiveFileUploadInfo(String type, String suffix, Long expiration,
            CLCallback<T> callback) {}

    /**
     * Same signature as getOrderedMaterialList, apart from the name.
     */
    @Override
    public GetMaterialListResult getLiveMaterialList(String fileId, CLCallback<GetMaterialListResult> callback) {
        return null;
    }

    /**
     * Bounded to CommonStringDataResult, like addFile2MaterialLibrary.
     */
    @Override
    public <T extends CommonStringDataResult> void getLivePreviewUrl(Long roomId, Long sceneId,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetLiveSceneInRoomResult> void getLiveSceneInRoom(Long liveRoomId, CLCallback<T> callback) {}

    @Override
    public <T extends UserLoginLogResult> void getLoginDetails(long startTime, long endTime, CLCallback<T> callback) {}

    /**
     * The callback is fixed to a list of LoginRecordInfo. deleteLoginRecord takes a Long
     * loginTimeStamp.
     */
    @Override
    public void getLoginRecord(CLCallback<BaseServiceResponse<List<LoginRecordInfo>>> callback) {}

    /**
     * pageSize is an int after three Strings.
     */
    @Override
    public <T extends GetMapDeviceListResult> void getMapDeviceList(String filterCode, String dialCode,
            String areaCode, int pageSize, CLCallback<T> callback) {}

    @Override
    public <T extends GetMapStoreListResult> void getMapStoreList(String filterCode, String dialCode,
            CLCallback<T> callback) {}

    @Override
    public <T extends UpnsMessageCountResult> void getMessageCount(String deviceId, CLCallback<T> callback) {}

    @Override
    public void getMessageExistUnread(CLCallback<BaseServiceResponse<Boolean>> callback) {}

    /**
     * startTime and endTime are primitive longs; size is an int.
     */
    @Override
    public void getMessageList(long startTime, long endTime, int size, String next,
            CLCallback<BaseServiceResponse<NotifyMessageResult>> callback) {}

    @Override
    public void getMessageListAll(CLCallback<BaseServiceResponse<NotifyMessageNewResult>> callback) {}

    /**
     * A single locale String plus a list of template codes.
     */
    @Override
    public void getMessageTemplateList(String locale, List<String> templateCodes,
            CLCallback<BaseServiceResponse<MessageTemplateResult>> callback) {}

    @Override
    public <T extends GetMissedEventCountResult> void getMissedEventCount(String sdkDeviceID, CLCallback<T> callback) {}

    /**
     * Identical parameter and bound to the List<String> getSetting overload.
     */
    @Override
    public <T extends BaseServiceResponse<Map<String, SettingProfile>>> void getMultiSetting(List<String> idList,
            CLCallback<T> callback) {}

    /**
     * The deviceId String comes first and the primitive boolean includeToday second.
     */
    @Override
    public ComplexNextFestival getNextFestival(String deviceId, boolean includeToday,
            CLCallback<ComplexNextFestival> callback) {
        return null;
    }

    @Override
    public <T extends NotifyListResponse> void getNotifyList(CLCallback<T> callback) {}

    @Override
    public <T extends GetDeviceListResult> void getNvrDeviceList(String did, String token,
            CLCallback<T> callback) {}

    /**
     * Ids come as one String, and the bound is GetDeviceListsResult, distinct from
     * getNvrDeviceList's GetDeviceListResult.
     */
    @Override
    public <T extends GetDeviceListsResult> void getNvrDeviceListWithIds(String sdkDeviceIDs, CLCallback<T> callback) {}

    /**
     * Takes a List<String>. getV2RelayIpInfoList and getV6RelayIpInfoList share the bound but take
     * an org.json JSONArray.
     */
    @Override
    public <T extends GetV2RelayIpInfoListResult> void getOnlineStatusOfDevices(List<String> sdkDeviceIDs,
            CLCallback<T> callback) {}

    /**
     * Same signature as getLiveMaterialList.
     */
    @Override
    public GetMaterialListResult getOrderedMaterialList(String filterCode, CLCallback<GetMaterialListResult> callback) {
        return null;
    }

    @Override
    public <T extends PackageInfoResult> void getPackageInfo(String sdkDeviceID, CLCallback<T> callback) {}

    @Override
    public <T extends PackageUsedInfoResult> void getPackageUsedInfo(String sdkDeviceID, CLCallback<T> callback) {}

    @Override
    public <T extends PersonFaceInfoResult> void getPersonFaceInfo(String filterCode, CLCallback<T> callback) {}

    @Override
    public ComplexPersonInfo getPersonInfo(String personId, CLCallback<ComplexPersonInfo> callback) {
        return null;
    }

    @Override
    public ComplexPersonList getPersonList(int page, int pageSize, CLCallback<ComplexPersonList> callback) {
        return null;
    }

    @Override
    public ComplexPersonPicList getPersonPicList(String personId, CLCallback<ComplexPersonPicList> callback) {
        return null;
    }

    @Override
    public <T extends GetPrivateShareListResult> void getPrivateShareList(String sdkDeviceID, CLCallback<T> callback) {}

    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback) {}

    @Override
    public <T extends GetPurchaseInfoListResult> void getPurchaseInfoList(String nPage, String customerId,
            CLCallback<T> callback) {}

    @Override
    public <T extends UpnsSubscriptionListResult> void getPushNoticeList(String deviceID, CLCallback<T> callback) {}

    /**
     * Takes a list and returns RegionBatchResult directly as well as through the callback.
     */
    @Override
    public RegionBatchResult getRegionBatch(List<String> deviceIds, CLCallback<RegionBatchResult> callback) {
        return null;
    }

    @Override
    public <T extends RegionConfigList> void getRegionList(CLCallback<T> callback) {}

    @Override
    public <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String bundleID, String channelCode,
            String certCode, CLCallback<T> callback) {}

    /**
     * Two ids, guardianId first and wardId second, with the result returned directly as well.
     */
    @Override
    public ComplexRelationList getRelationList(String guardianId, String wardId,
            CLCallback<ComplexRelationList> callback) {
        return null;
    }

    /**
     * channelName is one String and channelNo an int. The bound is GetRelayIpInfoListResult,
     * not the V2 result type.
     */
    @Override
    public <T extends GetRelayIpInfoListResult> void getRelayIpInfoList(String shareId, String deviceId,
            String channelName, int channelNo, CLCallback<T> callback) {}

    @Override
    public RelevanceDetailResult getRelevanceDetail(String id, CLCallback<RelevanceDetailResult> callback) {
        return null;
    }

    @Override
    public <T extends GetScoreListResultInfo> void getScoreListByUser(CLCallback<T> callback) {}

    /**
     * A list of keys plus a primitive long uid.
     */
    @Override
    public <T extends AttrGetResult> void getServiceAttribute(List<String> keys, long uid, CLCallback<T> callback) {}

    @Override
    public <T extends GetServiceInfoListResult> void getServiceInfoList(int serviceType, CLCallback<T> callback) {}

    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraToken(String shareId, CLCallback<T> callback) {}

    /**
     * getSharedCameraToken takes a userId String with the same bound; this method takes a shareID.
     */
    @Override
    public <T extends ShareIdToTokenResult> void getSharedCameraTokenV2(String shareID, CLCallback<T> callback) {}

    @Override
    public <T extends GetShopByIdResponse> void getShopByDeviceId(String sdkDeviceID, CLCallback<T> callback) {}

    /**
     * pageNum and pageSize are primitive ints.
     */
    @Override
    public <T extends CityShopResponse> void getShopList(String sdkDeviceID, String msgDeviceID, int pageNum,
            int pageSize, CLCallback<T> callback) {}

    @Override
    public <T extends SimCardInfoResult> void getSimCardInfo(String productKey, CLCallback<T> callback) {}

    @Override
    public <T extends SimPackageStatusResult> void getSimPackageStatus(String deviceID, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetRoleListResponse> void getSmbGetRoleList(String unionID, CLCallback<T> callback) {}

    @Override
    public <T extends SMBRoleInfoResponse> void getSmbRoleInfo(String unionID, String msgDeviceID,
            CLCallback<T> callback) {}

    /**
     * Takes a single operationType and also a List of groupIds.
     */
    @Override
    public <T extends SMBGetStoreAllCountResult> void getStoreAllDeviceCount(String operationType,
            List<String> groupIds, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreLinkListResult> void getStoreLinkList(String storeID, CLCallback<T> callback) {}

    @Override
    public <T extends StoreRootListResult> void getStoreVirtualList(String storeId, String storeName,
            CLCallback<T> callback) {}

    @Override
    public <T extends TodoListResult> void getSummaryTodoList(CLCallback<T> callback) {}

    @Override
    public <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback) {}

    /**
     * T is inferred only from the callback.
     */
    @Override
    public <T> void getSystemfileGetBatch(String id, String locale, CLCallback<BaseServiceResponse<T>> callback) {}

    @Override
    public <T> void getSystemfileList(String type, String locale, CLCallback<BaseServiceResponse<T>> callback) {}

    @Override
    public ComplexTimedTaskList getTimedTaskList(String deviceId, String types,
            CLCallback<ComplexTimedTaskList> callback) {
        return null;
    }

    /**
     * Two primitive longs, two Strings and a trailing boolean startTimeAsc follow the id list.
     */
    @Override
    public void getTimelineEventRecentByDevice(List<String> deviceIds, long startTime, long endTime,
            String channelId, String eventType, boolean startTimeAsc,
            CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {}

    /**
     * deviceIds is a List, followed by three Strings; the payload type matches the first
     * method.
     */
    @Override
    public void getTimelineEventRecentByDevice2(List<String> deviceIds, String channelId, String eventType,
            String token, CLCallback<BaseServiceResponse<EventRecentByDeviceBean>> callback) {}

    @Override
    public <T extends ToListResponse> void getTodoList(CLCallback<T> callback) {}

    /**
     * Five positional Strings, with the password among them.
     */
    @Override
    public <T extends GetUserListResult> void getUserList(String unionID, String dialCode, String areaCode,
            String userPhone, String userPassword, CLCallback<T> callback) {}

    @Override
    public <T extends GetPrivateShareListResult> void getUserPrivateShareList(String uid, CLCallback<T> callback) {}

    @Override
    public <T extends BaseServiceResponse> void getUserSetting(String userId, CLCallback<T> callback) {}

    @Override
    public <T> void getUserfileList(String type, CLCallback<BaseServiceResponse<T>> callback) {}

    /**
     * Takes an org.json JSONArray rather than a List.
     */
    @Override
    public <T extends GetV2RelayIpInfoListResult> void getV2RelayIpInfoList(JSONArray sdkDeviceIDList,
            CLCallback<T> callback) {}

    @Override
    public <T extends DeviceFaceInfoList> void getV4FaceList(String sdkDeviceID, CLCallback<T> callback) {}

    /**
     * Same shape as getV2RelayIpInfoList with a JSONArray argument.
     */
    @Override
    public <T extends GetV2RelayIpInfoListResult> void getV6RelayIpInfoList(JSONArray deviceID,
            CLCallback<T> callback) {}

    @Override
    public ComplexWardInfo getWard(String wardIds, CLCallback<ComplexWardInfo> callback) {
        return null;
    }

    @Override
    public ComplexWardList getWardList(CLCallback<ComplexWardList> callback) {
        return null;
    }

    /**
     * Two Strings, userIp first, with WeatherInfoResult both returned and delivered through the
     * callback.
     */
    @Override
    public WeatherInfoResult getWeatherInfo(String userIp, String deviceId, CLCallback<WeatherInfoResult> callback) {
        return null;
    }

    @Override
    public <T> void getuserfileGetBatch(String id, CLCallback<BaseServiceResponse<T>> callback) {}

    /**
     * latitude and longitude are doubles here and radius an int. The callback receives a plain
     * List<GooglePOIResult> with no wrapper.
     */
    @Override
    public void googlePOI(String input, double latitude, double longitude, int radius, String apiKey,
            CLCallback<List<GooglePOIResult>> callback) {}

    /**
     * The callback type is fixed to GooglePOIDetailResult.
     */
    @Override
    public void googlePlaceDetail(String placeId, String apiKey, CLCallback<GooglePOIDetailResult> callback) {}

    @Override
    public <T extends SmbDeviceAddGroupResult> void industryAddStarWithDeviceId(String userID, String provinceCode,
            String certCode, String faceID, CLCallback<T> callback) {}

    /**
     * Nine positional Strings.
     */
    @Override
    public <T extends IndustryCommResult> void industryAdminRegister(String userName, String password, String phone,
            String verifyCode, String provinceCode, String cityCode, String districtCode, String merchantName,
            String orgType, CLCallback<T> callback) {}

    /**
     * (userName, oldPassword, newPassword). smbChangePassword omits the user name.
     */
    @Override
    public <T extends ChangePasswordResult> void industryChangePassword(String userName, String oldPassword,
            String newPassword, CLCallback<T> callback) {}

    @Override
    public <T extends IndustryCommResult> void industryCheckUserExist(String unionID, CLCallback<T> callback) {}

    /**
     * Seven positional Strings.
     */
    @Override
    public <T extends AddGBEntryIdResult> void industryCreateGbAddDeviceId(String rn, String msgType, String firmType,
            String imei, String certCode, String deviceName, String storeId, CLCallback<T> callback) {}

    /**
     * Bounded to SmbDeleteGroupDeviceResult, like smbDeleteGroupDevice.
     */
    @Override
    public <T extends SmbDeleteGroupDeviceResult> void industryDelStarWithDeviceId(String tmpLength, String rn,
            String userID, CLCallback<T> callback) {}

    @Override
    public <T extends IndustryDeleteDeviceResult> void industryDeleteDevice(String dialCode, String certCode,
            String sdkDeviceID, String provinceCode, CLCallback<T> callback) {}

    @Override
    public <T extends IndustryCommResult> void industryDeleteGbAddDeviceId(String userId, String status,
            String deviceName, CLCallback<T> callback) {}

    @Override
    public <T extends SMBCheckVerifyCodeResult> void industryGetCheckVerityCode(String account, String value,
            String time, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreLinkListResult> void industryGetOrganizationLink(String provinceCode,
            CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreListResult> void industryGetOrganizationListWithStoreId(String storeID,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetPKPriListResult> void industryGetPKPriList(String sdkDeviceID, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetDeviceListResult> void industryGetStarDeviceList(String filterCode, String dialCode,
            CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreAllCountResult> void industryGetStoreDeviceCountWithParentId(String parentId,
            CLCallback<T> callback) {}

    /**
     * Takes only a List of store ids. The parent-id method above takes a single String.
     */
    @Override
    public <T extends SMBGetStoreAllCountResult> void industryGetStoreDeviceCountWithStoreIds(List<String> storeIds,
            CLCallback<T> callback) {}

    /**
     * Three positional Strings.
     */
    @Override
    public <T extends SMBDevicePlayLimit> void industryGetStoreLimit(String sdkDeviceID, String sdkDeviceIDs,
            String filterCode, CLCallback<T> callback) {}

    @Override
    public <T extends GetWatermarkInfo> void industryGetWatermarkInfo(CLCallback<T> callback) {}

    /**
     * Four positional Strings, bounded to LoginResult rather than SMBLoginResult.
     */
    @Override
    public <T extends LoginResult> void industryLogin(String userName, String smsCode, String spAddress,
            String provinceCode, CLCallback<T> callback) {}

    @Override
    public <T extends SMBLoginResult> void industryLoginWithAccount(String account, String password,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetGbAddDeviceIdResult> void industryQueryGbAddDeviceId(String page, String loginTime,
            String applyAdd, String deviceName, String applyDate, CLCallback<T> callback) {}

    /**
     * Ten Strings and then a File userPic last before the callback.
     */
    @Override
    public <T extends IndustryCommResult> void industryRegisterUser(String userName, String spAddress,
            String provinceCode, String cityCode, String districtCode, String filterCode, String userCode,
            String pwdFlg, String merchantDetail, String orgType, File userPic, CLCallback<T> callback) {}

    @Override
    public <T extends IndustryCommResult> void industrySendVerifyCode(String appID, String certCode,
            CLCallback<T> callback) {}

    @Override
    public <T extends IndustryCommResult> void industryUpdateGbAddDeviceId(String dialCode, String certCode,
            String range, String imei, CLCallback<T> callback) {}

    /**
     * template is passed as one String. initUserSetting takes only a user id.
     */
    @Override
    public <T extends BaseServiceResponse> void initSetting(String id, String template,
            CLCallback<T> callback) {}

    @Override
    public <T extends BaseServiceResponse> void initUserSetting(String userId, CLCallback<T> callback) {}

    /**
     * Takes a File and an int duration. The callback is fixed to ComplexleaveVoiceResult.
     */
    @Override
    public <T extends ComplexleaveVoiceResult> void leaveVoiceMessage2Device(String deviceId, File file,
            int duration, CLCallback<ComplexleaveVoiceResult> callback) {}

    @Override
    public <T extends CloudLoginResult> void loginWithFBT(String openId, String accessToken, CLCallback<T> callback) {}

    @Override
    public <T extends CloudLoginResult> void loginWithPhoneNumberAuth(int loginType, String loginToken,
            @Nullable String countryCode, CLCallback<T> callback) {}

    /**
     * Two Strings, personId first.
     */
    @Override
    public <T extends MakeStrangeResult> void makePersonStranger(String personId, String picId,
            CLCallback<T> callback) {}

    @Override
    public <T extends ReqBaseResult> void mergePersonFace(String savePersonId, String deletePersonId,
            CLCallback<T> callback) {}

    @Override
    public CloudWxOfficialAccountStatusResult namorWechatUserInfo(String unifiedId,
            CLCallback<CloudWxOfficialAccountStatusResult> callback) {
        return null;
    }

    /**
     * extra is a String; the result is returned directly and also delivered through the callback.
     */
    @Override
    public ComplexBaseResult persistTmpFile(String fileId, String name, String extra,
            CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Six positional Strings.
     */
    @Override
    public <T extends QuickLocationResult> void quickLocationControl(String deviceID, String dialCode,
            String areaCode, String status, String productKey, String seq, CLCallback<T> callback) {}

    @Override
    public void readAllMessages(CLCallback<BaseServiceResponse<Boolean>> callback) {}

    @Override
    public void readBatchMessages(@NonNull List<String> batchMessageIds,
            CLCallback<BaseServiceResponse<Boolean>> callback) {}

    @Override
    public <T extends EsdRequestResult> void rebootDevice(String sdkDeviceID, CLCallback<T> callback) {}

    /**
     * contentType is an int between two Strings.
     */
    @Override
    public VoiceRecognitionResponse recognitionVoice(String language, String name, int contentType, String data,
            CLCallback<VoiceRecognitionResponse> callback) {
        return null;
    }

    /**
     * Three Strings, picIds first.
     */
    @Override
    public ComplexPersonRegResult regPerson(String picIds, String personName, String personInfo,
            CLCallback<ComplexPersonRegResult> callback) {
        return null;
    }

    @Override
    public <T extends UpnsRegisterResult> void removeNotificationEmail(String deviceId, CLCallback<T> callback) {}

    @Override
    public <T extends IotCommonResult> void renameDoorLockPwd(String name, String pwdKey, CLCallback<T> callback) {}

    @Override
    public ComplexBaseResult renameFile(String fileId, String name, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * The token comes first here, unlike deleteImage, which takes it last.
     */
    @Override
    public <T extends CloudRequestResult> void renameImage(String token, String id, String type, String name,
            CLCallback<T> callback) {}

    @Override
    public <T> void renameUserfile(String id, String name, CLCallback<BaseServiceResponse<T>> callback) {}

    @Override
    public <T extends CurrentPackageUseInfoResponse> void requestCurrentPackageInfo(CLCallback<T> callback) {}

    @Override
    public <T extends FaceLibraryResponse> void requestFaceLibrary(CLCallback<T> callback) {}

    /**
     * uid is an int here; pageNo and pageSize follow as ints.
     */
    @Override
    public <T extends RecognizeListResponse> void requestRecognizeList(String date, int deviceType, String deviceID,
            String mergeType, int uid, int pageNo, int pageSize, CLCallback<T> callback) {}

    @Override
    public <T extends CloudRequestResult> void resetPasswordByEmail(String email, String authCode, String password,
            CLCallback<T> callback) {}

    /**
     * Adds an int accountType after three Strings, like the three of resetPasswordByEmail.
     */
    @Override
    public <T extends CloudRequestResult> void resetPasswordByMobile(String mobile, String newPassword,
            String checkCode, int accountType, CLCallback<T> callback) {}

    /**
     * Five positional Strings.
     */
    @Override
    public <T extends SaveFaceInfoResult> void saveFaceInfo(String personId, String name, String sex,
            String age, String remark, CLCallback<T> callback) {}

    /**
     * No value parameter, unlike saveSettingByPath, which takes (deviceId, type, path, value).
     */
    @Override
    public <T extends BaseServiceResponse> void saveSettingByPathV2(String deviceId, Integer type, String path,
            CLCallback<T> callback) {}

    @Override
    public <T extends AdsCurrentBalanceResult> void searchCurrentBalance(String languageID, CLCallback<T> callback) {}

    /**
     * page and pageSize are ints, followed by a boolean isReceived.
     */
    @Override
    public <T extends AdsWeChatPacketHistoryResult> void searchWeChatPacketHistory(String languageID, int page,
            int pageSize, boolean isReceived, CLCallback<T> callback) {}

    @Override
    public <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback) {}

    /**
     * The first of a set of (String key, String value) setters returning boolean. The return value
     * carries no detail beyond true or false.
     */
    @Override
    public boolean setAccountParams(String key, String value) {
        return false;
    }

    @Override
    public boolean setCommonServiceParams(String key, String value) {
        return false;
    }

    @Override
    public boolean setConfig(String key, String value) {
        return false;
    }

    @Override
    public boolean setDeviceParams(String key, String value) {
        return false;
    }

    @Override
    public boolean setFrParams(String key, String value) {
        return false;
    }

    /**
     * Three positional Strings.
     */
    @Override
    public <T extends BaseResponse> void setGbIpcStop(String deviceID, String msgType, String filterCode,
            CLCallback<T> callback) {}

    @Override
    public boolean setManagerConfig(String key, String value) {
        return false;
    }

    @Override
    public boolean setNotificationParams(String key, String value) {
        return false;
    }

    /**
     * deviceIDList is one String, not a List.
     */
    @Override
    public <T extends BaseResponse> void setNotifyList(String deviceIDList, String filterCode,
            CLCallback<T> callback) {}

    @Override
    public boolean setOperationParams(String key, String value) {
        return false;
    }

    @Override
    public <T extends CloudRequestResult> void setPasswordFirstTime(String unifiedId, String cToken, String password,
            CLCallback<T> callback) {}

    @Override
    public boolean setPurchaseParams(String key, String value) {
        return false;
    }

    @Override
    public boolean setSettingConfig(String key, String value) {
        return false;
    }

    @Override
    public boolean setSmbParams(String key, String value) {
        return false;
    }

    /**
     * switchType and osType are primitive ints.
     */
    @Override
    public <T extends UpnsSwitchAlarmResult> void setSwitchAlarmStatus(String deviceId, int switchType, int osType,
            CLCallback<T> callback) {}

    /**
     * content is an org.json JSONObject.
     */
    @Override
    public <T extends UserInfoResult> void setUserInfo(String account, JSONObject content, CLCallback<T> callback) {}

    @Override
    public <T extends ShareDeviceResult> void shareDevice(String did, String toEmail, CLCallback<T> callback) {}

    /**
     * Three positional Strings.
     */
    @Override
    public <T extends ShareDeviceByBatchResult> void shareDeviceByBatch(String did, String phoneNumber,
            String employeeId, CLCallback<T> callback) {}

    /**
     * Five positional Strings.
     */
    @Override
    public <T extends TimelineShareFileResult> void shareFile(String code, String userId, String sdkDeviceID,
            String fileId, String filterCode, CLCallback<T> callback) {}

    @Override
    public <T extends SMBAddFollowResult> void smbAddFollow(String adID, String sdkDeviceIDs, CLCallback<T> callback) {}

    /**
     * Three Strings, with groupName last.
     */
    @Override
    public <T extends SmbAddGroupResult> void smbAddGroup(String uid, String provinceCode, String groupName,
            CLCallback<T> callback) {}

    @Override
    public <T extends ChangePasswordResult> void smbChangePassword(String oldPassword, String newPassword,
            CLCallback<T> callback) {}

    @Override
    public <T extends SmbDeleteGroupResult> void smbDeleteGroup(String appID, String unionID, String groupId,
            CLCallback<T> callback) {}

    /**
     * Four positional Strings.
     */
    @Override
    public <T extends SmbDeleteGroupDeviceResult> void smbDeleteGroupDevice(String deviceId, String tenantId,
            String branchId, String groupId, CLCallback<T> callback) {}

    /**
     * Five positional Strings.
     */
    @Override
    public <T extends SmbDeviceAddGroupResult> void smbDeviceAddGroup(String deviceId, String tenantId,
            String tenantToken, String branchId, String groupId, CLCallback<T> callback) {}

    @Override
    public <T extends ForgetPasswordResult> void smbForgetPassword(String name, CLCallback<T> callback) {}

    @Override
    public <T extends ChangePasswordResult> void smbGbChangePassword(String oldPassword, String newPassword,
            String tenantId, CLCallback<T> callback) {}

    /**
     * The only method here that takes an Android Context. ApiProxy has no instance fields, so
     * nothing here retains it.
     */
    @Override
    public <T extends SMBGetDeviceListResult> void smbGetDeviceList(Context context, String operationType,
            CLCallback<T> callback) {}

    /**
     * Bounded to GetDeviceListGbResult rather than SMBGetDeviceListResult.
     */
    @Override
    public <T extends GetDeviceListGbResult> void smbGetDeviceListGb(String ownerID, String storeId,
            CLCallback<T> callback) {}

    @Override
    public <T extends GetDeviceListResult> void smbGetDeviceSecondList(String storeId, String groupId,
            CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetDeviceListResult> void smbGetFollowList(CLCallback<T> callback) {}

    /**
     * Three positional Strings.
     */
    @Override
    public <T extends SmbGroupDeviceListResult> void smbGetGroupDeviceList(String tenantId, String tenantToken,
            String branchId, CLCallback<T> callback) {}

    @Override
    public <T extends SmbGroupListResult> void smbGetGroupList(String rn, String msgID, CLCallback<T> callback) {}

    @Override
    public <T extends SMBSearchStoreListResult> void smbGetQueryStore(String storeName, CLCallback<T> callback) {}

    @Override
    public <T extends SMBGetStoreListResult> void smbGetStoreList(String operationType, CLCallback<T> callback) {}

    @Override
    public <T extends SMBLoginResult> void smbLogin(String activityStr, String backUrl, CLCallback<T> callback) {}

    @Override
    public <T extends SMBRequestResult> void smbRemoveFollow(String provinceCode, CLCallback<T> callback) {}

    @Override
    public <T extends SMBRequestResult> void smbResetPassword(String storeId, String tenantId, String password,
            CLCallback<T> callback) {}

    @Override
    public <T extends BaseResult> void storeToShop(String storeId, CLCallback<T> callback) {}

    @Override
    public <T extends UpnsRequestResult> void subscribeAll(@NonNull String token, @NonNull String unifiedId,
            String deviceId, int subscribeType, String bundleId, boolean useBundle, CLCallback<T> callback) {}

    @Override
    public <T extends CloudThirdPartyUserInfoResult> void thirdPartyUserInfo(String unifiedId, int type,
            CLCallback<T> callback) {}

    @Override
    public <T extends CloudRequestResult> void unBindFacebook(String bundleId, String unifiedId,
            CLCallback<T> callback) {}

    @Override
    public <T extends CloudRequestResult> void unBindWeChat(String bundleId, String unifiedId,
            CLCallback<T> callback) {}

    @Override
    public <T extends BaseResponse> void unbindTermianl(String appID, String userID, CLCallback<T> callback) {}

    /**
     * Same (deviceId, wardId) pair as bindWardToDevice.
     */
    @Override
    public ComplexBaseResult unbindWardFromDevice(String deviceId, String wardId,
            CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void unregisterFaceInfo(String faceID, CLCallback<T> callback) {}

    /**
     * appID is a primitive int here, while most other methods take appID as a String.
     */
    @Override
    public <T extends EsdUpdateResult> void updateCameraStatus(String stAppID, int appID, String sdkVersion,
            CLCallback<T> callback) {}

    @Override
    public <T extends EsdRequestResult> void updateFaceInfo(String appID, String deviceID, String faceName,
            String productKey, CLCallback<T> callback) {}

    @Override
    public <T extends EsdRequestResult> void updateFacePic(String faceID, String picUrl, CLCallback<T> callback) {}

    /**
     * onoff is a primitive int, not a boolean.
     */
    @Override
    public <T extends IotCommonResult> void updateGatewayDevice(String mac, int onoff, String name,
            String names, CLCallback<T> callback) {}

    /**
     * details is one String.
     */
    @Override
    public <T extends AddOrUpdateResult> void updateGroup(String name, String groupId, String details,
            CLCallback<T> callback) {}

    /**
     * Six Strings after personId, all positional.
     */
    @Override
    public ComplexBaseResult updatePersonInfo(String personId, String personName, String personInfo, String addPicIds,
            String delPicIds, String defaultPicId, CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    @Override
    public <T extends EsdRequestResult> void updatePwd(String userName, String prdKey, String passWord,
            CLCallback<T> callback) {}

    @Override
    public ComplexBaseResult updateRelation(String id, String relation, String call,
            CLCallback<ComplexBaseResult> callback) {
        return null;
    }

    /**
     * Identical parameter list to the File-based uploadFile overload, with the same fixed callback
     * class.
     */
    @Override
    public <T extends ComplexUploadFileResult> void uploadTmpFile(String name, String type,
            String extra, File file, CLCallback<ComplexUploadFileResult> callback) {}

    /**
     * Six positional Strings.
     */
    @Override
    public ComplexGuardianUpsertResult upsertGuardian(String guardianId, String fullname, String gender,
            String birthday, String isLunar, String remark, CLCallback<ComplexGuardianUpsertResult> callback) {
        return null;
    }

    /**
     * Nine Strings and a boxed Boolean onceOnly, which the signature allows to be null.
     */
    @Override
    public ComplexUpsertTimedTask upsertTimedTask(String deviceId, String taskId, String name, String type,
            String enabled, String triggerTime, String repeatDays, String associatedResource, String associatedWard,
            Boolean onceOnly, CLCallback<ComplexUpsertTimedTask> callback) {
        return null;
    }

    /**
     * Six positional Strings, wardId first.
     */
    @Override
    public ComplexWardUpsertResult upsertWard(String wardId, String fullname, String gender, String birthday,
            String isLunar, String remark, CLCallback<ComplexWardUpsertResult> callback) {
        return null;
    }

    /**
     * Two ints, authType and countryId, after account and authCode.
     */
    @Override
    public <T extends CloudRequestResult> void verifyAuthCode(String account, String authCode, int authType,
            int countryId, CLCallback<T> callback) {}

    @Override
    public <T extends VipSetResult> void vipSet(CLCallback<T> callback) {}
}
