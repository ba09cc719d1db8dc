package com.bradevio.clhttpclient.api.model;

/**
 * One face recognised in an event: an item of the "faceList" array of the event's person ids.
 */
public class FaceId {
    private String faceId;
    private String personId;

    public String getFaceId() {
        return faceId;
    }

    public String getPersonId() {
        return personId;
    }
}
