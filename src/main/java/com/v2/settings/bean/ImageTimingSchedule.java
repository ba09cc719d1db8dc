/*
 * Maps the imageTimingSchedule element, keeping its text through the shared string-valued base
 * class.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/imageTimingSchedule; unknown children are ignored.
 */
@Root(name = "imageTimingSchedule", strict = false)
public class ImageTimingSchedule extends BaseStringValueObject {
    public ImageTimingSchedule() {
        // Hands the base this element's path under the general profile section.
        super("profile/general/imageTimingSchedule");
    }
}
