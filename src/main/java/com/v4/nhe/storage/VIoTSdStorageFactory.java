/*
 * Builds a new VIoTSdStorage per call; null camera info throws NullPointerException.
 */
package com.v4.nhe.storage;

import com.v2.nhe.model.CameraInfo;

/**
 * sdStorage 工厂类
 */
public class VIoTSdStorageFactory {

    public static IVIoTSdStorage newInstance(CameraInfo cameraInfo) {
        return new VIoTSdStorage(cameraInfo);
    }
}
