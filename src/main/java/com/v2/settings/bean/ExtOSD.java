package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/extOSD; unknown children are ignored.
 */
@Root(name = "extOSD", strict = false)
public class ExtOSD extends BaseStringValueObject {
    public ExtOSD() {
        super("profile/general/extOSD");
    }
}
