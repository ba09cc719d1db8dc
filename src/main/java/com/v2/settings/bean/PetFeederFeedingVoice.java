package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/feedingVoice; unknown children are ignored.
 */
@Root(name = "feedingVoice", strict = false)
public class PetFeederFeedingVoice extends BaseStringValueObject {
    public PetFeederFeedingVoice() {
        super("profile/general/feedingVoice");
    }
}
