/*
 * Maps the motionRegions setting, addressed at profile/general/motionRegions, to a list of region
 * rectangles that Simple XML fills from the repeated value children.
 */
package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The motion detection regions, each an inline &lt;value&gt; rectangle.
 */
@Root(name = "motionRegions", strict = false)
public class MotionRegions extends BaseSettingAttribute {
    /**
     * Inline means the value elements sit directly under motionRegions with no wrapper element.
     * When none appear, the list stays null rather than empty.
     */
    @ElementList(entry = "value", inline = true, required = false)
    private List<MotionRegionValue> value;

    public MotionRegions() {
        super("profile/general/motionRegions");
    }

    public List<MotionRegionValue> getValue() {
        return value;
    }

    public void setValue(List<MotionRegionValue> value) {
        this.value = value;
    }
}
