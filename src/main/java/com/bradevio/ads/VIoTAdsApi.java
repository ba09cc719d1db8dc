/*
 * Declares the callback-based ads and purchase contract: every method returns void and passes its
 * outcome, or an error, to an OnResultListener typed with that call's result model.
 * VIoTAdsProvider hands out one shared instance, built from one of two implementations chosen by a
 * configuration flag, so callers code only against these signatures.
 */
package com.bradevio.ads;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.CreateOrderResult;
import com.bradevio.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.bradevio.clhttpclient.api.model.GetPayChannelResult;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.clhttpclient.api.model.QueryPayChannelResult;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.utils.NHEBaseResponse;
import com.v4.nhe.ads.cas.model.ActJoinResult;
import com.v4.nhe.ads.cas.model.GoodsInfoModel;
import com.v4.nhe.ads.cas.model.MealAbility;
import com.v4.nhe.ads.cas.model.OrderListResultModel;
import com.v4.nhe.ads.cas.model.VIoTActDetailInfoModel;
import com.v4.nhe.ads.cas.model.VIoTActInfoModel;
import com.v4.nhe.ads.cas.model.VIoTAllAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTDeviceAdvertModel;
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceInfo;
import com.v4.nhe.ads.cas.model.VIoTDeviceServiceModel;
import com.v4.nhe.ads.cas.model.VIoTLastServiceModel;
import com.v4.nhe.ads.cas.model.VIoTNothingConfigModel;
import com.v4.nhe.ads.cas.model.VIoTOrderDetailResult;
import com.v4.nhe.ads.cas.model.VIoTTrailServiceModel;

import java.util.List;

import org.json.JSONObject;

/**
 * Overrides are matched by position and type, not by name, so implementations may rename
 * parameters, as VIoTAdsApiImpl does; the names here are the ones to read for meaning.
 */
public interface VIoTAdsApi {

    /**
     * 获取广告位信息
     */
    @Deprecated
    void getAllAdvertising(String pn, String ver, JSONObject deviceInfo, @NonNull final OnResultListener<GetBootStrapAdvertResult> listener);

    /**
     * Takes no request input; the listener alone receives the GetPayChannelResult or an error.
     */
    void getPayChannel(final OnResultListener<GetPayChannelResult> listener);

    void getOrderStatus(String spays, String deviceId, String packageName, OnResultListener<GooglepayCheckResult> googlepayCheckResultOnResultListener);

    void getPaypalOrderStatus(String orderNo, String userId, String deviceId, OnResultListener<PaypalPayCheckResult> listener);

    /**
     * 创建订单
     */
    void createOrder(long mealId, String serviceTag, long type, long alarvalue, long duration,
                     String nodeMark, String beginTime, OnResultListener<CreateOrderResult> listener);

    /**
     * 获取设备服务信息
     * @param deviceTypeList  设备类型
     */
    void getDeviceServicesInfo(List<Integer> deviceTypeList, OnResultListener<VIoTDeviceServiceModel> listener);

    /**
     * 获取用户服务试用是否可用
     */
    void getCameraTrailAllow(int[] purchaseMealArray, String[] alarvalue, @NonNull OnResultListener<CheckTrialAllowResult> listener);

    /**
     * 获取权益购买列表
     */
    void getPurchaseMealList(@NonNull final OnResultListener<PurchaseMealResult> listener, int... purchaseMealArray);

    /**
     * 批量接收试用服务
     */
    void batchReceiveTrailService(List<VIoTDeviceServiceInfo> deviceServiceInfoList, OnResultListener<VIoTTrailServiceModel> listener);

    /**
     * deviceIds is a list of Integer, unlike the String deviceId of getNothingConfig, so callers
     * must supply IDs in the matching form.
     */
    void getLastServiceWithCamera(List<Integer> deviceIds, OnResultListener<VIoTLastServiceModel> listener);

    void getNothingConfig(String deviceId, String cameraModelId, String detailType, OnResultListener<VIoTNothingConfigModel> listener);

    /**
     * Success delivers the common NHEBaseResponse envelope wrapping a list of MealAbility rather
     * than a dedicated result model, so callers unwrap the list themselves; both inputs are string
     * lists.
     */
    void getMealAbility(List<String> alarmValueList, List<String> deviceTypeList, OnResultListener<NHEBaseResponse<List<MealAbility>>> listener);

    /**
     * 获取活动信息
     */
    void getActivityAllow(List<Integer> deviceTypes, int alarmValue, OnResultListener<VIoTActInfoModel> listener);

     /**
      * VIoTAdsApiImpl names the first two parameters isCamera and deviceId; deviceIdList is a
      * single String here, not a List.
      */
     void getServiceAdverts(boolean isOption, String serviceId, int deviceType, String deviceIdList, OnResultListener<VIoTAllAdvertModel> listener);

    void getCygnetActWithActId(List<Integer> versions, String activityId, OnResultListener<VIoTActDetailInfoModel> listener);

    /**
     * Paging uses long pageNo and pageSize while state is an int; the three booleans share a type,
     * so a swapped pair still compiles and argument order must match exactly.
     */
    void getOrderList(long pageNo, long pageSize, int state, boolean valid_month,  boolean device, boolean supportAdvert, OnResultListener<OrderListResultModel> listener);

    void getGoodsInfo(String spays, String serviceType, String functionCode, OnResultListener<GoodsInfoModel> listener);



    /**
     * All four act values are long, so swapped arguments compile silently; keep them in this
     * order: id, type, version, sub alarm value.
     */
    void actJoin(long actId, long actType, long actVersion, long actSubAlarmValue, OnResultListener<ActJoinResult> onResultListener);

    void getDeviceAdverts(String deviceId, int alarmValue, OnResultListener<VIoTDeviceAdvertModel> onResultListener);

    void getOrderDetail(String orderNo, OnResultListener<VIoTOrderDetailResult> onResultListener);

    /**
     * Takes only an order number, the same argument shape as getOrderDetail, but delivers a
     * QueryPayChannelResult.
     */
    void queryPayChannel(String orderNo, OnResultListener<QueryPayChannelResult> onResultListener);
}
