package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/nightVisionModel2; unknown children are ignored.
 */
@Root(name = "nightVisionModel2", strict = false)
public class NightVisionModel2 extends BaseIntValueObject {
    public NightVisionModel2() {
        super("profile/general/nightVisionModel2");
    }
}
