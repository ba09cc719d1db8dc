package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_drivSensty; unknown children are ignored.
 */
@Root(name = "dvc_drivSensty", strict = false)
public class DrivingSensitivity extends BaseStringValueObject {
    public DrivingSensitivity() {
        super("profile/general/dvc_drivSensty");
    }
}
