package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_fwdtc; unknown children are ignored.
 */
@Root(name = "dvc_fwdtc", strict = false)
public class DvcFWDTC extends BaseStringValueObject {
    public DvcFWDTC() {
        super("profile/general/dvc_fwdtc");
    }
}
