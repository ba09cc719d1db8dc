/*
 * Tracks whether the app is in the foreground by counting started activities of one Application,
 * and keeps page identifiers in VIoTLogRuleConfig current as activities are created and started.
 * register stores the listener and attaches the lifecycle callbacks; onActivityStarted and
 * onActivityStopped move a shared counter and fire onFront or onBack only when it crosses between
 * zero and one. Creating an activity sets a relative id from the page id table, while starting one
 * updates the current page id.
 */
package com.v2.nhe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.bradevio.allarex.session.CLSessionRouter;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTLogRuleConfig;

/**
 * 监听App前后台切换
 */

public class AppFrontBackHelper {
    private static final String TAG = "AppFrontBackHelper";
    private OnAppStatusListener mOnAppStatusListener = null;

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities between onStart and onStop; it lives inside this callbacks object,
        // so each helper keeps its own count and activities started before register are not
        // counted. E.g. A starts (1, front), B starts (2), A stops (1), B stops (0, back).
        private int activityStartCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {

            if (++activityStartCount == 1) {
                //程序切到前台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront();
                }
                CLLog.d(TAG, "app go to front");
                // Runs only on the transition to foreground, after the listener has been told.
                CLSessionRouter.getInstance().resetIM();

            }
            if (null != activity) {
                String curActivityName = activity.getClass().getSimpleName();
                CLLog.d(TAG, "curActivityStart:" + curActivityName);
                if (!TextUtils.isEmpty(curActivityName)) {
                    // Page ids are keyed by the activity's simple class name; a missing or empty
                    // entry falls back to "0".
                    String pageId = (String) VIoTLogRuleConfig.getInstance().getPageIdMap().get(curActivityName);
                    if (!TextUtils.isEmpty(pageId)) {
                        VIoTLogRuleConfig.getInstance().updatePageId(pageId);
                    } else {
                        VIoTLogRuleConfig.getInstance().updatePageId("0");
                    }
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--activityStartCount == 0) {
                //程序切到后台
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack();
                }
                CLLog.d(TAG, "app go to back");
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (null != activity) {
                String curActivityName = activity.getClass().getSimpleName();
                CLLog.d(TAG, "curActivityCreated:" + curActivityName);
                if (!TextUtils.isEmpty(curActivityName)) {
                    String pageId = (String) VIoTLogRuleConfig.getInstance().getPageIdMap().get(curActivityName);
                    if (!TextUtils.isEmpty(pageId)) {
                        // The relative id is the page id, or "0", with the value of
                        // generateFiveDigitId appended as text.
                        VIoTLogRuleConfig.getInstance().setCurRelativeId(pageId + VIoTLogRuleConfig.generateFiveDigitId());
                    } else {
                        VIoTLogRuleConfig.getInstance().setCurRelativeId("0" + VIoTLogRuleConfig.generateFiveDigitId());
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }


    };

    public void register(Application application, OnAppStatusListener onAppStatusListener) {
        // Replaces any earlier listener; unRegister detaches the callbacks but keeps this
        // reference.
        mOnAppStatusListener = onAppStatusListener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

}
