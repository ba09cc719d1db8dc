package com.bradevio.settings.bean;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/title; unknown children are ignored.
 */
@Root(name = "title", strict = false)
public class Title extends BaseStringValueObject {
    public Title() {
        super("profile/general/title");
    }
}
