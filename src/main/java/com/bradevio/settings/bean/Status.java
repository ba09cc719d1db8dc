package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/status; unknown children are ignored.
 */
@Root(name = "status", strict = false)
public class Status extends BaseStringValueObject {
    public Status() {
        super("profile/general/status");
    }
}
