package com.bradevio.allarex.model;

/**
 * A PTZ position: preset id with its pan and tilt.
 */
public class PtzPositionInfo {
    private int id;
    private int pan;
    private int tilt;

    public PtzPositionInfo() {
    }

    public PtzPositionInfo(int id, int pan, int tilt) {
        this.id = id;
        this.pan = pan;
        this.tilt = tilt;
    }

    public int getId() {
        return id;
    }

    public int getPan() {
        return pan;
    }

    public int getTilt() {
        return tilt;
    }
}
