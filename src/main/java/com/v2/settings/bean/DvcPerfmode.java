package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_perfmode; unknown children are ignored.
 */
@Root(name = "dvc_perfmode", strict = false)
public class DvcPerfmode extends BaseStringValueObject {
    public DvcPerfmode() {
        super("profile/general/dvc_perfmode");
    }
}
