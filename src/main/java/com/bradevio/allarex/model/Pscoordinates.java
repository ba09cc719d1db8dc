/*
 * Read-only view of a preset: it has no setters and no constructor taking values, so an instance
 * made with new holds null strings and zero numbers.
 */
package com.bradevio.allarex.model;

/**
 * A saved preset position: id, name, position, snapshot url, focus and zoom.
 */
public class Pscoordinates {
    /**
     * The id is a string here, unlike the int id of PtzPositionInfo.
     */
    private String id;
    private String name;
    private int x;
    private int y;
    private String url;
    private int focus;
    private int zoom;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getUrl() {
        return url;
    }

    public int getFocus() {
        return focus;
    }

    public int getZoom() {
        return zoom;
    }
}
