/*
 * Builds and sends the purchase-service requests declared by IPurchase. Each request body starts
 * from getCommonParams, which puts the token from mConfig and lets a non-empty token from the
 * separate purchase configuration filled by setPurchaseParams take its place. Each method then
 * adds its own fields. Endpoints under the lecam paths go to getPurchaseServer through
 * performWithEncryptText. The others go to getNewPurchaseServer, and most of those carry an MD5
 * signature computed over the finished body and appended as sig. Callers obtain an instance from
 * createRequest, which returns a proxy built by CLInvocationHandler rather than this object.
 */
package com.v2.clhttpclient.api.impl.purchase;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.AppPayCheckResult;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.v2.clhttpclient.api.model.CurrentServiceResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.clhttpclient.api.model.GetPurchaseInfoListResult;
import com.bradevio.clhttpclient.api.model.GetServiceInfoListResult;
import com.v2.clhttpclient.api.model.RelevanceDetailResult;
import com.v2.clhttpclient.api.model.SimPackageStatusResult;
import com.v2.clhttpclient.api.protocol.purchase.IPurchase;

import allarex.core.AllaRexLog;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpResult;

public class Purchase extends BaseRequestWrapper implements IPurchase {
    private static final String TAG = "Purchase";

    private static final String URL_GET_PURCHASEINFO_LIST = "/lecam/service/serviceInfo/serviceListInfo";
    private static final String URL_GET_SERVICE_LIST = "/lecam/service/service/serviceList";
    private static final String URL_CHECK_TRIAL_ALLOW = "/ms/purchase/order/v1/zeroService/trial/allow";
    private static final String URL_CHECK_TRIAL_ALLOW_V2 = "/ms/purchase/order/v2/zeroService/trial/allow";
    private static final String URL_SERVICE_CHECK = "/lecam/service/check/serviceCheck";
    private static final String URL_CURRENT_SERVICE = "/lecam/service/purchase/currentService";
    private static final String URL_PRICE_CHECK = "/lecam/service/price/priceCheck";
    private static final String URL_APPPAY_CHECK_ANDROID = "/lecam/service/payment/appPaymentInfo";
    private static final String URL_GET_SIM_PACKAGE_STATUS = "/ms/purchase/sim/package/status";
    private static final String URL_RELEVANCE_DETAIL = "/ms/purchase/v1/relevance/detail";
    private static final String URL_BATCH_LASTCURRENTGOODSINFO = "/app/order/device/batch/getLastCurrentGoodsInfo";
    private static final String URL_APP_PAY_CHECK = "/app/order/v1/inAPP/Paycheck";
    private static final String URL_APP_USER_GETCURRENTPACKAGE = "/app/order/user/getCurrentPackage";

    /**
     * Package-private, so code outside this package obtains an instance through createRequest.
     */
    Purchase(IDns dns, BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;

    }

    /**
     * Each call builds a new Purchase and repoints the routing of every existing proxy at it,
     * because CLInvocationHandler keeps its routing state in static fields.
     */
    public static IPurchase createRequest(@NonNull IDns dns,
                                          BaseConfiguration config) {
        return CLInvocationHandler.createInstance(Purchase.class, dns, config);
    }


    /**
     * Sends an in-app payment check, signed with the common parameters.
     */
    @Override
    public <T extends AppPayCheckResult> void appPayCheck(String deviceId, String payOrderId, String serviceId,
                                                          String payTime, String payChannelId, String receipt,
                                                          CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);

        try {
            jo.put("clientId", mConfig.getValue("product_key"));
            jo.put("deviceId", deviceId);
            jo.put("payOrderId", payOrderId);
            jo.put("serviceId", serviceId);
            jo.put("payTime", payTime);
            jo.put("payChannel", "106");
            jo.put("payChannelId",payChannelId);
            jo.put("receipt",receipt);
            // The signature covers every field put so far, including the token from the common
            // parameters. A field added after this line would go out unsigned, and sig itself is
            // put last.
            String sig = signatureWithMD5V1(jo.toString());
            jo.put("sig",sig);

        } catch (JSONException e) {
            // A JSON failure is only printed. The request below is still sent with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }

        // Sent asynchronously to the new purchase server; the response is delivered through
        // callback.
        requestAsync(mDns.getNewPurchaseServer(), URL_APP_PAY_CHECK, jo.toString(), callback);

    }


    /**
     * Check the payment of a purchase
     *
     * @param did device id to be checked
     * @param useremail user's email
     * @param appresult payment result
     * @param billingamount billing amount
     * @param serviceid service id
     * @param orderitem order item
     * @param callback callback
     */
    @Override
    public <T extends EsdRequestResult> void checkPayment(String did, String useremail, String appresult,
                                                          String billingamount, int serviceid,
                                                          String orderitem, CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        try {
            jo.put("did", did);
            jo.put("useremail", useremail);
            jo.put("appresult", appresult);
            jo.put("billingamount", billingamount);
            // serviceid goes into the body as a JSON number, not a string.
            jo.put("serviceid", serviceid);
            jo.put("orderitem", orderitem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_APPPAY_CHECK_ANDROID, jo.toString(), callback);
    }

    /**
     * Check the price of a purchase
     *
     * @param did device id to be checked
     * @param useremail user's email
     * @param cloudstorageprice price
     * @param storagecoupon1 first coupon
     * @param cloudstoragecoupon2 second coupon
     * @param serviceid service id
     * @param callback callback
     */
    @Override
    public <T extends EsdRequestResult> void checkPrice(String did, String useremail, double cloudstorageprice,
                                                        String storagecoupon1, String cloudstoragecoupon2, int serviceid,
                                                        CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        try {
            jo.put("did", did);
            jo.put("useremail", useremail);
            jo.put("serviceid", serviceid);
            // JSONObject.put rejects NaN or an infinite double with JSONException. That is caught
            // below, so the request still goes out without price, coupon1 and coupon2.
            jo.put("price", cloudstorageprice);
            jo.put("coupon1", storagecoupon1);
            jo.put("coupon2", cloudstoragecoupon2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_PRICE_CHECK, jo.toString(), callback);
    }


    /**
     * Check a service for a device
     *
     * @param did the device id
     * @param useremail user's email
     * @param serviceid service id
     * @param callback callback
     */
    @Override
    public <T extends EsdRequestResult> void checkService(String did, String useremail, int serviceid,
                                                          CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        try {
            jo.put("did", did);
            jo.put("useremail", useremail);
            jo.put("serviceid", serviceid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_SERVICE_CHECK, jo.toString(), callback);
    }

    @Override
    public <T extends CheckTrialAllowResult> void checkTrialAllow(String[] deviceIds, CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        // A null array fails here, before any request is built. An empty array yields an empty
        // deviceIds list.
        JSONArray  jsonArray = new JSONArray(Arrays.asList(deviceIds));
        try {
            jo.put("deviceIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request is encrypted but not signed, and it is sent to the new purchase server
        // rather than getPurchaseServer.
        performWithEncryptText(mDns.getNewPurchaseServer(), URL_CHECK_TRIAL_ALLOW, jo.toString(), callback);
    }

    @Override
    public HttpResult checkTrialAllowV2(String[] deviceIds) {
        JSONObject jo = getCommonParams(mConfig);
        JSONArray  jsonArray = new JSONArray(Arrays.asList(deviceIds));
        try {
            jo.put("deviceIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
         // Unlike checkTrialAllow, this uses the v2 path and returns the HttpResult straight to
         // the caller instead of calling back.
         return performWithEncryptText(mDns.getNewPurchaseServer(), URL_CHECK_TRIAL_ALLOW_V2, jo.toString());
    }

    /**
     * 获取上次当前商品套餐信息
     * @param deviceList 设备列表
     * @return HttpResult
     */
    @Override
    public HttpResult getBatchLastcurrentgoodsinfo(String deviceList){
        JSONObject jo = getCommonParams(mConfig);
        try {
            // deviceList is sent as one string, exactly as passed in, not as a JSON array.
            jo.put("deviceList", deviceList);
            jo.put("clientId", mConfig.getValue("product_key"));
            // clientId and productKey both carry the same product_key value, and both are covered
            // by the signature below.
            jo.put("productKey", mConfig.getValue("product_key"));
            String sig = signatureWithMD5V1(jo.toString());
            jo.put("sig",sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getNewPurchaseServer(), URL_BATCH_LASTCURRENTGOODSINFO, jo.toString());
    }

    /**
     * Get common parameters, which should be sent in all requests.
     */
    @Override
    public JSONObject getCommonParams(BaseConfiguration config) {
        JSONObject jo = new JSONObject();
        // A null config returns an empty object, so the request goes out with no token at all.
        if (config != null) {
            try {
                // getValue returns an Object that is stored as given. With org.json, putting a
                // null value removes the key instead of storing null.
                jo.put("token", config.getValue("token"));
                // A non-empty purchase token overrides the general one
                BaseConfiguration pConfig = this.mPurchaseConfig;
                if (pConfig != null) {
                    // The cast relies on the purchase configuration holding the token as a String,
                    // which setPurchaseParams ensures through setString.
                    String token = (String) pConfig.getValue("token");
                    if (!TextUtils.isEmpty(token)) {
                        jo.put("token", token);
                    }
                }
                // Logs only the config's identity hash and whether a token is present, never the
                // token itself. The hash can be matched against the TOKEN_TRACE line written by
                // CLInvocationHandler.createInstance.
                AllaRexLog.i(TAG, String.format("[TOKEN_TRACE] Purchase getCommonParams config=[%s] hasToken=[%s]",
                        Integer.toHexString(System.identityHashCode(config)), !TextUtils.isEmpty(jo.optString("token"))));
            } catch (JSONException e) {
                e.printStackTrace();
                AllaRexLog.i(TAG, "getCommonParams error", e);
            }
        }
        return jo;
    }

    /**
     * Get user's service information according to some specific device id.
     *
     * @param deviceid device id
     * @param serviceid service id
     * @param callback callback
     */
    @Override
    public <T extends CurrentServiceResult> void getCurrentDeviceService(String deviceid, int serviceid,
                                                                         CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        try {
            // Field names here are lowercase deviceid and serviceid, matching this endpoint rather
            // than the did keys used by the other lecam requests.
            jo.put("deviceid", deviceid);
            jo.put("serviceid", serviceid);
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "getCurrentDeviceService error", e);
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_CURRENT_SERVICE, jo.toString(), callback);
    }

    /**
     * 获取当前购买套餐信息
     * @param packageTypes 套餐类型
     * @return HttpResult
     */
    @Override
    public HttpResult getCurrentPackage(String packageTypes){
        JSONObject jo = getCommonParams(mConfig);
        try {
            jo.put("packageTypes", packageTypes);
            jo.put("clientId", mConfig.getValue("product_key"));
            jo.put("productKey", mConfig.getValue("product_key"));
            String sig = signatureWithMD5V1(jo.toString());
            jo.put("sig",sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getNewPurchaseServer(), URL_APP_USER_GETCURRENTPACKAGE, jo.toString());
    }

    /**
     * Get user's purchase information list.
     *
     * @param did device's id
     * @param useremail user's email
     * @param callback callback
     */
    @Override
    public <T extends GetPurchaseInfoListResult> void getPurchaseInfoList(String did, String useremail,
                                                                          CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        // The fixed actionflag value is put into the body alongside did and useremail.
        String actionflag = "user_service_purchase_info";


        try {
            jo.put("did", did);
            jo.put("useremail", useremail);
            jo.put("actionflag", actionflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PURCHASEINFO_LIST, jo.toString(), callback);
    }

    /**
     * 协同详情查询
     * @param id relevance id
     * @param callback callback
     * @return RelevanceDetailResult
     */
    @Override
    public RelevanceDetailResult getRelevanceDetail(String id, CLCallback<RelevanceDetailResult> callback){
        JSONObject jo = getCommonParams(mConfig);
        try {
            jo.put("id", id);
            jo.put("clientId", mConfig.getValue("product_key"));
            // Signed like appPayCheck: the signature covers token, id and clientId, and sig is
            // added after it.
            String sig = signatureWithMD5V1(jo.toString());
            jo.put("sig",sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both the result class and callback are handed to requestJsonbody, and its return value
        // is returned directly.
        return requestJsonbody(mDns.getNewPurchaseServer(), URL_RELEVANCE_DETAIL, jo.toString(),RelevanceDetailResult.class,callback);
    }

    /**
     * Get service information list.
     * @param serviceid the kind of service
     * @param callback callback
     */
    @Override
    public <T extends GetServiceInfoListResult> void getServiceInfoList(int serviceid,
                                                                        CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        String actionflag = "user_service_list";
        try {
            jo.put("serviceid", serviceid);
            // Sent without device or user fields; only the common token, serviceid and actionflag
            // make up the body.
            jo.put("actionflag", actionflag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_SERVICE_LIST, jo.toString(), callback);
    }

    @Override
    public <T extends SimPackageStatusResult> void getSimPackageStatus(String deviceIds, CLCallback<T> callback) {
        JSONObject jo = getCommonParams(mConfig);
        try {
            // Here deviceIds is a single string, unlike checkTrialAllow, which takes an array and
            // sends a JSON array.
            jo.put("deviceIds", deviceIds);
            jo.put("clientId", mConfig.getValue("product_key"));
            String sig = signatureWithMD5V1(jo.toString());
            jo.put("sig",sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent asynchronously to the new purchase server with the signed body; the result goes to
        // callback.
        requestAsync(mDns.getNewPurchaseServer(), URL_GET_SIM_PACKAGE_STATUS, jo.toString(), callback);
    }


    @Override
    public boolean setConfig(String token, String refreshToken) {
        // Passes token and refreshToken positionally into setConfigParams, the same call that the
        // static CLInvocationHandler.setConfig makes with a key and a value.
        return setConfigParams(token, refreshToken);
    }

    @Override
    public boolean setPurchaseParams(String key, String value) {
        // The lock stops two threads that call this at once from each creating their own purchase
        // configuration and losing one of the values. The first call creates the configuration,
        // and later calls add to or overwrite keys in it.
        synchronized (this) {
            if (mPurchaseConfig == null) {
                mPurchaseConfig = new BaseConfiguration();
                mPurchaseConfig.setString(key, value);
            } else {
                mPurchaseConfig.setString(key, value);
            }
        }
        // Returns true whatever key or value was given, including null ones.
        return true;
    }


}
