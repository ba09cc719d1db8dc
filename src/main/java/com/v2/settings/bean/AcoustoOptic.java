package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/acoustoOptic; unknown children are ignored.
 */
@Root(name = "acoustoOptic", strict = false)
public class AcoustoOptic extends BaseStringValueObject {
    public AcoustoOptic() {
        super("profile/general/acoustoOptic");
    }
}
