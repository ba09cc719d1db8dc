/*
 * Declares the common cloud requests beside the inherited IBaseConfig settings. Most methods are
 * generic in a result type bounded by a model class and answer through CLCallback. sendAuthCode
 * has two overloads, one adding a thirdPartyType. Several methods (sendAuthCode, verifyAuthCode,
 * getSupportCountryList, sendActiveEmail, file upload info, uploadFile, deleteFile,
 * setCommonServiceParams) have the same shape as in IGateWay, and checkCompatibility matches
 * IUpdate.
 */
package com.v2.clhttpclient.api.protocol.common;

import app.http.HttpResult;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;

/**
 * Common cloud requests: auth codes, countries, bundle and product key information, files, update compatibility and the registration switch.
 */
public interface ICommon extends IBaseConfig {
    /**
     * Returns a boolean at once; the same signature appears in IGateWay, so a class implementing
     * both interfaces provides one method for both.
     */
    boolean setCommonServiceParams(String key, String value);
    /**
     * The only request method here that returns its result, an HttpResult, rather than passing it
     * to a callback.
     */
    HttpResult getUTCTimeSync(String deviceId);
    <T extends GetBundleIdInfoResult> void getBundleIdInfo(String productKey, CLCallback<T> cb);
    <T extends CloudRequestResult> void verifyAuthCode(String accInfo, String checkCode, int type, int counID, CLCallback<T> cb);
    <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int type, int countryID, CLCallback<T> cb);
    <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback);
    <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback);
    <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int type, int countryID, int thirdPartyType, CLCallback<T> callback);
    <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback);
    <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String bizType, String suffix, Long expired, CLCallback<T> callback);
    <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds, boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback);
    <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String productKey, String version, String type, CLCallback<T> cb);
    <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback);
    <T extends BaseResult> void uploadFile(String url, String path, CLCallback<T> callback);
}
