package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ntf_3015; unknown children are ignored.
 */
@Root(name = "ntf_3015", strict = false)
public class NotifyLensAbnormal extends BaseStringValueObject {
    public NotifyLensAbnormal() {
        super("profile/general/ntf_3015");
    }
}
