package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/videoAdjustData; unknown children are ignored.
 */
@Root(name = "videoAdjustData", strict = false)
public class VideoAdjustData extends BaseStringValueObject {
    public VideoAdjustData() {
        super("profile/general/videoAdjustData");
    }
}
