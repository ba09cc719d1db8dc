package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/dvc_color; unknown children are ignored.
 */
@Root(name = "dvc_color", strict = false)
public class DvcColor extends BaseIntValueObject {
    public DvcColor() {
        super("profile/general/dvc_color");
    }
}
