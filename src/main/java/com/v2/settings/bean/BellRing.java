package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/bellRing; unknown children are ignored.
 */
@Root(name = "bellRing", strict = false)
public class BellRing extends BaseStringValueObject {
    public BellRing() {
        super("profile/general/bellRing");
    }
}
