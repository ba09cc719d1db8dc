/*
 * Adds a list of events to the inherited shared request fields.
 */
package com.bradevio.cldevicedata;

import com.bradevio.clhttpclient.api.model.EventInfo;

import java.util.List;

/**
 * Request parameters: Events to delete from the cloud.
 */
public class VIoTDeleteEventRequestParams extends VIoTGeneralRequestParams {
    private List<EventInfo> lists;

    public List<EventInfo> getLists() {
        return lists;
    }

    /**
     * Keeps the list reference it is given, so later changes to that list show through here.
     */
    public void setLists(List<EventInfo> lists) {
        this.lists = lists;
    }
}
