package com.v4.nhe.storage.model;

/**
 * SD card record mode, sent to the device as its number.
 */
public class VIoTSdStorageRecordMode {
    private final int value;

    public VIoTSdStorageRecordMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
