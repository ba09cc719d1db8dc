package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/alarmLight; unknown children are ignored.
 */
@Root(name = "alarmLight", strict = false)
public class AlarmLight extends BaseStringValueObject {
    public AlarmLight() {
        super("profile/general/alarmLight");
    }
}
