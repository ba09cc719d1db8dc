package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/lightAlarm; unknown children are ignored.
 */
@Root(name = "lightAlarm", strict = false)
public class LightAlarm extends BaseStringValueObject {
    public LightAlarm() {
        super("profile/general/lightAlarm");
    }
}
