package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/localPlaybackMode; unknown children are ignored.
 */
@Root(name = "localPlaybackMode", strict = false)
public class LocalPlaybackMode extends BaseStringValueObject {
    public LocalPlaybackMode() {
        super("profile/general/localPlaybackMode");
    }
}
