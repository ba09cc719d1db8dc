/*
 * Holds one preset position, read by Simple XML from the id, pan and tilt attributes of a point
 * element.
 */
package com.bradevio.settings.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A PTZ preset point: its id and the pan and tilt positions.
 */
@Root(name = "point", strict = false)
public class Point {
    /**
     * Each attribute is optional, and a missing one leaves its int at 0. A point without an id
     * therefore cannot be told apart from id 0.
     */
    @Attribute(required = false)
    private int id;
    @Attribute(required = false)
    private int pan;
    @Attribute(required = false)
    private int tilt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPan() {
        return pan;
    }

    public void setPan(int pan) {
        this.pan = pan;
    }

    public int getTilt() {
        return tilt;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }
}
