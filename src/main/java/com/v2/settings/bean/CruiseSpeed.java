package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cruiseSpeed; unknown children are ignored.
 */
@Root(name = "cruiseSpeed", strict = false)
public class CruiseSpeed extends BaseStringValueObject {
    public CruiseSpeed() {
        super("profile/general/cruiseSpeed");
    }
}
