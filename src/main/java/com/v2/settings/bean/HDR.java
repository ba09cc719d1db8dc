package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/HDR; unknown children are ignored.
 */
@Root(name = "HDR", strict = false)
public class HDR extends BaseStringValueObject {
    public HDR() {
        super("profile/general/HDR");
    }
}
