package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/recordTime; unknown children are ignored.
 */
@Root(name = "recordTime", strict = false)
public class RecordTime extends BaseStringValueObject {
    public RecordTime() {
        super("profile/general/recordTime");
    }
}
