package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/imageTimingLevel; unknown children are ignored.
 */
@Root(name = "imageTimingLevel", strict = false)
public class ImageTimingLevel extends BaseStringValueObject {
    public ImageTimingLevel() {
        super("profile/general/imageTimingLevel");
    }
}
