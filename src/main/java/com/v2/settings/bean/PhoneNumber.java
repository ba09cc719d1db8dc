package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/phoneNumber; unknown children are ignored.
 */
@Root(name = "phoneNumber", strict = false)
public class PhoneNumber extends BaseStringValueObject {
    public PhoneNumber() {
        super("profile/general/phoneNumber");
    }
}
