package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/infraredLight; unknown children are ignored.
 */
@Root(name = "infraredLight", strict = false)
public class InfraredLight extends BaseStringValueObject {
    public InfraredLight() {
        super("profile/general/infraredLight");
    }
}
