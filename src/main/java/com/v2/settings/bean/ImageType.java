package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/imageType; unknown children are ignored.
 */
@Root(name = "imageType", strict = false)
public class ImageType extends BaseStringValueObject {
    public ImageType() {
        super("profile/general/imageType");
    }
}
