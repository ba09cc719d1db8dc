package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cruiseInterval; unknown children are ignored.
 */
@Root(name = "cruiseInterval", strict = false)
public class CruiseInterval extends BaseStringValueObject {
    public CruiseInterval() {
        super("profile/general/cruiseInterval");
    }
}
