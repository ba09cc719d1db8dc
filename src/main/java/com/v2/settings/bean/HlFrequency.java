package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/hlFrequency; unknown children are ignored.
 */
@Root(name = "hlFrequency", strict = false)
public class HlFrequency extends BaseStringValueObject {
    public HlFrequency() {
        super("profile/general/hlFrequency");
    }
}
