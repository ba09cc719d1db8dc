/*
 * Wraps a product-attribute response built on NHEBaseModel and keeps the attributes JSON in one of
 * two fields, chosen by the SDKCfg.USE_SOUL_API flag. The getter, the setter and toString all
 * check the same flag, so a value is read back from the field that matches the flag's current
 * setting. getFailflag and getFailmsg present the base code and message as a failflag and failmsg
 * pair.
 */
package com.bradevio.clhttpclient.api.model;

import com.google.gson.JsonElement;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.v4.nhe.cfg.SDKCfg;

import java.util.Locale;

/**
 * 获取产品列表结果Model<br>
 */
public class GetProductKeyInfoResult extends NHEBaseModel {

    JsonElement attributes;
    JsonElement attributeMap;

    /**
     * 获取attributes
     */
    public JsonElement getAttributes() {
        if (SDKCfg.USE_SOUL_API) {
            return attributeMap;
        }
        return attributes;
    }

    /**
     * 获取failflag<br>
     */
    public int getFailflag() {
        // Code 200 gives 0, and any other code, such as 404, gives -1.
        return getCode() == 200 ? 0 : -1;
    }

    /**
     * 获取failmsg<br>
     */
    public String getFailmsg() {
        return getMsg();
    }

    /**
     * 设置attributes
     *
     * @param attributes attributes
     */
    public void setAttributes(JsonElement attributes) {
        if (SDKCfg.USE_SOUL_API) {
            this.attributeMap = attributes;
        } else {
            this.attributes = attributes;
        }
    }

    @Override
    public String toString() {
        if (SDKCfg.USE_SOUL_API) {
            return String.format(Locale.CHINA, "[code=%d, msg=%s, attributes=%s]", getCode(), getMsg(), attributeMap == null ? null : attributeMap.toString());
        } else {
            return String.format(Locale.CHINA, "[code=%d, msg=%s,, attributes=%s]", getCode(), getMsg(), attributes == null ? null : attributes.toString());
        }
    }

}
