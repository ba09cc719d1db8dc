package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/fullDuplexTalk; unknown children are ignored.
 */
@Root(name = "fullDuplexTalk", strict = false)
public class FullDuplexTalk extends BaseStringValueObject {
    public FullDuplexTalk() {
        super("profile/general/fullDuplexTalk");
    }
}
