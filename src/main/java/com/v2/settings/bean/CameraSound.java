package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/cameraSound; unknown children are ignored.
 */
@Root(name = "cameraSound", strict = false)
public class CameraSound extends BaseStringValueObject {
    public CameraSound() {
        super("profile/general/cameraSound");
    }
}
