package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/autoTracking; unknown children are ignored.
 */
@Root(name = "autoTracking", strict = false)
public class AutoTracking extends BaseStringValueObject {
    public AutoTracking() {
        super("profile/general/autoTracking");
    }
}
