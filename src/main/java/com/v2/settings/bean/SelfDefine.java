package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/selfDefine; unknown children are ignored.
 */
@Root(name = "selfDefine", strict = false)
public class SelfDefine extends BaseStringValueObject {
    public SelfDefine() {
        super("profile/general/selfDefine");
    }
}
