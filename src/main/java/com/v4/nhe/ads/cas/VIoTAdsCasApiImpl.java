/*
 * Maps the VIoTAdsApi interface onto two backends that share one DNS resolver. A CasApi request
 * wrapper handles activities, trial services, goods, orders and device adverts. An IPurchase
 * request object from the clhttpclient purchase library handles start pages, meal lists and
 * pay-channel lookups. Most methods reject a null listener with InvalidParameterException and then
 * pass their arguments unchanged to casService. The purchase-backed methods wrap the listener in a
 * CLCallback that delivers onResult for code 200 and an NHEError otherwise, and
 * getCameraTrailAllow reshapes a batch zero-check reply into a CheckTrialAllowResult.
 */
package com.v4.nhe.ads.cas;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.api.impl.purchase.Purchase;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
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
import com.bradevio.ads.VIoTAdsApi;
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
import com.v4.nhe.ads.cas.model.VIoTTrailServiceModel;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VIoTAdsCasApiImpl implements VIoTAdsApi {

    /**
     * Receives the activity, order, goods and advert calls; it is built in the constructor around
     * the same IDns instance as purchase.
     */
    private CasApi casService;
    /**
     * Serves the purchase calls whose replies arrive through a single-method CLCallback rather
     * than an OnResultListener.
     */
    private IPurchase purchase;

    public VIoTAdsCasApiImpl() {
        // One resolver is created here and handed to both backends, so casService and purchase
        // resolve hosts through the same object.
        IDns IDns = Dns.createInstance();
        this.casService = new CasRequestWrapper(IDns);
        this.purchase = Purchase.createRequest(IDns);
    }

    @Override
    public void actJoin(long goodsConfId, long actId, long actDuration, long userId, OnResultListener<ActJoinResult> resultListener) {
        // The listener is the only channel for results and errors, so a null one fails on the
        // caller's thread before any request is sent; the other arguments are not checked here.
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The caller's listener is handed straight to casService, so the result and any error
        // reach it from that layer.
        casService.actJoin(goodsConfId, actId, actDuration, userId, resultListener);
    }

    @Override
    public void batchReceiveTrailService(List<VIoTDeviceServiceInfo> infos, OnResultListener<VIoTTrailServiceModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The list of device infos is forwarded as given, whether empty or not, and no filtering
        // or copying happens here.
        casService.batchReceiveTrailService(infos, resultListener);
    }

    @Override
    public void createOrder(long userId, String goodsConfId, long actId, long actDuration, long payAmount, String receiveAddress,
                            String contact, OnResultListener<CreateOrderResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.createOrder(userId, goodsConfId, actId, actDuration, payAmount, receiveAddress,
                contact, resultListener);
    }

    @Override
    public void getActivityAllow(List<Integer> actIds, int userId, OnResultListener<VIoTActInfoModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getActivityAllow(actIds, userId, resultListener);
    }

    @Override
    public void
    getAllAdvertising(String appId,String appVersion, JSONObject cbData, @NonNull final OnResultListener<GetBootStrapAdvertResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // getStartPage reports through a CLCallback with one onResponse, so success and failure
        // have to be told apart here by the response code.
        purchase.getStartPage(appId, appVersion, cbData,
                new CLCallback<GetBootStrapAdvertResult>() {
                    @Override
                    public void onResponse(GetBootStrapAdvertResult getBootStrapAdvertResult) {
                        if (getBootStrapAdvertResult != null) {
                            // Only code 200 counts as success. For example, a reply with code 500
                            // and message "x" reaches onError as NHEError(500, "x"), keeping the
                            // server's code and message.
                            if (getBootStrapAdvertResult.getCode() == 200) {
                                resultListener.onResult(getBootStrapAdvertResult);
                            } else {
                                NHEError error =
                                        new NHEError(getBootStrapAdvertResult.getCode(), getBootStrapAdvertResult.getMsg());
                                resultListener.onError(error);
                            }
                        } else {
                            // A null response has no code of its own, so the fixed code 100002
                            // with "result is null" is reported in its place.
                            NHEError error = new NHEError(100002, "result is null");
                            resultListener.onError(error);
                        }
                    }
                });
    }

    @Override
    public void getCameraTrailAllow(int[] modelName, String[] productIds,
                                    final @NonNull OnResultListener<CheckTrialAllowResult> listener) {
        if (null == listener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Wraps the caller's listener so the batch zero-check reply from casService can be
        // reshaped into a CheckTrialAllowResult before delivery.
        casService.getCameraTrailAllow(modelName, productIds, new OnResultListener<VIoTCheckZeroBatchResult>() {
            @Override
            public void onError(NHEError error) {
                // Errors raised by casService are passed on unchanged, without reshaping.
                listener.onError(error);
            }

            @Override
            public void onResult(VIoTCheckZeroBatchResult result) {
                if (result != null && result.getCode() == 200) {
                    CheckTrialAllowResult trialAllowResult = new CheckTrialAllowResult();
                    // On this success path the fail flag receives the result code, which is 200
                    // here, and the fail message receives the server's message.
                    trialAllowResult.setFailflag(result.getCode());
                    trialAllowResult.setFailmsg(result.getMsg());
                    CheckTrialAllowResult.ResultData data = new CheckTrialAllowResult.ResultData();

                    // Builds one TrialItem per DeviceZeroInfo, in the order the server returned
                    // them. An empty device list still yields success, with an empty deviceList.
                    List<CheckTrialAllowResult.TrialItem> deviceList = new ArrayList<>();
                    List<VIoTCheckZeroBatchResult.DeviceZeroInfo> infos = result.getData().getDeviceZeroInfos();
                    for (VIoTCheckZeroBatchResult.DeviceZeroInfo info : infos) {
                        CheckTrialAllowResult.TrialItem trialItem = new CheckTrialAllowResult.TrialItem();
                        trialItem.setDeviceId(info.getDeviceId());
                        trialItem.setTrialAllow(info.getTrialAllow());
                        // deviceId and trialAllow are set directly on the item. Every per-device
                        // field is also copied into a Gson JsonObject under the keys shown, so
                        // consumers can read dvrday, recordingModel, actId, goodsConfId, seq and
                        // serviceDays from trailService.
                        JsonObject trailService = new JsonObject();
                        trailService.addProperty("deviceId", info.getDeviceId());
                        trailService.addProperty("trialAllow", info.getTrialAllow());
                        trailService.addProperty("dvrday", info.getDvrDay());
                        trailService.addProperty("recordingModel", info.getRecordModel());
                        trailService.addProperty("actId", info.getActId());
                        trailService.addProperty("goodsConfId", info.getGoodsConfId());
                        trailService.addProperty("seq", info.getSeq());
                        trailService.addProperty("serviceDays", info.getServiceDays());

                        trialItem.setTrailService(trailService);
                        deviceList.add(trialItem);
                    }
                    data.setDeviceList(deviceList);
                    trialAllowResult.setData(data);
                    listener.onResult(trialAllowResult);
                } else {
                    // A non-200 code becomes an NHEError that carries the result's own code and
                    // message, the same way as the purchase-backed methods.
                    NHEError error = new NHEError(result.getCode(), result.getMsg());
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    public void getCygnetActWithActId(List<Integer> actIds, String userId, OnResultListener<VIoTActDetailInfoModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getCygnetActWithActId(actIds, userId, resultListener);
    }

    /**
     * 获取设备广告
     */
    @Override
    public void getDeviceAdverts(String deviceId, int pkgType, OnResultListener<VIoTDeviceAdvertModel> listener) {
        // Delegates straight to casService with the arguments and listener unchanged.
        casService.getDeviceAdverts(deviceId, pkgType, listener);
    }

    @Override
    public void getDeviceServicesInfo(List<Integer> actIds, OnResultListener<VIoTDeviceServiceModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getDeviceServicesInfo(actIds, resultListener);
    }

    @Override
    public void getGoodsInfo(String cygnetId, String goodsConfId, String batch, OnResultListener<GoodsInfoModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // cygnetId, goodsConfId and batch are forwarded as strings, unchanged, and the
        // GoodsInfoModel comes back through resultListener.
        casService.getGoodsInfo(cygnetId, goodsConfId, batch, resultListener);
    }

    @Override
    public void getLastServiceWithCamera(List<Integer> deviceIds, OnResultListener<VIoTLastServiceModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getLastServiceWithCamera(deviceIds, resultListener);
    }

    @Override
    public void getMealAbility(List<String> mealIds, List<String> abilityIds,
                               OnResultListener<NHEBaseResponse<List<MealAbility>>> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getMealAbility(mealIds, abilityIds, resultListener);
    }

    @Override
    public void
    getNothingConfig(String userId,String appId, String area, OnResultListener<VIoTNothingConfigModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // userId, appId and area are forwarded in this order to casService.getNothingConfig.
        casService.getNothingConfig(userId,appId, area, resultListener);
    }

    @Override
    public void getOrderDetail(String orderId, OnResultListener<VIoTOrderDetailResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getOrderDetail(orderId, resultListener);
    }

    @Override
    public void getOrderList(long sTime, long eTime, int pageSize, boolean includeValid, boolean includeExpired, boolean includeRefund, OnResultListener<OrderListResultModel> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The time bounds, page size and three include flags are forwarded unchanged; no range or
        // ordering check is made on sTime and eTime here.
        casService.getOrderList(sTime, eTime, pageSize, includeValid, includeExpired, includeRefund, resultListener);
    }

    @Override
    public void getOrderStatus(String orderId, String goodsConfId, String channel, OnResultListener<GooglepayCheckResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The order id, goods config id and channel string go through as given, and the check
        // result is typed as a GooglepayCheckResult.
        casService.getOrderStatus(orderId, goodsConfId, channel, resultListener);
    }

    @Override
    public void getPayChannel(OnResultListener<GetPayChannelResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        casService.getPayChannel(resultListener);
    }

    @Override
    public void getPaypalOrderStatus(String astOrderID, String paypalOrderID, String channel, OnResultListener<PaypalPayCheckResult> resultListener) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // Both order IDs and the channel are forwarded unchanged to casService, which answers with
        // a PaypalPayCheckResult.
        casService.getPaypalOrderStatus(astOrderID, paypalOrderID, channel, resultListener);
    }

    @Override
    public void getPurchaseMealList( @NonNull final OnResultListener<PurchaseMealResult> resultListener,
                                   int... mealTypes) {
        if (null == resultListener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // In the library call the callback comes before mealTypes. A caller that supplies no meal
        // types passes an empty int array, not null.
        purchase.getPurchaseMealList(
                new CLCallback<PurchaseMealResult>() {
                    @Override
                    public void onResponse(PurchaseMealResult purchaseMealResult) {
                        if (purchaseMealResult != null) {
                            // Follows the same rule as getAllAdvertising: code 200 goes to
                            // onResult, any other code becomes an NHEError with the server's code
                            // and message, and a null reply becomes code 100002.
                            if (purchaseMealResult.getCode() == 200) {
                                resultListener.onResult(purchaseMealResult);
                            } else {
                                NHEError error = new NHEError(purchaseMealResult.getCode(), purchaseMealResult.getMsg());
                                resultListener.onError(error);
                            }
                        } else {
                            NHEError error = new NHEError(100002, "result is null");
                            resultListener.onError(error);
                        }
                    }
                }, mealTypes);
    }

    @Override
    public void getServiceAdverts(boolean isBootAd, String lotAdCode, int adType,
                                  String location, OnResultListener<VIoTAllAdvertModel> listener) {
        // Maps onto casService.getAllAdverts, forwarding lotAdCode, adType and location with the
        // caller's listener.
        casService.getAllAdverts(lotAdCode, adType, location, listener);
    }

    @Override
    public void queryPayChannel(String orderId, final OnResultListener<QueryPayChannelResult> listener) {
        if (null == listener) {
            throw new InvalidParameterException("listener can not be null");
        }
        // The order id is handed to the purchase backend, and its CLCallback reply is split into
        // success or error by code in the same way as the other purchase-backed methods.
        purchase.queryPayChannel(orderId, new CLCallback<QueryPayChannelResult>() {
            @Override
            public void onResponse(QueryPayChannelResult payChannelResult) {
                if (payChannelResult != null) {
                    // Code 200 delivers the QueryPayChannelResult itself. Any other code reaches
                    // onError with the server's code and message, and a null reply is reported as
                    // 100002 with "result is null".
                    if (payChannelResult.getCode() == 200) {
                        listener.onResult(payChannelResult);
                    } else {
                        NHEError error = new NHEError(payChannelResult.getCode(), payChannelResult.getMsg());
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
