/*
 * Plain bean for one live effect: nineteen String fields, each with a getter that returns the
 * field and a setter that stores the value as given, with no parsing, defaults or checks.
 * IStore.addOrUpdateLiveEffect takes an instance as its argument, so the same shape also carries
 * effect data in a request.
 */
package com.v2.clhttpclient.api.model.store;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class LiveEffectInfo {
    /**
     * Kept as a String, matching the String id that IStore.deleteLiveEffect takes.
     */
    private String id;
    private String weight;
    private String name;
    /**
     * roomId and sceneId are Strings here, while IStore's room and scene methods take Long ids, so
     * passing them there needs a conversion that fails on non-numeric text.
     */
    private String roomId;
    private String sceneId;
    private String playMode;
    private String playInterval;
    /**
     * Though named like quantities, width, height, x, y, volume and fontSize are plain Strings;
     * nothing here parses them or checks a range, so a value such as "abc" is stored and returned
     * unchanged.
     */
    private String width;
    private String height;
    private String x;
    private String y;
    private String volume;
    private String fileId;
    private String type;
    private String subtitle;
    private String fontFamily;
    private String fontColor;
    private String fontSize;
    private String fontStyle;

    public String getId() {
        return id;
    }

    /**
     * The setters accept null and keep the reference they are given, so the matching getter
     * returns null until a value is set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public String getPlayInterval() {
        return playInterval;
    }

    public void setPlayInterval(String playInterval) {
        this.playInterval = playInterval;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }
}
