package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/personStatus; unknown children are ignored.
 */
@Root(name = "personStatus", strict = false)
public class PersonStatus extends BaseStringValueObject {
    public PersonStatus() {
        super("profile/general/personStatus");
    }
}
