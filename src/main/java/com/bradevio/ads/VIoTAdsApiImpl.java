/*
 * Backs VIoTAdsApi with the IPurchase client for three calls (meal list, trial check and start
 * page). Each of these checks the listener for null on the caller's thread, forwards its inputs to
 * purchase with an anonymous CLCallback, and in onResponse turns the reply into onResult or an
 * NHEError. A null reply maps to code 100002, and a non-success reply carries the server's own
 * code and message.
 */
package com.bradevio.ads;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.impl.purchase.Purchase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.CreateOrderResult;
import com.bradevio.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.bradevio.clhttpclient.api.model.GetPayChannelResult;
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult;
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.clhttpclient.api.model.QueryPayChannelResult;
import com.bradevio.clhttpclient.api.protocol.purchase.IPurchase;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.Dns;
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

import java.security.InvalidParameterException;
import java.util.List;

import org.json.JSONObject;

public class VIoTAdsApiImpl implements VIoTAdsApi {
    /**
     * Created once per instance with the Dns object from Dns.createInstance(); all three supported
     * calls share this one client, so replacing it changes the transport for every one of them.
     */
    private IPurchase purchase = Purchase.createRequest(Dns.createInstance());

    /**
     * Success requires a non-null result whose code is exactly 200. The listener comes first
     * because Java only allows the varargs mealTypes last. mealTypes is forwarded unchanged, so a
     * call with no meal types passes an empty array.
     */
    @Override
    public void getPurchaseMealList(@NonNull final OnResultListener<PurchaseMealResult> listener, int... mealTypes) {
        // @NonNull is only an annotation and is not enforced at runtime, so this check fails fast
        // before any request is made instead of a NullPointerException inside the callback later.
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        purchase.getPurchaseMealList(new CLCallback<PurchaseMealResult>() {
            @Override
            public void onResponse(PurchaseMealResult result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        // Any code other than 200, for example 401, is passed through with the
                        // server message, so the listener sees the server's code rather than a
                        // local one.
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }
                } else {
                    // 100002 is the local code for a missing reply in all three supported calls;
                    // keep it in step with getCameraTrailAllow and getAllAdvertising if it
                    // changes.
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        }, mealTypes);
    }

    /**
     * 获取用户服务试用是否可用
     */
    @Override
    public void getCameraTrailAllow(int[] mealTypes, String[] devides, @NonNull final OnResultListener<CheckTrialAllowResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        purchase.checkTrialAllow(devides, new CLCallback<CheckTrialAllowResult>() {
            @Override
            public void onResponse(CheckTrialAllowResult result) {
                if (result != null) {
                    // This reply signals success differently from the other two calls: failflag 0
                    // means success, and any other value becomes the error code with failmsg as
                    // its message; there is no 200 check here.
                    if (result.getFailflag() == 0) {
                        // The whole CheckTrialAllowResult goes to onResult, so callers can read
                        // any field beyond failflag.
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getFailflag(), result.getFailmsg());
                        listener.onError(error);
                    }
                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }

    /**
     * 批量接收试用服务
     *
     */
    @Override
    public void batchReceiveTrailService(List<VIoTDeviceServiceInfo> deviceServiceInfoList, OnResultListener<VIoTTrailServiceModel> listener) {
        // Throws for every input, including a null listener, so no request is sent and callers
        // must handle UnsupportedOperationException themselves.
        throw new UnsupportedOperationException("batchReceiveTrailService is unsupport");
    }

    /**
     * 获取用户最后使用服务
     *
     */
    public void getLastServiceWithCamera(List<Integer> list, OnResultListener<VIoTLastServiceModel> listener) {
        throw new UnsupportedOperationException("getLastServiceWithCamera is unsupport");
    }

    public void getNothingConfig(String s, String s1, String s2, OnResultListener<VIoTNothingConfigModel> listener) {
        throw new UnsupportedOperationException("getNothingConfig is unsupport");
    }

    /**
     *
     * @param deviceTypeList  设备类型
     */
    @Override
    public void getDeviceServicesInfo(List<Integer> deviceTypeList, OnResultListener<VIoTDeviceServiceModel> listener) {
        throw new UnsupportedOperationException("getDeviceServicesInfo is unsupport");
    }

    @Override
    public void createOrder(long mealId, String devId, long type, long alarvalue, long duration,
                            String userNumber, String userEmail, OnResultListener<CreateOrderResult> listener) {
        // This method and the three below throw InvalidParameterException, a subclass of
        // IllegalArgumentException rather than UnsupportedOperationException, so a catch for one
        // type will not catch the other.
        throw new InvalidParameterException("createOrder is unsupport");
    }

    @Override
    public void getOrderStatus(String s, String s1, String s2, OnResultListener<GooglepayCheckResult> listener) {
        throw new InvalidParameterException("getOrderStatus is unsupport");
    }

    @Override
    public void getPaypalOrderStatus(String s, String s1, String s2, OnResultListener<PaypalPayCheckResult> listener) {
        throw new InvalidParameterException("getOrderStatus is unsupport");
    }

    @Override
    public void getPayChannel(OnResultListener<GetPayChannelResult> listener) {
        throw new InvalidParameterException("getPayChannel is unsupport");
    }

    /**
     * 获取活动信息
     */
    @Override
    public void getActivityAllow(List<Integer> deviceTypes, int alarmValue, OnResultListener<VIoTActInfoModel> listener) {
        // From here through getMealAbility the methods throw UnsupportedOperationException again,
        // and as above their arguments are never read.
        throw new UnsupportedOperationException("getActivityAllow is unsupport");
    }

    @Override
    public void getServiceAdverts(boolean isCamera, String deviceId, int deviceType, String deviceIdList, OnResultListener<VIoTAllAdvertModel> listener) {
        throw new UnsupportedOperationException("getServiceAdverts is unsupport");
    }

    @Override
    public void getCygnetActWithActId(List<Integer> map, String activityId, OnResultListener<VIoTActDetailInfoModel> listener) {
        throw new UnsupportedOperationException("getCygnetActWithActId is unsupport");
    }

    @Override
    public void getOrderList(long pageNo, long pageSize, int payChannel, boolean isTimeOut,
                             boolean needMealDetail, boolean rrsRefresh, OnResultListener<OrderListResultModel> listener) {
        throw new UnsupportedOperationException("getOrderList is unsupport");
    }

    @Override
    public void getGoodsInfo(String spays,String s1, String s2, OnResultListener<GoodsInfoModel> listener) {
        throw new UnsupportedOperationException("getGoodsInfo is unsupport");
    }

    @Override
    public void getMealAbility(List<String> type, List<String> model,
                               OnResultListener<NHEBaseResponse<List<MealAbility>>> listener) {
        throw new UnsupportedOperationException("getMealAbility is unsupport");
    }

    @Override
    public void actJoin(long l, long l1, long l2, long l3, OnResultListener<ActJoinResult> onResultListener) {

    }

    @Override
    public void getDeviceAdverts(String s, int i, OnResultListener<VIoTDeviceAdvertModel> onResultListener) {

    }

    @Override
    public void getOrderDetail(String s, OnResultListener<VIoTOrderDetailResult> onResultListener) {

    }

    @Override
    public void queryPayChannel(String s, OnResultListener<QueryPayChannelResult> onResultListener) {

    }

    /**
     * Fetches the start page through purchase.getStartPage, passing pn, ver and deviceInfo
     * unchanged, and applies the same code-200 rule as getPurchaseMealList.
     */
    @Override
    public void getAllAdvertising(String pn, String ver, JSONObject deviceInfo, @NonNull final OnResultListener<GetBootStrapAdvertResult> listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener can not be null");
        }

        purchase.getStartPage(pn, ver, deviceInfo, new CLCallback<GetBootStrapAdvertResult>() {
            @Override
            public void onResponse(GetBootStrapAdvertResult result) {
                if (result != null) {
                    // The result object itself goes to onResult, not a field inside it, so callers
                    // read the advert data from GetBootStrapAdvertResult directly.
                    if (result.getCode() == 200) {
                        listener.onResult(result);
                    } else {
                        NHEError error = new NHEError(result.getCode(), result.getMsg());
                        listener.onError(error);
                    }

                } else {
                    NHEError error = new NHEError(100002, "result is null");
                    listener.onError(error);
                }
            }
        });
    }
}
