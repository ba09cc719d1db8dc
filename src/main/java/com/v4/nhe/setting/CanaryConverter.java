package com.v4.nhe.setting;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.settings.bean.Profile;

/**
 * Bridges one setting between the XML profile and its canary attribute. It is looked up per
 * attribute id in canaryMap and per profile path in pathMap.
 */
public interface CanaryConverter {

    /**
     * 从XML中提取出Canary
     * @param profile XML传回的配置
     * @return String
     */
    String getCanaryFromXml(Profile profile);

    /**
     * 将Canary存入XML中
     * @param deviceId 设备id
     * @param userToken 用户token
     * @param model 设置参数
     * @param callback EsdRequestResult
     */
    void saveCanary2Xml(String deviceId, String userToken, SettingAttributeModel model, CLCallback<EsdRequestResult> callback);

    /**
     * Returns {index, bits} for the ability desc array. Null or fewer than two entries leaves the
     * array unchanged.
     */
    int[] getSupportCanaryConfig();

    /**
     * 将XML配置存入Canary中
     * @param deviceId 设备id
     * @param sharedToken 共享token
     * @param value 配置bean
     * @param callback EsdRequestResult
     */
    void saveXml2Canary(String deviceId, String sharedToken, Object value, CLCallback<EsdRequestResult> callback);
}
