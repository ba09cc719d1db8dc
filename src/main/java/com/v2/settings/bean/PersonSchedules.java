package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/personSchedules; unknown children are ignored.
 */
@Root(name = "personSchedules", strict = false)
public class PersonSchedules extends BaseStringValueObject {
    public PersonSchedules() {
        super("profile/general/personSchedules");
    }
}
