package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/alarmTimes; unknown children are ignored.
 */
@Root(name = "alarmTimes", strict = false)
public class AlarmTimes extends BaseStringValueObject {
    public AlarmTimes() {
        super("profile/general/alarmTimes");
    }
}
