package com.v2.settings.bean;

/**
 * One setting expression sent as JSON: the setting's key and its new value.
 */
public class ExpressionSetting {
    private String key;
    private Object value;

    public ExpressionSetting(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
