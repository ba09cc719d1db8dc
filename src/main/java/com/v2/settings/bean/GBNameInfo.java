package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_gb_name; unknown children are ignored.
 */
@Root(name = "dvc_gb_name", strict = false)
public class GBNameInfo extends BaseStringValueObject {
    public GBNameInfo() {
        super("profile/general/dvc_gb_name");
    }
}
