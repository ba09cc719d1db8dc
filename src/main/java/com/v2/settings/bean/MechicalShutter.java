package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/mechicalShutter; unknown children are ignored.
 */
@Root(name = "mechicalShutter", strict = false)
public class MechicalShutter extends BaseStringValueObject {
    public MechicalShutter() {
        super("profile/general/mechicalShutter");
    }
}
