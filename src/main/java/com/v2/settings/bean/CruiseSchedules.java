package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cruiseSchedules; unknown children are ignored.
 */
@Root(name = "cruiseSchedules", strict = false)
public class CruiseSchedules extends BaseStringValueObject {
    public CruiseSchedules() {
        super("profile/general/cruiseSchedules");
    }
}
