package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/model; unknown children are ignored.
 */
@Root(name = "model", strict = false)
public class Model extends BaseStringValueObject {
    public Model() {
        super("profile/general/model");
    }
}
