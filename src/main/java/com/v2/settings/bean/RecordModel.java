package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/recordModel; unknown children are ignored.
 */
@Root(name = "recordModel", strict = false)
public class RecordModel extends BaseStringValueObject {
    public RecordModel() {
        super("profile/general/recordModel");
    }
}
