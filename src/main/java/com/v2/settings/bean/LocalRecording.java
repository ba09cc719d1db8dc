package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/localRecording; unknown children are ignored.
 */
@Root(name = "localRecording", strict = false)
public class LocalRecording extends BaseStringValueObject {
    public LocalRecording() {
        super("profile/general/localRecording");
    }
}
