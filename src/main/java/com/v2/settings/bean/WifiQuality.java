package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/wifiQuality; unknown children are ignored.
 */
@Root(name = "wifiQuality", strict = false)
public class WifiQuality extends BaseStringValueObject {
    public WifiQuality() {
        super("profile/general/wifiQuality");
    }
}
