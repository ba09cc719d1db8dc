package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/volumeMute; unknown children are ignored.
 */
@Root(name = "volumeMute", strict = false)
public class VolumeMute extends BaseStringValueObject {
    public VolumeMute() {
        super("profile/general/volumeMute");
    }
}
