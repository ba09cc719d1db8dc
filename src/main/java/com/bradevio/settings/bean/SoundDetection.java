package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/soundDetection; unknown children are ignored.
 */
@Root(name = "soundDetection", strict = false)
public class SoundDetection extends BaseStringValueObject {
    public SoundDetection() {
        super("profile/general/soundDetection");
    }
}
