package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/titleOSD; unknown children are ignored.
 */
@Root(name = "titleOSD", strict = false)
public class TitleOSD extends BaseStringValueObject {
    public TitleOSD() {
        super("profile/general/titleOSD");
    }
}
