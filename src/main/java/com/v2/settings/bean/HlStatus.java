package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/hlStatus; unknown children are ignored.
 */
@Root(name = "hlStatus", strict = false)
public class HlStatus extends BaseStringValueObject {
    public HlStatus() {
        super("profile/general/hlStatus");
    }
}
