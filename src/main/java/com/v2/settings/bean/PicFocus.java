/*
 * Holds a float focus value read from or written to the picFocus element.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Float-valued setting under profile/general/picFocus; unknown children are ignored.
 */
@Root(name = "picFocus", strict = false)
public class PicFocus extends BaseSettingAttribute {
    /**
     * With required false, a missing value element does not fail parsing, and the field keeps its
     * default of 0.0f.
     */
    @Element(required = false)
    private float value;

    public PicFocus() {
        super("profile/general/picFocus");
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
