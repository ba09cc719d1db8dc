package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_sds; unknown children are ignored.
 */
@Root(name = "dvc_sds", strict = false)
public class DvcSDs extends BaseStringValueObject {
    public DvcSDs() {
        super("profile/general/dvc_sds");
    }
}
