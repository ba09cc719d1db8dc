package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_prkSensty; unknown children are ignored.
 */
@Root(name = "dvc_prkSensty", strict = false)
public class ParkingSensitivity extends BaseStringValueObject {
    public ParkingSensitivity() {
        super("profile/general/dvc_prkSensty");
    }
}
