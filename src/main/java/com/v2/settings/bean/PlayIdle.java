package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/playIdle; unknown children are ignored.
 */
@Root(name = "playIdle", strict = false)
public class PlayIdle extends BaseStringValueObject {
    public PlayIdle() {
        super("profile/general/playIdle");
    }
}
