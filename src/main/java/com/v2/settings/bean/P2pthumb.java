package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/p2pthumb; unknown children are ignored.
 */
@Root(name = "p2pthumb", strict = false)
public class P2pthumb extends BaseStringValueObject {
    public P2pthumb() {
        super("profile/general/p2pthumb");
    }
}
