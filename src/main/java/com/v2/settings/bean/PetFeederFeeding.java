package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/feeding; unknown children are ignored.
 */
@Root(name = "feeding", strict = false)
public class PetFeederFeeding extends BaseStringValueObject {
    public PetFeederFeeding() {
        super("profile/general/feeding");
    }
}
