package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/faceDetectionCam; unknown children are ignored.
 */
@Root(name = "faceDetectionCam", strict = false)
public class FaceDetectionCam extends BaseStringValueObject {
    public FaceDetectionCam() {
        super("profile/general/faceDetectionCam");
    }
}
