package com.privarex.devicecomponents.database;

import android.content.Context;

import com.privarex.devicecomponents.CameraDeviceInfo;

import java.util.List;

/**
 * Writes the privarex camera list into the local device database (through CameraInfoHelper).
 */
public class CameraDbManager {
    private static final CameraDbManager INSTANCE = new CameraDbManager();

    private CameraDbManager() {
    }

    public static CameraDbManager getInstance() {
        return INSTANCE;
    }

    /** Rewrites the stored row of one camera channel. */
    public void updateCameraDB(Context context, CameraDeviceInfo info) {
        CameraInfoHelper.updateCameraInfo(context.getContentResolver(), info);
    }

    /** Brings the stored rows in line with the list: updates, inserts and drops the rest. */
    public void updateCameraDB(Context context, List<CameraDeviceInfo> list) {
        CameraInfoHelper.syncCameraInfos(context.getContentResolver(), list);
    }
}
