/*
 * Builds a JSON request for each CasApi call and sends it asynchronously through the inherited
 * requestAsync. Every method follows the same steps: put the arguments into a data object, wrap it
 * as {"data": {...}}, then pass the host from mDns.getSoulServer(), an API path, the body string
 * and the caller's listener to requestAsync. The only state is the IDns set in the constructor,
 * and each call reads it again, so the target host is whatever the IDns returns at that moment. No
 * method returns anything, so results reach the caller only through the listener.
 */
package com.v4.nhe.ads.cas;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CreateOrderResult;
import com.bradevio.clhttpclient.api.model.GetPayChannelResult;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.NHEBaseResponse;
import com.v4.nhe.ads.cas.model.ActJoinResult;
import com.v4.nhe.ads.cas.model.GoodsInfoModel;
import com.v4.nhe.ads.cas.model.MealAbility;
import com.v4.nhe.ads.cas.model.OrderListResultModel;
import com.v4.nhe.ads.cas.model.VIoTActDetailInfoModel;
import com.v4.nhe.ads.cas.model.VIoTActInfoModel;
import com.v4.nhe.ads.cas.model.VIoTAllAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTCheckZeroBatchResult;
import com.v4.nhe.ads.cas.model.VIoTDeviceAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceInfo;
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceModel;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;
import com.v4.nhe.ads.cas.model.VIoTNothingConfigModel;
import com.v4.nhe.ads.cas.model.VIoTOrderDetailResult;
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTTrailServiceModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on NHERequestWrapper for requestAsync and for the mDns field, which this class assigns
 * but does not declare.
 */
public class CasRequestWrapper extends NHERequestWrapper implements CasApi {

    /**
     * Stores the IDns without querying it, so the server lookup happens inside each request method
     * instead of once here.
     */
    public CasRequestWrapper(@NonNull IDns mDns) {
        this.mDns = mDns;
    }

    @Override
    public void actJoin(long actId, long payChannelId, long payType, long payMode, OnResultListener<ActJoinResult> mOnResultListener) {
        String api = "/cygnet/act/join";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        // If a put throws, the exception is only printed and the request below still goes out with
        // whatever fields were added before the failure; every method in this class handles errors
        // this way.
        try {
            data.put("actId", actId);
            data.put("payChannelId", payChannelId);
            data.put("payType", payType);
            data.put("payMode", payMode);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every method in this class passes the same literal 1 to requestAsync.
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);

    }

    @Override
    public void batchReceiveTrailService(List<VIoTDeviceServiceInfo> mVIoTDeviceServiceInfoList, OnResultListener<VIoTTrailServiceModel> mOnResultListener) {
        String api = "/order/zeroService/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray zeroServiceReqArray = new JSONArray();
        try {
            // A null list still sends the key, giving the body {"data":{"zeroServiceReq":[]}}
            // rather than omitting zeroServiceReq.
            if (null != mVIoTDeviceServiceInfoList) {
                for (VIoTDeviceServiceInfo item : mVIoTDeviceServiceInfoList) {
                    JSONObject zeroServiceItem = new JSONObject();
                    zeroServiceItem.put("deviceId", item.getDeviceId());
                    zeroServiceItem.put("serviceId", item.getServiceId());
                    // Each list item becomes one object that holds its device, service and
                    // activity ids together, and the array keeps the list's order.
                    zeroServiceItem.put("actId", item.getActId());
                    zeroServiceReqArray.put(zeroServiceItem);
                }
            }
            data.put("zeroServiceReq", zeroServiceReqArray);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);
    }

    @Override
    public void createOrder(long webCamId, String serviceId, long payType, long payChannelId, long payMode, String returnUrl, String cancelUrl, OnResultListener<CreateOrderResult> mOnResultListener) {
        String api = "/cygnet/service/buy";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // All seven arguments go into data under their own names; a null returnUrl or
            // cancelUrl leaves that key out, because JSONObject.put with a null value removes the
            // key.
            data.put("webCamId", webCamId);
            data.put("serviceId", serviceId);
            data.put("payType", payType);
            data.put("payChannelId", payChannelId);
            data.put("payMode", payMode);
            data.put("returnUrl", returnUrl);
            data.put("cancelUrl", cancelUrl);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);
    }

    @Override
    public void getActivityAllow(List<Integer> deviceIds, int type, OnResultListener<VIoTActInfoModel> mOnResultListener) {
        String api = "/cygnet/act/check";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray idArray = new JSONArray();
            if (null != deviceIds) {
                for (Integer deviceId : deviceIds) {
                    // Each id is wrapped in its own object, so the list [3, 7] yields deviceInfos
                    // [{"webCamId":3},{"webCamId":7}]; a null list yields [].
                    JSONObject item = new JSONObject();
                    item.put("webCamId", deviceId);
                    idArray.put(item);
                }
            }
            data.put("deviceInfos", idArray);
            data.put("type", type);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);
    }

    @Override
    public void getAllAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTAllAdvertModel> mOnResultListener) {
        String api = "/ads/user/device/advert/polymerisation/list";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The wire names differ from the parameter names: appId goes as bundleId, userCountry
            // as countryCode and the deviceIds string as isoCodes.
            data.put("bundleId", appId);
            data.put("countryCode", userCountry);
            data.put("isoCodes", deviceIds);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);
    }

    @Override
    public void getCameraTrailAllow(int[] dtTypes, String[] deviceIds, @NonNull OnResultListener<VIoTCheckZeroBatchResult> mOnResultListener) {
        String api = "/order/checkZero/batch";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray deviceIdsArray = new JSONArray();
        JSONArray dtTypesArray = new JSONArray();
        try {
            // Both arrays are iterated directly, so neither may be null. TextUtils.isEmpty filters
            // out both null and empty strings, so {"a", "", null} yields deviceInfos
            // [{"deviceId":"a"}].
            for (String deviceId : deviceIds) {
                if (!TextUtils.isEmpty(deviceId)) {
                    JSONObject deviceIdJson = new JSONObject();
                    deviceIdJson.put("deviceId", deviceId);
                    deviceIdsArray.put(deviceIdJson);
                }
            }
            // dtTypes are copied as bare numbers in their original order, so {1, 4} becomes
            // abilities [1,4].
            for (int dtType : dtTypes) {
                dtTypesArray.put(dtType);
            }
            data.put("abilities", dtTypesArray);
            data.put("deviceInfos", deviceIdsArray);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, mOnResultListener);
    }

    @Override
    public void getCommonAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTServiceAdvertModel> onResultListener) {
        // The body is the same as in getAllAdverts; only the path differs.
        String api = "/ads/common/advert/list";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("bundleId", appId);
            data.put("countryCode", userCountry);
            data.put("isoCodes", deviceIds);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getCygnetActWithActId(List<Integer> actIds, String locale, OnResultListener<VIoTActDetailInfoModel> onResultListener) {
        String api = "/cygnet/act/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray actIdsArray = new JSONArray();
            if (null != actIds) {
                for (Integer actId : actIds) {
                    actIdsArray.put(actId);
                }
            }
            data.put("actIds", actIdsArray);
            // locale is left out entirely when it is null or empty rather than sent as an empty
            // string.
            if (!TextUtils.isEmpty(locale)) {
                data.put("locale", locale);
            }
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getDeviceAdverts(String appId, int userCountry, OnResultListener<VIoTDeviceAdvertModel> onResultListener) {
        // Unlike the other advert calls, this one sends no device list, only bundleId and
        // countryCode.
        String api = "/ads/user/device/advert/list";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("bundleId", appId);
            data.put("countryCode", userCountry);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getDeviceServicesInfo(List<Integer> serviceIds, OnResultListener<VIoTDeviceServiceModel> onResultListener) {
        String api = "/cygnet/service/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray serviceIdsArray = new JSONArray();
            if (null != serviceIds) {
                for (Integer serviceId : serviceIds) {
                    serviceIdsArray.put(serviceId);
                }
            }
            // A null serviceIds list still sends serviceIds as an empty array.
            data.put("serviceIds", serviceIdsArray);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getGoodsInfo(String deviceId, String modelId, String type, OnResultListener<GoodsInfoModel> onResultListener) {
        String api = "/order/meal/getGoodsInfo";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            data.put("modelId", modelId);
            // The same modelId value is sent twice, under modelId and cameraModelId, and type is
            // sent as detailType.
            data.put("cameraModelId", modelId);
            data.put("detailType", type);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getLastServiceWithCamera(List<Integer> deviceIds, OnResultListener<VIoTLastServiceModel> onResultListener) {
        String api = "/cygnet/behavior/record/last";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONArray idArray = new JSONArray();
            if (null != deviceIds) {
                for (Integer deviceId : deviceIds) {
                    // Ids go in as bare numbers, so [3, 7] gives deviceInfos [3,7], unlike
                    // getActivityAllow, which wraps each id in an object.
                    idArray.put(deviceId);
                }
            }
            data.put("deviceInfos", idArray);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getMealAbility(List<String> abilityIds, List<String> deviceIds, OnResultListener<NHEBaseResponse<List<MealAbility>>> onResultListener) {
        String api = "/cygnet/ability/filter/judge";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The JSONArray collection constructor copies abilityIds as they are, while deviceIds
            // below is looped over without a null check, so deviceIds must not be null.
            JSONArray abilityIdsArray = new JSONArray(abilityIds);
            data.put("abilityIds", abilityIdsArray);
            JSONArray deviceIdsArray = new JSONArray();
            for (String deviceId : deviceIds) {
                JSONObject deviceJSONObject = new JSONObject();
                deviceJSONObject.put("dId", deviceId);
                // Each device object pairs the id under dId with a fixed tid of 0.
                deviceJSONObject.put("tid", 0);
                deviceIdsArray.put(deviceJSONObject);
            }
            data.put("deviceTOList", deviceIdsArray);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getNothingConfig(String saasApp, String cameraModelId, String detailType, OnResultListener<VIoTNothingConfigModel> onResultListener) {
        String api = "/nothingConf/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // saasApp is sent under the deviceId key, and cameraModelId under modelId.
            data.put("deviceId", saasApp);
            data.put("modelId", cameraModelId);
            data.put("detailType", detailType);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getOrderDetail(String orderId, OnResultListener<VIoTOrderDetailResult> onResultListener) {
        String api = "/cygnet/order/detail";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // orderId is the only field, and a null orderId leaves data empty because put with a
            // null value removes the key.
            data.put("orderId", orderId);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getOrderList(long startTime, long endTime, int status, boolean filterActOrders,
                             boolean filterReOrderOrders, boolean filterThirdSourceOrders,
                             OnResultListener<OrderListResultModel> onResultListener) {
        String api = "/cygnet/order/list/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("startTime", startTime);
            data.put("endTime", endTime);
            // -1 means no status filter and omits the key; any other value, for example 2, is sent
            // as "status":2.
            if (status != -1) {
                data.put("status", status);
            }
            // The three flags are always sent, including when false.
            data.put("filterActOrders", filterActOrders);
            data.put("filterReOrderOrders", filterReOrderOrders);
            data.put("filterThirdSourceOrders", filterThirdSourceOrders);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getOrderStatus(String orderId, String productId, String transactionId, OnResultListener<GooglepayCheckResult> onResultListener) {
        String api = "/pay/payStatus/query";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONObject googlePayReceiptObj = new JSONObject();
            JSONObject extendInfoObj = new JSONObject();

            googlePayReceiptObj.put("productId", productId);
            googlePayReceiptObj.put("purchaseToken", transactionId);
            // extendInfo is nested as a JSON string rather than an object, so the body carries
            // "extendInfo":"{\"googlePayReceipt\":{...}}" as escaped text; transactionId travels
            // under the name purchaseToken.
            extendInfoObj.put("googlePayReceipt", googlePayReceiptObj);

            // orderId sits beside extendInfo at the data level, outside the receipt.
            data.put("orderId", orderId);
            data.put("extendInfo", extendInfoObj.toString());

            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getPayChannel(OnResultListener<GetPayChannelResult> onResultListener) {
        // There are no parameters, so the body is just {"data":{}}, which keeps the envelope the
        // same shape as every other call.
        String api = "/sclient/pay/payChannel/get";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getPaypalOrderStatus(String orderId, String payerId, String paymentId, OnResultListener<PaypalPayCheckResult> onResultListener) {
        // Uses the same path as getOrderStatus; the bodies differ only in what extendInfo holds,
        // here payerId and paymentId in place of a googlePayReceipt.
        String api = "/pay/payStatus/query";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            JSONObject extendInfoObj = new JSONObject();

            extendInfoObj.put("payerId", payerId);
            extendInfoObj.put("paymentId", paymentId);

            data.put("orderId", orderId);
            data.put("extendInfo", extendInfoObj.toString());

            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

    @Override
    public void getUserAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTServiceAdvertModel> onResultListener) {
        // Same body as getAllAdverts and getCommonAdverts, sent to the user advert path.
        String api = "/ads/user/advert/list";
        JSONObject content = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("bundleId", appId);
            data.put("countryCode", userCountry);
            data.put("isoCodes", deviceIds);
            content.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), api, content.toString(), 1, onResultListener);
    }

}
