/*
 * Holds one stored event: its key, its value and its count. readRecords fills the package-private
 * fields directly, because the getters and setters are private, while the constructor and toString
 * pass the object to JniLib1754640761.
 */
package com.solvolix.sdk.core.analytics;

import com.fort.andJni.JniLib1754640761;

/**
 * Database model class.
 */
public final class EventRecord {
    String key;
    String value;
    int count;

    private String getKey() {
        return key;
    }

    private String getValue() {
        return value;
    }

    private int getCount() {
        return count;
    }

    private void setKey(String key) {
        this.key = key;
    }

    private void setValue(String value) {
        this.value = value;
    }

    private void setCount(int count) {
        this.count = count;
    }

    public EventRecord() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 2657;
        JniLib1754640761.cV(args);
    }

    @Override
    public final String toString() {
        return (String) JniLib1754640761.cL(this, 2656);
    }
}
