package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_tempHumi; unknown children are ignored.
 */
@Root(name = "dvc_tempHumi", strict = false)
public class DvcTempHumi extends BaseStringValueObject {
    public DvcTempHumi() {
        super("profile/general/dvc_tempHumi");
    }
}
