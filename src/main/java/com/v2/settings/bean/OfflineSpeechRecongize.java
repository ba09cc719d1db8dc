/*
 * Binds the offlineSpeechRecongize element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/offlineSpeechRecongize; unknown children are ignored.
 */
@Root(name = "offlineSpeechRecongize", strict = false)
public class OfflineSpeechRecongize extends BaseStringValueObject {
    public OfflineSpeechRecongize() {
        // The path keeps the same spelling as the @Root name above.
        super("profile/general/offlineSpeechRecongize");
    }
}
