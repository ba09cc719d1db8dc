package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/nightVision; unknown children are ignored.
 */
@Root(name = "nightVision", strict = false)
public class NightVision extends BaseStringValueObject {
    public NightVision() {
        super("profile/general/nightVision");
    }
}
