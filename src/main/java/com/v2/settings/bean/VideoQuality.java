package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/videoQuality; unknown children are ignored.
 */
@Root(name = "videoQuality", strict = false)
public class VideoQuality extends BaseStringValueObject {
    public VideoQuality() {
        super("profile/general/videoQuality");
    }
}
