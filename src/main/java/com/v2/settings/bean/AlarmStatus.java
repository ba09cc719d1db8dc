package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/alarmStatus; unknown children are ignored.
 */
@Root(name = "alarmStatus", strict = false)
public class AlarmStatus extends BaseStringValueObject {
    public AlarmStatus() {
        super("profile/general/alarmStatus");
    }
}
