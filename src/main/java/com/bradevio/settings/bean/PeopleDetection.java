package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/peopleDetection; unknown children are ignored.
 */
@Root(name = "peopleDetection", strict = false)
public class PeopleDetection extends BaseStringValueObject {
    public PeopleDetection() {
        super("profile/general/peopleDetection");
    }
}
