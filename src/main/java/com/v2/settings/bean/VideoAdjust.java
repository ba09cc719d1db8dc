package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/videoAdjust; unknown children are ignored.
 */
@Root(name = "videoAdjust", strict = false)
public class VideoAdjust extends BaseStringValueObject {
    public VideoAdjust() {
        super("profile/general/videoAdjust");
    }
}
