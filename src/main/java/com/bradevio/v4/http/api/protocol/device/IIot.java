/*
 * Declares door-lock requests, each answered through an OnResultListener: a paged event list over
 * a time range, a key list for one key type, and renaming a key by its int id.
 */
package com.bradevio.v4.http.api.protocol.device;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEDoorLockEventResult;
import com.bradevio.v4.http.api.model.NHEDoorLockKeyResult;
import com.bradevio.v4.httpclient.OnResultListener;

/**
 * Cloud requests of this module, one method a request; answers come through the callback.
 */
public interface IIot {
    /**
     * Events between startTime and endTime are fetched one page at a time, with the page chosen by
     * pageNum and sized by pageSize.
     */
    void getDoorLockEventList(String deviceId, long startTime, long endTime, int pageSize, int pageNum, OnResultListener<NHEDoorLockEventResult> requestListener);

    void getDoorLockKeyList(String deviceId, int keyType, OnResultListener<NHEDoorLockKeyResult> requestListener);

    /**
     * Keys are addressed by an int id here, not by device id.
     */
    void modifyDoorLockKeyName(int id, String name, OnResultListener<NHEBaseModel> requestListener);
}
