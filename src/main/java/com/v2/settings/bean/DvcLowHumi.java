package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_lowHumi; unknown children are ignored.
 */
@Root(name = "dvc_lowHumi", strict = false)
public class DvcLowHumi extends BaseStringValueObject {
    public DvcLowHumi() {
        super("profile/general/dvc_lowHumi");
    }
}
