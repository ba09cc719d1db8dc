package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/webSocket; unknown children are ignored.
 */
@Root(name = "webSocket", strict = false)
public class WebSocket extends BaseStringValueObject {
    public WebSocket() {
        super("profile/general/webSocket");
    }
}
