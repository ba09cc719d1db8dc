package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_tempType; unknown children are ignored.
 */
@Root(name = "dvc_tempType", strict = false)
public class DvcTempType extends BaseStringValueObject {
    public DvcTempType() {
        super("profile/general/dvc_tempType");
    }
}
