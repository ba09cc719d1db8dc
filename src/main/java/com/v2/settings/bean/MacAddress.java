package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/macAddress; unknown children are ignored.
 */
@Root(name = "macAddress", strict = false)
public class MacAddress extends BaseStringValueObject {
    public MacAddress() {
        super("profile/general/macAddress");
    }
}
