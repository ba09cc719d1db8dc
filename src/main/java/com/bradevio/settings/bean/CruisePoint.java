/*
 * Maps a cruisePoint element, at API path profile/general/cruisePoint, into its optional points
 * and pst children. Either stays null when absent, and unknown children are skipped.
 */
package com.bradevio.settings.bean;

import com.v2.settings.bean.BaseSettingAttribute;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The PTZ cruise: its preset points and the pst value.
 */
@Root(name = "cruisePoint", strict = false)
public class CruisePoint extends BaseSettingAttribute {
    @Element(required = false)
    private Points points;
    @Element(required = false)
    private String pst;

    public CruisePoint() {
        super("profile/general/cruisePoint");
    }

    public Points getPoints() {
        return points;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }
}
