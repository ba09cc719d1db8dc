package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ptz; unknown children are ignored.
 */
@Root(name = "ptz", strict = false)
public class Ptz extends BaseStringValueObject {
    public Ptz() {
        super("profile/general/ptz");
    }
}
