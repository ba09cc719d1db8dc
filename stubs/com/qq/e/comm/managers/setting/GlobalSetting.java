/* Stand-in for the Tencent GDT ad SDK, which is not available here: only the members the project calls. */
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    private GlobalSetting() {
    }

    public static void setConvOptimizeInfo(Map<String, Object> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
