package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ptzPano; unknown children are ignored.
 */
@Root(name = "ptzPano", strict = false)
public class PTZPano extends BaseStringValueObject {
    public PTZPano() {
        super("profile/general/ptzPano");
    }
}
