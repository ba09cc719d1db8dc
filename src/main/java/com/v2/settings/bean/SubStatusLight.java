package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/subStatusLight; unknown children are ignored.
 */
@Root(name = "subStatusLight", strict = false)
public class SubStatusLight extends BaseStringValueObject {
    public SubStatusLight() {
        super("profile/general/subStatusLight");
    }
}
