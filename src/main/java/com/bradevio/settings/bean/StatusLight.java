package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/statusLight; unknown children are ignored.
 */
@Root(name = "statusLight", strict = false)
public class StatusLight extends BaseStringValueObject {
    public StatusLight() {
        super("profile/general/statusLight");
    }
}
