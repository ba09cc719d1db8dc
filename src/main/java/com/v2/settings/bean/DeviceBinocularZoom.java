/*
 * Binds one XML element with an optional float child to a field that callers read and write
 * through plain accessors.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Float-valued setting under profile/general/dvc_BCZoom; unknown children are ignored.
 */
@Root(name = "dvc_BCZoom", strict = false)
public class DeviceBinocularZoom extends BaseSettingAttribute {
    /**
     * When the XML has no value child, the field keeps Java's default of 0.0f.
     */
    @Element(required = false)
    private float value;

    public DeviceBinocularZoom() {
        super("profile/general/dvc_BCZoom");
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
