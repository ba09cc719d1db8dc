/*
 * Feature model for the camera list component; it only passes its name to CompFeatureModel.
 */
package com.vi.nhe.cameralist.config;

import androidx.annotation.NonNull;

import app.component.CompFeatureModel;

public class CameraListCompModel extends CompFeatureModel {

    public CameraListCompModel(@NonNull String name) {
        super(name);
    }
}
