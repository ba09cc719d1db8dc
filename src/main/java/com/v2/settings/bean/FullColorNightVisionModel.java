/*
 * Binds the fullColorNightVisionModel element to an int value kept by the shared int-valued base
 * class.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/fullColorNightVisionModel; unknown children are ignored.
 */
@Root(name = "fullColorNightVisionModel", strict = false)
public class FullColorNightVisionModel extends BaseIntValueObject {
    public FullColorNightVisionModel() {
        // The base receives this element's full profile path.
        super("profile/general/fullColorNightVisionModel");
    }
}
