package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/iccidSIM; unknown children are ignored.
 */
@Root(name = "iccidSIM", strict = false)
public class IccidSIM extends BaseStringValueObject {
    public IccidSIM() {
        super("profile/general/iccidSIM");
    }
}
