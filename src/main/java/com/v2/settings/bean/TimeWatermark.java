package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/timeWatermark; unknown children are ignored.
 */
@Root(name = "timeWatermark", strict = false)
public class TimeWatermark extends BaseStringValueObject {
    public TimeWatermark() {
        super("profile/general/timeWatermark");
    }
}
