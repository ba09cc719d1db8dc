package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/motionDetectStatus; unknown children are ignored.
 */
@Root(name = "motionDetectStatus", strict = false)
public class MotionDetectStatus extends BaseStringValueObject {
    public MotionDetectStatus() {
        super("profile/general/motionDetectStatus");
    }
}
