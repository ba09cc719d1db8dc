package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/PIRDetection; unknown children are ignored.
 */
@Root(name = "PIRDetection", strict = false)
public class PIRDetection extends BaseStringValueObject {
    public PIRDetection() {
        super("profile/general/PIRDetection");
    }
}
