/*
 * Reads one region from the attributes of a value element. Every attribute is optional, so one
 * that is absent keeps its default of 0 or false, and unknown content is skipped. The setters
 * store each value as given.
 */
package com.bradevio.settings.bean;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One motion region: a rectangle by its edges, with an id and an enable flag.
 */
@Root(name = "value", strict = false)
public class MotionRegionValue {
    /**
     * Attribute names follow the field names: id, enable, left, top, right and bottom.
     */
    @Attribute(required = false)
    private int id;
    @Attribute(required = false)
    private boolean enable;
    @Attribute(required = false)
    private int left;
    @Attribute(required = false)
    private int top;
    @Attribute(required = false)
    private int right;
    @Attribute(required = false)
    private int bottom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
