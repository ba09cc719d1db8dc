package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/dvc_prkSticMdl; unknown children are ignored.
 */
@Root(name = "dvc_prkSticMdl", strict = false)
public class ParkingStaticModel extends BaseStringValueObject {
    public ParkingStaticModel() {
        super("profile/general/dvc_prkSticMdl");
    }
}
