package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/ntf_3016; unknown children are ignored.
 */
@Root(name = "ntf_3016", strict = false)
public class NotifyStorageAbnormal extends BaseStringValueObject {
    public NotifyStorageAbnormal() {
        super("profile/general/ntf_3016");
    }
}
