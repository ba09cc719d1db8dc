package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/deviceLensPTZ; unknown children are ignored.
 */
@Root(name = "deviceLensPTZ", strict = false)
public class DeviceLensPTZ extends BaseStringValueObject {
    public DeviceLensPTZ() {
        super("profile/general/deviceLensPTZ");
    }
}
