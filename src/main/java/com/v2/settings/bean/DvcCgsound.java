package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_cgsound; unknown children are ignored.
 */
@Root(name = "dvc_cgsound", strict = false)
public class DvcCgsound extends BaseStringValueObject {
    public DvcCgsound() {
        super("profile/general/dvc_cgsound");
    }
}
