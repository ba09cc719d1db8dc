package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/manualFeedingAlert; unknown children are ignored.
 */
@Root(name = "manualFeedingAlert", strict = false)
public class PetFeederSwitch extends BaseStringValueObject {
    public PetFeederSwitch() {
        super("profile/general/manualFeedingAlert");
    }
}
