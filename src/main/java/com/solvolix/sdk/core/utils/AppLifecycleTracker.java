package com.solvolix.sdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.analytics.AnalyticsTracker;
import com.solvolix.sdk.core.analytics.EventType;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class AppLifecycleTracker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static boolean isAppInBackground = false;
    private static final Set<Integer> startedActivities = new HashSet<>();
    private static final Map<String, AppRunningStateMonitor> appRunningStatusMonitors = new ConcurrentHashMap<>();

    private static final List<Activity> resumedActivityList = Collections.synchronizedList(new LinkedList<Activity>());
    public static Activity getCurrentlyResumedActivity() {
        synchronized (resumedActivityList) {
            try {
                if (isAppInBackground) {
                    return null;
                }

                if (resumedActivityList.size() <= 0) {
                    // fall back to the Activity instance saved in ActivityHandler
                    Activity savedActivity = ActivityHandler.getCurrentResumedActivity();
                    if (savedActivity != null) {
                        resumedActivityList.add(0, savedActivity);
                        return savedActivity;
                    } else {
                        return null;
                    }
                } else {
                    return resumedActivityList.get(0);
                }
            }catch (Throwable ignored) {
            }
        }
        return null;
        }

    public AppLifecycleTracker() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2880;
        JniLib1754640761.cV(os);
    }

    public interface AppRunningStateMonitor {

        void onAppEnterForeground();

        void onAppEnterBackground();
    }

    public static void init(final Context context) {
        JniLib1754640761.cV(context, 2881);
    }

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        {
            Object[] os = new Object[2];
            os[0] = this;
            os[1] = 2879;
            JniLib1754640761.cV(os);
        }

        @Override
        public void onActivityStarted(final Activity activity) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
            if (activity == null) {
                return;
            }
            int hashCode = activity.hashCode();
            startedActivities.add(hashCode);

            if (isAppInBackground) { // app enter foreground
                isAppInBackground = false;
                for (String k : appRunningStatusMonitors.keySet()) {
                    AppRunningStateMonitor monitor = appRunningStatusMonitors.get(k);
                    if (monitor != null) {
                        monitor.onAppEnterForeground();
                    }
                }

               LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsTracker.trackEvent(EventType.APP_FOREGROUND, MapBuilder.buildMap(new String[]{}, new Object[]{CoreUtils.getAppInfo(APCore.getContext())}));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            JniLib1754640761.cV(this, activity, 2877);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            JniLib1754640761.cV(this, activity, 2876);
        }

        @Override
        public void onActivitySaveInstanceState(final Activity activity, Bundle outState) {
            JniLib1754640761.cV(this, activity, outState, 2878);
        }

        @Override
        public void onActivityStopped(final Activity activity) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity);
            if (activity == null) {
                return;
            }

            int hashCode = activity.hashCode();
            if (!startedActivities.contains(hashCode)) {
                LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            startedActivities.remove(hashCode);

            if (startedActivities.size() == 0) {
                if (!isAppInBackground) { // app enter background
                    isAppInBackground = true;
                    for (String k : appRunningStatusMonitors.keySet()) {
                        AppRunningStateMonitor monitor = appRunningStatusMonitors.get(k);
                        if (monitor != null) {
                            monitor.onAppEnterBackground();
                        }
                    }
                }
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                AnalyticsTracker.trackEvent(EventType.APP_BACKGROUND, MapBuilder.buildMap(new String[]{}, new Object[]{CoreUtils.getAppInfo(APCore.getContext())}));
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
            JniLib1754640761.cV(this, activity, savedInstanceState, 2874);
        }

        @Override
        public void onActivityDestroyed(final Activity activity) {
            JniLib1754640761.cV(this, activity, 2875);
        }
    };

    public static boolean isAppRunningInBackground() {
        return JniLib1754640761.cZ(2882);
    }

    public static void registerAppRunningStateMonitor(String key, AppRunningStateMonitor monitor) {
        JniLib1754640761.cV(key, monitor, 2883);
    }
    public static void unregisterAppRunningStateMonitor(String key) {
        JniLib1754640761.cV(key, 2884);
    }


}
