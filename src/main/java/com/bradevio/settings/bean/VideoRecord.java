package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/videoRecord; unknown children are ignored.
 */
@Root(name = "videoRecord", strict = false)
public class VideoRecord extends BaseStringValueObject {
    public VideoRecord() {
        super("profile/general/videoRecord");
    }
}
