package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvb_HWSP; unknown children are ignored.
 */
@Root(name = "dvb_HWSP", strict = false)
public class DvbHWSP extends BaseStringValueObject {
    public DvbHWSP() {
        super("profile/general/dvb_HWSP");
    }
}
