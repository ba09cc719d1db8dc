package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cruiseMode; unknown children are ignored.
 */
@Root(name = "cruiseMode", strict = false)
public class CruiseMode extends BaseStringValueObject {
    public CruiseMode() {
        super("profile/general/cruiseMode");
    }
}
