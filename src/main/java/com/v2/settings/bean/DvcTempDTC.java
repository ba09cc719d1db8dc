package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_tempdtc; unknown children are ignored.
 */
@Root(name = "dvc_tempdtc", strict = false)
public class DvcTempDTC extends BaseStringValueObject {
    public DvcTempDTC() {
        super("profile/general/dvc_tempdtc");
    }
}
