/*
 * Maps the faceRecognitionArgs element through the shared string-valued base, which stores its
 * text.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/faceRecognitionArgs; unknown children are ignored.
 */
@Root(name = "faceRecognitionArgs", strict = false)
public class FaceRecognitionArgs extends BaseStringValueObject {
    public FaceRecognitionArgs() {
        // The base receives the element's full path within the profile.
        super("profile/general/faceRecognitionArgs");
    }
}
