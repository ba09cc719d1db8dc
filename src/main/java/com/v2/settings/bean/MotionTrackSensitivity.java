/*
 * Binds the motionTrackSensitivity element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/motionTrackSensitivity; unknown children are ignored.
 */
@Root(name = "motionTrackSensitivity", strict = false)
public class MotionTrackSensitivity extends BaseStringValueObject {
    public MotionTrackSensitivity() {
        // The last segment of this path equals the @Root name above.
        super("profile/general/motionTrackSensitivity");
    }
}
