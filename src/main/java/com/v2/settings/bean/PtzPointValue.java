/*
 * Maps one value element's attributes to fields, so a preset's position, focus and zoom travel as
 * XML attributes rather than child elements.
 */
package com.v2.settings.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One saved PTZ preset: id, name, position, snapshot url, focus and zoom.
 */
@Root(name = "value", strict = false)
public class PtzPointValue {
    /**
     * The id is kept as a String, so any text the device sends is accepted without numeric
     * parsing.
     */
    @Attribute(required = false)
    private String id;
    @Attribute(required = false)
    private String name;
    /**
     * Every attribute is optional: a missing string attribute leaves its field null and a missing
     * int leaves 0, so an absent x reads the same as x equal to 0.
     */
    @Attribute(required = false)
    private int x;
    @Attribute(required = false)
    private int y;
    @Attribute(required = false)
    private String url;
    /**
     * Focus and zoom are whole numbers here, unlike the float used by PicFocus.
     */
    @Attribute(required = false)
    private int focus;
    @Attribute(required = false)
    private int zoom;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
