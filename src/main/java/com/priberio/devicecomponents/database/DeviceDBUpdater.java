/*
 * Moves camera-table writes onto one background HandlerThread owned by a lazily created singleton.
 * Callers post either a full list sync or a single-record update, and both run on that thread in
 * posting order. stop clears pending work, interrupts the thread and sets initialized. After that,
 * single-record updates are ignored, while list syncs are still posted.
 */
package com.priberio.devicecomponents.database;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.priberio.devicecomponents.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceDBUpdater {
    private boolean initialized = false;
    public static final int DEFAULT_INDEX = 1000;
    private final HandlerThread dbThread;
    private final Handler handler;

    public static DeviceDBUpdater getInstance() {
        return InstanceHolder.getInstance();
    }

    public void stop() {
        initialized = true;
        handler.removeCallbacksAndMessages(null);
        dbThread.interrupt();
    }
    /**
     * Stamps every camera with one current-time value and then syncs a copy of the list.
     * deleteStaleCameraInfo then removes the account's rows that this round did not write. With an
     * empty list nothing is inserted and every stored row of the account is deleted. The caller's
     * CameraDevice objects keep the new timestamp.
     */
    private static void syncCameraList(List<CameraDevice> list, Context context) {
        int size = list.size();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        for(int i = 0; i < size; i ++) {
            list.get(i).setTimeStamp(timeStamp);
        }
        List<CameraDevice> camInfoList = new ArrayList<>(list);
        CameraInfoHelper.syncCameraInfos(context.getContentResolver(), camInfoList);
        CameraInfoHelper.deleteStaleCameraInfo(context.getContentResolver(), timeStamp);
    }
    public void updateCameraDB(Context context,List<CameraDevice> list) {
        handler.post(() -> {
            syncCameraList(list, context);
        });
    }

    private static void updateCameraRecord(Context context, CameraDevice cameraListInfo) {
        CameraInfoHelper.updateCameraInfo(context.getContentResolver(),cameraListInfo);
    }

    public void updateCameraDB(Context context, CameraDevice cameraDevice) {
        if (initialized)
            return;
        handler.post(() -> {
            updateCameraRecord(context, cameraDevice);
        });
    }

    /**
     * Holder idiom: INSTANCE, and with it the started thread, is created on the first getInstance
     * call.
     */
    private abstract static class InstanceHolder {
        private static final DeviceDBUpdater INSTANCE = new DeviceDBUpdater();
        static DeviceDBUpdater getInstance() {
            return INSTANCE;
        }
    }

    private DeviceDBUpdater() {
        dbThread = new HandlerThread("DbThread", 10);
        dbThread.start();
        handler = new Handler(dbThread.getLooper());
    }
}
