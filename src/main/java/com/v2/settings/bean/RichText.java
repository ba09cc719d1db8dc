package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/richText; unknown children are ignored.
 */
@Root(name = "richText", strict = false)
public class RichText extends BaseStringValueObject {
    public RichText() {
        super("profile/general/richText");
    }
}
