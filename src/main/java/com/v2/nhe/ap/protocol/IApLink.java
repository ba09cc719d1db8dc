package com.v2.nhe.ap.protocol;

import com.v2.nhe.ap.model.VIoTSearchInfo;

/**
 * One search for a camera in AP mode: blocks until a camera answers or the search stops.
 */
public interface IApLink {
    VIoTSearchInfo searchApDevice();

    void stop();
}
