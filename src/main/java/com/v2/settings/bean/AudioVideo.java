package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/audioVideo; unknown children are ignored.
 */
@Root(name = "audioVideo", strict = false)
public class AudioVideo extends BaseStringValueObject {
    public AudioVideo() {
        super("profile/general/audioVideo");
    }
}
