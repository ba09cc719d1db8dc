package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cloudRecord; unknown children are ignored.
 */
@Root(name = "cloudRecord", strict = false)
public class CloudRecord extends BaseStringValueObject {
    public CloudRecord() {
        super("profile/general/cloudRecord");
    }
}
