package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/binoCam; unknown children are ignored.
 */
@Root(name = "binoCam", strict = false)
public class BinoCam extends BaseStringValueObject {
    public BinoCam() {
        super("profile/general/binoCam");
    }
}
