package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * Clears the saved PTZ presets: profile/general/presetCoordinates with an empty value.
 */
@Root(name = "presetCoordinates", strict = false)
public class PtzPointsEmpty extends BaseStringValueObject {
    public PtzPointsEmpty() {
        super("profile/general/presetCoordinates");
    }
}
