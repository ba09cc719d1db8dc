package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/liveCtrl; unknown children are ignored.
 */
@Root(name = "liveCtrl", strict = false)
public class LiveCtrl extends BaseStringValueObject {
    public LiveCtrl() {
        super("profile/general/liveCtrl");
    }
}
