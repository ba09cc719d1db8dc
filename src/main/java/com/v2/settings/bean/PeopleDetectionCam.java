package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/peopleDetectionCam; unknown children are ignored.
 */
@Root(name = "peopleDetectionCam", strict = false)
public class PeopleDetectionCam extends BaseStringValueObject {
    public PeopleDetectionCam() {
        super("profile/general/peopleDetectionCam");
    }
}
