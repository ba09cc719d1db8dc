/*
 * Holds three text values of a universal ad identifier with plain getters and setters; toString
 * quotes each of them, so an unset field prints as 'null'.
 */
package com.yd.saas.s2s.sdk.vast.bean;

public class UniversalAdId {
    private String idRegistry;
    private String idValue;
    private String idValueContent;

    public String getIdRegistry() {
        return idRegistry;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getIdValueContent() {
        return idValueContent;
    }

    public void setIdRegistry(String idRegistry) {
        this.idRegistry = idRegistry;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setIdValueContent(String idValueContent) {
        this.idValueContent = idValueContent;
    }

    @Override
    public String toString() {
        return "UniversalAdId{" +
                "idRegistry='" + idRegistry + '\'' +
                ", idValue='" + idValue + '\'' +
                ", idValueContent='" + idValueContent + '\'' +
                '}';
    }
}
