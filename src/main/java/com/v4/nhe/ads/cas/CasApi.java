/*
 * Declares the asynchronous calls the app makes for adverts, activities, trial services, goods,
 * orders and payment-status checks. Each method returns void and hands its outcome to the
 * OnResultListener it is given, typed with the model the response is parsed into.
 * CasRequestWrapper, the implementation here, builds a JSON body from each call's arguments and
 * posts it to a path on the host its IDns reports.
 */
package com.v4.nhe.ads.cas;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.model.CreateOrderResult;
import com.bradevio.clhttpclient.api.model.GetPayChannelResult;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult;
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

public interface CasApi {

    /**
     * actId picks the activity, and the three pay values are passed through unchanged as numbers
     * in the request body.
     */
    void actJoin(long actId, long payChannelId, long payType, long payMode, OnResultListener<ActJoinResult> mOnResultListener);

    void batchReceiveTrailService(List<VIoTDeviceServiceInfo> mVIoTDeviceServiceInfoList, OnResultListener<VIoTTrailServiceModel> mOnResultListener);

    void createOrder(long webCamId, String serviceId, long payType, long payChannelId, long payMode,
                     String returnUrl, String cancelUrl, OnResultListener<CreateOrderResult> mOnResultListener);

    void getActivityAllow(List<Integer> deviceIds, int type, OnResultListener<VIoTActInfoModel> mOnResultListener);

    /**
     * appId, userCountry and deviceIds reach the server as bundleId, countryCode and isoCodes, and
     * the deviceIds string is sent as one value, not split.
     */
    void getAllAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTAllAdvertModel> mOnResultListener);

    /**
     * Both arrays must be non-null because the implementation loops over them without a check;
     * null or empty device id strings are dropped before sending.
     */
    void getCameraTrailAllow(int[] dtTypes, String[] deviceIds, @NonNull OnResultListener<VIoTCheckZeroBatchResult> mOnResultListener);

    void getCommonAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTServiceAdvertModel> onResultListener);

    void getCygnetActWithActId(List<Integer> actIds, String locale, OnResultListener<VIoTActDetailInfoModel> onResultListener);

    void getDeviceAdverts(String appId, int userCountry, OnResultListener<VIoTDeviceAdvertModel> onResultListener);

    void getDeviceServicesInfo(List<Integer> serviceIds, OnResultListener<VIoTDeviceServiceModel> onResultListener);

    void getGoodsInfo(String deviceId, String modelId, String type, OnResultListener<GoodsInfoModel> onResultListener);

    void getLastServiceWithCamera(List<Integer> deviceIds, OnResultListener<VIoTLastServiceModel> onResultListener);

    /**
     * This result type wraps a list in NHEBaseResponse rather than a dedicated model as the other
     * calls use.
     */
    void getMealAbility(List<String> abilityIds, List<String> deviceIds, OnResultListener<NHEBaseResponse<List<MealAbility>>> onResultListener);

    void getNothingConfig(String saasApp, String cameraModelId, String detailType, OnResultListener<VIoTNothingConfigModel> onResultListener);

    void getOrderDetail(String orderId, OnResultListener<VIoTOrderDetailResult> onResultListener);

    /**
     * Passing -1 as status leaves the status filter out of the request; the time range and the
     * three filter flags are always sent.
     */
    void getOrderList(long startTime, long endTime, int status, boolean filterActOrders, boolean filterReOrderOrders, boolean filterThirdSourceOrders, OnResultListener<OrderListResultModel> onResultListener);

    /**
     * This call and getPaypalOrderStatus use the same payment-status path: this one carries a
     * Google Pay product id and purchase token, the other a PayPal payer id and payment id.
     */
    void getOrderStatus(String orderId, String productId, String transactionId, OnResultListener<GooglepayCheckResult> onResultListener);

    void getPayChannel(OnResultListener<GetPayChannelResult> onResultListener);

    void getPaypalOrderStatus(String orderId, String payerId, String paymentId, OnResultListener<PaypalPayCheckResult> onResultListener);

    void getUserAdverts(String appId, int userCountry, String deviceIds, OnResultListener<VIoTServiceAdvertModel> onResultListener);

}
