package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/idLocBackTime; unknown children are ignored.
 */
@Root(name = "idLocBackTime", strict = false)
public class IdLocBackTime extends BaseStringValueObject {
    public IdLocBackTime() {
        super("profile/general/idLocBackTime");
    }
}
