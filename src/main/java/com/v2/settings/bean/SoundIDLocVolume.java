package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/soundIDLocVolume; unknown children are ignored.
 */
@Root(name = "soundIDLocVolume", strict = false)
public class SoundIDLocVolume extends BaseStringValueObject {
    public SoundIDLocVolume() {
        super("profile/general/soundIDLocVolume");
    }
}
