package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/alarmBuzzSchedules; unknown children are ignored.
 */
@Root(name = "alarmBuzzSchedules", strict = false)
public class AlarmBuzzSchedules extends BaseStringValueObject {
    public AlarmBuzzSchedules() {
        super("profile/general/alarmBuzzSchedules");
    }
}
