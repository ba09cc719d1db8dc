package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/sdcardFeature; unknown children are ignored.
 */
@Root(name = "sdcardFeature", strict = false)
public class SdcardFeature extends BaseStringValueObject {
    public SdcardFeature() {
        super("profile/general/sdcardFeature");
    }
}
