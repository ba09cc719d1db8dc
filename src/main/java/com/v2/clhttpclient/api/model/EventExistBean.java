/*
 * Holds a boolean exist flag and two lists of Long values, byDay and byDay2, with plain getters
 * and setters and a toString that prints all three.
 */
package com.v2.clhttpclient.api.model;

import java.util.List;

public class EventExistBean {

    /**
     * Both lists stay null until set, and the getters return the stored list itself.
     */
    private List<Long> byDay;
    private List<Long> byDay2;
    private boolean exist;

    public List<Long> getByDay() {
        return byDay;
    }

    public List<Long> getByDay2() {
        return byDay2;
    }

    public boolean isExist() {
        return exist;
    }

    public void setByDay(List<Long> byDay) {
        this.byDay = byDay;
    }

    public void setByDay2(List<Long> byDay2) {
        this.byDay2 = byDay2;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    @Override
    public String toString() {
        return "EventExistBean{" +
                "byDay=" + byDay +
                ", byDay2=" + byDay2 +
                ", exist=" + exist +
                '}';
    }
}
