/*
 * Binds the sdCardRecordDuration element to a string setting, handing its profile path to the
 * superclass.
 */
package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/sdCardRecordDuration; unknown children are ignored.
 */
@Root(name = "sdCardRecordDuration", strict = false)
public class SDCardRecordDuration extends BaseStringValueObject {
    public SDCardRecordDuration() {
        // The last segment of this path equals the @Root name.
        super("profile/general/sdCardRecordDuration");
    }
}
