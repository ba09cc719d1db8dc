/*
 * Abstract base for event data sources: it keeps the camera device and message model passed to its
 * constructor in protected fields for subclasses to use, and leaves all four event source
 * operations abstract. Results come back through the callback passed to each call, not as return
 * values.
 */
package com.vi.nhe.album;

import com.priberio.devicecomponents.CameraDevice;
import com.bradevio.clhttpclient.api.model.EventInfo;
import com.bradevio.clhttpclient.api.model.FacePicList;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

/**
 * Holds the device and model shared by concrete sources.
 */
public abstract class BaseEventDataSource implements EventDataSource{
    /**
     * Set only by the constructor; subclasses may read or replace it.
     */
    protected CameraDevice device;
    protected MessageModel model;

    public BaseEventDataSource(CameraDevice device, MessageModel model) {
        this.device = device;
        this.model = model;
    }

    @Override
    public abstract void queryEventList(long timeFrom, long timeTo, int ascending, int count,
                               List<String> categoryArray,
                               boolean motionTypeSelected,
                               EventListCallback callback);
    @Override
    public abstract void queryEventSummary(SummaryCallback callback);

    @Override
    public abstract void deleteEvents(List<EventInfo> eventList, DeleteCallback callback);

    @Override
    public abstract void getFaceList(OnResultListener<FacePicList> callback);
}
