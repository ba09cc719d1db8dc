/*
 * Maps a free-form model string to one of the integer MODEL_* codes by lowercase substring
 * matching. It also declares a CameraType enum of device kinds, which that mapping does not
 * return.
 */
package com.bradevio.allarex.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.Locale;

public class CameraModel {
    public static final int MODEL_UNKNOWN = -1;

    public static final int MODEL_IPC = 1;//IPC类型
    public static final int MODEL_NVR = 2;//NVR类型
    public static final int MODEL_DOOR_BELL = 3;//Doorbell类型
    public static final int MODEL_LOWPOWER_CAM = 4; // 低功耗摄像机
    public static final int MODEL_RELAY_DEVICE = 5; // 走转发的设备

    private static final String MODEL_ID_IPC = "ipc";//IPC id类型
    private static final String MODEL_ID_NVR = "nvr";//NVR id类型
    private static final String MODEL_ID_DOOR_BELL = "doorbell";

    private static final String MODEL_ID_LOWPOWER_CAM = "lowpowercam";
    private static final String MODEL_ID_RELAY_DEVICE = "relay";

    /**
     * Null or empty input returns MODEL_UNKNOWN (-1); otherwise the first keyword found wins,
     * checked in the order doorbell, lowpowercam, relay, ipc, nvr. Order matters when a string
     * holds several keywords: "LowPowerCam-IPC" lowercases to "lowpowercam-ipc" and returns
     * MODEL_LOWPOWER_CAM (4), not MODEL_IPC. Matching uses contains, so both "nvr-x" and "my-nvr"
     * give 2.
     */
    @SuppressLint("DefaultLocale")
    public static int modelTypeToId(String model) {
        if (TextUtils.isEmpty(model)) {
            return MODEL_UNKNOWN;
        } else {
            // toLowerCase uses Locale.ROOT so the result does not depend on the device locale.
            model = model.toLowerCase(Locale.ROOT);

            if (model.contains(MODEL_ID_DOOR_BELL)) {
                return MODEL_DOOR_BELL;
            } else if (model.contains(MODEL_ID_LOWPOWER_CAM)) {
                return MODEL_LOWPOWER_CAM;
            } else if (model.contains(MODEL_ID_RELAY_DEVICE)) {
                return MODEL_RELAY_DEVICE;
            } else if (model.contains(MODEL_ID_IPC)) {
                return MODEL_IPC;
            } else if (model.contains(MODEL_ID_NVR)) {
                return MODEL_NVR;
            } else {
                return MODEL_UNKNOWN;
            }
        }

    }

    public enum CameraType {
        IPC,
        DOORBELL,
        TACHOGRAPH,
        VOICE_BOX,
        DOOR_LOCK,
        LOW_POWER_IPC,
        SIM_IPC,
        BINOCULAR_IPC,
        BINOCULAR_SPLIT_IPC,
        BINOCULAR_LOW_POWER_SIM,
        UNKNOWN
    }
}
