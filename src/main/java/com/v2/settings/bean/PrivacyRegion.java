package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/privacyRegion; unknown children are ignored.
 */
@Root(name = "privacyRegion", strict = false)
public class PrivacyRegion extends BaseStringValueObject {
    public PrivacyRegion() {
        super("profile/general/privacyRegion");
    }
}
