package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_prkVT; unknown children are ignored.
 */
@Root(name = "dvc_prkVT", strict = false)
public class ParkingVideoTime extends BaseStringValueObject {
    public ParkingVideoTime() {
        super("profile/general/dvc_prkVT");
    }
}
