package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/fisheyeInstallPos; unknown children are ignored.
 */
@Root(name = "fisheyeInstallPos", strict = false)
public class FisheyeInstallPos extends BaseIntValueObject {
    public FisheyeInstallPos() {
        super("profile/general/fisheyeInstallPos");
    }
}
