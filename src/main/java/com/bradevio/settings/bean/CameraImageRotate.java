package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * Int-valued setting under profile/general/cameraImageRotate; unknown children are ignored.
 */
@Root(name = "cameraImageRotate", strict = false)
public class CameraImageRotate extends BaseIntValueObject {
    public CameraImageRotate() {
        super("profile/general/cameraImageRotate");
    }
}
