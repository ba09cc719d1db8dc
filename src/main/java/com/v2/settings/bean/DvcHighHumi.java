package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_highHumi; unknown children are ignored.
 */
@Root(name = "dvc_highHumi", strict = false)
public class DvcHighHumi extends BaseStringValueObject {
    public DvcHighHumi() {
        super("profile/general/dvc_highHumi");
    }
}
