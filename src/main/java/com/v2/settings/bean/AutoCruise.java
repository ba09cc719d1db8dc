package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/autoCruise; unknown children are ignored.
 */
@Root(name = "autoCruise", strict = false)
public class AutoCruise extends BaseStringValueObject {
    public AutoCruise() {
        super("profile/general/autoCruise");
    }
}
