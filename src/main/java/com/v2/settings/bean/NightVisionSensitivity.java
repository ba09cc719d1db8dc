/*
 * Binds the nightVisionSensitivity element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/nightVisionSensitivity; unknown children are ignored.
 */
@Root(name = "nightVisionSensitivity", strict = false)
public class NightVisionSensitivity extends BaseStringValueObject {
    public NightVisionSensitivity() {
        // The last segment of this path equals the @Root name above.
        super("profile/general/nightVisionSensitivity");
    }
}
