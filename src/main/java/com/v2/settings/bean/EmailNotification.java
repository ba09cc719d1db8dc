package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/emailNotification; unknown children are ignored.
 */
@Root(name = "emailNotification", strict = false)
public class EmailNotification extends BaseStringValueObject {
    public EmailNotification() {
        super("profile/general/emailNotification");
    }
}
