package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/networkQuality; unknown children are ignored.
 */
@Root(name = "networkQuality", strict = false)
public class NetworkQuality extends BaseStringValueObject {
    public NetworkQuality() {
        super("profile/general/networkQuality");
    }
}
