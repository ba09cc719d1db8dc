/*
 * Holds the scene-list answer that IScene.getISceneList delivers. Data holds the scenes, each with
 * an int id, a name and a list of actions. Each action names a device and carries an actionJson
 * whose profile stays raw JSON. Fields are public and also have getters and setters, so direct
 * access and the accessors read the same value.
 */
package com.bradevio.v4.http.api.model;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHESceneList extends NHEBaseModel {
    /**
     * Null when the answer has no data key, so check it before reading sceneList.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public List<Scene> sceneList;

        public List<Scene> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<Scene> sceneList) {
            this.sceneList = sceneList;
        }
    }

    public static class Scene {
        /**
         * An int, so a missing sceneId key reads as 0 rather than null.
         */
        public int sceneId;
        public String name;
        /**
         * Null when the key is missing, so loops over actions need a null check.
         */
        public List<Action> actionList;

        public int getSceneId() {
            return sceneId;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Action> getActionList() {
            return actionList;
        }

        public void setActionList(List<Action> actionList) {
            this.actionList = actionList;
        }
    }

    /** One step of a scene: the device it acts on and the settings it sends (profile). */
    public static class Action {
        public String deviceId;
        public ActionJson actionJson;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public ActionJson getActionJson() {
            return actionJson;
        }

        public void setActionJson(ActionJson actionJson) {
            this.actionJson = actionJson;
        }
    }

    public static class ActionJson {
        /**
         * Kept as a JsonElement because its shape is not fixed here. Callers decide whether to
         * read it as an object, an array or a primitive.
         */
        public JsonElement profile;

        public JsonElement getProfile() {
            return profile;
        }

        public void setProfile(JsonElement profile) {
            this.profile = profile;
        }
    }
}
