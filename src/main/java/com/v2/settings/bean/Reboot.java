package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/reboot; unknown children are ignored.
 */
@Root(name = "reboot", strict = false)
public class Reboot extends BaseStringValueObject {
    public Reboot() {
        super("profile/general/reboot");
    }
}
