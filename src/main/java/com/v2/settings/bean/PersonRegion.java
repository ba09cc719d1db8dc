package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/personRegion; unknown children are ignored.
 */
@Root(name = "personRegion", strict = false)
public class PersonRegion extends BaseStringValueObject {
    public PersonRegion() {
        super("profile/general/personRegion");
    }
}
