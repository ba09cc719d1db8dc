/*
 * Maps the transBoundaryDirection element, stored under profile/general/transBoundaryDirection, to
 * a line given by points and a crossing direction. Unlike RegionStayRegion.TransBoundary, the
 * points here are wrapped in a coordinates child. Each point carries string x and y attributes,
 * and every element and attribute is optional.
 */
package com.v2.settings.bean;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "transBoundaryDirection",strict = false)
public class TransBoundaryDirection extends BaseSettingAttribute {
    /**
     * Null when the document has no coordinates child.
     */
    @Element(name = "coordinates", required = false)
    private Coordinates coordinates;
    /**
     * Primitive int, so a missing direction element reads as 0.
     */
    @Element(name = "direction", required = false)
    private int direction;

    public TransBoundaryDirection() {
        super("profile/general/transBoundaryDirection");
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public int getDirection() {
        return direction;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Root(name = "coordinates",strict = false)
    public static class Coordinates {
        /**
         * Point elements sit directly under coordinates with no extra wrapper; the list stays null
         * when none appear.
         */
        @ElementList(inline = true, name = "point", required = false)
        private List<Point> points;

        public List<Point> getPoints() {
            return points;
        }

        public void setPoints(List<Point> points) {
            this.points = points;
        }
    }

    /**
     * Shaped like RegionStayRegion.Point but a separate type, so lists of one cannot be assigned
     * to the other.
     */
    @Root(name = "point",strict = false)
    public static class Point {
        @Attribute(required = false)
        private String x;
        @Attribute(required = false)
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}
