package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/newHDVideo; unknown children are ignored.
 */
@Root(name = "newHDVideo", strict = false)
public class NewHDVideo extends BaseStringValueObject {
    public NewHDVideo() {
        super("profile/general/newHDVideo");
    }
}
