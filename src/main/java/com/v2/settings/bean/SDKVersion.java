package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/SDKVersion; unknown children are ignored.
 */
@Root(name = "SDKVersion", strict = false)
public class SDKVersion extends BaseStringValueObject {
    public SDKVersion() {
        super("profile/general/SDKVersion");
    }
}
