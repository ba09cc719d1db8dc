package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/deviceType; unknown children are ignored.
 */
@Root(name = "deviceType", strict = false)
public class DeviceType extends BaseStringValueObject {
    public DeviceType() {
        super("profile/general/deviceType");
    }
}
