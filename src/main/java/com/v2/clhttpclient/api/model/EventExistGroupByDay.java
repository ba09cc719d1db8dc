/*
 * Pairs a date string with an exist flag; the date is kept as given, unparsed, and exist is false
 * until set.
 */
package com.v2.clhttpclient.api.model;

public class EventExistGroupByDay {
    private String date;
    private boolean exist;

    public String getDate() {
        return date;
    }

    public boolean isExist() {
        return exist;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    @Override
    public String toString() {
        return "EventExistGroupByDay{" +
                "date='" + date + '\'' +
                ", exist=" + exist +
                '}';
    }
}
