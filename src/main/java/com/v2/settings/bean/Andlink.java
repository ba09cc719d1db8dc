package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/andlink; unknown children are ignored.
 */
@Root(name = "andlink", strict = false)
public class Andlink extends BaseStringValueObject {
    public Andlink() {
        super("profile/general/andlink");
    }
}
