package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/lightIntensity; unknown children are ignored.
 */
@Root(name = "lightIntensity", strict = false)
public class LightIntensity extends BaseIntValueObject {
    public LightIntensity() {
        super("profile/general/lightIntensity");
    }
}
