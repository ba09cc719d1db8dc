package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_lowTemp; unknown children are ignored.
 */
@Root(name = "dvc_lowTemp", strict = false)
public class DvcLowTemp extends BaseStringValueObject {
    public DvcLowTemp() {
        super("profile/general/dvc_lowTemp");
    }
}
