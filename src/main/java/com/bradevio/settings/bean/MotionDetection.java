package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/motionDetection; unknown children are ignored.
 */
@Root(name = "motionDetection", strict = false)
public class MotionDetection extends BaseStringValueObject {
    public MotionDetection() {
        super("profile/general/motionDetection");
    }
}
