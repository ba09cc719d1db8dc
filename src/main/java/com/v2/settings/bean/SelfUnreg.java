package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/selfUnreg; unknown children are ignored.
 */
@Root(name = "selfUnreg", strict = false)
public class SelfUnreg extends BaseStringValueObject {
    public SelfUnreg() {
        super("profile/general/selfUnreg");
    }
}
