package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EventInfo;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys: the events asked for by id are in "data".
 */
public class GetTimelineEventBatchResult extends BaseResponse {
    private List<EventInfo> data;

    public List<EventInfo> getData() {
        return data;
    }
}
