package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/talkVolume; unknown children are ignored.
 */
@Root(name = "talkVolume", strict = false)
public class TalkVolume extends BaseStringValueObject {
    public TalkVolume() {
        super("profile/general/talkVolume");
    }
}
