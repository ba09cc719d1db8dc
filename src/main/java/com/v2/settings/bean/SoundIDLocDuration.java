package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/soundIDLocDuration; unknown children are ignored.
 */
@Root(name = "soundIDLocDuration", strict = false)
public class SoundIDLocDuration extends BaseStringValueObject {
    public SoundIDLocDuration() {
        super("profile/general/soundIDLocDuration");
    }
}
