/*
 * Singleton that sends SDK statistics as JSON. getInstance creates it once under a class lock.
 * access$34400 puts LogUtils.isForceDebug() under a decoded key in the given JSON, then queues a
 * StatsReporter$2 on TaskExecutor so that delivery happens through that executor. The inner class
 * ReportInfo supplies the app key, code, name, version and channel through JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.others.model2.SdkInfo;
import com.solvolix.sdk.others.thread.TaskExecutor;
import com.fort.andJni.JniLib1754640761;

import org.json.JSONObject;

public class StatsReporter {
    public static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    private static StatsReporter instance;

    private static void logMessage(String message) {
        JniLib1754640761.cV(message, 3284);
    }

    private static void logError(Throwable throwable) {
        JniLib1754640761.cV(throwable, 3285);
    }

    private void sendReport(JSONObject jsonObject) {
        JniLib1754640761.cV(this, jsonObject, 3286);
    }

    public static StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    // Adds the debug flag to the report and hands it to a background task.
    static void access$34400(StatsReporter statsReporter, JSONObject jsonObject) {
        // put changes the caller's own JSONObject, so the object handed to the task carries the
        // flag. If put throws, no task is queued and the failure is only logged.
        try {
            jsonObject.put(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    LogUtils.isForceDebug());
            // Exceptions thrown later inside the task's run are not caught by this try, which only
            // covers building and queuing the task.
            TaskExecutor.execute(new StatsReporter$2(statsReporter, jsonObject));
        } catch (Exception e) {
            LogUtils.w(TAG,
                    com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    public StatsReporter() {
        JniLib1754640761.cV(this, 3283);
    }

    private void collectInfo() {
        JniLib1754640761.cV(this, 3287);
    }

    /**
     * As a non-static inner class, each ReportInfo keeps a reference to the StatsReporter that
     * created it.
     */
    public final class ReportInfo extends SdkInfo {
        @Override
        public final String getAppKey() {
            return (String) JniLib1754640761.cL(this, 3282);
        }

        @Override
        public final int getCode() {
            return JniLib1754640761.cI(this, 3279);
        }

        @Override
        public final String getName() {
            return (String) JniLib1754640761.cL(this, 3278);
        }

        @Override
        public final String getVersion() {
            return (String) JniLib1754640761.cL(this, 3280);
        }

        @Override
        public final String getChannel() {
            return (String) JniLib1754640761.cL(this, 3281);
        }
    }
}
