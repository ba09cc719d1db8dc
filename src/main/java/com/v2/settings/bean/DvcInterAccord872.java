package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_interAccord872; unknown children are ignored.
 */
@Root(name = "dvc_interAccord872", strict = false)
public class DvcInterAccord872 extends BaseStringValueObject {
    public DvcInterAccord872() {
        super("profile/general/dvc_interAccord872");
    }
}
