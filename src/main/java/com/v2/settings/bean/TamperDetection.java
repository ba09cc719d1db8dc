package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/tamperDetection; unknown children are ignored.
 */
@Root(name = "tamperDetection", strict = false)
public class TamperDetection extends BaseStringValueObject {
    public TamperDetection() {
        super("profile/general/tamperDetection");
    }
}
