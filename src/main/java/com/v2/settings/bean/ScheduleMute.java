package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/scheduleMute; unknown children are ignored.
 */
@Root(name = "scheduleMute", strict = false)
public class ScheduleMute extends BaseStringValueObject {
    public ScheduleMute() {
        super("profile/general/scheduleMute");
    }
}
