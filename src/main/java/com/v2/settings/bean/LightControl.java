package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/light; unknown children are ignored.
 */
@Root(name = "light", strict = false)
public class LightControl extends BaseStringValueObject {
    public LightControl() {
        super("profile/general/light");
    }
}
