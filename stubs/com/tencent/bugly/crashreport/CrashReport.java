// Stand-in for the Bugly crash-report SDK (not available here): init keeps the settings, nothing is
// reported anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }
}
