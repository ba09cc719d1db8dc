/*
 * Builds JSON request bodies for account, face, payment, device-sharing, group and relay-address
 * endpoints, sends them, and hands back the parsed result model either as the return value or
 * through a callback. There are two sending paths. Methods that call requestModel send their JSON
 * DES-encrypted in a "jsonObject=" form body through CLHttpClientManager. Methods that call the
 * inherited request helper first add an MD5 signature keyed by the product secret, or an MD5V3
 * sign. Most bodies carry a token from resolveToken, which reads the configuration first and then
 * the CloudManager session. The configuration given to the constructor and the domain set through
 * setRequestDomain are read at each call, so both must be in place before endpoints that use them
 * run.
 */
package app.api;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.v2.clhttpclient.api.CoreServiceManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.model.AddOrUpdateResult;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.clhttpclient.api.model.GetActivityListResult;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.v2.clhttpclient.api.model.GetFaceInfoListResult;
import com.v2.clhttpclient.api.model.GetFacePropertyListResult;
import com.v2.clhttpclient.api.model.GetGroupListResult;
import com.v2.clhttpclient.api.model.GetH5ActivityListResult;
import com.v2.clhttpclient.api.model.GetMissedEventCountResult;
import com.bradevio.clhttpclient.api.model.GetPrivateShareListResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.v2.clhttpclient.api.model.GetPurchaseInfoListResult;
import com.bradevio.clhttpclient.api.model.GetRelayIpInfoListResult;
import com.bradevio.clhttpclient.api.model.GetServiceInfoListResult;
import com.v2.clhttpclient.api.model.GetV2RelayIpInfoListResult;
import com.v2.clhttpclient.api.model.PostToHemuResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceByBatchResult;
import com.bradevio.clhttpclient.api.model.ShareDeviceResult;
import com.v2.clhttpclient.utils.GsonUtils;
import com.v2.nhe.api.model.AssignRelayIpResult;
import com.v2.allarex.api.model.AssignRelayIpResultV5;
import com.v2.nhe.dns.CLDNS;
import com.v3.httpclient.CLHttpClientManager;

import app.http.HttpRequest;
import app.http.HttpResult;
import app.http.ResponseCallback;
import allarex.core.AllaRexLog;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mConfig, mDns, the request helper and signatureWithMD5V3 are used here without being declared,
 * so they come from BaseRequestWrapper.
 */
public class EsdRequestApi extends BaseRequestWrapper  {

    /**
     * Base domain for most endpoints. The relay lookups, sendMessageV3 and bindWiredCameraInfo go
     * to mDns.getPurchaseServer() instead, and checkTrialAllow goes to CLDNS.getPurchaseServer().
     */
    protected String requestDomain="";
    /**
     * The new domain applies to requests built after this call. Requests already passed to the
     * HTTP client keep the domain they were built with.
     */
    public  void setRequestDomain(String domain){
        requestDomain=domain;
    }

    // Sends the request and parses the response into modelClass; with a callback the result is delivered there and null is returned
    private Object requestModel(String domain ,String path,String request ,final Class modelClass, final CLCallback callback){
        // The callback decides the mode. With a callback, the method returns null at once and the
        // parsed model, or null, arrives later in callback.onResponse. Without one, the calling
        // thread blocks in performSyncRequest. Callers cast the returned Object, so in callback
        // mode their cast of null also yields null.
        if(callback != null){
            performAsyncRequest(domain,path,request, new ResponseCallback() {
                @Override
                public void onResponse(HttpResult response) {
                    Object result=null;
                    // A model is parsed only when the response exists, its SDK code is 0 and its
                    // message is non-empty. Any other case, for example sdkCode 3 or an empty
                    // message, passes null to the callback, so a null result is the failure
                    // signal.
                    if(response != null && response.getSdkCode() == 0 && !TextUtils.isEmpty(response.getMessage())){
                        result= GsonUtils.gsonToModel(response.getMessage(),modelClass);
                    }
                    callback.onResponse(result);
                }
            });
        }else {
            // The synchronous branch applies the same three conditions. When any of them fails,
            // control falls through to the final return null.
            HttpResult response=performSyncRequest(domain,path,request);
            if(response != null && response.getSdkCode() == 0 && !TextUtils.isEmpty(response.getMessage())){
                return GsonUtils.gsonToModel(response.getMessage(),modelClass);
            }
        }
        return null;
    }

    /**
     * The user_agent and flow_info configuration values are cast to String, so a value of another
     * type stored under those keys throws ClassCastException here.
     */
    private HttpResult performSyncRequest(String domain,String path,String request){
        String userAgent = (String) mConfig.getValue("user_agent");
        String flowInfo= (String) mConfig.getValue("flow_info");
        // The wire body is "jsonObject=" followed by the DES-encrypted JSON. The unencrypted JSON
        // is also given to HttpRequest as the last argument.
        HttpRequest httpRequest=new HttpRequest(domain, path,"jsonObject="+ CoreServiceManager.getInstance().encryptWithDES("YOUR_DES_KEY", request),userAgent,flowInfo,request);
        return CLHttpClientManager.getInstance().perform(httpRequest);
    }

    /**
     * Builds the request exactly as performSyncRequest does but hands it to performAsync. A change
     * to the body format must be made in both methods so the sync and async paths send the same
     * thing.
     */
    private void performAsyncRequest(String domain, String path, String request,final ResponseCallback responseCallback){
        String userAgent = (String) mConfig.getValue("user_agent");
        String flowInfo= (String) mConfig.getValue("flow_info");
        HttpRequest httpRequest=new HttpRequest(domain, path,"jsonObject="+ CoreServiceManager.getInstance().encryptWithDES("YOUR_DES_KEY", request),userAgent,flowInfo,request);
        CLHttpClientManager.getInstance().performAsync(httpRequest,responseCallback);
    }

    /**
     * Every later read of product_key, product_secret, token, user_agent and flow_info goes
     * through mConfig.getValue without a null check, so the configuration must not be null.
     */
    public EsdRequestApi(BaseConfiguration configuration) {
        this.mConfig = configuration;
    }

    /**
     * The signature is computed over the JSON text as it stands before the signature key is added.
     * It therefore covers accessKey, token, msgType and data, and any field put after it would not
     * be signed.
     */
    public PostToHemuResult postToHemu(String msgType, String data,final CLCallback<PostToHemuResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            jsonObject.put("msgType", msgType);
            jsonObject.put("data", data);
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        // Signed requests go through the inherited request helper rather than requestModel, so
        // they skip the DES form-body path used by the unsigned methods.
        return request(requestDomain,"/lecam/sigV2/andmu/postToHemu", jsonObject.toString(), PostToHemuResult.class,callback);
    }

    public GetH5ActivityListResult getH5ActivityList(final CLCallback<GetH5ActivityListResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            jsonObject.put("signature", signature(jsonObject.toString()));
        } catch (JSONException e) {e.printStackTrace();}
        return request(requestDomain,"/lecam/sigV2/andmu/h5ActivityList", jsonObject.toString(), GetH5ActivityListResult.class,callback);
    }

    /**
     * Null or empty arguments are left out instead of being sent as empty strings. For example,
     * passing only groupName sends accessKey, token, groupName and signature.
     */
    public AddOrUpdateResult addOrUpdateGroup(String groupName, String groupId, String details,final CLCallback<AddOrUpdateResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            if (!TextUtils.isEmpty(groupName)) jsonObject.put("groupName", groupName);
            if (!TextUtils.isEmpty(groupId)) jsonObject.put("groupId", groupId);
            if (!TextUtils.isEmpty(details)) jsonObject.put("details", details);
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(requestDomain,"/lecam/sigV3/group/addOrUpdate", jsonObject.toString(), AddOrUpdateResult.class,callback);
    }

    /**
     * Sends only the common fields and their signature.
     */
    public GetGroupListResult getGroupList(final CLCallback<GetGroupListResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(requestDomain,"/lecam/sigV3/group/list", jsonObject.toString(), GetGroupListResult.class,callback);
    }

    /**
     * An empty groupId is not added, so the body then holds only accessKey, token and signature.
     */
    public EsdRequestResult deleteGroup(String groupId,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            if (!TextUtils.isEmpty(groupId)) jsonObject.put("groupId", groupId);
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(requestDomain,"/lecam/sigV3/group/delete", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Uses a fresh JSONObject instead of getCommonParams, so the body has no accessKey or token.
     * The product key goes under the lowercase key productkey, and the body is sent unsigned and
     * encrypted through requestModel.
     */
    public EsdRequestResult forgotPwd(String email, String langCode,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("langcode", langCode);
            jsonObject.put("productkey", mConfig.getValue("product_key"));
            AllaRexLog.debug("EsdRequestAPI", String.format("forgotPwd: request is %s", jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/user/forgotPwd", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    public EsdRequestResult changeEmail(String newEmail, String password
            ,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The token comes from resolveToken, so the configuration token wins over the
            // CloudManager session token when both are set.
            jsonObject.put("token", resolveToken());
            jsonObject.put("newemail", newEmail);
            jsonObject.put("password", password);
            jsonObject.put("productkey", mConfig.getValue("product_key"));
            AllaRexLog.debug("EsdRequestAPI", "changeEmail: request prepared");
        }catch (JSONException e){e.printStackTrace();}

        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/user/changeEmail", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Mixes token, account email and both passwords in one encrypted body. The resourceid is
     * passed through unchanged.
     */
    public EsdRequestResult updatePwd(String email, String newPassword, String oldPassword
            , String resourceId, int countryCode,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("email", email);
            jsonObject.put("newpassword", newPassword);
            jsonObject.put("oldpassword", oldPassword);
            jsonObject.put("resourceid", resourceId);
            // -1 means no country code and leaves the key out. Any other value, including 0, is
            // sent; for example 86 becomes "countryCode":86.
            if (countryCode != -1)
                jsonObject.put("countryCode", countryCode);
            AllaRexLog.debug("EsdRequestAPI", "updatePwd: request prepared");
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/user/updatePwd", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * The picture is passed as the caller's hex string without any conversion here.
     */
    public EsdRequestResult updateFacePic(String personId, String pictureHex,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("personid", personId);
            jsonObject.put("picturehex", pictureHex);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/face/faceUpdatePic", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    public EsdRequestResult updateFaceInfo(String deviceId, String personId, String faceName, String status,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("personid", personId);
            jsonObject.put("deviceid", deviceId);
            // The face name is sent only if it is non-blank after trimming. "   " is omitted,
            // while " Ann " is sent untrimmed as " Ann ".
            if (!TextUtils.isEmpty(faceName) && !TextUtils.isEmpty(faceName.trim()))
                jsonObject.put("facename", faceName);
            if (!TextUtils.isEmpty(status))
                jsonObject.put("status", status);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/face/faceModify", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    public EsdRequestResult unregisterFaceInfo(String personId,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("personid", personId);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/face/faceUnregister", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Both filters are optional. With neither filter, the body holds only the token.
     */
    public GetFaceInfoListResult getFaceInfoList(String deviceId, String personId,final CLCallback<GetFaceInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            if (!TextUtils.isEmpty(personId))
                jsonObject.put("personid", personId);
            if (!TextUtils.isEmpty(deviceId))
                jsonObject.put("deviceid", deviceId);
        }catch (JSONException e){e.printStackTrace();}
        return (GetFaceInfoListResult) requestModel(requestDomain,"/lecam/service/face/getFaceList", jsonObject.toString(), GetFaceInfoListResult.class,callback);
    }

    public GetFacePropertyListResult getFacePropertyList(String personId,final CLCallback<GetFacePropertyListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("personid", personId);
        }catch (JSONException e){e.printStackTrace();}
        return (GetFacePropertyListResult) requestModel(requestDomain,"/lecam/service/face/getFacePropertyList", jsonObject.toString(), GetFacePropertyListResult.class,callback);
    }

    /**
     * Takes the token from resolveToken, whereas appPayCheckiOS takes it as a parameter. The two
     * also differ in appresult versus receipt and in the endpoint path.
     */
    public EsdRequestResult appPayCheckAndroid(String did, String userEmail, String appResult
            , String billingAmount, int serviceId, String orderItem,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("appresult", appResult);
            jsonObject.put("billingamount", billingAmount);
            jsonObject.put("serviceid", serviceId);
            jsonObject.put("orderitem", orderItem);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/payment/appPaymentInfo", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * The caller-supplied token is sent as given, even when it is null or empty.
     */
    public EsdRequestResult appPayCheckiOS(String token, String did, String userEmail, String receipt
            , String billingAmount, int serviceId, String orderItem,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("receipt", receipt);
            jsonObject.put("billingamount", billingAmount);
            jsonObject.put("serviceid", serviceId);
            jsonObject.put("orderitem", orderItem);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/apppay/checkInfo", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * With org.json, putting a NaN or infinite price throws JSONException. The catch then leaves
     * out price, coupon1 and coupon2, and the request is still sent. A null coupon makes put drop
     * that key, so null coupons are simply absent.
     */
    public EsdRequestResult priceCheck(String did, String userEmail, double price, String coupon1
            , String coupon2, int serviceId,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("serviceid", serviceId);
            jsonObject.put("price", price);
            jsonObject.put("coupon1", coupon1);
            jsonObject.put("coupon2", coupon2);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/price/priceCheck", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Sends token, device, user email and service id. The reply is parsed into the generic
     * EsdRequestResult.
     */
    public EsdRequestResult serviceCheck(String did, String userEmail, int serviceId,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("serviceid", serviceId);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/check/serviceCheck", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * The fixed actionflag "user_service_purchase_info" is the only field that differs from the
     * serviceCheck-style body besides the missing serviceid.
     */
    public GetPurchaseInfoListResult getPurchseInfoList(String did, String userEmail
            ,final CLCallback<GetPurchaseInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("actionflag", "user_service_purchase_info");
        }catch (JSONException e){e.printStackTrace();}
        return (GetPurchaseInfoListResult) requestModel(requestDomain,"/lecam/service/serviceInfo/serviceListInfo", jsonObject.toString(), GetPurchaseInfoListResult.class,callback);
    }

    /**
     * Both arrays must be non-null, because Arrays.asList runs before the try block and a null
     * array throws NullPointerException out of the method. Empty arrays are sent as []. The
     * product key goes under oemcode here.
     */
    public GetDeviceListResult getDeviceList(String token, String did, String userEmail, String deviceId, String[] settingsPath, String[] supportPaths
            , CLCallback<GetDeviceListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray settingPathJsonArray = new JSONArray(Arrays.asList(settingsPath));
        JSONArray supportPathJsonArray = new JSONArray(Arrays.asList(supportPaths));
        try {
            jsonObject.put("useremail", userEmail);
            jsonObject.put("token", token);
            jsonObject.put("oemcode", mConfig.getValue("product_key"));
            jsonObject.put("did", did);
            jsonObject.put("deviceid", deviceId);
            jsonObject.put("settingPaths", settingPathJsonArray);
            jsonObject.put("supportPaths", supportPathJsonArray);
            AllaRexLog.debug("EsdRequestAPI", "getDeviceList: request prepared");
        }catch (JSONException e){e.printStackTrace();}
        return  (GetDeviceListResult) requestModel(requestDomain,"/lecam/service/device/deviceListApp", jsonObject.toString(), GetDeviceListResult.class,callback);
    }

    /**
     * The unsub value is sent as-is under the key unsubscribe.
     */
    public EsdRequestResult unregisterDevice(String did, String userEmail, String deviceId, int unsub
            , final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("did", did);
            jsonObject.put("useremail", userEmail);
            jsonObject.put("deviceid", deviceId);
            jsonObject.put("unsubscribe", unsub);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/device/deviceUnregist", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Sends token and deviceid only.
     */
    public GetActivityListResult getActivityList(String deviceId, final CLCallback<GetActivityListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("deviceid", deviceId);
        }catch (JSONException e){e.printStackTrace();}
        return (GetActivityListResult) requestModel(requestDomain,"/lecam/service/device/activityList", jsonObject.toString(), GetActivityListResult.class,callback);
    }

    public EsdRequestResult cancelDeviceShare(String deviceId, String shareId, int opType
            ,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("deviceid", deviceId);
            // A null shareId is sent as "". A plain null put would remove the key in org.json, so
            // this keeps shareid present in every body.
            jsonObject.put("shareid", shareId==null? "":shareId);
            jsonObject.put("canceltype", opType);
        }catch (JSONException e){e.printStackTrace();}
        return (EsdRequestResult) requestModel(requestDomain,"/lecam/service/device/deviceShareCancel", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    /**
     * Uses the caller's token rather than resolveToken, unlike most token-bearing methods here.
     */
    public ShareDeviceResult shareDevice(String token, String deviceId, String email
            ,final CLCallback<ShareDeviceResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("deviceid", deviceId);
            jsonObject.put("useremail", email);
        }catch (JSONException e){e.printStackTrace();}

        return (ShareDeviceResult) requestModel(requestDomain,"/lecam/service/device/devicePrivateShare", jsonObject.toString(), ShareDeviceResult.class,callback);
    }

    /**
     * Unlike the lowercase deviceid used elsewhere, this body uses deviceId. mobiles and
     * shareInfos are optional, and the signature covers the common fields plus whatever of these
     * was added.
     */
    public ShareDeviceByBatchResult shareDeviceByBatch(String deviceId, String mobiles, String shareInfo,final CLCallback<ShareDeviceByBatchResult> callback) {
        JSONObject jsonObject = getCommonParams(mConfig);
        try {
            jsonObject.put("deviceId", deviceId);
            if (!TextUtils.isEmpty(mobiles)) jsonObject.put("mobiles", mobiles);
            if (!TextUtils.isEmpty(shareInfo)) jsonObject.put("shareInfos", shareInfo);
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(requestDomain,"/lecam/openapiSig/device/privateShareBatch", jsonObject.toString(), ShareDeviceByBatchResult.class,callback);
    }

    /**
     * The body holds only deviceId, with no token or product key, and is sent encrypted through
     * requestModel.
     */
    public GetMissedEventCountResult getMissedEventCount(String deviceId,final CLCallback<GetMissedEventCountResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
        }catch (JSONException e){e.printStackTrace();}
        return  (GetMissedEventCountResult) requestModel(requestDomain,"/lookup/v1/event/count", jsonObject.toString(), GetMissedEventCountResult.class,callback);
    }

    /**
     * Builds a two-level body: the outer object carries client_id, the stringified content and the
     * sign. deviceIds must be non-null, for the same Arrays.asList reason as in getDeviceList.
     */
    public EsdRequestResult sendMessageV3(String event, String[] deviceIds,final CLCallback<EsdRequestResult> callback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray=new JSONArray( Arrays.asList(deviceIds));
        JSONObject content=new JSONObject();
        JSONObject msg=new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            content.put("token", resolveToken());
            content.put("productKey", mConfig.getValue("product_key"));
            msg.put("event",event);
            msg.put("relay", true);
            content.put("msg", msg);
            // The token is read again here, so evtDataFrom becomes "android_" followed by the same
            // token resolved a few lines above, unless the configuration changes in between.
            content.put("evtDataFrom", "android_" + resolveToken());
            // cmdId is the current time in milliseconds, so two messages built within the same
            // millisecond share a cmdId.
            content.put("cmdId", System.currentTimeMillis());
            content.put("deviceIds", jsonArray);
            content.put("msgType", "update_camera_jpeg");
            content.put("dstDeviceType", 1);
            // content is stored as a JSON string, not a nested object, so the sign is computed
            // over its serialized text.
            jsonObject.put("jsonObject", content.toString());
            // The sign covers client_id and the jsonObject string and must be put last.
            jsonObject.put("sign", signatureWithMD5V3(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}

        // Sent to the purchase server from mDns rather than requestDomain.
        return request(mDns.getPurchaseServer(),"/lookup/sendMessageV3", jsonObject.toString(), EsdRequestResult.class,callback);
    }

    public GetPrivateShareListResult getPrivateShareList(String deviceId,final CLCallback<GetPrivateShareListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("deviceid", deviceId);
        }catch (JSONException e){e.printStackTrace();}
        return  (GetPrivateShareListResult) requestModel(requestDomain,"/lecam/service/device/getPrivateShareList", jsonObject.toString(), GetPrivateShareListResult.class,callback);
    }

    /**
     * The product secret from configuration travels inside the encrypted body alongside the
     * product key and modelid.
     */
    public GetProductKeyInfoResult getProductKeyInfo(String modeId,final CLCallback<GetProductKeyInfoResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productkey", mConfig.getValue("product_key"));
            jsonObject.put("secret", mConfig.getValue("product_secret"));
            jsonObject.put("modelid", modeId);
        }catch (JSONException e){e.printStackTrace();}
        return (GetProductKeyInfoResult) requestModel(requestDomain,"/lecam/service/support/getProductkeyInfo", jsonObject.toString(), GetProductKeyInfoResult.class,callback);
    }

    public BindWiredCameraInfoResult bindWiredCameraInfo(int index, String deviceId,
                                                  String appShortPK, String languageCode,final CLCallback<BindWiredCameraInfoResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses CloudManager's short token, not resolveToken, so a token set in configuration
            // has no effect on this request.
            jsonObject.put("token", CloudManager.getInstance().getShortToken());
            jsonObject.put("deviceid", deviceId);

            // A positive index gives a prefixed, zero-padded username. For example, index 7 with
            // account "abc" gives "_CD_000007abc". Zero or a negative index sends the plain
            // account. The fixed locale keeps the padded digits in ASCII whatever the device
            // locale is.
            if(index > 0)
              jsonObject.put("username", String.format(Locale.CHINA, "_CD_%06d%s", index, CloudManager.getInstance().getAccount()));
            else
              jsonObject.put("username",CloudManager.getInstance().getAccount());

            // appShortPK is optional and left out when null or empty. locale is always put, and a
            // null languageCode drops that key.
            if (!TextUtils.isEmpty(appShortPK)) {
                jsonObject.put("appShortPK", appShortPK);
            }
            jsonObject.put("locale", languageCode);
        }catch (JSONException e){e.printStackTrace();}
        return (BindWiredCameraInfoResult) requestModel(mDns.getPurchaseServer(),"/lecam/oem/andmu/bindWiredCameraInfo", jsonObject.toString(), BindWiredCameraInfoResult.class,callback);
    }

    /**
     * Integer.MIN_VALUE means no channel number and leaves channelNo out; 0 is sent. Empty
     * shareid, deviceid and channelName are also left out.
     */
    public GetRelayIpInfoListResult getRelayIpInfoList(String token, String shareId, String deviceId,
                                                String channelName, int channelNo,
                                                final CLCallback<GetRelayIpInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            if (!TextUtils.isEmpty(shareId))
                jsonObject.put("shareid", shareId);
            if (!TextUtils.isEmpty(deviceId))
                jsonObject.put("deviceid", deviceId);
            if (!TextUtils.isEmpty(channelName))
                jsonObject.put("channelName", channelName);
            if (channelNo != Integer.MIN_VALUE)
                jsonObject.put("channelNo", channelNo);
            jsonObject.put("productKey", mConfig.getValue("product_key"));
        }catch (JSONException e){e.printStackTrace();}
        // Unsigned and encrypted through requestModel, but sent to mDns's purchase server instead
        // of requestDomain.
        return (GetRelayIpInfoListResult) requestModel(mDns.getPurchaseServer(),"/lookup/getRelayIPList", jsonObject.toString(), GetRelayIpInfoListResult.class,callback);
    }

    public AssignRelayIpResult assignRelayIp(String token, String channelName, int channelNo, String deviceId,final CLCallback<AssignRelayIpResult> callback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            // The resolved token takes priority, and the token argument is used only when both the
            // configuration and the CloudManager token are empty.
            if (!TextUtils.isEmpty(resolveToken()))
                content.put("token", resolveToken());
            else
                content.put("token", token);

            content.put("deviceid", deviceId);
            content.put("channelName", channelName);
            // The same Integer.MIN_VALUE sentinel as in getRelayIpInfoList leaves channelNo out.
            if (channelNo != Integer.MIN_VALUE)
                content.put("channelNo", channelNo);
            jsonObject.put("accessKey", mConfig.getValue("product_key"));
            // The inner content is stored as a string, so the signature below covers accessKey
            // plus that serialized text.
            jsonObject.put("jsonObject", content.toString());
            jsonObject.put("signature", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(mDns.getPurchaseServer(),"/lookup/sigV2/assignRelayIp", jsonObject.toString(), AssignRelayIpResult.class,callback);
    }

    /**
     * Signs client_id, device_id and uid with the inherited MD5V3 method. The sign must be put
     * last so it covers the three fields.
     */
    public AssignRelayIpResultV5 assignRelayIpV5(String deviceId,final CLCallback<AssignRelayIpResultV5> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", mConfig.getValue("product_key"));
            jsonObject.put("device_id",deviceId);
            // Requires CloudManager to hold account info; a null getAccountInfo() throws
            // NullPointerException outside the JSONException catch. The uid is sent as a string.
            jsonObject.put("uid",String.valueOf(CloudManager.getInstance().getAccountInfo().getUid()));
            jsonObject.put("sign",signatureWithMD5V3(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(mDns.getPurchaseServer(),"/lookup/v5/assignRelayIp", jsonObject.toString(), AssignRelayIpResultV5.class,callback);
    }

    /**
     * The device goes into a one-entry device_list array, while channel_name and nvr_no sit at the
     * top level, not inside the device entry.
     */
    public GetV2RelayIpInfoListResult getV6RelayIpInfoListResult(String deviceId, String channelName, int nvrNo
            , final CLCallback<GetV2RelayIpInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray=new JSONArray();
        JSONObject deviceEntry=new JSONObject();
        try {
            deviceEntry.put("device_id",deviceId);
            if (!TextUtils.isEmpty(channelName))
                jsonObject.put("channel_name", channelName);
            // Integer.MIN_VALUE omits nvr_no; 0 and other values are sent.
            if (nvrNo != Integer.MIN_VALUE)
                jsonObject.put("nvr_no", nvrNo);
            jsonArray.put(deviceEntry);
            jsonObject.put("device_list",jsonArray);
            jsonObject.put("productKey", mConfig.getValue("product_key"));

            // This signature goes under the key sig rather than signature and covers every field
            // put before it, including productKey.
            jsonObject.put("sig", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(mDns.getPurchaseServer(),"/lookup/v6/getRelayIPList", jsonObject.toString(), GetV2RelayIpInfoListResult.class,callback);
    }

    /**
     * Same body as getV6RelayIpInfoListResult except that the number goes under channel_no and the
     * path is the v2 lookup.
     */
    @Deprecated
    public GetV2RelayIpInfoListResult getV2RelayIpInfoListResult(String deviceId, String channelName, int channelNo
            , final CLCallback<GetV2RelayIpInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray=new JSONArray();
        JSONObject deviceEntry=new JSONObject();
        try {
            deviceEntry.put("device_id",deviceId);
            if (!TextUtils.isEmpty(channelName))
                jsonObject.put("channel_name", channelName);
            if (channelNo != Integer.MIN_VALUE)
                jsonObject.put("channel_no", channelNo);
            jsonArray.put(deviceEntry);
            jsonObject.put("device_list",jsonArray);
            jsonObject.put("productKey", mConfig.getValue("product_key"));

            jsonObject.put("sig", signature(jsonObject.toString()));
        }catch (JSONException e){e.printStackTrace();}
        return request(mDns.getPurchaseServer(),"/lookup/v2/getRelayIPList", jsonObject.toString(), GetV2RelayIpInfoListResult.class,callback);
    }

    /**
     * The fixed actionflag "user_service_list" goes with the token and serviceid.
     */
    public GetServiceInfoListResult getServiceInfoList(int serviceId,final CLCallback<GetServiceInfoListResult> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", resolveToken());
            jsonObject.put("serviceid", serviceId);
            jsonObject.put("actionflag", "user_service_list");
        }catch (JSONException e){e.printStackTrace();}
        return (GetServiceInfoListResult) requestModel(requestDomain,"/lecam/service/service/serviceList", jsonObject.toString(), GetServiceInfoListResult.class,callback);
    }

    /**
     * deviceId must be non-null, because Arrays.asList runs outside the try block. An empty array
     * sends an empty deviceIds list.
     */
    public CheckTrialAllowResult checkTrialAllow(String token, String[] deviceId,final CLCallback<CheckTrialAllowResult> callback) {
         JSONObject jsonObject = new JSONObject();
         JSONArray jsonArray=new JSONArray(Arrays.asList(deviceId));
         try {
             jsonObject.put("token", token);
             jsonObject.put("deviceIds", jsonArray);
             AllaRexLog.info2("EsdRequestAPI", "checkTrialAllow: request prepared");
         }catch (JSONException e){e.printStackTrace();}
         // Uses the static CLDNS purchase server rather than the instance mDns or requestDomain.
         return (CheckTrialAllowResult) requestModel(CLDNS.getPurchaseServer(),"/ms/purchase/order/v1/zeroService/trial/allow", jsonObject.toString(), CheckTrialAllowResult.class,callback);
    }

    /**
     * A null configuration returns an empty object. The token still comes from mConfig through
     * resolveToken, not from the configuration argument.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration configuration) {
        JSONObject result = new JSONObject();
        if (configuration != null) {
            try {
                result.put("accessKey",configuration.getValue("product_key"));
                // Callers add their own fields after these two and sign last, so accessKey and
                // token are always covered by the signature.
                result.put("token",resolveToken());
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.info2("EsdRequestAPI","getCommonParams error");
            }
        }
        return result;
    }

    /**
     * Returns null. The DES encryption this class uses is done directly through CoreServiceManager
     * in performSyncRequest and performAsyncRequest.
     */
    @Override
    public String encryptWithDES(String body) {
        return null;
    }

    /**
     * The key is the product_secret configuration value, so requests signed here change whenever
     * that secret changes.
     */
    @Override
    public String signature(String body) {
        return CoreServiceManager.getInstance().signatureWithMD5((String) mConfig.getValue("product_secret"), body);
    }

    /**
     * Returns null, as signatureWithMD5V1 and signatureWithRSA do. Signing in this class goes
     * through signature and the inherited signatureWithMD5V3.
     */
    @Override
    public String signatureWithMD5(String body) {
        return null;
    }

    @Override
    public String signatureWithMD5V1(String body) {
        return null;
    }

    @Override
    public String signatureWithRSA(String body) {
        return null;
    }

    // Configured token, falling back to the logged-in account's token
    private String resolveToken() {
        // A non-String value under token throws ClassCastException here.
        String token = (String) mConfig.getValue("token");
        // A null or empty configuration token falls back to CloudManager's token, which may itself
        // be empty. assignRelayIp checks for that case before using it.
        if (TextUtils.isEmpty(token)) {
            token = CloudManager.getInstance().getToken();
        }
        return token;
    }

    /**
     * Equivalent to calling the constructor directly, with the same non-null configuration
     * requirement.
     */
    public static EsdRequestApi createEsdRequest(BaseConfiguration configuration){
        return new EsdRequestApi(configuration);
    }
}
