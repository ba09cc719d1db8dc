package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/opticalZoom; unknown children are ignored.
 */
@Root(name = "opticalZoom", strict = false)
public class OpticalZoom extends BaseIntValueObject {
    public OpticalZoom() {
        super("profile/general/opticalZoom");
    }
}
