package com.v2.settings.bean;

import com.bradevio.settings.bean.BaseStringValueObject;

import org.simpleframework.xml.Root;

/**
 * String-valued setting under profile/general/zoomRatio; unknown children are ignored.
 */
@Root(name = "zoomRatio", strict = false)
public class ZoomRatio extends BaseStringValueObject {
    public ZoomRatio() {
        super("profile/general/zoomRatio");
    }
}
