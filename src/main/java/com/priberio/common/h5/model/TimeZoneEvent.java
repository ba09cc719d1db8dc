/*
 * Mutable carrier that pairs a list of offset strings with a ResponseCallback, so both reach
 * whoever receives the event. The list and callback are stored by reference, without copying, and
 * either can be replaced through the setters.
 */
package com.priberio.common.h5.model;

import java.util.ArrayList;

import messaging.ResponseCallback;

public class TimeZoneEvent {
    private ArrayList<String> offsetList;

    private ResponseCallback function;

    public TimeZoneEvent(ArrayList<String> offsetList, ResponseCallback function) {
        this.offsetList = offsetList;
        this.function = function;
    }

    public ResponseCallback getFunction() {
        return function;
    }

    public ArrayList<String> getOffsetList() {
        return offsetList;
    }

    public void setFunction(ResponseCallback function) {
        this.function = function;
    }

    public void setOffsetList(ArrayList<String> offsetList) {
        this.offsetList = offsetList;
    }

}
