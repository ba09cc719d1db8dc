package com.priberio.commonbase.util

import android.os.Build

/**
 * Whether the phone runs Huawei's EMUI.
 */
object DeviceRomUtils {

    @JvmStatic
    fun isEmui(): Boolean = "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)
}
