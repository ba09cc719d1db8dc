package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/peopleDetectionNotify; unknown children are ignored.
 */
@Root(name = "peopleDetectionNotify", strict = false)
public class PeopleDetectionNotify extends BaseStringValueObject {
    public PeopleDetectionNotify() {
        super("profile/general/peopleDetectionNotify");
    }
}
