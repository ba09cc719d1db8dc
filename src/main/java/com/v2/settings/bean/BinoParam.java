package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/binoParam; unknown children are ignored.
 */
@Root(name = "binoParam", strict = false)
public class BinoParam extends BaseStringValueObject {
    public BinoParam() {
        super("profile/general/binoParam");
    }
}
