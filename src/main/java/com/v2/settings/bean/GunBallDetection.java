package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/gunBallDetection; unknown children are ignored.
 */
@Root(name = "gunBallDetection", strict = false)
public class GunBallDetection extends BaseStringValueObject {
    public GunBallDetection() {
        super("profile/general/gunBallDetection");
    }
}
