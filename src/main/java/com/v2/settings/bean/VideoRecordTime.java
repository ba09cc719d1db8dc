package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/videoRecordTime; unknown children are ignored.
 */
@Root(name = "videoRecordTime", strict = false)
public class VideoRecordTime extends BaseStringValueObject {
    public VideoRecordTime() {
        super("profile/general/videoRecordTime");
    }
}
