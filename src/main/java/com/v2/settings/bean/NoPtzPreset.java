package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/noPtzPreset; unknown children are ignored.
 */
@Root(name = "noPtzPreset", strict = false)
public class NoPtzPreset extends BaseStringValueObject {
    public NoPtzPreset() {
        super("profile/general/noPtzPreset");
    }
}
