package com.v2.nhe.elk;

import android.content.Context;

import com.v2.nhe.common.utils.FlowUtils;

/**
 * The phone's network as the work log names it: WIFI, 2G, 3G, 4G, 5G, ETHERNET, NONE or UNKNOWN.
 */
class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    static String getNetworkType(Context context) {
        switch (FlowUtils.getNt(context)) {
            case FlowUtils.NT_WIFI:
                return "WIFI";
            case FlowUtils.NT_2G:
                return "2G";
            case FlowUtils.NT_3G:
                return "3G";
            case FlowUtils.NT_4G:
                return "4G";
            case FlowUtils.NT_5G:
                return "5G";
            case FlowUtils.NT_ETHERNET:
                return "ETHERNET";
            case FlowUtils.NT_NONE:
                return "NONE";
            default:
                return "UNKNOWN";
        }
    }
}
