package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_autoCruise; unknown children are ignored.
 */
@Root(name = "dvc_autoCruise", strict = false)
public class DeviceAutoCruise extends BaseStringValueObject {
    public DeviceAutoCruise() {
        super("profile/general/dvc_autoCruise");
    }
}
