package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/personDirection; unknown children are ignored.
 */
@Root(name = "personDirection", strict = false)
public class PersonDirection extends BaseStringValueObject {
    public PersonDirection() {
        super("profile/general/personDirection");
    }
}
