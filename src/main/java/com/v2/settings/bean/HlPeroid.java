package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/hlPeroid; unknown children are ignored.
 */
@Root(name = "hlPeroid", strict = false)
public class HlPeroid extends BaseStringValueObject {
    public HlPeroid() {
        super("profile/general/hlPeroid");
    }
}
