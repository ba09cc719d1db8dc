package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_crydetn; unknown children are ignored.
 */
@Root(name = "dvc_crydetn", strict = false)
public class DvcCrydetn extends BaseStringValueObject {
    public DvcCrydetn() {
        super("profile/general/dvc_crydetn");
    }
}
