package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_remotectl; unknown children are ignored.
 */
@Root(name = "dvc_remotectl", strict = false)
public class DvcRemoteCTL extends BaseStringValueObject {
    public DvcRemoteCTL() {
        super("profile/general/dvc_remotectl");
    }
}
