/*
 * String setting read from a faceActivityRecognition element, at API path
 * profile/general/faceActivityRecognition.
 */
package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

@Root(name = "faceActivityRecognition", strict = false)
public class FaceActivityRecognition extends BaseStringValueObject {
    public FaceActivityRecognition() {
        super("profile/general/faceActivityRecognition");
    }
}
