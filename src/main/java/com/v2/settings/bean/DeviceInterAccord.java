package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_interAccord; unknown children are ignored.
 */
@Root(name = "dvc_interAccord", strict = false)
public class DeviceInterAccord extends BaseStringValueObject {
    public DeviceInterAccord() {
        super("profile/general/dvc_interAccord");
    }
}
