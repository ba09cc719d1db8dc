package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/soundIDLoc; unknown children are ignored.
 */
@Root(name = "soundIDLoc", strict = false)
public class SoundIDLoc extends BaseStringValueObject {
    public SoundIDLoc() {
        super("profile/general/soundIDLoc");
    }
}
