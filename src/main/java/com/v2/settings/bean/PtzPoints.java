/*
 * Reads and writes the saved presets as a list of PtzPointValue entries under presetCoordinates.
 */
package com.v2.settings.bean;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The saved PTZ presets under profile/general/presetCoordinates, each an inline &lt;value&gt;.
 */
@Root(name = "presetCoordinates", strict = false)
public class PtzPoints extends BaseSettingAttribute {
    /**
     * Inline means each value element sits directly under presetCoordinates with no wrapper, and
     * with none present the list can stay null.
     */
    @ElementList(entry = "value", inline = true, required = false)
    private List<PtzPointValue> value;

    /**
     * PtzPointsEmpty uses this same path.
     */
    public PtzPoints() {
        super("profile/general/presetCoordinates");
    }

    public List<PtzPointValue> getValue() {
        return value;
    }

    public void setValue(List<PtzPointValue> value) {
        this.value = value;
    }
}
