package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EventInfo;

/**
 * Answer of the cloud, read from its JSON keys: the event asked for by id is in "data".
 */
public class GetTimelineEventDetailResult extends BaseResponse {
    private EventInfo data;

    public EventInfo getData() {
        return data;
    }
}
