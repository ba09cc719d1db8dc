package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_siren; unknown children are ignored.
 */
@Root(name = "dvc_siren", strict = false)
public class DvcSiren extends BaseStringValueObject {
    public DvcSiren() {
        super("profile/general/dvc_siren");
    }
}
