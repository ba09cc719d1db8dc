/*
 * Static entry point for event statistics. init keeps the context and hands device details to the
 * ProtoLogManager singleton, with a model string made of Build.MODEL, a space and the API level.
 * getEventLog creates a log tagged with a type. onEvent forwards a log only when its contents are
 * a DeviceAction.
 */
package com.v2.nhe.elk;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.v2.nhe.common.CLLog;

public class CLStatistic {

    private static final String TAG = "CLStatistic";
    public static Context mContext;


    public static CLStatisticLog getEventLog(@NonNull CLStatisticType type) {
        CLStatisticLog clStatisticLog = new CLStatisticLog<>();
        clStatisticLog.setLogType(type);
        return clStatisticLog;
    }

    public static void init(Context context, String imei, String sdkVersion, int channel, CLStatisticSender clStatisticSender) {
        mContext = context;
        ProtoLogManager.getInstance().init(context, imei, sdkVersion, Build.MODEL + " " + Build.VERSION.SDK_INT,
                channel, clStatisticSender);
    }

    /**
     * A null log is logged and ignored despite the annotation. Contents of any other type are
     * dropped silently.
     */
    public static void onEvent(@NonNull CLStatisticLog logs) {
        if (logs == null) {
            CLLog.e(TAG, "param log is null");
            return;
        }
        Object obj = logs.getContents();
        if (obj instanceof RelayServerMessage.DeviceAction) {
            RelayServerMessage.DeviceAction deviceAction = (RelayServerMessage.DeviceAction) obj;
            // A null or empty request id on the log makes ProtoLogManager generate one.
            ProtoLogManager.getInstance().onEvent(deviceAction, logs.getReqId());
        }
    }

    public static void unit() {
    }

}
