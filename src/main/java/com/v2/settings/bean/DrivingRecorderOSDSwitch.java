package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_DRDOSD; unknown children are ignored.
 */
@Root(name = "dvc_DRDOSD", strict = false)
public class DrivingRecorderOSDSwitch extends BaseStringValueObject {
    public DrivingRecorderOSDSwitch() {
        super("profile/general/dvc_DRDOSD");
    }
}
