package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/log; unknown children are ignored.
 */
@Root(name = "log", strict = false)
public class Log extends BaseStringValueObject {
    public Log() {
        super("profile/general/log");
    }
}
