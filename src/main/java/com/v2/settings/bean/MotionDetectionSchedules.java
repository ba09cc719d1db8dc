/*
 * Binds the motionDetectionSchedules element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/motionDetectionSchedules; unknown children are ignored.
 */
@Root(name = "motionDetectionSchedules", strict = false)
public class MotionDetectionSchedules extends BaseStringValueObject {
    public MotionDetectionSchedules() {
        // The last segment of this path equals the @Root name above.
        super("profile/general/motionDetectionSchedules");
    }
}
