package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/forceDestroyAlert; unknown children are ignored.
 */
@Root(name = "forceDestroyAlert", strict = false)
public class ForceDestroyAlert extends BaseStringValueObject {
    public ForceDestroyAlert() {
        super("profile/general/forceDestroyAlert");
    }
}
