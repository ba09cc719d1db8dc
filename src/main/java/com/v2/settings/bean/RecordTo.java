package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/recordTo; unknown children are ignored.
 */
@Root(name = "recordTo", strict = false)
public class RecordTo extends BaseStringValueObject {
    public RecordTo() {
        super("profile/general/recordTo");
    }
}
