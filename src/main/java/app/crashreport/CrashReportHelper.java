/*
 * Starts the CrashReport SDK through a singleton: init passes the application context and app id,
 * and adds a UserStrategy only when a channel is given.
 */
package app.crashreport;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportHelper {

    /**
     * The holder class loads only on the first getInstance call, and JVM class initialization
     * creates INSTANCE exactly once.
     */
    private abstract static class SingletonHolder {
        private static final CrashReportHelper INSTANCE = new CrashReportHelper();
    }

    private CrashReportHelper() {
    }

    public static CrashReportHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context, String appId, String channel) {
        CrashReport.UserStrategy userStrategy;
        if (!TextUtils.isEmpty(channel)) {
            userStrategy = new CrashReport.UserStrategy(context);
            userStrategy.setAppChannel(channel);
        } else {
            userStrategy = null;
        }
        if (userStrategy == null) {
            CrashReport.initCrashReport(context.getApplicationContext(), appId, false);
        } else {
            CrashReport.initCrashReport(context.getApplicationContext(), appId, false, userStrategy);
        }
    }
}
