package com.v2.clhttpclient.api.protocol.operation;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.AdsCodeConfResult;
import com.v2.clhttpclient.api.model.AdsCurrentBalanceResult;
import com.v2.clhttpclient.api.model.AdsWeChatPacketHistoryResult;
import com.v2.clhttpclient.api.model.CompleteScoreTaskResult;
import com.v2.clhttpclient.api.model.GetActiveResultInfo;
import com.v2.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.v2.clhttpclient.api.model.GetCameraRegionResult;
import com.v2.clhttpclient.api.model.GetScoreListResultInfo;
import com.v2.clhttpclient.api.model.ListByLocaleInfo;
import com.v2.clhttpclient.api.model.RegionConfigList;

import java.util.List;

import org.json.JSONObject;

import app.http.HttpResult;

/**
 * Every method returns void, so a result reaches the caller only through the callback. Each
 * generic T is bounded by its own result model, so a caller may pass a callback typed to a
 * subclass of that model. getAds and getDeviceAdsV1 are bounded only by HttpResult, so their
 * callbacks get no ad-specific model type. The Javadoc lines name CLCallback<BaseResult>, but the
 * type the compiler checks is the bound on T. Because this interface extends IBaseConfig, any
 * implementation also carries the shared setConfig-style methods. Through a CLInvocationHandler
 * proxy, those shared methods are routed by signature, so they reach whichever module was
 * registered last for that signature.
 */
public interface IAds extends IBaseConfig {
    /**
     * GetAllAdvert
     *
     * @param cameraFlag     int
     * @param appId          String
     * @param localeCode     String
     * @param statusTypeInfo JSONObject
     * @param callback        CLCallback<BaseResult>
     */
    <T extends GetBootStrapAdvertResult> void getAllAds(int cameraFlag, String appId, String localeCode, JSONObject statusTypeInfo,
                                                        CLCallback<T> callback);

    /**
     * GetAdsCodeConf
     *
     * @param appId      String
     * @param adsType    String
     * @param localeCode String
     * @param callback    CLCallback<BaseResult>
     */
    <T extends AdsCodeConfResult> void getAdsCodeConf(String appId, String adsType, String localeCode, CLCallback<T> callback);

    /**
     * GetActive
     *
     * @param appId      String
     * @param localeCode String
     * @param activeId   long
     * @param callback    CLCallback<BaseResult>
     */
    <T extends GetActiveResultInfo> void getActive(String appId, String localeCode, long activeId, CLCallback<T> callback);

    /**
     * GetCameraRegion
     *
     * @param guidList String
     * @param callback  CLCallback<BaseResult>
     */
    <T extends GetCameraRegionResult> void getCameraRegion(String guidList, CLCallback<T> callback);

    /**
     * GetScoreListByUser
     *
     * @param callback CLCallback<BaseResult>
     */
    <T extends GetScoreListResultInfo> void getScoreListByUser(CLCallback<T> callback);

    /**
     * CompleteScoreTask
     *
     * @param activeId         long
     * @param appId            String
     * @param callback          CLCallback<BaseResult>
     */
    <T extends CompleteScoreTaskResult> void completeScoreTask(long activeId, String appId, CLCallback<T> callback);

    /**
     * getListByLocale
     *
     * @param appId      String
     * @param locale     String
     * @param adTypeList List<String>
     * @param sdkVersion String
     * @param callback    CLCallback<BaseResult>
     */
    <T extends ListByLocaleInfo> void getListByLocale(String appId, String locale, List<String> adTypeList, String sdkVersion,
                                                      CLCallback<T> callback);

    /**
     * searchWeChatPacketHistory
     *
     * @param appId         String
     * @param pageIndex     int
     * @param pageSize      int
     * @param descendingBol boolean
     * @param callback       CLCallback<BaseResult>
     */
    <T extends AdsWeChatPacketHistoryResult> void searchWeChatPacketHistory(String appId, int pageIndex, int pageSize,
                                                                            boolean descendingBol, CLCallback<T> callback);

    /**
     * searchCurrentBalance
     *
     * @param appId    String
     * @param callback CLCallback<BaseResult>
     */
    <T extends AdsCurrentBalanceResult> void searchCurrentBalance(String appId, CLCallback<T> callback);

    /**
     * getAds
     *
     * @param appId      String
     * @param locale     String
     * @param callback    CLCallback<BaseResult>
     */
    <T extends HttpResult> void getAds(String appId, String locale, CLCallback<T> callback);

    /**
     * getDeviceAdsV1
     *
     * @param appId      String
     * @param locale     String
     * @param callback    CLCallback<BaseResult>
     */
    <T extends HttpResult> void getDeviceAdsV1(String appId, String locale, CLCallback<T> callback);

    /**
     * GetRegionList
     *
     * @param callback CLCallback<BaseResult>
     */
    <T extends RegionConfigList> void getRegionList(CLCallback<T> callback);
}
