package com.v2.nhe.apdevice;

/**
 * Answer of a request to a camera in AP (hotspot) mode; null when the camera did not answer.
 */
public interface CLXApDeviceCallback<T> {
    void onResponse(T response);
}
