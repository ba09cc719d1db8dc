package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_dbvr; unknown children are ignored.
 */
@Root(name = "dvc_dbvr", strict = false)
public class DvcDbvr extends BaseStringValueObject {
    public DvcDbvr() {
        super("profile/general/dvc_dbvr");
    }
}
