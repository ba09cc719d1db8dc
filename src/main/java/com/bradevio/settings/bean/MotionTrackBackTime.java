package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/motionTrackBackTime; unknown children are ignored.
 */
@Root(name = "motionTrackBackTime", strict = false)
public class MotionTrackBackTime extends BaseIntValueObject {
    public MotionTrackBackTime() {
        super("profile/general/motionTrackBackTime");
    }
}
