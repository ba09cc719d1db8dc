package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/crydetnSensitivity; unknown children are ignored.
 */
@Root(name = "crydetnSensitivity", strict = false)
public class CrydetnSensitivity extends BaseStringValueObject {
    public CrydetnSensitivity() {
        super("profile/general/crydetnSensitivity");
    }
}
