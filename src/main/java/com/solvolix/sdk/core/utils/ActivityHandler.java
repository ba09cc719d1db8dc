/*
 * Finds Activity instances in three ways: by walking a view's context chain, by using reflection
 * to read fields of the records in the object returned by getActivityThreadActivities(), or by
 * matching the top activity class of this package's app tasks against a list of live activities.
 * Reflection failures are caught, logged under TAG, and turned into a null result or a skipped
 * entry.
 */
package com.solvolix.sdk.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.Keep;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utilities for retrieving and managing the current (top) Activity.
 */
@Keep
public class ActivityHandler {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static Object getActivityThreadActivities() {
        return JniLib1754640761.cL(2871);
    }

    /**
     * Reads one declared field from each value of the map returned by
     * getActivityThreadActivities(). If CoreUtils.isEmpty reports the object empty, the method
     * returns null, and an object that is not a map gives an empty list. Any Throwable also
     * returns null and drops the entries already added, such as a missing field, a null record or
     * a value that is not an Activity.
     */
    private static List<Activity> getActivities() {
        List<Activity> activities = null;
        try {
            Object activityObj = getActivityThreadActivities();
            if (CoreUtils.isEmpty(activityObj)) {
                return null;
            }
            activities = new ArrayList<>();
            if (activityObj instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) activityObj;
                Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
                for (Map.Entry<?, ?> entry : entries) {
                    Object activityRecord = entry.getValue();
                    Class<?> recordClass = activityRecord.getClass();
                    // getDeclaredField looks only at the record's own class, not its superclasses,
                    // unlike getField below.
                    Field activityField = recordClass.getDeclaredField(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    activities.add((Activity) activityField.get(activityRecord));
                }
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
        return activities;
    }

    /**
     * Gets the Activity that hosts the given view.
     */
    public static Activity getActivityFromView(View view) {
        // Activity is itself a ContextWrapper, so the Activity test must come first inside the
        // loop. The method returns null for a null view, or when the chain ends at a context that
        // is not a wrapper.
        if (view != null) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * Searches startClass and then each superclass, so inherited private fields are found too.
     * Past the top of the class chain it rethrows the last NoSuchFieldException, so it never
     * returns null.
     */
    private static Field getField(Class<?> startClass, String fieldName) throws NoSuchFieldException {
        Class<?> clazz = startClass;
        while (true) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    throw e;
                }
            }
        }
    }

    private static Activity getTopActivity(List<Activity> activities) {
        return (Activity) JniLib1754640761.cL(activities, 2873);
    }

    /**
     * Finds the top Activity through the ActivityManager's app tasks.
     */
    private static Activity getTopActivityByActivityManager(Application application, List<Activity> activities) {
        ActivityManager am = (ActivityManager) application.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = application.getPackageName();
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // Tasks are read from last to first, and each match on this package overwrites
        // topActivityName, so the match nearest the front of the list wins. For example, with
        // three tasks and matches at indexes 0 and 2, index 0 is read last and is kept.
        int size = tasks.size();
        String topActivityName = null;
        for (int i = 0; i < size; i++) {
            ActivityManager.AppTask task = tasks.get(size - 1 - i);
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (packageName.equals(info.baseActivity.getPackageName())) {
                ComponentName topActivity = info.topActivity;
                topActivityName = topActivity.getClassName();
            }
        }
        if (CoreUtils.isEmpty(topActivityName)) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Matching is by class name only, so two live instances of one class are ambiguous: the
        // second match returns null. A null list or no match ends in the warning and null.
        Activity activity = null;
        boolean found = false;
        if (activities != null) {
            for (Activity a : activities) {
                String activityName = a.getClass().getName();
                if (topActivityName.equals(activityName)) {
                    if (found) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }
                    found = true;
                    activity = a;
                }
            }
        }
        if (activity == null) {
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    /**
     * Finds the top Activity from the records returned by getActivityThreadActivities().
     */
    private static Activity getTopActivityByRecordPaused() {
        try {
            Object activityObj = getActivityThreadActivities();
            // A null object makes values() throw. That, a missing field or a failed cast is caught
            // below, passed to CoreUtils.handleExceptions, and gives null.
            Map<?, ?> activitiesMap = (Map<?, ?>) activityObj;
            for (Object activityRecord : activitiesMap.values()) {
                Class<?> cls = activityRecord.getClass();
                Field pausedField = cls.getDeclaredField(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!pausedField.isAccessible()) {
                    pausedField.setAccessible(true);
                }
                // The first record whose boolean field reads false is returned, and the map's
                // iteration order decides among several.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = cls.getDeclaredField(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return activity;
                }
            }
        } catch (Throwable e) {
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            CoreUtils.handleExceptions(e);
        }
        return null;
    }

    /**
     * Returns the first Activity whose looked-up flag field is set.
     */
    private static Activity getTopActivityByResume(List<Activity> activities) {
        // The loop sits outside the try, so a null list throws out of the method. A failure on one
        // activity is only logged, and the loop moves on.
        for (Activity activity : activities) {
            try {
                Class<?> cls = activity.getClass();
                Field resumedField = getField(cls,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (CoreUtils.isNotEmpty(resumedField)) {
                    if (!resumedField.isAccessible()) {
                        resumedField.setAccessible(true);
                    }
                    // A null value or one that is not a Boolean throws here and is caught.
                    if ((Boolean) resumedField.get(activity)) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return activity;
                    }
                }
            } catch (Throwable e) {
                LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * getActivities() may return null, which is passed on unchanged.
     */
    private static Activity getTopActivity() {
        List<Activity> activities = getActivities();
        return getTopActivity(activities);
    }

    public ActivityHandler() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2869;
        JniLib1754640761.cV(os);
    }

    public static Activity getActivity() {
        return (Activity) JniLib1754640761.cL(2870);
    }

    public static Activity getCurrentResumedActivity() {
        return (Activity) JniLib1754640761.cL(2872);
    }
}
