package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/phoneNotification; unknown children are ignored.
 */
@Root(name = "phoneNotification", strict = false)
public class PhoneNotification extends BaseStringValueObject {
    public PhoneNotification() {
        super("profile/general/phoneNotification");
    }
}
