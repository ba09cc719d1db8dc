package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/notificationInterval; unknown children are ignored.
 */
@Root(name = "notificationInterval", strict = false)
public class NotificationInterval extends BaseIntValueObject {
    public NotificationInterval() {
        super("profile/general/notificationInterval");
    }
}
