package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/faceDetection; unknown children are ignored.
 */
@Root(name = "faceDetection", strict = false)
public class FaceDetection extends BaseStringValueObject {
    public FaceDetection() {
        super("profile/general/faceDetection");
    }
}
