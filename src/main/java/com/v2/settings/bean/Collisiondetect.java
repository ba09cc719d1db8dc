package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ntf_3017; unknown children are ignored.
 */
@Root(name = "ntf_3017", strict = false)
public class Collisiondetect extends BaseStringValueObject {
    public Collisiondetect() {
        super("profile/general/ntf_3017");
    }
}
