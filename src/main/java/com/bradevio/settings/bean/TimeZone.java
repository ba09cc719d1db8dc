package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/timeZone; unknown children are ignored.
 */
@Root(name = "timeZone", strict = false)
public class TimeZone extends BaseStringValueObject {
    public TimeZone() {
        super("profile/general/timeZone");
    }
}
