/*
 * Passes a non-null imei straight to the CompFeatureModel constructor and adds no state or
 * behavior of its own.
 */
package com.vi.nhe.newcameralist.config;

import androidx.annotation.NonNull;

import app.component.CompFeatureModel;

/**
 *
 * 摄像头列表组件化入参模型
 */
public class CameraListCompModel extends CompFeatureModel {
    public CameraListCompModel(@NonNull String imei) {
        super(imei);
    }
}
