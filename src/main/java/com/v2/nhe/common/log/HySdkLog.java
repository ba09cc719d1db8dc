/*
 * Forwards tagged log messages at four levels to a static printSdkLog(String, String, int) method
 * on a logger class that is looked up by name at runtime, so this code works whether or not that
 * class is present. The lookup happens once, in the constructor of the lazily created singleton,
 * and each print method only picks the level number.
 */
package com.v2.nhe.common.log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HySdkLog {

    private static final int LEVEL_DEBUG = 0;

    private static final int LEVEL_INFO = 1;

    private static final int LEVEL_WARN = 2;

    private static final int LEVEL_ERROR = 3;

    private static volatile HySdkLog instance;
    private Method sdkLogMethod;

    private HySdkLog() {
        try {
            Class<?> sdkLoggerClass = Class.forName("com.cmri.universalapp.util.SDKLogger");
            sdkLogMethod = sdkLoggerClass.getMethod("printSdkLog", String.class, String.class, int.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private void invokeSdkLog(String tag, String msg, int level) {
        if (sdkLogMethod != null) {
            try {
                // A null target makes this a static call. Exceptions thrown inside printSdkLog
                // arrive wrapped in InvocationTargetException and are only printed.
                sdkLogMethod.invoke(null, tag, msg, level);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    public static HySdkLog getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (HySdkLog.class) {
                if (instance == null) {
                    instance = new HySdkLog();
                }
            }
        }
        return instance;
    }

    public void printHyDebugLog(String tag, String msg) {
        invokeSdkLog(tag, msg, LEVEL_DEBUG);
    }

    public void printHyErrorLog(String tag, String msg) {
        invokeSdkLog(tag, msg, LEVEL_ERROR);
    }

    public void printHyInfoLog(String tag, String msg) {
        invokeSdkLog(tag, msg, LEVEL_INFO);
    }

    public void printHyWarnLog(String tag, String msg) {
        invokeSdkLog(tag, msg, LEVEL_WARN);
    }

}
