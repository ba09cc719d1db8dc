package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/image; unknown children are ignored.
 */
@Root(name = "image", strict = false)
public class ScreenShot extends BaseStringValueObject {
    public ScreenShot() {
        super("profile/general/image");
    }
}
