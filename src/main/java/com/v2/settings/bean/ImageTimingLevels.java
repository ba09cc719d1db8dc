package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/imageTimingLevels; unknown children are ignored.
 */
@Root(name = "imageTimingLevels", strict = false)
public class ImageTimingLevels extends BaseStringValueObject {
    public ImageTimingLevels() {
        super("profile/general/imageTimingLevels");
    }
}
