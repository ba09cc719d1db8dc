package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/logoWatermark; unknown children are ignored.
 */
@Root(name = "logoWatermark", strict = false)
public class LogoWatermark extends BaseStringValueObject {
    public LogoWatermark() {
        super("profile/general/logoWatermark");
    }
}
