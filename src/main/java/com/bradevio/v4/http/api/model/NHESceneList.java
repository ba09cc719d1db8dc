package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHESceneList extends NHEBaseModel {

    public static class Scene {
    }
}
