package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/batteryMode; unknown children are ignored.
 */
@Root(name = "batteryMode", strict = false)
public class BatteryMode extends BaseStringValueObject {
    public BatteryMode() {
        super("profile/general/batteryMode");
    }
}
