/*
 * Declares the gateway requests for auth codes, supported countries, activation email and file
 * upload, info and delete, all answering through CLCallback with a generic result bound. Each
 * shares its erased signature with the matching ICommon method, so one class implementing both
 * interfaces serves both with a single method.
 */
package com.v2.clhttpclient.api.protocol.common;

import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IBaseConfig;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;

/**
 * Requests of the cloud gateway.
 */
public interface IGateWay extends IBaseConfig {
    <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID, CLCallback<T> callback);
    <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int authType, int countryID, int thirdPartyType, CLCallback<T> callback);
    <T extends CloudRequestResult> void verifyAuthCode(String accInfo, String authCode, int authType, int countryID, CLCallback<T> callback);
    <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback);
    <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback);
    <T extends BaseResult> void uploadFile(String url, String path, CLCallback<T> callback);
    <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback);
    <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String type, String suffix, Long expiredTime, CLCallback<T> callback);
    /**
     * Same signature as ICommon.setCommonServiceParams; returns a boolean directly instead of
     * using a callback.
     */
    boolean setCommonServiceParams(String key, String value);
}
