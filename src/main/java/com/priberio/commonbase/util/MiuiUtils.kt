package com.priberio.commonbase.util

import android.os.Build

/**
 * Whether the phone runs Xiaomi's MIUI.
 */
object MiuiUtils {

    @JvmStatic
    fun isMiui(): Boolean = "Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
}
