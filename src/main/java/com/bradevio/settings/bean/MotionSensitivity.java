package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/motionSensitivity; unknown children are ignored.
 */
@Root(name = "motionSensitivity", strict = false)
public class MotionSensitivity extends BaseIntValueObject {
    public MotionSensitivity() {
        super("profile/general/motionSensitivity");
    }
}
