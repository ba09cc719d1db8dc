package com.v2.clhttpclient.api.protocol.purchase;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.AppPayCheckResult;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.v2.clhttpclient.api.model.CurrentServiceResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.v2.clhttpclient.api.model.GetPurchaseInfoListResult;
import com.bradevio.clhttpclient.api.model.GetServiceInfoListResult;
import com.v2.clhttpclient.api.model.RelevanceDetailResult;
import com.v2.clhttpclient.api.model.SimPackageStatusResult;

import app.http.HttpResult;

/**
 * This interface mixes blocking calls that return HttpResult with void calls that report through a
 * callback. getRelevanceDetail does both: it returns a RelevanceDetailResult and also takes a
 * callback. When these methods are reached through a CLInvocationHandler proxy, any exception is
 * swallowed. A blocking call then yields null, and setPurchaseParams yields false, so callers must
 * treat null as "no result" rather than expect a throw. getPurchaseInfoList takes appId and
 * uiVersion as well as the callback, although its Javadoc lists only the callback. The Chinese
 * Javadoc lines describe the business meaning, while the parameter tags only restate the Java
 * types.
 */
public interface IPurchase extends IBaseConfig {

    /**
     * setPurchaseParams
     *
     * @param key       String
     * @param value     String
     * @return boolean
     */
    boolean setPurchaseParams(String key, String value);

    /**
     * 获取当前设备绑定的最近的套餐信息
     *
     * @param guid             String
     * @return HttpResult
     */
    HttpResult getCurrentPackage(String guid);

    /**
     * 获取商品当前套餐详情
     *
     * @param goodsIds         String
     * @return HttpResult
     */
    HttpResult getBatchLastcurrentgoodsinfo(String goodsIds);

    /**
     * 检查对应应用关联商品是否有试用权限V2
     *
     * @param appIds           String[]
     * @return HttpResult
     */
    HttpResult checkTrialAllowV2(String[] appIds);

    /**
     * getRelevanceDetail
     *
     * @param appId    String
     * @param callback CLCallback<RelevanceDetailResult>
     */
    RelevanceDetailResult getRelevanceDetail(String appId, CLCallback<RelevanceDetailResult> callback);

    /**
     * GetCurrentDeviceService
     *
     * @param guid        String
     * @param serviceType int
     * @param callback     CLCallback<BaseResult>
     */
    <T extends CurrentServiceResult> void getCurrentDeviceService(String guid, int serviceType, CLCallback<T> callback);

    /**
     * GetServiceInfoList
     *
     * @param type     int
     * @param callback CLCallback<BaseResult>
     */
    <T extends GetServiceInfoListResult> void getServiceInfoList(int type, CLCallback<T> callback);

    /**
     * checkService
     *
     * @param appId       String
     * @param deviceGuid  String
     * @param servicetype int
     * @param callback    CLCallback<BaseResult>
     */
    <T extends EsdRequestResult> void checkService(String appId, String deviceGuid, int servicetype, CLCallback<T> callback);

    /**
     * checkPrice
     *
     * @param appId       String
     * @param goodsCode   String
     * @param price       double
     * @param goodsSource String
     * @param goodsType   String
     * @param dispatcher  int
     * @param callback     CLCallback<BaseResult>
     */
    <T extends EsdRequestResult> void checkPrice(String appId, String goodsCode, double price, String goodsSource,
                                                 String goodsType, int dispatcher, CLCallback<T> callback);

    /**
     * checkPayment
     *
     * @param appId        String
     * @param orderNo      String
     * @param goodsCode    String
     * @param goodsType    String
     * @param paymentCode  int
     * @param goodsVersion String
     * @param callback      CLCallback<BaseResult>
     */
    <T extends EsdRequestResult> void checkPayment(String appId, String orderNo, String goodsCode, String goodsType,
                                                   int paymentCode, String goodsVersion, CLCallback<T> callback);

    /**
     * payCheck
     *
     * @param goodsCode   String
     * @param orderNo     String
     * @param receipt     String
     * @param goodsSource String
     * @param appId       String
     * @param cColor      String
     * @param callback     CLCallback<BaseResult>
     */
    <T extends AppPayCheckResult> void appPayCheck(String goodsCode, String orderNo, String receipt, String goodsSource,
                                                   String appId, String cColor, CLCallback<T> callback);

    /**
     * 批量检测关联商品（APP）是否可以试用
     *
     * @param appIds            String[]
     * @param callback          CLCallback<BaseResult>
     */
    <T extends CheckTrialAllowResult> void checkTrialAllow(String[] appIds, CLCallback<T> callback);

    /**
     * 获取业务权益提醒
     *
     * @param callback CLCallback<BaseResult>
     */
    <T extends GetPurchaseInfoListResult> void getPurchaseInfoList(String appId, String uiVersion, CLCallback<T> callback);

    /**
     * 获取SIM卡流量套餐状态
     *
     * @param appId String
     * @param callback CLCallback<BaseResult>
     */
    <T extends SimPackageStatusResult> void getSimPackageStatus(String appId, CLCallback<T> callback);
}
