package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/description; unknown children are ignored.
 */
@Root(name = "description", strict = false)
public class Description extends BaseStringValueObject {
    public Description() {
        super("profile/general/description");
    }
}
