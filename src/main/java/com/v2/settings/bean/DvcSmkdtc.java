package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_smkdtc; unknown children are ignored.
 */
@Root(name = "dvc_smkdtc", strict = false)
public class DvcSmkdtc extends BaseStringValueObject {
    public DvcSmkdtc() {
        super("profile/general/dvc_smkdtc");
    }
}
