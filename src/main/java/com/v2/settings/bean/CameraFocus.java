package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseIntValueObject;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/cameraFocus; unknown children are ignored.
 */
@Root(name = "cameraFocus", strict = false)
public class CameraFocus extends BaseIntValueObject {
    public CameraFocus() {
        super("profile/general/cameraFocus");
    }
}
