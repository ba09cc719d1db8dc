package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_sdevent; unknown children are ignored.
 */
@Root(name = "dvc_sdevent", strict = false)
public class DeviceSdevent extends BaseStringValueObject {
    public DeviceSdevent() {
        super("profile/general/dvc_sdevent");
    }
}
