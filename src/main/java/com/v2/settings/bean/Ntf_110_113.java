package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ntf_110_113; unknown children are ignored.
 */
@Root(name = "ntf_110_113", strict = false)
public class Ntf_110_113 extends BaseStringValueObject {
    public Ntf_110_113() {
        super("profile/general/ntf_110_113");
    }
}
