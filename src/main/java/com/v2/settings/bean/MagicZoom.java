package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/magicZoom; unknown children are ignored.
 */
@Root(name = "magicZoom", strict = false)
public class MagicZoom extends BaseStringValueObject {
    public MagicZoom() {
        super("profile/general/magicZoom");
    }
}
