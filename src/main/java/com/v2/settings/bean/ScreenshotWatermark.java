/*
 * Binds the screenshotWatermark element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/screenshotWatermark; unknown children are ignored.
 */
@Root(name = "screenshotWatermark", strict = false)
public class ScreenshotWatermark extends BaseStringValueObject {
    public ScreenshotWatermark() {
        // The last segment of this path equals the @Root name.
        super("profile/general/screenshotWatermark");
    }
}
