package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/needKeepLive; unknown children are ignored.
 */
@Root(name = "needKeepLive", strict = false)
public class NeedKeepLive extends BaseStringValueObject {
    public NeedKeepLive() {
        super("profile/general/needKeepLive");
    }
}
