package com.bradevio.settings.bean;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The preset points of a cruise, each an inline &lt;point&gt;.
 */
@Root(name = "points", strict = false)
public class Points {
    @ElementList(entry = "point", inline = true, required = false)
    private List<Point> point;

    public List<Point> getPoint() {
        return point;
    }

    public void setPoint(List<Point> point) {
        this.point = point;
    }
}
