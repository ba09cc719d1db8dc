package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/motionTrack; unknown children are ignored.
 */
@Root(name = "motionTrack", strict = false)
public class MotionTrack extends BaseStringValueObject {
    public MotionTrack() {
        super("profile/general/motionTrack");
    }
}
