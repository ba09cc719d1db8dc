package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/deviceId; unknown children are ignored.
 */
@Root(name = "deviceId", strict = false)
public class DeviceId extends BaseStringValueObject {
    public DeviceId() {
        super("profile/general/deviceId");
    }
}
