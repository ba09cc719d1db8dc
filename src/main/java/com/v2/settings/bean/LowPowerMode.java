package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/lowPowerMode; unknown children are ignored.
 */
@Root(name = "lowPowerMode", strict = false)
public class LowPowerMode extends BaseStringValueObject {
    public LowPowerMode() {
        super("profile/general/lowPowerMode");
    }
}
