package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/mic; unknown children are ignored.
 */
@Root(name = "mic", strict = false)
public class Mic extends BaseStringValueObject {
    public Mic() {
        super("profile/general/mic");
    }
}
