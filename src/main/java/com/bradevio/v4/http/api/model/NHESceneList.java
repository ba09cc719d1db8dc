package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHESceneList extends NHEBaseModel {

    public static class Scene {
        public String sceneId;

        public String getSceneId() {
            return sceneId;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

    }
}
