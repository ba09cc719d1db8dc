package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_highTemp; unknown children are ignored.
 */
@Root(name = "dvc_highTemp", strict = false)
public class DvcHighTemp extends BaseStringValueObject {
    public DvcHighTemp() {
        super("profile/general/dvc_highTemp");
    }
}
