package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_sdStorQual; unknown children are ignored.
 */
@Root(name = "dvc_sdStorQual", strict = false)
public class DvcSdStorQual extends BaseStringValueObject {
    public DvcSdStorQual() {
        super("profile/general/dvc_sdStorQual");
    }
}
