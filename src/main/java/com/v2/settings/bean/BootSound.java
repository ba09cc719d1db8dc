package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/bootSound; unknown children are ignored.
 */
@Root(name = "bootSound", strict = false)
public class BootSound extends BaseStringValueObject {
    public BootSound() {
        super("profile/general/bootSound");
    }
}
