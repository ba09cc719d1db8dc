package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/HDVideo; unknown children are ignored.
 */
@Root(name = "HDVideo", strict = false)
public class HDVideo extends BaseStringValueObject {
    public HDVideo() {
        super("profile/general/HDVideo");
    }
}
