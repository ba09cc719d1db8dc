package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/soundSensitivity; unknown children are ignored.
 */
@Root(name = "soundSensitivity", strict = false)
public class SoundSensitivity extends BaseIntValueObject {
    public SoundSensitivity() {
        super("profile/general/soundSensitivity");
    }
}
