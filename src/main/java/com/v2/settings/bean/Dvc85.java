package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_85; unknown children are ignored.
 */
@Root(name = "dvc_85", strict = false)
public class Dvc85 extends BaseStringValueObject {
    public Dvc85() {
        super("profile/general/dvc_85");
    }
}
