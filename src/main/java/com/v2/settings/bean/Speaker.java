package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/speaker; unknown children are ignored.
 */
@Root(name = "speaker", strict = false)
public class Speaker extends BaseStringValueObject {
    public Speaker() {
        super("profile/general/speaker");
    }
}
