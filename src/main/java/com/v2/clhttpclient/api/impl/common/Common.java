/*
 * Gives the common service a concrete ICommon type whose bodies are stubs. Real requests go
 * through the proxy from createRequest, which routes each interface call by signature to the
 * gateway, info or update object. The proxy's map holds only those three objects and never this
 * class, so the stubs run only when a Common instance is used directly.
 */
package com.v2.clhttpclient.api.impl.common;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.CloudRequestResult;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.bradevio.clhttpclient.api.model.GetCaptchaResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;
import com.v2.clhttpclient.api.model.SupportMobileCountryResult;
import com.v2.clhttpclient.api.model.store.BaseResult;
import com.v2.clhttpclient.api.model.store.GetLiveFileUploadUrl;
import com.v2.clhttpclient.api.protocol.common.ICommon;

import app.http.HttpResult;

/**
 * 统一服务接口SDK
 */
public class Common implements ICommon {


    /**
     * Every call rebuilds the shared service objects, so proxies created earlier also start
     * routing to the new ones.
     */
    public static ICommon createRequest(IDns dns, BaseConfiguration configuration) {
        return CLInvocationHandler.createInstance(Common.class, dns, configuration);
    }

    @Override
    public boolean setCommonServiceParams(String key, String value) {
        return false;
    }

    /**
     * Pushes the pair into all three service objects through the handler's static setConfig.
     * Called through the proxy instead, setConfig goes to whichever object its signature maps to.
     */
    @Override
    public boolean setConfig(String key, String value) {
        return CLInvocationHandler.setConfig(key, value);
    }

    /**
     * Returns null here; through the proxy, this call reaches the info object's blocking time
     * request.
     */
    @Override
    public HttpResult getUTCTimeSync(String deviceId) {
        return null;
    }


    @Override
    public <T extends GetBundleIdInfoResult> void getBundleIdInfo(String productKey, CLCallback<T> cb) {

    }

    @Override
    public <T extends CloudRequestResult> void verifyAuthCode(String accInfo, String checkCode, int type, int counID, CLCallback<T> cb){

    }



    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int type, int countryID, CLCallback<T> cb){

    }

    @Override
    public <T extends SupportMobileCountryResult> void getSupportCountryList(CLCallback<T> callback) {

    }

    @Override
    public <T extends CloudRequestResult> void sendActiveEmail(String email, CLCallback<T> callback) {

    }

    /**
     * Overload with an extra third-party type; in the gateway, a value of -1 leaves that field
     * out.
     */
    @Override
    public <T extends GetCaptchaResult> void sendAuthCode(String accInfo, int type, int countryID, int thirdPartyType, CLCallback<T> callback) {

    }

    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback) {

    }

    @Override
    public <T extends GetLiveFileUploadUrl> void getFileUploadInfo(String bizType, String suffix, Long expired, CLCallback<T> callback) {

    }

    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds, boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback){

    }

    @Override
    public <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String productKey, String version, String type, CLCallback<T> cb){

    }

    @Override
    public <T extends BaseResult> void deleteFile(String fileId, CLCallback<T> callback) {

    }

    @Override
    public <T extends BaseResult> void uploadFile(String url, String path, CLCallback<T> callback) {

    }
}
