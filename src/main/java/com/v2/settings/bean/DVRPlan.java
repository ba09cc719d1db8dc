package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/DVRPlan; unknown children are ignored.
 */
@Root(name = "DVRPlan", strict = false)
public class DVRPlan extends BaseStringValueObject {
    public DVRPlan() {
        super("profile/general/DVRPlan");
    }
}
